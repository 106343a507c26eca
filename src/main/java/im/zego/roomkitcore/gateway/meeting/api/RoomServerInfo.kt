/*
 * Gson holder for the room ID the server returns, empty when absent.
 */
package im.zego.roomkitcore.gateway.meeting.api

import com.google.gson.annotations.SerializedName

data class RoomServerInfo(
    /** 服务器返回的 RoomID */
    @SerializedName("server_room_id")
    val serverRoomID: String = "",
)
