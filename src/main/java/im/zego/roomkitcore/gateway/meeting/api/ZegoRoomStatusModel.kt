/*
 * Holds a room's status as Gson-mapped integer codes, where 2 means on or allowed and any other
 * value, including the default 0, reads as off. Each boolean setter writes 2 or 1 into its field
 * and returns the same instance, so calls can be chained. The is-properties compare the stored
 * code with 2. Room mode, status and type can also be set as raw integers.
 */
package im.zego.roomkitcore.gateway.meeting.api

import com.google.gson.annotations.SerializedName

/**
 * With every default at 0, a fresh instance reports every flag false. The type field has no
 * annotation, so Gson maps it under its own name.
 */
data class ZegoRoomStatusModel(
    @SerializedName("allow_turn_on_mic")
    private var allowTurnOnMic: Int = 0,
    @SerializedName("allow_turn_on_camera")
    private var allowTurnOnCamera: Int = 0,
    @SerializedName("allow_chat")
    private var allowChat: Int = 0,
    @SerializedName("camera")
    private var camera: Int = 0,
    @SerializedName("mic")
    private var mic: Int = 0,
    @SerializedName("room_mode")
    private var roomMode: Int = 0,
    @SerializedName("sync_video_layout")
    private var syncVideoLayout: Int = 0,
    @SerializedName("video_layout_type")
    private var videoLayoutType: Int = 0,
    @SerializedName("speaker_uid")
    var speakerUid: Long = 0,
    @SerializedName("locked")
    private var locked: Int = 0,
    private var type: Int = 0,
    @SerializedName("status")
    private var status: Int = 0,
    @SerializedName("allow_raise_hand")
    private var allowRaiseHand: Int = 0) {
    /**
     * These codes match isRoomModeVideo and isRoomModeShare, which compare against the literals 1
     * and 2 rather than these constants.
     */
    companion object {
        const val ROOM_MODE_VIDEO = 1
        const val ROOM_MODE_SHARE = 2
    }

    fun getRoomMode(): Int {
        return roomMode
    }

    fun setAllowChat(allow: Boolean): ZegoRoomStatusModel {
        // False writes 1 rather than 0, so an explicitly disallowed value differs in JSON from an
        // unset one, though both read as false.
        allowChat = if (allow) 2 else 1
        return this
    }

    fun setAllowRaiseHand(allowRaiseHand: Boolean): ZegoRoomStatusModel {
        this.allowRaiseHand = if (allowRaiseHand) 2 else 1
        return this
    }

    fun setAllowTurnOnCamera(allow: Boolean): ZegoRoomStatusModel {
        allowTurnOnCamera = if (allow) 2 else 1
        return this
    }

    fun setAllowTurnOnMic(allow: Boolean): ZegoRoomStatusModel {
        allowTurnOnMic = if (allow) 2 else 1
        return this
    }

    fun setCameraEnable(enable: Boolean): ZegoRoomStatusModel {
        camera = if (enable) 2 else 1
        return this
    }

    fun setLocked(isLocked: Boolean): ZegoRoomStatusModel {
        locked = if (isLocked) 2 else 1
        return this
    }

    fun setMicEnable(enable: Boolean): ZegoRoomStatusModel {
        mic = if (enable) 2 else 1
        return this
    }

    /**
     * This writes the same field as setRoomStatus, so whichever is called last decides
     * isRoomBegin.
     */
    fun setRoomBegin(isBegin: Boolean): ZegoRoomStatusModel {
        status = if (isBegin) 2 else 1
        return this
    }

    /**
     * Any int is stored; a mode of 3 makes both isRoomModeVideo and isRoomModeShare false.
     */
    fun setRoomMode(mode: Int): ZegoRoomStatusModel {
        roomMode = mode
        return this
    }

    /**
     * Any value other than 2, for example 1 or 3, makes isRoomBegin false.
     */
    fun setRoomStatus(status: Int): ZegoRoomStatusModel {
        this.status = status
        return this
    }

    fun setType(type: Int): ZegoRoomStatusModel {
        this.type = type
        return this
    }

    val isAllowChat: Boolean
        get() = allowChat == 2

    val isAllowRaiseHand: Boolean
        get() = allowRaiseHand == 2

    val isAllowTurnOnCamera: Boolean
        get() = allowTurnOnCamera == 2

    val isAllowTurnOnMic: Boolean
        get() = allowTurnOnMic == 2

    val isCameraEnable: Boolean
        get() = camera == 2

    val isLocked: Boolean
        get() = locked == 2

    val isMicEnable: Boolean
        get() = mic == 2

    val isRoomBegin: Boolean
        get() = status == 2

    val isRoomModeShare: Boolean
        get() = roomMode == 2

    val isRoomModeVideo: Boolean
        get() = roomMode == 1
}
