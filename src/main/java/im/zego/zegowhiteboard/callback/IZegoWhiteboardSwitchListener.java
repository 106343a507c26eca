/*
 * Reports a switch result, with the IDs switched from and to.
 */
package im.zego.zegowhiteboard.callback;

public interface IZegoWhiteboardSwitchListener {
    void onSwitch(int errorCode, long fromWhiteboardId, long toWhiteboardId);
}
