package im.zego.superboard.enumType;

/**
 * 白板工具支持
 */
public enum ZegoSuperBoardTool {

    // 无
    None(0),
    // 画笔 pencil
    Pen(1),
    // 文本 text
    Text(2),
    // 直线 line
    Line(4),
    // 矩形 rect
    Rect(8),
    // 椭圆 ellipse
    Ellipse(16),
    // 选择器 selector
    Selector(32),
    // 橡皮擦 eraser
    Eraser(64),
    // 激光笔 laser pen
    Laser(128),
    // 点击 click
    Click(256),
    // 自定义代码图片
    CustomImage(512);

    /**
     * Each tool is a single bit, from 1 up to 512, with None as 0, so tool sets can be
     * OR-combined.
     */
    private final int toolType;

    ZegoSuperBoardTool(int mode) {
        this.toolType = mode;
    }

    public int getToolType() {
        return this.toolType;
    }
}
