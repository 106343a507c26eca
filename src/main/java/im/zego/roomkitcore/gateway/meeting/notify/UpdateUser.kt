/*
 * Maps a Gson-deserialized user update, keyed by snake_case JSON names, into a ZegoMemberModel.
 * Each integer permission or state flag becomes a boolean where only the value 2 means true.
 */
package im.zego.roomkitcore.gateway.meeting.notify

import com.google.gson.annotations.SerializedName

import im.zego.roomkitcore.service.member.ZegoMemberModel

data class UpdateUser(
    @SerializedName("type") val type: Int,
    @SerializedName("delta") val delta: Int,
    @SerializedName("uid") val uid: String,
    @SerializedName("nick_name") val nickName: String,
    @SerializedName("role") val role: Int,
    @SerializedName("camera") val camera: Int,
    @SerializedName("mic") val mic: Int,
    @SerializedName("wait") val wait: Int,
    @SerializedName("can_share") val canShare: Int,
    @SerializedName("can_draw") val canDraw: Int,
    @SerializedName("allow_chat") val allowChat: Int = 2,
    @SerializedName("login_timestamp") val loginTimestamp: Long,
    @SerializedName("onstage_state") val onStage: Int,
    @SerializedName("avatar") var avatar: String = "",
    @SerializedName("icon") var icon: String = ""
) {

    /**
     * Builds the member by chaining setters on a new ZegoMemberModel. Camera, mic, canShare,
     * canDraw, onStage and allowChat become true only when they equal 2, so mic = 2 gives the mic
     * enabled while 1 or 0 gives it disabled. The type, delta and wait fields are not copied into
     * the model.
     */
    fun toZLOnLineMember(): ZegoMemberModel {
        return ZegoMemberModel()
            .setUserID(uid)
            .setUserName(nickName)
            .setRole(role)
            .setCameraEnable(camera == 2)
            .setMicEnable(mic == 2)
            .setIsCanShare(canShare == 2)
            .setIsCanDraw(canDraw == 2)
            .setLoginTime(loginTimestamp)
            .setIsOnstage(onStage == 2)
            .setChatEnable(allowChat == 2)
            .setAvatar(avatar)
            .setIcon(icon)
    }
}
