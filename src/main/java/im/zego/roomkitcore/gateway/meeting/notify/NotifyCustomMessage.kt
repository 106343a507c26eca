package im.zego.roomkitcore.gateway.meeting.notify

import com.google.gson.annotations.SerializedName

/**
 * 房间内自定义消息通知，内容即 /room/send_custom_message 发出的 message
 */
data class NotifyCustomMessage(
    @SerializedName("message") val message: String
)
