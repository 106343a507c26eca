package com.brivoro.sportsguide.sporty.bean

/**
 * Description : 运动轨迹
 */
data class SportyTrackBean(
    val isPause: Int,
    val latitude: Double,
    val longitude: Double
)
