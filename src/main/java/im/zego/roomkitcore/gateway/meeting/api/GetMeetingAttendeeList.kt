/*
 * Holds the attendee list read by Gson, plus the online_num count reported beside it.
 */
package im.zego.roomkitcore.gateway.meeting.api

import com.google.gson.annotations.SerializedName

data class GetMeetingAttendeeList(
        @SerializedName("attendee_list")
        val attendeeModelList: List<MeetingAttendeeModel>,
        @SerializedName("online_num")
        val onlineNum: Int
)
