package im.zego.roomkitcore.stream;

/**
 * Receives the local network result: whether it is weak and whether it is muted.
 */
public interface ILocalNetworkListener {


    /**
     * 本地网络状况
     * @param weak
     * @param musted
     */
    void onQualityChange(boolean weak, boolean musted);

}
