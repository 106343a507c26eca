/*
 * Maps the video fit codes 0 and 1 to enum constants, and value() turns them back into codes.
 */
package im.zego.roomkitcore.service;

/**
 * 视频显示模式
 */
public enum ZegoVideoFitMode {

    /**
     * 按照宽度顶满,高度自适应，会存在黑边
     */
    ZEGO_VIDEO_ASPECT_FIT(0),

    /**
     * 按照高度顶满,会自动截取宽度部分內容
     */
    ZEGO_VIDEO_FILL(1);

    private int value;

    ZegoVideoFitMode(int state) {
        value = state;
    }

    /**
     * 0 gives ZEGO_VIDEO_ASPECT_FIT and 1 gives ZEGO_VIDEO_FILL. Any other code, such as 2,
     * returns null instead of a default mode.
     */
    public static ZegoVideoFitMode getZegoVideoFitMode(int value) {
        try {
            if (ZEGO_VIDEO_ASPECT_FIT.value == value) {
                return ZEGO_VIDEO_ASPECT_FIT;
            } else if (ZEGO_VIDEO_FILL.value == value) {
                return ZEGO_VIDEO_FILL;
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
