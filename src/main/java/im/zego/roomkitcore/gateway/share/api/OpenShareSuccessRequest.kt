/*
 * Request reporting that a share opened successfully for a target user.
 */
package im.zego.roomkitcore.gateway.share.api

import com.google.gson.annotations.SerializedName

data class OpenShareSuccessRequest(
    @SerializedName("target_user_id") val targetUserId: String,
    @SerializedName("share_id") val shareId: String
)
