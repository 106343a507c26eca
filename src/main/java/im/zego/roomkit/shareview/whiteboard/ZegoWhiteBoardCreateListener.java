/*
 * Single callback that receives the ID of a newly created whiteboard.
 */
package im.zego.roomkit.shareview.whiteboard;

public interface ZegoWhiteBoardCreateListener {
    void onWhiteBoardCreated(int whiteBoardID);
}
