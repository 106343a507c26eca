/*
 * Gson decodes a withdraw notice into this type, reading the JSON key msg_seq into seq beside the
 * user and operator fields.
 */
package im.zego.roomkitcore.gateway.im

import com.google.gson.annotations.SerializedName

data class NotifyWithdrawMessage (
    @SerializedName("uid") val userID: Long,
    @SerializedName("msg_seq") val seq: Int,
    @SerializedName("operator_uid") val operatorUserID: Long,
    @SerializedName("operator_name") val operatorUserName: String
)
