/*
 * Request body for listing a folder's entries. Gson serializes each field under the snake_case key
 * named in its SerializedName. Only page and count may be null; every other field must be
 * supplied.
 */
package im.zego.roomkitcore.gateway.files.api

import com.google.gson.annotations.SerializedName

data class ListFolderRequest(
    @SerializedName("room_id")
    val roomIid: String,
    @SerializedName("file_id")
    val fileId: String,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("sort_by")
    val sortBy: String,
    @SerializedName("sort_order")
    val sortOrder: String,
    @SerializedName("cloud_disk_type")
    val cloud_disk_type: Int,
    @SerializedName("tag")
    val tag: Long
)
