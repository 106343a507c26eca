/*
 * Request body for creating a share; sheet index and video play state are nullable, while type and
 * meta data are required.
 */
package im.zego.roomkitcore.gateway.share.api

import com.google.gson.annotations.SerializedName

data class CreateShareRequest(
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: Int,
    @SerializedName("sheet_index") val sheetIndex: Int?,
    @SerializedName("video_play_state") val videoPlayState: Int?,
    @SerializedName("meta_data") val metaData: String,
)
