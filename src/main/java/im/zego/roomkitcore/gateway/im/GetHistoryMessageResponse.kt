/*
 * Gson model for a history-message reply; messages is null when the "msgs" key is missing.
 */
package im.zego.roomkitcore.gateway.im

import com.google.gson.annotations.SerializedName

data class GetHistoryMessageResponse(
    @SerializedName("msgs")
    val messages: List<HistoryMessageResponse>?
)
