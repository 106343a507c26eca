/*
 * Reports the error code of whiteboard initialisation.
 */
package im.zego.zegowhiteboard.callback;

public interface IZegoWhiteboardInitListener {
    void onInit(int errorCode);
}
