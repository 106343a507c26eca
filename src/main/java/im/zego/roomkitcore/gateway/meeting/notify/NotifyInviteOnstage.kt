/*
 * Gson model for an onstage invitation, holding the inviter's id and name, the invite time and an
 * expiry value.
 */
package im.zego.roomkitcore.gateway.meeting.notify

import com.google.gson.annotations.SerializedName

data class NotifyInviteOnstage(
    @SerializedName("inviter_uid") val inviterUid: Long,
    @SerializedName("inviter_name") val inviterName: String,
    @SerializedName("invite_time") val inviteTime: Long,
    @SerializedName("expiry") val expiry: Int
)
