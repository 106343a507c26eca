/*
 * Gives each of the two image kinds a fixed int code, 0 or 1, returned by getType().
 */
package im.zego.zegowhiteboard;

/**
 * 即时通信白板图片类型
 */
public enum ZegoWhiteboardViewImageType {
    /**
     * 图片作为白板的图形
     */
    ZegoWhiteboardViewImageGraphic(0),

    /**
     * 自定义图片
     */
    ZegoWhiteboardViewImageCustom(1);

    private int type;

    ZegoWhiteboardViewImageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
