/*
 * Callback that reports a content switch with a share status, a device ID and a share ID.
 */
package im.zego.roomkit.shareview.mediashare;

public interface IMediaShareInterface {
    void onContentSwitch(boolean shareStatus, String deviceId, String shareId);
}
