/*
 * Gson reads the reply's latest_message_id key into latestMessageId; a missing key gives zero.
 */
package im.zego.roomkitcore.gateway.im

import com.google.gson.annotations.SerializedName

data class SendMessageResponse(
    @SerializedName("latest_message_id") val latestMessageId: Int
)
