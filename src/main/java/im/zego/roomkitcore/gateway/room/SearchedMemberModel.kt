/*
 * Holds one search hit by numeric uid and nickname, and resolves it to the live member of the
 * running room.
 */
package im.zego.roomkitcore.gateway.room

import com.google.gson.annotations.SerializedName

import im.zego.roomkitcore.service.member.ZegoMemberModel
import im.zego.roomkitcore.meeting.ZLSDK
import im.zego.roomkitcore.meeting.room.ZLRunningRoom

data class SearchedMemberModel(
    @SerializedName("uid") val uid: Long,
    @SerializedName("nick_name") val nickName: String
) {

    /**
     * Looks up the room's member map by the uid's decimal string, so uid 42 uses key "42". Returns
     * null when no room is running or the uid is not in the map.
     */
    fun toOnLineMember(): ZegoMemberModel? {
        val room: ZLRunningRoom? = ZLSDK.getMeetingManager().getRunningRoom()
        return if (room == null) null else room.getMemberMap().get(uid.toString()) as ZegoMemberModel?
    }
}
