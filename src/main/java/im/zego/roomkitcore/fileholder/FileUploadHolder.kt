package im.zego.roomkitcore.fileholder

import im.zego.roomkitcore.clouddisk.IFileUploadHolderListener
import im.zego.roomkitcore.clouddisk.ZegoFileType
import im.zego.roomkitcore.service.callback.IZegoFileOperationCallback
import im.zego.roomkitcore.service.callback.IZegoUploadFileCallback
import im.zego.roomkitcore.service.member.ZegoCreateFileInfo
import im.zego.superboard.ZegoSuperBoardManager
import im.zego.superboard.enumType.ZegoSuperBoardRenderType
import im.zego.superboard.enumType.ZegoSuperBoardUploadFileState
import java.io.File

/**
 * 把本地文件上传到文档服务并等待转换完成；完成时回调带上文档 ID 的文件信息
 */
class FileUploadHolder {
    private var listener: IFileUploadHolderListener? = null
    private val uploads = HashMap<Int, IZegoUploadFileCallback>()

    fun setListener(listener: IFileUploadHolderListener?) {
        this.listener = listener
    }

    fun uploadFile(path: String, folderId: String, cloudDiskType: Int, callback: IZegoUploadFileCallback): Int {
        val file = File(path)
        val fileType = fileTypeOf(file.name)
        var seq = 0
        seq = ZegoSuperBoardManager.getInstance().uploadFile(path, ZegoSuperBoardRenderType.VectorAndIMG) { state, errorCode, info ->
            val percent = (info["upload_percent"] as? Number)?.toFloat() ?: 0f
            val docsFileId = info["upload_fileid"] as? String
            when {
                errorCode != 0 -> {
                    uploads.remove(seq)
                    callback.onUploadFile(errorCode, seq, state, percent, null)
                }
                state == ZegoSuperBoardUploadFileState.Convert && !docsFileId.isNullOrEmpty() -> {
                    uploads.remove(seq)
                    listener?.onQueryFileInfoSucc(cloudDiskType, seq, folderId, docsFileId, path, fileType, file.length(), null)
                    callback.onUploadFile(0, seq, state, percent, ZegoCreateFileInfo().apply {
                        docsID = docsFileId
                        fileName = file.name
                        this.fileType = fileType
                        fileSize = file.length()
                    })
                }
                else -> callback.onUploadFile(0, seq, state, percent, null)
            }
        }
        uploads[seq] = callback
        return seq
    }

    fun cancelUpload(serialNumber: Int, callback: IZegoFileOperationCallback?) {
        uploads.remove(serialNumber)
        ZegoSuperBoardManager.getInstance().cancelUploadFile(serialNumber) { callback?.onFileOperation(it) }
    }

    fun clearUploads() {
        uploads.keys.toList().forEach { cancelUpload(it, null) }
    }

    private fun fileTypeOf(name: String): ZegoFileType = when (name.substringAfterLast('.', "").lowercase()) {
        "ppt", "pptx", "key" -> ZegoFileType.PPT
        "doc", "docx" -> ZegoFileType.DOC
        "xls", "xlsx" -> ZegoFileType.ELS
        "pdf" -> ZegoFileType.PDF
        "bmp", "png", "gif", "jpg", "jpe", "jpeg", "tiff", "tif", "ico", "psd", "pcx", "tga", "dxf", "svg", "emf", "wmf" -> ZegoFileType.IMG
        "txt", "log", "ini", "inf" -> ZegoFileType.TXT
        "zip" -> ZegoFileType.ZIP
        else -> ZegoFileType.UNKNOWN
    }
}
