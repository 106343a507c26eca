package im.zego.roomkitcore.fileholder

import im.zego.roomkitcore.service.callback.IZegoCacheFileCallback
import im.zego.roomkitcore.service.callback.IZegoFileOperationCallback
import im.zego.roomkitcore.service.callback.IZegoQueryFileCachedCallback
import im.zego.superboard.ZegoSuperBoardManager
import im.zego.superboard.enumType.ZegoSuperBoardCacheFileState

/**
 * 文档的本地缓存：按文档 ID 记住进行中的缓存任务，可查询与取消
 */
class FileCacheManager {
    private val caching = HashMap<String, Int>()

    fun cacheFile(docsFileId: String, callback: IZegoCacheFileCallback) {
        caching[docsFileId] = ZegoSuperBoardManager.getInstance().cacheFile(docsFileId) { state, errorCode, info ->
            val percent = (info["cache_percent"] as? Number)?.toFloat() ?: 0f
            if (errorCode != 0 || state == ZegoSuperBoardCacheFileState.Cached) caching.remove(docsFileId)
            callback.onCacheFile(errorCode, docsFileId, state, percent)
        }
    }

    fun queryFileCached(docsFileId: String, callback: IZegoQueryFileCachedCallback) {
        ZegoSuperBoardManager.getInstance().queryFileCached(docsFileId) { errorCode, cached ->
            callback.onQueryFileCached(docsFileId, errorCode, cached)
        }
    }

    fun cancelCache(docsFileId: String, callback: IZegoFileOperationCallback?) {
        val seq = caching.remove(docsFileId)
        if (seq == null) {
            callback?.onFileOperation(0)
            return
        }
        ZegoSuperBoardManager.getInstance().cancelCacheFile(seq) { callback?.onFileOperation(it) }
    }

    fun clearCache() {
        caching.keys.toList().forEach { cancelCache(it, null) }
    }
}
