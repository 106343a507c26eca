/*
 * Response giving the current share's ID with its sequence number seq.
 */
package im.zego.roomkitcore.gateway.share.api

import com.google.gson.annotations.SerializedName

data class GetCurrentShareResponse(
    @SerializedName("seq") val seq: Int,
    @SerializedName("id") val id: String,
)
