/*
 * Carries one stream update for a user in a room, with the stream type and operation kept as raw
 * integer codes.
 */
package im.zego.roomkitcore.gateway.room

import com.google.gson.annotations.SerializedName

data class UpdateStreamModel(
        @SerializedName("room_id") val room_id: String,
        @SerializedName("uid") val uid: Long,
        @SerializedName("stream_type") val stream_type: Int,
        @SerializedName("stream_id") val stream_id: String,
        @SerializedName("op") val op: Int
)
