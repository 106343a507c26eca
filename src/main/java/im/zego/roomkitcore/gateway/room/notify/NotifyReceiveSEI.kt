/*
 * Holds SEI payload text received on a stream; its seiData key is camelCase, unlike stream_id.
 */
package im.zego.roomkitcore.gateway.room.notify

import com.google.gson.annotations.SerializedName

data class NotifyReceiveSEI(
        @SerializedName("stream_id") val streamID: String,
        @SerializedName("seiData") val seiData: String,
)
