/*
 * Gson-mapped log settings: folder and verbose flag, empty and off by default.
 */
package im.zego.roomkitcore.gateway.base

import com.google.gson.annotations.SerializedName

data class GatewayConfigLogModel constructor(
    @SerializedName("folder") var folder: String = "",
    @SerializedName("enable_verbose") var enable_verbose: Boolean = false,
)
