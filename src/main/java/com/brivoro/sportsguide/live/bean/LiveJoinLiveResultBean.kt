/*
 * Holds the result of joining a live session: room, teacher, schedule and enrollment counts. Times
 * stay as strings and statuses as raw Ints, with no parsing here.
 */
package com.brivoro.sportsguide.live.bean

data class LiveJoinLiveResultBean(
    val cover: String,
    val endTime: String,
    val enrollNum: Int,
    val enrollStatus: Int,
    val gmtCreate: String,
    val id: String,
    val maxNum: Int,
    val roomId: String,
    val roomName: String,
    val startTime: String,
    val status: Int,
    val teacherId: String,
    val teacherImgs: String,
    val teacherName: String,
    val watch: Int,
    val watchNum: Int
)
