/*
 * Gson model of room configuration flags and limits, where most switches are integers and only the
 * value 2 means on. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor. Gson therefore leaves any key missing from the JSON at its default, which is mostly
 * 0 and reads as off for the 2-means-on flags. Some raw flags are private and are read through the
 * boolean getters below, each of which compares its raw value to 2.
 */
package im.zego.roomkitcore.config

import com.google.gson.annotations.SerializedName

/**
 * Two defaults differ from 0: defaultRoomMode falls back to 2 and showOpenFileCount to 1, so a
 * response lacking those keys still yields those values.
 */
data class ConfigInfo(

    @SerializedName("allow_use_camera")
    val allowUseCamera: Int = 0,

    @SerializedName("allow_use_mic")
    val allowUseMic: Int = 0,

    @SerializedName("56deebe7c5324ebf9f8b562b1256bd36")
    val cameraEncodeHeight: Int = 0,

    @SerializedName("f8afbd69d917fc9e034efec64c4820e5")
    val cameraEncodeWidth: Int = 0,

    @SerializedName("d907651bc939d40a8b56095c83e8e498")
    private val enableCameraVideoSvcAndroid: Int = 0,

    @SerializedName("2b89b08d12f1f2422429e59bf55d3ab3")
    private val enableHardwareDecodeAndroid: Int = 0,

    @SerializedName("enable_lock_or_unlock_meeting")
    val enableLockOrUnlockMeeting: Int = 0, // 是否允许锁定或解锁会议

    @SerializedName("2fc69f7149c3bbde07044d0b86c49b1d")
    private val enableMediaVideoSvc: Int = 0,

    @SerializedName("5814e00997f9f85228756e0e276804c2")
    private val enableNoiseSuppress: Int = 0,

    @SerializedName("enable_screenshare_watermark")
    val enableScreenShareWatermark: Int = 0,

    @SerializedName("host_control_others_camera_new")
    val hostControlOthersCameraNew: Int = 0, // 主持人是否可控制其他人是否开启摄像头

    @SerializedName("host_control_others_mic")
    val hostControlOthersMic: Int = 0, // 主持人是否可控制其他人是否开启麦克风

    @SerializedName("im_type")
    val imType: Int = 0, // im类型

    @SerializedName("default_room_mode")
    val defaultRoomMode:Int = 2,

    @SerializedName("max_file_size")
    val maxFileSize: Long = 0, // 最大支持的文件大小

    @SerializedName("max_shared_files_count")
    val maxSharedFilesCount: Int = 0, // 最大支持的文件打开个数

    @SerializedName("b341e4522f7ac023f45ab91d8cfa682a")
    val maxSharingScreenResolutionMobile: Int = 0, // 移动端屏幕共享最大分辨率

    @SerializedName("79cc7287924a1d8cef9e4750a915d42d")
    val maxSharingScreenVideoFps: Int = 0, // 屏幕共享最大视频帧率

    @SerializedName("max_sharing_whiteboards_count")
    val maxSharingWhiteboardsCount: Int = 0, // 最大支持的白板共享个数

    @SerializedName("bfd6746193208f2ee9aff44106f6b241")
    val playMediaStreamLayerMobile: Int = 0, // 移动端播放的视频流层级

    @SerializedName("show_im_translate")
    val showIMTranslate: Int = 0, // 是否显示消息翻译的UI

    @SerializedName("allow_on_stage_without_confirmation")
    val allowOnstageWithoutConfirm: Int = 0, // 观众是否允许不经过确认直接上台

    @SerializedName("afc040cbe54774bb0b6f3f554f002b66")
    val trafficControlStrategy: Int = 0, // 流控策略

    @SerializedName("dafeda7e5a67d4e05ade40420409ff40")
    val videoFps: Int = 0, // 视频帧率

    @SerializedName("70c3afc3ca47fc905a81ffb2cedac37c")
    private val streamResourceMode: Int = 0, // 拉流资源模式

    @SerializedName("enable_operate_unique_whiteboard")
    val enableOperateUniqueWhiteBoard: Int =0, // 是否允许操作唯一白板

    @SerializedName("show_open_file_count")
    val showOpenFileCount: Int = 1, //开启的文档数量是否显示

)  {
    // Only the exact value 2 enables a flag; the default 0 or a value of 1 gives false. For
    // example, enableMediaVideoSvc = 1 makes isMediaVideoSvcEnabled false.
    val isMediaVideoSvcEnabled:Boolean get() =  enableMediaVideoSvc == 2 // 开启媒体SVC
    val isNoiseSuppressEnabled:Boolean get() =  enableNoiseSuppress == 2 // 开启降噪
    val isStreamResourceModeEnabled: Boolean get() = streamResourceMode == 2 // 拉流资源模式
    // allowUseCamera and allowUseMic are also public as raw ints; these getters give the same
    // 2-means-on reading of them.
    val isAllowUseCameraEnabled: Boolean get() = allowUseCamera == 2 // 是否允许使用摄像头
    val isAllowUseMicEnabled: Boolean get() = allowUseMic == 2 // 是否允许使用麦克风
    // The Android-specific raw values are private, so these getters are how callers read them.
    val isCameraVideoSvcAndroidEnabled: Boolean get() = enableCameraVideoSvcAndroid == 2 // 开启摄像头SVC
    val isHardwareDecodeAndroidEnabled: Boolean get() = enableHardwareDecodeAndroid == 2 // 开启硬件解码

}
