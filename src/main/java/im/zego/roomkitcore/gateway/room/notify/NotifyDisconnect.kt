/*
 * Carries a room disconnect notice, mapped by Gson from snake_case JSON keys.
 */
package im.zego.roomkitcore.gateway.room.notify

import com.google.gson.annotations.SerializedName

data class NotifyDisconnect(
    @SerializedName("room_id") val roomID: String,
    @SerializedName("error_code") val errorCode: Int? = 0,
)
