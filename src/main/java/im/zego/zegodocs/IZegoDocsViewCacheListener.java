package im.zego.zegodocs;

import java.util.HashMap;

/**
 * Callback for a cache task; seq matches the value that cacheFile returned.
 */
public interface IZegoDocsViewCacheListener {

    /**
     *
     * @param seq 任务序号
     * @param errorCode 错误码，0 表示成功
     * @param extraInfo State：返回该任务当前是否正在缓存过程中，ZEGODocsViewCacheStateCaching为正，ZEGODocsViewCacheStateCached为缓存完成。percent：返回当前任务的缓存百分比
     */
    void onCache(int seq, int errorCode, HashMap<String, Object> extraInfo);
}
