/*
 * Wraps the Gson-mapped list of layout download entries and picks out the first entry that carries
 * a usable file path.
 */
package im.zego.roomkitcore.gateway.meeting.api

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

data class UILayoutResponse(
    @SerializedName("list")
    val downloadList: List<UILayoutDownloadModel>
) {
    /**
     * Scans the entries in list order and returns the first path that is not null or empty, so
     * paths "" then "b" give "b"; it returns null when the list is null or no entry has a path.
     */
    fun getJsonPath(): String? {
        if (downloadList == null) {
            return null
        }

        for (model in downloadList) {
            if (!TextUtils.isEmpty(model.path)) {
                return model.path
            }
        }
        return null
    }
}
