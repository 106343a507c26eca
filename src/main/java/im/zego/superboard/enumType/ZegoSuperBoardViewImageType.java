/*
 * Wraps the whiteboard library's two image types, Graphic and Custom, one-to-one; getType returns
 * the wrapped ZegoWhiteboardViewImageType for calls into that library.
 */
package im.zego.superboard.enumType;

import im.zego.zegowhiteboard.ZegoWhiteboardViewImageType;

public enum ZegoSuperBoardViewImageType {

    Graphic(ZegoWhiteboardViewImageType.ZegoWhiteboardViewImageGraphic),
    Custom(ZegoWhiteboardViewImageType.ZegoWhiteboardViewImageCustom);

    private ZegoWhiteboardViewImageType type;

    ZegoSuperBoardViewImageType(ZegoWhiteboardViewImageType type) {
        this.type = type;
    }

    public ZegoWhiteboardViewImageType getType() {
        return this.type;
    }
}
