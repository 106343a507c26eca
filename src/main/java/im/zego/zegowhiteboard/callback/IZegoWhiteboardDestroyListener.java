/*
 * Reports the result of destroying the whiteboard with this ID.
 */
package im.zego.zegowhiteboard.callback;

public interface IZegoWhiteboardDestroyListener {
    void onDestroy(int errorCode, long whiteboardId);
}
