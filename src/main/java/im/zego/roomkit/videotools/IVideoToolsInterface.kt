/*
 * Callback contract for the per-member video tools panel: each method receives the member whose
 * leave-stage, speaker, camera, mic, permission or full-screen button was tapped.
 */
package im.zego.roomkit.videotools

import im.zego.roomkitcore.service.member.ZegoMemberModel

interface IVideoToolsInterface {// 视频工具回调
    fun onLeaveStageClicked(userModel: ZegoMemberModel)
    fun onSpeakerClicked(userModel: ZegoMemberModel)
    fun onCameraClicked(userModel: ZegoMemberModel)
    fun onMicClicked(userModel: ZegoMemberModel)
    fun onPermissionClicked(userModel: ZegoMemberModel)
    fun onFullScreenClicked(userModel: ZegoMemberModel)
}
