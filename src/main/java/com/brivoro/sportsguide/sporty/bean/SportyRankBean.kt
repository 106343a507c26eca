/*
 * Holds one rank entry as strings; asecond, calorie, speed, times and walk may be null.
 */
package com.brivoro.sportsguide.sporty.bean

data class SportyRankBean(
    val asecond: String?,
    val calorie: String?,
    val headImg: String,
    val kilometers: String,
    val nickName: String,
    val speed: String?,
    val times: String?,
    val uid: String,
    val walk: String?
)
