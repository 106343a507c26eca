/*
 * Keeps one running position estimate. The first fix is taken as it is, with variance accuracy²,
 * and each later fix first grows the variance by elapsed seconds × speed² and is then blended in
 * by the gain.
 */
package com.example.gaodelibrary.kalman

/**
 * GPS 点的卡尔曼滤波：位置的不确定度随时间按速度增长，每个新点按增益向测量值靠拢。
 * [accuracy] 为测量误差（米），速度低于 [minSpeed] 时按 [minSpeed] 估计过程噪声。
 */
class KalmanFilter(
    private val accuracy: Float = 10f,
    private val minSpeed: Float = 1f
) {
    private var latitude = 0.0
    private var longitude = 0.0
    private var lastTime = 0L

    /**
     * 位置方差（米²），负数表示尚未初始化
     */
    private var variance = -1.0

    fun onLocationUpdate(data: GPSSingleData): GPSSingleData {
        val measureVariance = (accuracy * accuracy).toDouble()
        if (variance < 0) {
            latitude = data.latitude
            longitude = data.longitude
            lastTime = data.time
            variance = measureVariance
            return data
        }
        val dt = data.time - lastTime
        if (dt > 0) {
            val q = maxOf(data.speed, minSpeed)
            // dt is in milliseconds, so dividing by 1000 gives seconds. For example, with accuracy
            // 10 the variance starts at 100; after 1000 ms below minSpeed it becomes 101, the gain
            // is 101/201 ≈ 0.50, and the variance drops to about 50.2.
            variance += dt * q * q / 1000.0
            lastTime = data.time
        }
        val gain = variance / (variance + measureVariance)
        latitude += gain * (data.latitude - latitude)
        longitude += gain * (data.longitude - longitude)
        variance *= 1 - gain
        return GPSSingleData(data.speed, longitude, latitude, data.time)
    }
}
