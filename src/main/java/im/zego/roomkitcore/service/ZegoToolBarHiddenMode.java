/*
 * Maps the integer toolbar display modes 0, 1 and 2 to enum constants, and value() turns them back
 * into codes.
 */
package im.zego.roomkitcore.service;

/**
 * 是否隐藏工具栏
 */
public enum ZegoToolBarHiddenMode {

    /**
     * 根据具体情况
     */
    ZEGO_TOOL_BAR_AUTO(0),

    /**
     * 总是隐藏
     */
    ZEGO_TOOL_BAR_ALWAYS_HIDDEN(1),

    /**
     * 总是显示
     */
    ZEGO_TOOL_BAR_ALWAYS_DISPLAYED(2);

    private int value;

    ZegoToolBarHiddenMode(int state) {
        value = state;
    }

    /**
     * Checks the codes in order: 0 gives ZEGO_TOOL_BAR_AUTO, 1 gives always hidden and 2 gives
     * always displayed. Any other value, such as -1 or 3, returns null, which callers must handle.
     */
    public static ZegoToolBarHiddenMode getZegoToolBarHiddenMode(int value) {
        try {
            if (ZEGO_TOOL_BAR_AUTO.value == value) {
                return ZEGO_TOOL_BAR_AUTO;
            } else if (ZEGO_TOOL_BAR_ALWAYS_HIDDEN.value == value) {
                return ZEGO_TOOL_BAR_ALWAYS_HIDDEN;
            } else if (ZEGO_TOOL_BAR_ALWAYS_DISPLAYED.value == value) {
                return ZEGO_TOOL_BAR_ALWAYS_DISPLAYED;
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
