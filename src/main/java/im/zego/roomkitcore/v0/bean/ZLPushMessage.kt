/*
 * Describes one pushed message as read by Gson, with snake_case keys such as message_id mapped to
 * camelCase properties.
 */
package im.zego.roomkitcore.v0.bean

import com.google.gson.annotations.SerializedName

/**
 * No property is nullable or has a default.
 */
data class ZLPushMessage(
    @SerializedName("message_id")
    val messageID: String,
    @SerializedName("content_type")
    val contentType: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("author")
    val author: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("create_time")
    val createTime: Long
)
