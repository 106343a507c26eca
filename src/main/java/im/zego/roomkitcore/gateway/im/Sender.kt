/*
 * Sender fields decoded by Gson; here the name key is nickname, whereas the other payloads use
 * nick_name.
 */
package im.zego.roomkitcore.gateway.im

import com.google.gson.annotations.SerializedName

data class Sender (
    @SerializedName("uid") val userID: Long,
    @SerializedName("nickname") val userName: String,
    @SerializedName("role") val role: Int,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("icon") val icon: String
)
