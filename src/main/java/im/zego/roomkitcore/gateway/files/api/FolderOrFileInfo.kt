/*
 * Describes one folder or file returned by the server and converts it to the business-layer
 * SharedFileInfo. Gson fills the snake_case fields, and toSharedFileInfo copies them across,
 * mapping the raw file_type integer through getType and widening file_size to Long. The companion
 * constants are distinct powers of two, so each sets a single bit.
 */
package im.zego.roomkitcore.gateway.files.api

import com.google.gson.annotations.SerializedName
import im.zego.roomkitcore.clouddisk.SharedFileInfo
import im.zego.roomkitcore.clouddisk.ZegoFileType

// 返回的文件夹或文件的属性
data class FolderOrFileInfo(
    /** 所属文件夹ID */
    @SerializedName("parent_file_id")
    val parent_file_id: String = "",

    /** 文件或文件夹ID */
    @SerializedName("file_id")
    val file_id: String = "",

    /** 文件或文件夹名称 */
    @SerializedName("file_name")
    val file_name: String,

    /** 文件类型 */
    @SerializedName("file_type")
    val file_type: Int = 0,

    /** 文件大小 */
    @SerializedName("file_size")
    val file_size: Int = 0,

    /** 文件创建时间（时间戳） */
    @SerializedName("create_timestamp")
    val create_timestamp: Long,

    /** 上传状态 */
    @SerializedName("status")
    val status: Int = 0,

    /** 是否动态ppt */
    @SerializedName("is_ppt_animation")
    val is_ppt_animation: Boolean = false,

    /** zegodocs文档ID */
    @SerializedName("zegodocs_file_id")
    val zegodocs_file_id: String,
) {

    /**
     * Values run from 1 up to 1024, each doubling the last, so no two share a bit.
     */
    companion object {
        const val UPLOAD_NOT_TYPE = 1        //未上传网盘
        const val UPLOAD_ED_TYPE = 2         //已上传网盘
        const val UPLOAD_WAIT_TYPE = 4       //上传网盘中
        const val TRANS_ING_TYPE = 8         //转码中的文件
        const val TRANS_SUC_TYPE = 16        //转码成功的文件
        const val TRANS_ERROR_TYPE = 32      //转码失败的文件
        const val TRANS_CANCEL_TYPE = 64     //转码取消上传的文件
        const val PASSWORD_PROTECT_DOC_TYPE = 128    //文档加密
        const val BIG_FILE_TYPE = 256   //超大文件
        const val EXCEL_TAG_TOO_MUCH_TYPE = 512   //excel 标签过多
        const val EMPTY_FILE_TYPE = 1024
    }

    // 转换为业务类型的文件信息
    fun toSharedFileInfo(): SharedFileInfo {
        // Builds a fresh SharedFileInfo and fills its nested fileInfo in place, while docsFileId
        // goes on the outer object.
        val sharedFileInfo = SharedFileInfo()
        sharedFileInfo.fileInfo.parent_id = parent_file_id
        sharedFileInfo.fileInfo.id = file_id
        sharedFileInfo.fileInfo.name = file_name
        sharedFileInfo.fileInfo.type = getType()
        // Widening Int to Long cannot change the value, so 2048 stays 2048.
        sharedFileInfo.fileInfo.size = file_size.toLong()
        sharedFileInfo.fileInfo.timestamp = create_timestamp
        sharedFileInfo.fileInfo.isPPTAnimation = is_ppt_animation
        sharedFileInfo.docsFileId = zegodocs_file_id
        return sharedFileInfo
    }

    // 获取需要处理的文件类型
    fun getType(): ZegoFileType {
        // Delegates to the lookup in ZegoFileType, which decides what an unknown code yields.
        return ZegoFileType.getZegoFileType(file_type)
    }
}
