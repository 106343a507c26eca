/*
 * Holds the single conference_type integer from a report push payload.
 */
package im.zego.roomkitcore.v0.bean

import com.google.gson.annotations.SerializedName

data class ZLReportPushMessage(
    @SerializedName("conference_type")
    val conferenceType: Int
)
