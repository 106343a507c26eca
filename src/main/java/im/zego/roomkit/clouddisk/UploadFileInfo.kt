/*
 * Keeps one upload's path and id, works out the file name and type from the path once when built,
 * and holds status fields that callers update as the upload moves on.
 */
package im.zego.roomkit.clouddisk

import im.zego.roomkit.utils.FileUtils
import im.zego.roomkitcore.clouddisk.ZegoFileType
import im.zego.superboard.enumType.ZegoSuperBoardUploadFileState

data class UploadFileInfo(
    // file fullPath
    val uploadFilePath: String,
    // fileId
    val uploadID: Int
) {
    val fileName: String
    val fileType: ZegoFileType
    var state: ZegoSuperBoardUploadFileState
    var isFinish = false
    var isCancel = false
    var errorCode = 0
    var progress = 0f
    var isConvertFinish = false

    init {
        // lastIndexOf gives -1 when there is no slash, so i is 0 and the whole path becomes the
        // name; for "a/b.pdf" i is 2 and the name is "b.pdf".
        val i = uploadFilePath.lastIndexOf("/") + 1
        fileName = uploadFilePath.substring(i)
        fileType = FileUtils.getFileType(fileName)
        state = ZegoSuperBoardUploadFileState.Upload
    }

    /**
     * True only while nothing has marked the upload finished or cancelled and no nonzero error
     * code has been set.
     */
    val isUploading: Boolean
        get() = !isFinish && !isCancel && errorCode == 0

}
