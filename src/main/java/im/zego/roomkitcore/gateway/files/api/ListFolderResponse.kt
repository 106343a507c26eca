/*
 * Gson model for a folder-listing reply, holding a count and an optional list of entries that
 * toFileInfoList turns into SharedFileInfo objects.
 */
package im.zego.roomkitcore.gateway.files.api

import com.google.gson.annotations.SerializedName

import im.zego.roomkitcore.clouddisk.SharedFileInfo

data class ListFolderResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("list")
    val fileList: List<FolderOrFileInfo>?
) {
    /**
     * Returns an empty list, never null, when the list is absent or empty. Otherwise it returns
     * one converted item per entry, in the same order.
     */
    fun  toFileInfoList() : ArrayList<SharedFileInfo>? {
        val info = ArrayList<SharedFileInfo>()
        if (!fileList.isNullOrEmpty()) {
            for (item in fileList) {
                info.add(item.toSharedFileInfo())
            }
        }
        return info
    }
}
