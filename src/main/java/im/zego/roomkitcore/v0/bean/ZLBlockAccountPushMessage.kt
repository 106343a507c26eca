/*
 * Carries a block-account push payload, with Gson mapping snake_case JSON keys to its fields. Only
 * endTime and blockReason are nullable.
 */
package im.zego.roomkitcore.v0.bean

import com.google.gson.annotations.SerializedName

data class ZLBlockAccountPushMessage(
    @SerializedName("end_time")
    val endTime: String? = null,
    @SerializedName("end_timestamp")
    val endTimestamp: Long,
    @SerializedName("block_type")
    val blockType: Int,
    @SerializedName("reason")
    val blockReason: String? = null
)
