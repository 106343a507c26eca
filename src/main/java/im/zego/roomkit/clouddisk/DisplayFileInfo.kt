/*
 * Wraps either a cloud-disk file or an upload as one list item, with the kind picked by type in
 * the constructor. Cloud items read name, type, time and size from the shared file info, and look
 * up their caching status in FileUploadCacheCenter by docs file ID. Upload items read their status
 * from the upload info. Accessors use non-null assertions on the info that matches the type, so
 * callers must check isCloudItem or isUploadItem first.
 */
package im.zego.roomkit.clouddisk

import im.zego.roomkit.utils.FileUtils
import im.zego.roomkitcore.clouddisk.SharedFileInfo
import im.zego.roomkitcore.clouddisk.ZegoFileType
import im.zego.superboard.enumType.ZegoSuperBoardCacheFileState

class DisplayFileInfo(var type: Int, typeFileInfo: Any) {
    companion object {
        var DISPLAY_TYPE_CLOUD = 1
        var DISPLAY_TYPE_UPLOAD = 2
    }

    var sharedFileInfo: SharedFileInfo? = null
    var uploadFileInfo: UploadFileInfo? = null

    var isChecked = false

    /**
     * Casts the argument to the info class that matches type; a mismatched object throws
     * ClassCastException, and any other type value leaves both infos null.
     */
    init {
        if (type == DISPLAY_TYPE_CLOUD) {
            sharedFileInfo = typeFileInfo as SharedFileInfo
        }
        if (type == DISPLAY_TYPE_UPLOAD) {
            uploadFileInfo = typeFileInfo as UploadFileInfo
        }
    }

    fun isCloudItem(): Boolean {
        return type == DISPLAY_TYPE_CLOUD
    }

    fun isCloudFolder(): Boolean {
        return if (isCloudItem()) {
            sharedFileInfo!!.fileInfo.isFolder
        } else false
    }

    fun getDocsFileID() = sharedFileInfo!!.docsFileId

    fun getCloudFileID() = sharedFileInfo!!.fileInfo.id

    fun getCacheProgressInfo(): CacheProgressInfo? {
        return FileUploadCacheCenter.getCacheProgressInfo(getDocsFileID())
    }

    /**
     * Audio, video and folders are never cached, so isCacheFinish and isCaching report false for
     * them.
     */
    fun isCacheable(): Boolean {
        return isCloudItem()
                && getItemType() != ZegoFileType.AUDIO
                && getItemType() != ZegoFileType.VIDEO
                && !isCloudFolder()
    }

    /**
     * A nonzero error code overrides isFinish, so a failed entry never counts as finished.
     */
    fun isCacheFinish(): Boolean {
        if (!isCacheable()) return false

        val cacheProgressInfo = getCacheProgressInfo()
        return if (cacheProgressInfo != null && cacheProgressInfo.errorCode == 0) cacheProgressInfo.isFinish else false
    }

    fun isCaching(): Boolean {
        if (!isCacheable()) return false

        val cacheProgressInfo = getCacheProgressInfo()
        return cacheProgressInfo != null && cacheProgressInfo.errorCode == 0 && cacheProgressInfo.state == ZegoSuperBoardCacheFileState.Caching
    }

    /**
     * Has no isCacheable guard and calls getDocsFileID directly, so it needs sharedFileInfo to be
     * set.
     */
    fun isCacheFail(): Boolean {
        val cacheProgressInfo = getCacheProgressInfo()
        return cacheProgressInfo != null && cacheProgressInfo.errorCode != 0
    }

    fun isUploadItem(): Boolean {
        return type == DISPLAY_TYPE_UPLOAD
    }

    fun getUploadID(): Int {
        return uploadFileInfo!!.uploadID
    }

    /**
     * Uploading is the leftover state: not failed, not cancelled and not finished.
     */
    fun isUploading(): Boolean {
        return !isUploadFail() && !isUploadCancel() && !isUploadFinish()
    }

    fun isUploadFinish(): Boolean {
        return uploadFileInfo!!.isFinish
    }

    fun isUploadCancel(): Boolean {
        return uploadFileInfo!!.isCancel
    }

    fun isUploadFail(): Boolean {
        return uploadFileInfo!!.errorCode != 0
    }

    /**
     * Only these four error codes return false; every other code, including 0, returns true.
     */
    fun isUploadRepeatableWhenFail(): Boolean {
        return when (uploadFileInfo!!.errorCode) {
            2020001,
            2020002,
            2020003,
            2020006,
            -> {
                false
            }

            else -> {
                true
            }
        }
    }

    fun getName(): String {
        return if (isCloudItem()) sharedFileInfo!!.fileInfo.name else uploadFileInfo!!.fileName
    }

    /**
     * Upload items take their type from the file name through FileUtils.
     */
    fun getItemType(): ZegoFileType {
        return if (isCloudItem()) sharedFileInfo!!.fileInfo.type else FileUtils.getFileType(
            uploadFileInfo!!.fileName
        )
    }

    /**
     * Upload items carry no timestamp here and report 0; getSize does the same for size.
     */
    fun getTime(): Long {
        return if (isCloudItem()) sharedFileInfo!!.fileInfo.timestamp else 0
    }

    fun getSize(): Long {
        return if (isCloudItem()) sharedFileInfo!!.fileInfo.size else 0
    }

}
