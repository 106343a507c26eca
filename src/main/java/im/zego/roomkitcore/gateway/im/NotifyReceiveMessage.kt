/*
 * Holds one received chat message as read by Gson; each SerializedName gives the JSON key, and
 * role, which has none, is matched by its own name.
 */
package im.zego.roomkitcore.gateway.im

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves a String null and a number zero, despite the non-null types.
 */
data class NotifyReceiveMessage(
    @SerializedName("uid") val userId: Long,
    @SerializedName("nick_name") val userName: String,
    val role: Int,
    @SerializedName("message_id") val messageId: Int,
    @SerializedName("message_type") val messageType: Int,
    @SerializedName("message_category") val messageCategory: Int,
    @SerializedName("message_content") val messageContent: String,
    @SerializedName("message_timestamp") val messageTimestamp: Long,
    @SerializedName("target_language") val targetLanguage: String,
    @SerializedName("target_text") val targetText: String,
    @SerializedName("seq") val seq: Int,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("icon") val icon: String,
)
