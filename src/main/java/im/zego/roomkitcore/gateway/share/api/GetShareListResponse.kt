/*
 * Response wrapping the list of share instances under share_list.
 */
package im.zego.roomkitcore.gateway.share.api

import com.google.gson.annotations.SerializedName

data class GetShareListResponse(
    @SerializedName("share_list") val shareList: List<ShareInstanceInfo>,

)
