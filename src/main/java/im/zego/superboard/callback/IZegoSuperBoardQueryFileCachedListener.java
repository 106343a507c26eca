package im.zego.superboard.callback;

/**
 * Answers whether a file is already cached; isCached only means something when errorCode is 0.
 */
public interface IZegoSuperBoardQueryFileCachedListener {

    /**
     * @param errorCode 错误码， 成功：0 ，失败：参考 {@link ZegoSuperBoardError}
     * @param isCached  是否缓存
     */
    void onQueryCached(int errorCode, boolean isCached);
}
