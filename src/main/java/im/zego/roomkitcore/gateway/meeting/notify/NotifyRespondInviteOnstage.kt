/*
 * Gson model naming who replied to an onstage invite; operatorId is filled from the operator_uid
 * key.
 */
package im.zego.roomkitcore.gateway.meeting.notify

import com.google.gson.annotations.SerializedName

data class NotifyRespondInviteOnstage(
    @SerializedName("operator_uid") val operatorId: Long,
    @SerializedName("operator_name") val operatorName: String
)
