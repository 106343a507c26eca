/*
 * Gson-mapped notification payload carrying a numeric code and a message string.
 */
package im.zego.roomkitcore.gateway

import com.google.gson.annotations.SerializedName

data class CommonNotify constructor(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String
)
