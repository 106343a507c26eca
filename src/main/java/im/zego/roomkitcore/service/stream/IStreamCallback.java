package im.zego.roomkitcore.service.stream;

/**
 * Callback raised when a stream is published, identified by stream ID, owning user and stream
 * type.
 */
public interface IStreamCallback {
    /**
     * 推流状态
     * @param streamID
     * @param userID
     * @param streamType
     */
    void onPublishStream(String streamID, String userID,  ZegoStreamType streamType);
}
