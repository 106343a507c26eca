/*
 * Gson model for an invite-open notice; inviteType is read from the device_type JSON key, not an
 * invite_type key.
 */
package im.zego.roomkitcore.gateway.meeting.notify

import com.google.gson.annotations.SerializedName

data class NotifyInviteOpen(
    @SerializedName("device_type") val inviteType: Int,
    @SerializedName("operator_uid") val operatorUid: Long,
    @SerializedName("operator_name") val operatorName: String
)
