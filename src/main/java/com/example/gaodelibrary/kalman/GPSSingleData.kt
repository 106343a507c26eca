package com.example.gaodelibrary.kalman

import java.io.Serializable

/**
 * 一个 GPS 点：速度（米/秒）、经纬度与时间（毫秒）
 */
data class GPSSingleData(
    val speed: Float,
    val longitude: Double,
    val latitude: Double,
    val time: Long
) : Serializable
