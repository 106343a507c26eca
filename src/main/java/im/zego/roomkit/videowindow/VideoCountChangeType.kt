/*
 * Describes how a change in the number of video participants is detected; the constructor number
 * is not stored, so fromValue holds the only int-to-constant mapping.
 */
package im.zego.roomkit.videowindow

internal enum class VideoCountChangeType(type: Int) {
    /**
     * 人数不变
     */
    NOT_CHANGE(1),

    /**
     * 根据摄像头、麦克风开关来判断人数是否有变化
     */
    CHANGE_BY_CAMERA_MIC_STATUS(2),

    /**
     * 根据 onStage 用户列表来判断人数是否有变化
     */
    CHANGE_BY_ON_STAGE(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): VideoCountChangeType {
            // Any unknown number, for example 0 or 7, falls back to CHANGE_BY_CAMERA_MIC_STATUS.
            return when (value) {
                1 -> NOT_CHANGE
                2 -> CHANGE_BY_CAMERA_MIC_STATUS
                3 -> CHANGE_BY_ON_STAGE
                else -> CHANGE_BY_CAMERA_MIC_STATUS
            }
        }
    }
}
