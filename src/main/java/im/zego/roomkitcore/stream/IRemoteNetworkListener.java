package im.zego.roomkitcore.stream;

/**
 * Receives a weak or normal verdict for the sender side of one remote stream.
 */
public interface IRemoteNetworkListener {

    /**
     * 远端网络状况
     * @param streamId
     * @param weak
     */
    void onQualityChange(String streamId, boolean weak);

}
