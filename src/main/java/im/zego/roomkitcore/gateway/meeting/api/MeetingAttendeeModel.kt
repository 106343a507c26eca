/*
 * Reads one attendee entry from meeting JSON and converts it into a ZegoMemberModel. The integer
 * permission flags count as true only when equal to 2. onstage_state carries two states: 2 means
 * on stage and 3 means hand raised. toOnLineMember gets its flag values from the getters at the
 * end of the class.
 */
package im.zego.roomkitcore.gateway.meeting.api

import com.google.gson.annotations.SerializedName

import im.zego.roomkitcore.service.member.ZegoMemberModel

data class MeetingAttendeeModel (
        @SerializedName("uid")
        val uid: Long,
        @SerializedName("nick_name")
        val nickName: String,
        @SerializedName("role")
        val role: Int,
        @SerializedName("camera")
        private val camera: Int,
        @SerializedName("mic")
        private val mic: Int,
        @SerializedName("wait")
        private val wait: Int,
        @SerializedName("can_share")
        private val canShare: Int,
        @SerializedName("can_draw")
        private val canDraw: Int,
        @SerializedName("login_timestamp")
        val loginTimestamp:Long,
        @SerializedName("allow_chat")
        val allowChat:Int = 2,
        @SerializedName("onstage_state")
        val onstageStatus:Int,
        @SerializedName("onstage_timestamp")
        val onstageTimestamp:Long,
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("icon")
        val icon: String
){
    /**
     * Builds the member with chained setters. The numeric uid becomes its decimal string, for
     * example 1001 becomes "1001". The single onstageStatus value sets both the onstage and
     * raise-hand flags, so at most one of them is true.
     */
    fun toOnLineMember(): ZegoMemberModel {
        val member = ZegoMemberModel()
                .setUserID(uid.toString())
                .setUserName(nickName)
                .setRole(role)
                .setCameraEnable(isCameraEnable)
                .setMicEnable(isMicEnable)
                .setIsCanShare(isCanShare)
                .setIsCanDraw(isCanDraw)
                .setChatEnable(isChatEnable)
                .setLoginTime(loginTimestamp)
                .setIsOnstage(onstageStatus == 2)
                .setOnstageTime(onstageTimestamp)
                .setIsRaiseHand(onstageStatus == 3)
                .setAvatar(avatar)
                .setIcon(icon)
        return member
    }

    /**
     * Each flag is true only for the value 2, so 1, 0 or any other number reads as false.
     */
    val isCameraEnable:Boolean get() = camera == 2
    val isMicEnable:Boolean get() = mic == 2
    val isWaiting:Boolean get() = wait == 2
    val isCanShare:Boolean get() = canShare == 2
    val isCanDraw:Boolean get() = canDraw == 2
    val isRaiseHand:Boolean get() = onstageStatus == 3
    val isOnstage:Boolean get() = onstageStatus == 2
    /**
     * allowChat defaults to 2 in the constructor, so a model built in code without it has chat
     * enabled.
     */
    val isChatEnable: Boolean get() = allowChat == 2
}
