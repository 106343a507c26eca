/*
 * Holds a room kick-out notice parsed by Gson; the operator and custom message fields are nullable
 * and may be absent.
 */
package im.zego.roomkitcore.gateway.room.notify

import com.google.gson.annotations.SerializedName

data class NotifyKickOut(
    @SerializedName("room_id") val roomID: String,
    @SerializedName("reason") val reason: Int,
    @SerializedName("operator_uid") val operatorUid: Long?,
    @SerializedName("operator_name") val operatorName: String?,
    @SerializedName("custom_msg") val customMsg: String?
)
