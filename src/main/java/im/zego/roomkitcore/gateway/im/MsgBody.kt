/*
 * Message body that pairs a msg_type string with its MsgContent, nested inside
 * HistoryMessageResponse.
 */
package im.zego.roomkitcore.gateway.im

import com.google.gson.annotations.SerializedName

data class MsgBody(
    @SerializedName("msg_type")
    val msgType: String,
    @SerializedName("content")
    val content: MsgContent
)
