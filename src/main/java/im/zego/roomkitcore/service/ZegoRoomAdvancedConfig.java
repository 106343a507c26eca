/*
 * Holds per-room feature switches with their starting values. Sharing, drawing, auto-start and
 * private room start false, as Java booleans do. The four camera and microphone defaults, chat and
 * raising hands start true.
 */
package im.zego.roomkitcore.service;

public class ZegoRoomAdvancedConfig {
    /**
     * 是否允许分享，默认不允许
     */
    public boolean canShare;
    /**
     * 是否允许绘制，默认不允许
     */
    public boolean canDraw;
    /**
     * 房主摄像头是否默认开启，默认开启
     */
    public boolean isHostCameraOn = true;
    /**
     * 房主麦克风是否默认开启，默认开启
     */
    public boolean isHostMicrophoneOn = true;
    /**
     * 参会人摄像头是否默认开启，默认开启
     */
    public boolean isAttendeeCameraOn = true;
    /**
     * 参会人麦克风是否默认开启，默认开启
     */
    public boolean isAttendeeMicrophoneOn = true;
    /**
     * 是否允许聊天，默认允许
     */
    public boolean canChat = true;
    /**
     * 是否允许举手，默认允许
     */
    public boolean canRaiseHand = true;

    /**
     * 是否自动开始，默认不自动
     */
    public boolean isAutoStart;

    /**
     * 是否私密房间
     */
    public boolean isPrivateRoom;
}
