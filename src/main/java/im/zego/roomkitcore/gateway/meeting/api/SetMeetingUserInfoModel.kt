/*
 * Builds a request body of per-user settings that Gson serializes under snake_case keys. Each
 * boolean setter writes 2 for true and 1 for false, then returns the same instance so calls can be
 * chained. Any field that is never set stays 0. type is private and changes only through setType.
 */
package im.zego.roomkitcore.gateway.meeting.api

import com.google.gson.annotations.SerializedName
import im.zego.roomkitcore.service.member.ZegoMemberModel

data class SetMeetingUserInfoModel(
    @SerializedName("target_uid")
    var userId: Long = 0,

    // 1.关闭 2.开启
    @SerializedName("camera")
    var camera: Int = 0,

    // 1.禁麦 2.开麦
    @SerializedName("mic")
    var mic: Int = 0,

    // 1.取消 2.允许
    @SerializedName("wait")
    var wait: Int = 0,

    // 1.拒绝 2.允许
    @SerializedName("can_share")
    var canShare: Int = 0,

    // 1.拒绝 2.允许
    @SerializedName("can_draw")
    var canDraw: Int = 0,

    @SerializedName("type")
    private var type: Int = 0,

    @SerializedName("onstage_state")
    var onstageStatus: Int = 0
) {

    fun setShareEnable(enable: Boolean): SetMeetingUserInfoModel {
        canShare = if (enable) 2 else 1
        return this
    }

    fun setCameraEnable(enable: Boolean): SetMeetingUserInfoModel {
        camera = if (enable) 2 else 1
        return this
    }

    fun setType(type: Int): SetMeetingUserInfoModel {
        this.type = type
        return this
    }

    fun setDrawEnable(enable: Boolean): SetMeetingUserInfoModel {
        canDraw = if (enable) 2 else 1
        return this
    }

    fun setMicEnable(enable: Boolean): SetMeetingUserInfoModel {
        mic = if (enable) 2 else 1
        return this
    }

    fun setWaitEnable(enable: Boolean): SetMeetingUserInfoModel {
        wait = if (enable) 2 else 1
        return this
    }

    /**
     * toLong accepts only a decimal number: "42" becomes 42L, while text such as "abc" or an empty
     * string throws NumberFormatException.
     */
    fun setUserId(targetUserId: String): SetMeetingUserInfoModel {
        this.userId = targetUserId.toLong()
        return this
    }

    fun setOnStageEnable(isOnstage: Boolean): SetMeetingUserInfoModel {
        onstageStatus = if (isOnstage) 2 else 1
        return this
    }

    companion object {
        /**
         * Copies the ID, camera, mic, share, draw and onstage state from the member, leaving wait
         * and type at 0. The ID conversion throws if userID is not numeric.
         */
        @JvmStatic
        fun fromUserModel(userModel: ZegoMemberModel): SetMeetingUserInfoModel {
            val setMeetingUserInfoModel = SetMeetingUserInfoModel()
            setMeetingUserInfoModel
                .setUserId(userModel.userID)
                .setCameraEnable(userModel.isCameraEnable)
                .setMicEnable(userModel.isMicEnable)
                .setShareEnable(userModel.isCanShare)
                .setDrawEnable(userModel.isCanDraw)
                .setOnStageEnable(userModel.isOnstage)
            return setMeetingUserInfoModel
        }
    }
}
