/*
 * Callback that reports whether screen capture permission was granted.
 */
package im.zego.roomkitcore.screenshare;

public interface IRequestCapturePermissionCallback {

    void onRequestCapturePermission(boolean result);
}
