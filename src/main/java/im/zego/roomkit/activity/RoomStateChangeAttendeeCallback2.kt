package im.zego.roomkit.activity

import im.zego.roomkit.videowindow.VideoZoneView
import im.zego.roomkitcore.gateway.meeting.api.GetMeetingAttendeeList
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.service.member.ZegoMemberModel

/**
 * When the attendee list request succeeds, refreshes the fragment's shown video view with the user
 * service's member list. The returned result itself is never read. A failure leaves the view
 * unchanged.
 */
class RoomStateChangeAttendeeCallback2(private val fragment: RoomKitRoomFragment) : IExecuteCallback<GetMeetingAttendeeList?> {
    override fun onSuccess(result: GetMeetingAttendeeList?) {
        val videoZoneView: VideoZoneView = fragment.getShowVideoView()
        val newVideoList: ArrayList<ZegoMemberModel> = fragment.userService.getMemberList()
        videoZoneView.setData(newVideoList)
    }

    override fun onFailed(errorCode: Int) {
    }

}
