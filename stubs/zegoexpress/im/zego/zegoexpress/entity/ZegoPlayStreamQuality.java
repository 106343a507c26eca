// Stand-in for the Zego Express SDK (im.zego:express-video), a native RTC engine that cannot run here.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public class ZegoPlayStreamQuality {
    public double audioRecvFPS;
    public double audioDecodeFPS;
    public double videoKBPS;
    public double audioKBPS;
    public int rtt;
    public int delay;
    public int peerToPeerDelay;
    public double packetLostRate;
    public double peerToPeerPacketLostRate;
    public ZegoStreamQualityLevel level = ZegoStreamQualityLevel.UNKNOWN;
}
