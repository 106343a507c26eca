/*
 * Converts the integer room type codes 1, 3 and 5 into enum constants, and value() turns them back
 * into codes.
 */
package im.zego.roomkitcore.service;

/**
 * 房间类型
 */
public enum ZegoRoomType {

    /**
     * 通用直播房间[代表会议场景使用的直播房间]
     */
    NORMAL(1),

    /**
     * 1 v 1 互动直播
     */
    ZegoRoomTypeOne2One(3),

    /**
     * 大班课模式
     */
    ZegoRoomTypeLargeRoom(5);

    private int value;

    ZegoRoomType(int type) {
        value = type;
    }

    /**
     * The codes are not contiguous, so 2 and 4 match nothing. Any code other than 1, 3 or 5
     * returns null; for example, 3 gives ZegoRoomTypeOne2One but 0 gives null.
     */
    public static ZegoRoomType getZegoRoomType(int value) {
        try {
            if (NORMAL.value == value) {
                return NORMAL;
            } else if (ZegoRoomTypeOne2One.value == value) {
                return ZegoRoomTypeOne2One;
            } else if (ZegoRoomTypeLargeRoom.value == value) {
                return ZegoRoomTypeLargeRoom;
            } else {
                return null;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
