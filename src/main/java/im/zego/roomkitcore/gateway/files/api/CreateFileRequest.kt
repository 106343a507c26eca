/*
 * Request body that Gson serializes to create a cloud-disk entry for a document, pairing its
 * zegodocs ID with the room, parent folder, name, type, size and tag.
 */
package im.zego.roomkitcore.gateway.files.api

import com.google.gson.annotations.SerializedName

/**
 * room_id, parent_file_id and is_ppt_animation are nullable, and file_size is an Int that defaults
 * to 0, while every other field must be given.
 */
data class CreateFileRequest(

    /** 文件系统类型 */
    @SerializedName("cloud_disk_type")
    val cloud_disk_type: Int,

    /** zegodocs文档ID */
    @SerializedName("zegodocs_file_id")
    val docsFileId: String,

    /** 房间号 */
    @SerializedName("room_id")
    val room_id: String?,

    /** 父目录文件 ID */
    @SerializedName("parent_file_id")
    val parent_file_id: String?,

    /** 文件名 */
    @SerializedName("file_name")
    val file_name: String,

    /** 文件类型 */
    @SerializedName("file_type")
    val file_type: Int,

    /** 文件大小 */
    @SerializedName("file_size")
    val file_size: Int = 0,

    /** 是否动态ppt */
    @SerializedName("is_ppt_animation")
    val is_ppt_animation: Boolean?,

    /** 文件标识 */
    @SerializedName("tag")
    val tag: Long,
)
