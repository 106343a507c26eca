/*
 * Maps each background fit mode to the integer type passed to the whiteboard, 0 through 4.
 * valueOf(int) returns the mode with a matching type and falls back to center for any other value,
 * so 9 gives center.
 */
package im.zego.zegowhiteboard;

/**
 * 背景图片的填充方式
 */
public enum ZegoWhiteboardViewImageFitMode {
    ZegoWhiteboardViewImageFitModeLeft(0),

    ZegoWhiteboardViewImageFitModeRight(1),

    ZegoWhiteboardViewImageFitModeBottom(2),

    ZegoWhiteboardViewImageFitModeTop(3),

    ZegoWhiteboardViewImageFitModeCenter(4);

    private final int type;

    ZegoWhiteboardViewImageFitMode(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static ZegoWhiteboardViewImageFitMode valueOf(int type) {
        for (ZegoWhiteboardViewImageFitMode mode : values()) {
            if (mode.type == type) {
                return mode;
            }
        }
        return ZegoWhiteboardViewImageFitModeCenter;
    }
}
