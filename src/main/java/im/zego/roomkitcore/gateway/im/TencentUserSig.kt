/*
 * Gson wrapper that reads the user_sig key into userSig, the only value this reply carries.
 */
package im.zego.roomkitcore.gateway.im

import com.google.gson.annotations.SerializedName

data class TencentUserSig(
    @SerializedName("user_sig") val userSig: String
)
