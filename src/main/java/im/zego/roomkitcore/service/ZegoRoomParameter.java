/*
 * Holds a room's settings in public mutable fields, with no logic or validation of its own.
 */
package im.zego.roomkitcore.service;

public class ZegoRoomParameter {
    // 流Key
    public String streamEncryptKey;
    // 开始时间
    public long beginTimestamp;
    // 持续时长
    public int duration;
    // 主持人昵称
    public String hostNickname;
    // 会议名称
    public String subject;
}
