/*
 * Carries the data needed to join a room; only sdkToken and userName are var and can be
 * reassigned.
 */
package com.brivoro.sportsguide.live.bean

data class JoinRoomBean(
    val roomId: String,
    var sdkToken: String,
    var userName: String,
    val avatarUrl: String,
    val customIconUrl: String,
    val beginTimestamp: Long,
    val endTimestamp: Long
)
