/*
 * Reports the result of adding an image, along with a file ID.
 */
package im.zego.zegowhiteboard.callback;

public interface IZegoWhiteboardAddImageListener {
    void onAddImage(int errorCode, String fileId);
}
