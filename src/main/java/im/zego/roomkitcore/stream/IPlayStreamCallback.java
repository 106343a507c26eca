/*
 * Declares a callback that reports, by stream ID, playback exceeding a limit.
 */
package im.zego.roomkitcore.stream;

public interface IPlayStreamCallback {
    /**
     * 播放超过上限通知
     * @param streamID
     */
    void onPlayStreamOverLimit(String streamID);
}
