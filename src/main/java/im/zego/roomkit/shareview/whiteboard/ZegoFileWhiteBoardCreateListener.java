/*
 * Single callback invoked with an int once a file whiteboard is created.
 */
package im.zego.roomkit.shareview.whiteboard;

public interface ZegoFileWhiteBoardCreateListener {
    void onFileWhiteBoardCreated(int i);
}
