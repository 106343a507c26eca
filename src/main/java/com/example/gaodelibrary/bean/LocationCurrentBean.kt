package com.example.gaodelibrary.bean

/**
 * 一次滤波后的定位
 */
data class LocationCurrentBean(
    val latitude: Double,
    val longitude: Double,
    val speed: Float,
    val accuracy: Float,
    val time: Long
)
