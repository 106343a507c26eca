/*
 * Holds a room's settings as Gson decodes them from snake_case JSON keys, and every field falls
 * back to an empty string or zero when its key is absent. Most flags use 1 for off and 2 for on.
 * The computed properties and toRoomStatusModel turn those flags into booleans by testing for
 * exactly 2, so 0, 1 or any other value reads as false.
 */
package im.zego.roomkitcore.gateway.meeting.api

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class RoomInfo(
    @SerializedName("room_id")
    val roomID: String = "",
    @SerializedName("room_type")
    val roomType: Int = 0,
    @SerializedName("room_create_time")
    val roomCreateTime: Long = 0,
    @SerializedName("room_mode")
    val roomMode: Int = 0,
    @SerializedName("allow_chat")
    val allowChat: Int = 0,
    /**状态 1:关闭 2:打开 */
    @SerializedName("camera")
    val camera: Int = 0,
    /**状态 1:关闭 2:打开 */
    @SerializedName("mic")
    val mic: Int = 0,
    /**是否允许打开摄像头 1:不允许 2:允许 */
    @SerializedName("allow_turn_on_camera")
    val allowTurnOnCamera: Int = 0,
    /**是否允许打开麦克风 1:不允许 2:允许 */
    @SerializedName("allow_turn_on_mic")
    val allowTurnOnMic: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    /**会议主题 */
    @SerializedName("subject")
    val subject: String = "",
    /**会议支持的最大麦上人数 */
    @SerializedName("max_onstage_count")
    val maxOnstageCount: Int = 0,
    /**主持人开摄像头状态 1:关闭 2:打开 */
    @SerializedName("enable_host_cam")
    val enableHostCamera: Int = 0,
    /**主持人开麦克风状态 1:关闭 2:打开 */
    @SerializedName("enable_host_mic")
    val enableHostMic: Int = 0,
    /**观众开摄像头状态 1:关闭 2:打开 */
    @SerializedName("enable_attendee_cam")
    val enableAttendeeCamera: Int = 0,
    /**观众开麦克风状态 1:关闭 2:打开 */
    @SerializedName("enable_attendee_mic")
    val enableAttendeeMic: Int = 0,
    /**房间状态  1:解锁  2:锁定*/
    @SerializedName("locked")
    val locked: Int = 0,
    @SerializedName("host")
    val hostID: Long = 0,
    @SerializedName("host_name")
    val hostName: String = "",
    @SerializedName("has_created_share_model")
    val hasCreatedShareModel: Int = 0
) {
    /**
     * 获取 Host 昵称
     */
    val hostNickName: String
        get() {
            // If host_name is missing or empty but host is positive, the host ID is shown instead,
            // so hostID 1024 gives "1024"; otherwise hostName is returned unchanged, even when it
            // is empty.
            if (TextUtils.isEmpty(hostName) && hostID > 0) {
                return hostID.toString()
            }
            return hostName
        }

    val isEnableHostCamera: Boolean
        get() = enableHostCamera == 2

    val isEnableHostMic: Boolean
        get() = enableHostMic == 2

    val isEnableAttendeeCamera: Boolean
        get() = enableAttendeeCamera == 2

    val isEnableAttendeeMic: Boolean
        get() = enableAttendeeMic == 2

    /**
     * Reads the has_created_share_model flag, so it is true only when that value equals 2.
     */
    val isWhiteBoardCreated: Boolean
        get() = hasCreatedShareModel == 2

    /**
     * Each 1/2 flag becomes a boolean by comparing it with 2, and roomMode and status pass through
     * as raw ints. Camera and mic come from the room-wide camera and mic fields, not from the host
     * or attendee enable fields.
     */
    fun toRoomStatusModel(): ZegoRoomStatusModel {
        return ZegoRoomStatusModel()
            .setAllowTurnOnMic(allowTurnOnMic == 2)
            .setAllowTurnOnCamera(allowTurnOnCamera == 2)
            .setAllowChat(allowChat == 2)
            .setCameraEnable(camera == 2)
            .setMicEnable(mic == 2)
            .setLocked(locked == 2)
            .setRoomMode(roomMode)
            .setRoomStatus(status)
    }
}
