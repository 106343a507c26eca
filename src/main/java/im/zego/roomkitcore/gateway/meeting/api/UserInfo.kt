/*
 * Holds one user's record as Gson maps it from JSON and converts it into the member model used by
 * the member service. Device and permission fields arrive as integer codes, and the conversion
 * treats only the code 2 as enabled, turning each code into a boolean flag.
 */
package im.zego.roomkitcore.gateway.meeting.api

import com.google.gson.annotations.SerializedName

import im.zego.roomkitcore.service.member.ZegoMemberModel

data class UserInfo(
    @SerializedName("uid")
    val userID: Long = 0,
    @SerializedName("nick_name")
    val userName: String = "",
    @SerializedName("role")
    val role: Int = 0,
    @SerializedName("login_timestamp")
    val loginTimestamp: Long = 0,
    @SerializedName("camera")
    val camera: Int = 0,// 2 摄像头打开
    @SerializedName("mic")
    val mic: Int = 0,// 2 麦克风打开
    @SerializedName("can_share")
    val canShare: Int = 0, // 2 允许屏幕分享
    @SerializedName("allow_chat")
    val canChatEnable: Int = 0, // 2 允许聊天
    @SerializedName("can_draw")
    val canDraw: Int = 0// 2 允许画板
) {
    /**
     * Builds a new member on every call and never returns null despite the nullable type. The
     * numeric user ID becomes a decimal string, so 1024 becomes "1024". Any code other than 2,
     * including the default 0, maps to false.
     */
    fun toZLOnLineMember(): ZegoMemberModel? {
        val zlOnLineMember = ZegoMemberModel()
        zlOnLineMember.role = role
        zlOnLineMember.userID = userID.toString()
        zlOnLineMember.userName = userName
        zlOnLineMember.isCameraEnable = camera == 2
        zlOnLineMember.isMicEnable = mic == 2
        zlOnLineMember.setIsCanShare(canShare == 2)
        zlOnLineMember.setIsCanDraw(canDraw == 2)
        zlOnLineMember.isChatEnable = canChatEnable == 2
        zlOnLineMember.loginTime = loginTimestamp
        return zlOnLineMember
    }
}
