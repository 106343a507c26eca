/*
 * Request body for sending a message, written to JSON by Gson; every field is nullable, and a
 * default Gson leaves null fields out of the output.
 */
package im.zego.roomkitcore.gateway.im

import com.google.gson.annotations.SerializedName

data class SendMessage(
    @SerializedName("message_type") val messageType: Int?,
    @SerializedName("message_category") val messageCategory: Int?,
    @SerializedName("message_content") val messageContent: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("nick_name") val senderName: String?,
) {
    // Leaves out avatar, icon and senderName.
    override fun toString(): String {
        // Null fields print as the text null, and the content is printed in full.
        return "SendMessage(messageType=$messageType, messageCategory=$messageCategory, messageContent=$messageContent)"
    }
}
