/*
 * Models the combined app, room, user and config payload that Gson maps from JSON. It also
 * projects that payload into a ZegoUIOSSConfig for the UI layer. toUIOSSConfig copies a chosen set
 * of settings one by one from the config section. It takes the room type from the room section
 * through getRoomType.
 */
package im.zego.roomkitcore.gateway.meeting.api

import com.google.gson.annotations.SerializedName

import im.zego.roomkitcore.config.AppInfo
import im.zego.roomkitcore.config.ConfigInfo

data class ZegoOSSConfig(
    @SerializedName("app_info")
    val appInfo: AppInfo,
    @SerializedName("room")
    val roomInfo: RoomInfo,
    @SerializedName("user")
    val userInfo: UserInfo,
    @SerializedName("configs")
    val configInfo: ConfigInfo
) {
    /**
     * Reads the type directly from roomInfo, so the room section must be present here and in
     * toUIOSSConfig.
     */
    fun getRoomType(): Int {
        return roomInfo.roomType
    }

    /**
     * Creates a fresh ZegoUIOSSConfig on each call and sets only the listed fields. Any ConfigInfo
     * setting not copied here keeps whatever value ZegoUIOSSConfig starts with, so adding a
     * setting needs its own assignment line.
     */
    fun toUIOSSConfig(): ZegoUIOSSConfig {
        val ossConfig = ZegoUIOSSConfig()
        ossConfig.hostControlOthersCameraNew =
            configInfo.hostControlOthersCameraNew
        ossConfig.defaultRoomMode = configInfo.defaultRoomMode
        ossConfig.enableOperateUniqueWhiteBoard =
            configInfo.enableOperateUniqueWhiteBoard
        ossConfig.maxSharingWhiteboardsCount = configInfo.maxSharingWhiteboardsCount
        ossConfig.showIMTranslate = configInfo.showIMTranslate
        ossConfig.allowOnstageWithoutConfirm =
            configInfo.allowOnstageWithoutConfirm
        ossConfig.allowUseCamera = configInfo.allowUseCamera
        ossConfig.allowUseMic = configInfo.allowUseMic
        ossConfig.hostControlOthersMic = configInfo.hostControlOthersMic
        ossConfig.maxSharedFilesCount = configInfo.maxSharedFilesCount
        ossConfig.maxFileSize = configInfo.maxFileSize
        ossConfig.roomType = getRoomType()
        ossConfig.enableLockOrUnlockMeeting =
            configInfo.enableLockOrUnlockMeeting
        ossConfig.showOpenFileCount = configInfo.showOpenFileCount
        ossConfig.enableScreenShareWatermark =
            configInfo.enableScreenShareWatermark
        return ossConfig
    }
}
