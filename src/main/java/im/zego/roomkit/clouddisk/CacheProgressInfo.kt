/*
 * Mutable caching status for one document ID, starting as caching, unfinished and error-free at
 * zero progress.
 */
package im.zego.roomkit.clouddisk

import im.zego.superboard.enumType.ZegoSuperBoardCacheFileState

data class CacheProgressInfo(
    val cacheDocsID: String
) {

    var errorCode = 0

    var isFinish = false

    var state = ZegoSuperBoardCacheFileState.Caching

    var progress = 0.0f

}
