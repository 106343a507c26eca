/*
 * Carries the settings for joining a conference, mapped by Gson to snake_case JSON keys. Every
 * field is a mutable var with a default, so an instance can be built empty and filled one field at
 * a time.
 */
package im.zego.roomkitcore.gateway.meeting.api

import com.google.gson.annotations.SerializedName

/**
 * Any field left unset keeps its default: 1 for role and reconnect, 0 for the ids, empty for the
 * strings.
 */
data class AttendConferenceSetting(
        @SerializedName("pid")
        var pid: Int = 0,
        @SerializedName("room_id")
        var roomID: String = "",
        @SerializedName("uid")
        var userID: Long = 0,
        @SerializedName("nick_name")
        var userName: String = "",
        @SerializedName("role")
        var role: Int = 1,
        @SerializedName("reconnect")
        var reconnect: Int = 1,
        @SerializedName("secret_id")
        var secretID: Long = 0,
        @SerializedName("sdk_token")
        var sdkToken: String = "",
        @SerializedName("avatar")
        var avatar: String = "",
        @SerializedName("icon")
        var icon: String = ""
)
