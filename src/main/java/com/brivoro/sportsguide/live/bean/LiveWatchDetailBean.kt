/*
 * Holds one live room's details in an immutable data class whose time fields stay unparsed
 * Strings, which leaves parsing and comparing them to callers.
 */
package com.brivoro.sportsguide.live.bean

data class LiveWatchDetailBean(
    val cover: String,
    val endTime: String,
    val gmtCreate: String,
    val id: String,
    val joinTime: String,
    val lastTime: String,
    val maxNum: Int,
    val roomId: String,
    val roomName: String,
    val startTime: String,
    val status: Int,
    val teacherId: String,
    val teacherName: String,
    val watch: Int,
    val watchNum: Int
)
