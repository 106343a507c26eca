/*
 * Decodes the integer codes of room status change notifications into enum constants, and value()
 * gives each constant's code back.
 */
package im.zego.roomkitcore.service;

public enum ZegoRoomStatusChangedType {

    /**
     * 未知情况
     */
    Unknown(-100),
    /**
     * 全部同步
     */
    AllUpdate(-1),
    /**
     * 允许打开摄像头
     */
    AllowTurnOnCamera(1),
    /**
     * 允许打开麦克风
     */
    AllowTurnOnMic(2),
    /**
     * 允许公屏发送消息
     */
    AllowChat(3),
    /**
     * 禁用所有摄像头
     */
    AllCameraState(4),
    /**
     * 禁用所有麦克风
     */
    AllMicState(5),
    /**
     * 锁定房间
     */
    LockState(6),
    /**
     * 视频窗口模式
     */
    VideoLayoutMode(7),
    /**
     * 自动扬声器
     */
    Speaker(8),
    /**
     * 视频窗口状态更改
     */
    SyncLayout(9),
    /**
     * 互动模式
     */
    RoomMode(10),
    /**
     * 房间初始化完成
     */
    RoomBegin(11),
    /**
     * 允许举手
     */
    AllowRaiseHand(12);
    private int value;

    ZegoRoomStatusChangedType(int type) {
        value = type;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches: 5
     * gives AllMicState and -1 gives AllUpdate. Unlike the other lookups here, an unmatched code
     * such as 99 returns Unknown, never null.
     */
    public static ZegoRoomStatusChangedType getZegoRoomStatusChangedType(int value) {
        for (ZegoRoomStatusChangedType type : ZegoRoomStatusChangedType.values()) {
            if (type.value() == value) {
                return type;
            }
        }
        return Unknown;
    }

    public int value() {
        return value;
    }
}
