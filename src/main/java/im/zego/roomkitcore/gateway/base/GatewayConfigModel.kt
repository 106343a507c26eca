/*
 * Gateway configuration mapped by Gson to snake_case keys, with log settings nested as an object;
 * all fields have defaults, so it builds with no arguments and is adjusted through var properties.
 */
package im.zego.roomkitcore.gateway.base

import com.google.gson.annotations.SerializedName

import im.zego.roomkitcore.constants.CoreConstants

data class GatewayConfigModel constructor(
    @SerializedName("app_version") var app_version: String = "",
    @SerializedName("data_folder") var data_folder: String = "",
    @SerializedName("client_mode") var client_mode: Int = CoreConstants.CLIENT_MODE_NORMAL,
    @SerializedName("log") var log: GatewayConfigLogModel = GatewayConfigLogModel(),
    @SerializedName("env_type") var env_type: Int = 1,
    @SerializedName("domain_url") var domain_url: String = "",
    @SerializedName("express_istest") var expressIsTest: Boolean = false,
)
