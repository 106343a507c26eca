package im.zego.superboard.callback;

import im.zego.superboard.enumType.ZegoSuperBoardCacheFileState;

import java.util.HashMap;

/**
 * 缓存文件监听
 */
public interface IZegoSuperBoardCacheFileListener {

    /**
     * @param state     缓存状态
     * @param errorCode 错误码，0：成功，其他：失败，参考 {@link ZegoSuperBoardError}
     * @param info      缓存附带信息，key为 cache_percent
     *                  cache_percent：缓存百分比 0-100
     */
    void onCache(ZegoSuperBoardCacheFileState state, int errorCode, HashMap<String, Object> info);
}
