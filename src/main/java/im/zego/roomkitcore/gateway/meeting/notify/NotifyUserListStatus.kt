/*
 * Gson model for a batch of user updates, with each entry parsed as an UpdateUser and the online
 * count read from online_num.
 */
package im.zego.roomkitcore.gateway.meeting.notify

import com.google.gson.annotations.SerializedName

data class NotifyUserListStatus(
    @SerializedName("users") val users: List<UpdateUser>,
    @SerializedName("online_num") val onLineNum: Int
)
