/*
 * Gson root whose "data" key holds ShareMedia, so MediaState is reached through data.shareMedia.
 */
package im.zego.roomkitcore.service.stream.bean

import com.google.gson.annotations.SerializedName

public data class StreamExtraData(
    @SerializedName("data")
    val data: ShareMedia
)
