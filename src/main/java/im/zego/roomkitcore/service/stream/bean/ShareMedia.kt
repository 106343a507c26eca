/*
 * Gson wrapper that nests a MediaState under the JSON key "shareMedia".
 */
package im.zego.roomkitcore.service.stream.bean

import com.google.gson.annotations.SerializedName

public data class ShareMedia(
    @SerializedName("shareMedia")
    val shareMedia: MediaState
)
