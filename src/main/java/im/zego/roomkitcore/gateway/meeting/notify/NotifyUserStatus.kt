/*
 * Gson model for a user-status notice: who acted, an Int type code and the affected attendees,
 * parsed as MeetingAttendeeModel entries from the users array.
 */
package im.zego.roomkitcore.gateway.meeting.notify

import com.google.gson.annotations.SerializedName
import im.zego.roomkitcore.gateway.meeting.api.MeetingAttendeeModel

data class NotifyUserStatus(
    @SerializedName("operator_uid") val operatorUid: Long,
    @SerializedName("operator_name") val operatorName: String,
    @SerializedName("type") val type: Int,
    @SerializedName("users") val users: List<MeetingAttendeeModel>
)
