/*
 * Gson-mapped description of one cloud file or folder, binding snake_case JSON keys such as
 * parent_id and timestamp to camelCase properties.
 */
package im.zego.roomkitcore.gateway.files.api

import com.google.gson.annotations.SerializedName

/**
 * parentId and name have no defaults and must be supplied, while the other fields start empty or
 * zero.
 */
data class CloudFileInfo(
    /** 所属文件夹ID */
    @SerializedName("parent_id")
    val parentId: String,

    /** 文件或文件夹ID */
    @SerializedName("id")
    val id: String = "",

    /** 文件或文件夹名称 */
    @SerializedName("name")
    val name: String,

    /** 文件类型 */
    @SerializedName("type")
    val type: Int = 0,

    /** 文件大小 */
    @SerializedName("size")
    val size: Long = 0,

    /** 文件创建时间（时间戳） */
    @SerializedName("timestamp")
    val timestamp: Long = 0,
)
