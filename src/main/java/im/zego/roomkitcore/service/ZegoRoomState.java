/*
 * Maps the integer room state codes 0 to 4 to enum constants and back, with getZegoRoomState
 * decoding a code and value() encoding it again.
 */
package im.zego.roomkitcore.service;

/**
 * 房间状态
 */
public enum ZegoRoomState {

    /**
     * 未知状态
     */
    UNKNOWN(0),

    /**
     * 开始前
     */
    NOT_STARTED(1),

    /**
     * 开始中
     */
    IN_PROGRESS(2),

    /**
     * 已结束
     */
    ENDED(3),

    /**
     * 被取消
     */
    CANCELED(4);

    private int value;

    ZegoRoomState(int state) {
        value = state;
    }

    /**
     * Tests each constant's code in turn: for example, 2 yields IN_PROGRESS. A code outside 0 to
     * 4, such as 7, yields null rather than UNKNOWN, so callers must handle null.
     */
    public static ZegoRoomState getZegoRoomState(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (NOT_STARTED.value == value) {
                return NOT_STARTED;
            } else if (IN_PROGRESS.value == value) {
                return IN_PROGRESS;
            } else if (ENDED.value == value) {
                return ENDED;
            } else if (CANCELED.value == value) {
                return CANCELED;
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
