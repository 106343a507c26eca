/*
 * Holds integer-coded room feature settings and turns them into booleans; most checks return true
 * only for code 2, so the constructor default 0 and code 1 both read as off.
 */
package im.zego.roomkitcore.gateway.meeting.api

/**
 * Every field defaults to 0 except showOpenFileCount, whose default of 1 likewise makes its check
 * return false.
 */
data class ZegoUIOSSConfig(
    var hostControlOthersCameraNew:Int = 0,//主持人是否控制他人摄像头  // 1:默认2:允许3:禁止
    var defaultRoomMode: Int = 0,//语音/视频模式  0:默认 1:视频模式 2:语音模式
    var enableOperateUniqueWhiteBoard:Int=0, // 1.默认 // 2.打开 // 3.不开启
    var maxSharingWhiteboardsCount:Int=0,//白板个数
    var showIMTranslate:Int =0,//1,不显示2，显示 //是否显示IM自动翻译的功能
    var allowOnstageWithoutConfirm:Int=0,//1:默认 2 允许 3 禁止
    var allowUseCamera:Int =0,//1:默认2:允许3:禁止
    var allowUseMic:Int =0,//1:默认2:允许3:禁止
    var hostControlOthersMic:Int=0,//主持人是否控制他人话筒  //1:默认2:允许3:禁止
    var maxSharedFilesCount:Int =0,//演示文件份数 //0 默认
    var maxFileSize:Long =0, //演示文件大小 //0 默认
    var roomType: Int = 0,//1 视频  2语音
    var enableLockOrUnlockMeeting:Int =0,//房间锁定。  默认为0
    var showOpenFileCount: Int=1,//1 不显示  2显示UI
    var enableScreenShareWatermark: Int = 0 // 2 打开水印，默认0
){
    /**
     * Codes 0, 1 (default) and 3 (forbid) all give false, so callers cannot tell default from
     * forbidden here.
     */
    fun isAllowOnStageWithoutConfirm(): Boolean {
        if (allowOnstageWithoutConfirm == 2) return true
        return false
    }

    fun isAllowUseCamera(): Boolean {
        if (allowUseCamera == 2) return true
        return false
    }

    fun isAllowUseMic(): Boolean {
        if (allowUseMic == 2) return true
        return false
    }

    /**
     * This check alone tests for 1, because defaultRoomMode uses 1 for video and 2 for voice.
     */
    fun isDefaultVideoMode(): Boolean {
        if (defaultRoomMode == 1) return true
        return false
    }

    fun isEnableOperateUniqueWhiteBoard(): Boolean {
        if (enableOperateUniqueWhiteBoard == 2) return true
        return false
    }

    fun isEnableScreenShareWatermark(): Boolean {
        if (enableScreenShareWatermark == 2) return true
        return false
    }

    fun isShowFileCount(): Boolean {
        if (showOpenFileCount == 2) return true
        return false
    }

    fun isShowImTranslate(): Boolean {
        if (showIMTranslate == 2) return true
        return false
    }
}
