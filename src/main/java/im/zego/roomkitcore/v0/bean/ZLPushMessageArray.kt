/*
 * Wraps the message_list JSON array as an array of ZLPushMessage.
 */
package im.zego.roomkitcore.v0.bean

import com.google.gson.annotations.SerializedName

data class ZLPushMessageArray(
    @SerializedName("message_list")
    val messageList: Array<ZLPushMessage>
)
