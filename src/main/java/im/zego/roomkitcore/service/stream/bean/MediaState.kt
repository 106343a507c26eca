/*
 * Gson model pairing an integer play state with the float read from "video_play_ratio".
 */
package im.zego.roomkitcore.service.stream.bean

import com.google.gson.annotations.SerializedName

public data class MediaState(
    @SerializedName("video_play_state")
    val state: Int,
    @SerializedName("video_play_ratio")
    val currentTimeInSecond: Float
)
