/*
 * Holds the plugins array from a Gson response as raw, unparsed JsonObject entries.
 */
package im.zego.roomkitcore.gateway.plugin.api

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class GetPluginListResponse(
    @SerializedName("plugins") val pluginsArray: Array<JsonObject>
)
