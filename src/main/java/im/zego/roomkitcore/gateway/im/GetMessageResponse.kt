/*
 * Holds the latest and current message IDs and the received messages. messages has no
 * SerializedName, so Gson reads it from a JSON key named "messages".
 */
package im.zego.roomkitcore.gateway.im

import com.google.gson.annotations.SerializedName

data class GetMessageResponse(
    @SerializedName("latest_message_id")
    val latestMessageId: Long,
    @SerializedName("current_message_id")
    val currentMessageId: Long,
    val messages: MutableList<NotifyReceiveMessage>
)
