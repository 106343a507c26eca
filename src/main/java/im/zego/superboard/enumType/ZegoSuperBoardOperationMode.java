/*
 * Board operation modes, each tied to a fixed integer code returned by getMode.
 */
package im.zego.superboard.enumType;

/**
 * 白板操作模式
 */
public enum ZegoSuperBoardOperationMode {
    // 不开启操作
    None(1),
    // 允许手绘白板操作
    Draw(2),
    // 允许scroll白板操作
    Scroll(4),
    // 允许scale白板操作
    Zoom(8);

    /**
     * Codes are distinct powers of two (1, 2, 4, 8), so OR-ing them gives a mask without overlap,
     * e.g. Draw | Scroll = 6.
     */
    private final int mode;

    ZegoSuperBoardOperationMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return this.mode;
    }
}
