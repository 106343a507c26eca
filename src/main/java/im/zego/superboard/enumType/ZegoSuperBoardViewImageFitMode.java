/*
 * Maps each board image fit mode one-to-one onto the like-named ZegoWhiteboardViewImageFitMode
 * constant. Callers work with this enum, and getType hands the whiteboard library its own value.
 */
package im.zego.superboard.enumType;

import im.zego.zegowhiteboard.ZegoWhiteboardViewImageFitMode;

public enum ZegoSuperBoardViewImageFitMode {

    Left(ZegoWhiteboardViewImageFitMode.ZegoWhiteboardViewImageFitModeLeft),
    Right(ZegoWhiteboardViewImageFitMode.ZegoWhiteboardViewImageFitModeRight),
    Bottom(ZegoWhiteboardViewImageFitMode.ZegoWhiteboardViewImageFitModeBottom),
    Top(ZegoWhiteboardViewImageFitMode.ZegoWhiteboardViewImageFitModeTop),
    Center(ZegoWhiteboardViewImageFitMode.ZegoWhiteboardViewImageFitModeCenter);

    /**
     * Set once in the constructor, so each constant always wraps the same whiteboard fit mode.
     */
    private final ZegoWhiteboardViewImageFitMode type;

    ZegoSuperBoardViewImageFitMode(ZegoWhiteboardViewImageFitMode type) {
        this.type = type;
    }

    public ZegoWhiteboardViewImageFitMode getType() {
        return this.type;
    }
}
