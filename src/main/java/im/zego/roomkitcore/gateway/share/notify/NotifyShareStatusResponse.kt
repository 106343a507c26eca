/*
 * Reports a share's current state in a room, such as its sheet index and video play state.
 */
package im.zego.roomkitcore.gateway.share.notify

import com.google.gson.annotations.SerializedName

/**
 * sheetIndex is the only var, so it can be updated after parsing.
 */
data class NotifyShareStatusResponse(
    @SerializedName("room_id")
    val roomId: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("sheet_index")
    var sheetIndex: Int?,

    @SerializedName("video_play_state")
    val videoPlayState: Int?,

    @SerializedName("operator_uid")
    val operatorUid: Long?,

    @SerializedName("operator_name")
    val operatorName: String?
) {
    /**
     * Prints every field as name:value, with nulls shown as null.
     */
    override fun toString(): String {
        return "roomId:$roomId, id:$id, sheetIndex:$sheetIndex, videoPlayState:$videoPlayState, operatorUid:$operatorUid, operatorName:$operatorName"
    }
}
