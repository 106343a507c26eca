/*
 * Gson-mapped description of one downloadable layout resource; each field has a Kotlin default, so
 * building it without arguments gives id, tag and version zero and type "layout".
 */
package im.zego.roomkitcore.gateway.meeting.api

import com.google.gson.annotations.SerializedName

data class UILayoutDownloadModel(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("path")
    val path: String = "",
    @SerializedName("type")
    val type: String = "layout",
    @SerializedName("tag")
    val tag: Int = 0,
    @SerializedName("version")
    val version: Int = 0
)
