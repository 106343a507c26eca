package im.zego.roomkit.customjsonui

import com.google.gson.annotations.SerializedName

data class Rules(
    val screen_rotate_type: Int, // 1 固定横屏 2 固定竖屏 3 用户可以旋转屏幕
    val screen_default_direction: Int, // 1 home 键右置的横屏 2 home 键下置的横屏 3 竖屏
    @SerializedName("video_link_type")
    val video_link_type: Int, // 1 不开视频连麦 2 开视频连麦自由模式 3 开视频连麦举手模式
    val enable_all_user_control: Int = 2, // 1 关闭主持人静音所有人的权限 2 打开主持人静音所有人的权限
    val assistant_permission: Int = 2, // 1 关闭助理权限 2 打开助理权限
    val enable_user_preview_video: Int = 2 // 1 关闭成员自己预览摄像头权限 2 打开成员自己预览摄像头权限
) {
    /**
     * Any value other than 1, including unknown codes, counts as enabled.
     */
    fun isEnableUserPreviewVideo(): Boolean {
        return enable_user_preview_video != 1
    }

    /**
     * Only code 3, hand-raise mode, shows raise hand; codes 1 and 2 do not.
     */
    fun isShowRaiseHand(): Boolean {
        return video_link_type == 3
    }

    /**
     * Only type 3 lets the user rotate; 1 and 2 fix the orientation.
     */
    fun isUserRotating(): Boolean {
        return screen_rotate_type == 3
    }
}
