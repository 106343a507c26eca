/*
 * Gson model for a reply to an invite: result is read from the response key and inviteType from
 * device_type.
 */
package im.zego.roomkitcore.gateway.meeting.notify

import com.google.gson.annotations.SerializedName

data class NotifyRespondInvite(
    @SerializedName("device_type") val inviteType: Int,
    @SerializedName("response") val result: Int,
    @SerializedName("operator_uid") val operatorUid: Long,
    @SerializedName("operator_name") val operatorName: String
)
