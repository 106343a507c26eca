/*
 * Contract for a screen capture source: requesting permission and handling its activity result,
 * starting and stopping capture, pausing and resuming publishing, and the STATE_* values that
 * getCaptureStatus returns.
 */
package im.zego.roomkitcore.screenshare;

import android.content.Intent;

public interface IScreenCapture {
    int STATE_CAPTURE_STOP = 0;
    int STATE_PENDING_START = 1;
    int STATE_CAPTURE_START= 2;
    int STATE_CAPTURE_PAUSE = 3;

    void clear();
    void startCapture();
    void stopCapture();
    int getCaptureStatus();
    void onPausePublish();
    void onResumePublish();
    String getTitle();
    void requestCapturePermission(Object target);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onRequestStartShare(boolean result);
}
