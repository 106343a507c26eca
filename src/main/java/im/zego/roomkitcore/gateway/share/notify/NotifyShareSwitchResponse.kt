/*
 * Signals a switch to the share with this id; operator fields default to empty strings.
 */
package im.zego.roomkitcore.gateway.share.notify

import com.google.gson.annotations.SerializedName

data class NotifyShareSwitchResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("operator_uid")
    val operatorUid: String = "",

    @SerializedName("operator_name")
    val operatorName: String = ""
)
