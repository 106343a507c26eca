/*
 * Tracks cloud-disk uploads by upload ID and file caching by file ID in two maps that live for the
 * whole process. Callers register a task and pass the callback from getUploadCallback or
 * getCacheCallback to the file service. Those callbacks update the stored progress and tell the
 * single registered listener whether to refetch the file list or only redraw it.
 */
package im.zego.roomkit.clouddisk

import im.zego.roomkit.R
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.callback.IZegoCacheFileCallback
import im.zego.roomkitcore.service.callback.IZegoUploadFileCallback
import im.zego.superboard.enumType.ZegoSuperBoardCacheFileState

/**
 * 网盘上传与缓存任务的进度中心：界面刷新时从这里读取，任务变化时通知文件列表刷新
 */
object FileUploadCacheCenter {

    interface IFileListRefreshNotify {
        /** reRequest 为 true 时需重新拉取文件列表，否则只刷新显示 */
        fun notifyRefreshNeedsRerequest(reRequest: Boolean)

        fun notifyShowWarningToast(stringResID: Int)
    }

    /**
     * Insertion order is kept, so getUploadFileList returns uploads in the order they were
     * registered. Registering an ID again replaces its entry but keeps its original position.
     */
    private val uploads = LinkedHashMap<Int, UploadFileInfo>()
    private val caches = HashMap<String, CacheProgressInfo>()
    /**
     * Only one listener is held: setting a new one replaces the old, and null silences every
     * notification.
     */
    private var refreshNotify: IFileListRefreshNotify? = null

    fun setIFileListRefreshNotify(notify: IFileListRefreshNotify?) {
        refreshNotify = notify
    }

    fun registerUploadEvent(path: String, uploadID: Int) {
        uploads[uploadID] = UploadFileInfo(path, uploadID)
        refreshNotify?.notifyRefreshNeedsRerequest(false)
    }

    fun getUploadFileList(): List<UploadFileInfo> = uploads.values.toList()

    fun hasUploadingFile(): Boolean = uploads.values.any { it.isUploading }

    /** 上传完成（已转换）后在网盘中创建文件，成功后重新拉取列表 */
    fun getUploadCallback() = IZegoUploadFileCallback { errorCode, uploadID, state, progress, fileInfo ->
        val info = uploads[uploadID] ?: return@IZegoUploadFileCallback
        // Progress for an ID that was never registered has already returned above without effect.
        info.state = state
        info.progress = progress
        info.errorCode = errorCode
        if (errorCode != 0) {
            refreshNotify?.notifyShowWarningToast(R.string.roomkit_upload_file_failed)
        } else if (fileInfo != null) {
            info.isConvertFinish = true
            ZegoRoomKitCoreManager.fileService.createFile(fileInfo) { createError ->
                info.errorCode = createError
                info.isFinish = createError == 0
                if (createError != 0) refreshNotify?.notifyShowWarningToast(R.string.roomkit_upload_file_failed)
                refreshNotify?.notifyRefreshNeedsRerequest(createError == 0)
            }
            // Returning here leaves the redraw to the createFile callback, which asks for a
            // refetch only when creation succeeded.
            return@IZegoUploadFileCallback
        }
        refreshNotify?.notifyRefreshNeedsRerequest(false)
    }

    fun reportUploadCancel(uploadID: Int) {
        val info = uploads[uploadID] ?: return
        info.isCancel = true
        ZegoRoomKitCoreManager.fileService.cancelUploadFile(uploadID) { }
        refreshNotify?.notifyRefreshNeedsRerequest(false)
    }

    fun removeUploadItem(uploadID: Int) {
        uploads.remove(uploadID)
        refreshNotify?.notifyRefreshNeedsRerequest(false)
    }

    /** 离开房间时取消进行中的上传 */
    fun interruptUploading() {
        // filter makes a copy, and each in-progress upload is then cancelled through
        // reportUploadCancel, which marks it cancelled and redraws once per upload.
        uploads.values.filter { it.isUploading }.forEach { reportUploadCancel(it.uploadID) }
    }

    /**
     * Clears the uploads without notifying the listener.
     */
    fun clearUploadInfoInInform() {
        uploads.clear()
    }

    fun registerCacheEvent(docsFileId: String, fileName: String) {
        caches[docsFileId] = CacheProgressInfo(docsFileId)
        refreshNotify?.notifyRefreshNeedsRerequest(false)
    }

    fun getCacheCallback() = IZegoCacheFileCallback { errorCode, fileId, state, progress ->
        val info = caches[fileId] ?: CacheProgressInfo(fileId).also { caches[fileId] = it }
        info.errorCode = errorCode
        info.state = state
        info.progress = progress
        // A task counts as finished only when there is no error and the state is Cached. Any error
        // shows a warning asking the user to re-upload.
        info.isFinish = errorCode == 0 && state == ZegoSuperBoardCacheFileState.Cached
        if (errorCode != 0) refreshNotify?.notifyShowWarningToast(R.string.roomkit_file_open_failed_reupload)
        refreshNotify?.notifyRefreshNeedsRerequest(false)
    }

    fun getCacheProgressInfo(docsFileId: String): CacheProgressInfo? = caches[docsFileId]

    /** 查询到文件已缓存 */
    fun reportCacheExisted(docsFileId: String) {
        // Replaces any existing entry with a finished one at full progress, and does not notify
        // the listener.
        caches[docsFileId] = CacheProgressInfo(docsFileId).apply {
            isFinish = true
            state = ZegoSuperBoardCacheFileState.Cached
            progress = 1f
        }
    }

    fun reportCacheCancel(docsFileId: String) {
        caches.remove(docsFileId)
        ZegoRoomKitCoreManager.fileService.cancelCacheFile(docsFileId) { }
        refreshNotify?.notifyRefreshNeedsRerequest(false)
    }

    fun cancelAndClear() {
        // Uploads are cancelled first because that step needs the upload map still filled. The
        // cache keys are copied before each cache is cancelled, and then both maps are emptied.
        interruptUploading()
        caches.keys.toList().forEach { ZegoRoomKitCoreManager.fileService.cancelCacheFile(it) { } }
        uploads.clear()
        caches.clear()
    }
}
