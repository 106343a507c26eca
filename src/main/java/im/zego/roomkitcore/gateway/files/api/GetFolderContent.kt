package im.zego.roomkitcore.gateway.files.api

import com.google.gson.annotations.SerializedName

// 请求文件列表
data class GetFolderContent(
    /** 文件或文件夹ID */
    @SerializedName("file_id")
    val fileId: String,
    /** 排序字段 */
    @SerializedName("sort_by")
    val sortBy: String,
    /** 排序方式 */
    @SerializedName("sort_order")
    val sortOrder: String,
    /** 缩放类型 */
    @SerializedName("zoom_type")
    val zoomType: Int,
)
