/*
 * Describes a change to a room's share list, naming the operator and the ShareInstanceInfo entries
 * affected.
 */
package im.zego.roomkitcore.gateway.share.notify

import com.google.gson.annotations.SerializedName

import im.zego.roomkitcore.gateway.share.api.ShareInstanceInfo

/**
 * Operator fields default to empty strings, but changeList, delta and reason must be supplied.
 */
data class NotifyShareList(
    @SerializedName("room_id")
    val roomId: String,

    @SerializedName("delta")
    val delta: Int,

    @SerializedName("reason")
    val reason: Int,

    @SerializedName("operator_uid")
    val operatorUid: String = "",

    @SerializedName("operator_name")
    val operatorName: String = "",

    @SerializedName("change_list")
    val changeList: ArrayList<ShareInstanceInfo>
)
