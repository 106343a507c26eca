/*
 * Gson model whose single field takes the string under the "longurl" JSON key.
 */
package im.zego.roomkitcore.gateway.im

import com.google.gson.annotations.SerializedName

data class LongImgUrlResponse(
    @SerializedName("longurl")
    val longurl: String
)
