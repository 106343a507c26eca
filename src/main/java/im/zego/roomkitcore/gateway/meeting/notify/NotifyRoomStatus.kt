/*
 * Gson model of a room-status notice carrying the operator, the room's permission flags, device
 * and layout settings, the speaker, lock, mode and status, each kept as a raw Int or Long. Two
 * derived Booleans read the chat and lock flags by comparing them with 2. Any other value, 0 and 1
 * included, reads as false.
 */
package im.zego.roomkitcore.gateway.meeting.notify

import com.google.gson.annotations.SerializedName

data class NotifyRoomStatus(
    @SerializedName("operator_uid") val operatorUid: Long,
    @SerializedName("operator_name") val operatorName: String,
    @SerializedName("type") val type: Int,
    @SerializedName("allow_turn_on_mic") val allowTurnOnMic: Int,
    @SerializedName("allow_turn_on_camera") val allowTurnOnCamera: Int,
    @SerializedName("allow_chat") val allowChat: Int,
    @SerializedName("camera") val camera: Int,
    @SerializedName("mic") val mic: Int,
    @SerializedName("sync_video_layout") val syncVideoLayout: Int,
    @SerializedName("video_layout_type") val videoLayoutType: Int,
    @SerializedName("speaker_uid") val speakerUid: Long,
    @SerializedName("locked") val locked: Int,
    @SerializedName("room_mode") val roomMode: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("allow_raise_hand") val allowRaiseHand: Int
) {
    // A value of 2 marks the flag as set
    val isAllowChat: Boolean
        get() = allowChat == 2

    /**
     * Follows the same rule as isAllowChat: a locked value of 2 gives true, and every other value
     * gives false.
     */
    val isLocked: Boolean
        get() = locked == 2
}
