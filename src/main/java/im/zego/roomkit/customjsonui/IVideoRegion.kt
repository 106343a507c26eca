/*
 * Contract for a video area driven by member events: joins, leaves, single and full refreshes, and
 * audio-only switching. It also lets a caller put one user's video in full screen, ask whether it
 * is there, and take it out.
 */
package im.zego.roomkit.customjsonui

import im.zego.roomkit.videostream.videoview.ZegoMainVideoView
import im.zego.roomkitcore.service.member.ZegoMemberModel

interface IVideoRegion {
    fun onAudioOnlyChanged(isAudioOnly: Boolean)
    fun onUpdateMember(member: ZegoMemberModel)
    fun onUpdateAllMember()
    fun onUserJoin(member: ZegoMemberModel)
    fun onUserLeave(member: ZegoMemberModel)
    fun setVideoViewMoreClickListener(listener: ZegoMainVideoView.OnMoreClickListener)
    fun fullScreenVideoViewWithUser(userID: String)
    fun exitFullScreenVideoViewWithUser()
    fun isUserVideoViewInFullScreen(userID: String): Boolean
    fun setVisibility(visibility: Int)
}
