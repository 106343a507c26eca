/*
 * Reports the error code of one whiteboard operation.
 */
package im.zego.zegowhiteboard.callback;

public interface IZegoWhiteboardExecuteListener {
    void onExecute(int errorCode);
}
