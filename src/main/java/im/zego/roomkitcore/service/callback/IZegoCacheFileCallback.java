package im.zego.roomkitcore.service.callback;

import im.zego.superboard.enumType.ZegoSuperBoardCacheFileState;

/**
 * 文档缓存结果回调
 */
public interface IZegoCacheFileCallback {
    /**
     * 文档缓存结果回调
     * @param err 错误码
     * @param fileId 文档唯一ID
     * @param state 文档缓存状态
     * @param progress 文档缓存的进度
     */
    void onCacheFile(int err, String fileId, ZegoSuperBoardCacheFileState state, float progress);
}
