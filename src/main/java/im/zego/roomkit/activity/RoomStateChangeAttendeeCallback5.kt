package im.zego.roomkit.activity

import im.zego.roomkit.videowindow.VideoZoneView
import im.zego.roomkitcore.gateway.meeting.api.GetMeetingAttendeeList
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.service.member.ZegoMemberModel

/**
 * After the attendee list request succeeds, resets the fragment's shown video view to the user
 * service's current member list. The returned result goes unused, and a failure changes nothing.
 */
class RoomStateChangeAttendeeCallback5(private val fragment: RoomKitRoomFragment) : IExecuteCallback<GetMeetingAttendeeList?> {

    override fun onSuccess(result: GetMeetingAttendeeList?) {
        val videoZoneView: VideoZoneView = fragment.getShowVideoView()
        val newVideoList: ArrayList<ZegoMemberModel> = fragment.userService.getMemberList()
        videoZoneView.setData(newVideoList)
    }

    override fun onFailed(errorCode: Int) {
    }

}
