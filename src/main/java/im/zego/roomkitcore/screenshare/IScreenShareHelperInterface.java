/*
 * Callbacks invoked when the shared content switches or is removed.
 */
package im.zego.roomkitcore.screenshare;

public interface IScreenShareHelperInterface {
    void onContentSwitch(boolean isSystemCapture, String contentType, String stateTag);
    void onContentRemove();
}
