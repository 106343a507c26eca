/*
 * Holds one shared item as read from JSON, each field bound to its snake_case key. Only id is
 * non-null; type falls back to ShareType.UNKNOWN's value when built in Kotlin without one.
 */
package im.zego.roomkitcore.gateway.share.api

import com.google.gson.annotations.SerializedName

import im.zego.roomkitcore.share.model.ShareType

data class ShareInstanceInfo(
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String?,

    @SerializedName("type")
    val type: Int = ShareType.UNKNOWN.typeValue,

    @SerializedName("create_time")
    val createTime: Long?,

    @SerializedName("creator_id")
    val creatorId: Long?,

    @SerializedName("creator_name")
    val creatorName: String?,

    @SerializedName("meta_data")
    val metaData: String?,

    @SerializedName("sheet_index")
    val sheetIndex: Int?,

    @SerializedName("video_play_state")
    val videoPlayState: Int?
)
