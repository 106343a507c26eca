/*
 * Holds one nullable uid for Gson, so an absent key reads as null and still fits the Kotlin type.
 */
package im.zego.roomkitcore.gateway.im

import com.google.gson.annotations.SerializedName

data class TencentUserSigModel (
    @SerializedName("uid") val uid: Long? // 用户 ID
)
