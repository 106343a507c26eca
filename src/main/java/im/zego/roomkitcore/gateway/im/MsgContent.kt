/*
 * Innermost message content, which holds only the string read from the "text" key.
 */
package im.zego.roomkitcore.gateway.im

import com.google.gson.annotations.SerializedName

data class MsgContent(
    @SerializedName("text")
    val msgText: String
)
