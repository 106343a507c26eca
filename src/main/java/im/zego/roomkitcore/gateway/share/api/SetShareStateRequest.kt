/*
 * Request setting the state of the share with this id; sheet index and video play state are
 * optional.
 */
package im.zego.roomkitcore.gateway.share.api

import com.google.gson.annotations.SerializedName

data class SetShareStateRequest(
    @SerializedName("id") val id: String,
    @SerializedName("sheet_index") val sheetIndex: Int?,
    @SerializedName("video_play_state") val videoPlayState: Int?,
)
