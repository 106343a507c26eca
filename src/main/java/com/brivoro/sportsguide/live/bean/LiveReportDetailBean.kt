/*
 * Holds a live room's report detail: host, room name and password, string times and two integer
 * statuses.
 */
package com.brivoro.sportsguide.live.bean

data class LiveReportDetailBean(
    val endTime: String,
    val headImg: String,
    val liveStatus: Int,
    val nickName: String,
    val roomId: String,
    val roomName: String,
    val roomPwd: String,
    val startTime: String,
    val status: Int
)
