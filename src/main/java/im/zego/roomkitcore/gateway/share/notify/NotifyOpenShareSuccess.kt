/*
 * Notice of which user opened which share, using snake_case JSON keys.
 */
package im.zego.roomkitcore.gateway.share.notify

import com.google.gson.annotations.SerializedName

data class NotifyOpenShareSuccess(
    @SerializedName("from_user_id")
    val fromUserId: String = "",
    @SerializedName("share_id")
    val shareId: String = ""
)
