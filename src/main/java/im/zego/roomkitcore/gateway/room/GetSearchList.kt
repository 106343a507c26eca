/*
 * Wraps the JSON list field as a list of SearchedMemberModel search results.
 */
package im.zego.roomkitcore.gateway.room

import com.google.gson.annotations.SerializedName

data class GetSearchList(
    @SerializedName("list") val searchedMemberList: List<SearchedMemberModel>
)
