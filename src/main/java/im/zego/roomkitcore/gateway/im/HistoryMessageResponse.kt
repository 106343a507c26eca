/*
 * One history entry with its sender, sequence number, timestamp, body and withdraw flag, each read
 * from the JSON key named in its annotation.
 */
package im.zego.roomkitcore.gateway.im

import com.google.gson.annotations.SerializedName

data class HistoryMessageResponse(
    @SerializedName("sender")
    val sender: Sender,
    @SerializedName("seq")
    val seq: Int,
    @SerializedName("timestamp")
    val messageTimestamp: Long,
    @SerializedName("body")
    val msgBody: MsgBody,
    @SerializedName("withdraw")
    val isWithDraw: Boolean
)
