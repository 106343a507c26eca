/*
 * Lists video play states, each keyed by an integer code, and fromType turns a code back into a
 * constant.
 */
package im.zego.roomkitcore.share.model

/**
 * 视频播放状态
 */
public enum class ShareVideoPlayState(public val state: Int) {

    /**
     * 视频播放状态 None
     */
    NONE(0),

    /**
     * 视频播放状态 Stop
     */
    STOP(1),

    /**
     * 视频播放状态 Playing
     */
    PLAYING(2),

    /**
     * 视频播放状态 Pause
     */
    PAUSE(3);

    public fun isStop(): Boolean {
        return this == STOP
    }

    public fun isPlaying(): Boolean {
        return this == PLAYING
    }

    public fun isPause(): Boolean {
        return this == PAUSE
    }

    companion object {
        /**
         * Codes 0, 1 and 2 map directly. Any other value, for example 3, 7 or -1, yields PAUSE, so
         * an unrecognised code never becomes NONE.
         */
        public fun fromType(state: Int): ShareVideoPlayState {
            return when (state) {
                0 -> NONE
                1 -> STOP
                2 -> PLAYING
                else -> PAUSE
            }
        }
    }
}
