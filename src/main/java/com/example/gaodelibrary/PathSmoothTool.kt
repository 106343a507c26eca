/*
 * Smooths a recorded map track in three passes. pathOptimize first drops points that lie too far
 * off the line between their neighbours, then runs kalmanSmooth intensity times, then thins the
 * result with an iterative Douglas-Peucker pass. Every distance comes from distanceToLine, which
 * projects points to metres around one end of the segment.
 */
package com.example.gaodelibrary

import com.amap.api.maps.model.LatLng
import kotlin.math.cos
import kotlin.math.hypot

/**
 * 轨迹平滑：去掉偏离前后两点连线过远的噪点，按 [intensity] 次卡尔曼平滑，再抽稀掉几乎共线的点
 */
class PathSmoothTool {

    /**
     * 卡尔曼平滑的次数
     */
    var intensity = 3

    fun pathOptimize(originList: List<LatLng>): List<LatLng> {
        // With two points or fewer there is nothing to drop, so the input is returned unchanged.
        if (originList.size <= 2) return originList
        var list = reduceNoisePoint(originList)
        repeat(intensity) { list = kalmanSmooth(list) }
        return reduceVertical(list)
    }

    private fun reduceNoisePoint(list: List<LatLng>): List<LatLng> {
        val result = arrayListOf(list.first())
        for (i in 1 until list.size - 1) {
            // Each middle point is measured against the last point kept so far and the next
            // original point. A point 10 m or more off that segment is dropped.
            if (distanceToLine(list[i], result.last(), list[i + 1]) < NOISE_DISTANCE) {
                result.add(list[i])
            }
        }
        result.add(list.last())
        return result
    }

    /**
     * 以前一个平滑点为预测、当前点为测量做一次卡尔曼滤波，首点不变
     */
    private fun kalmanSmooth(list: List<LatLng>): List<LatLng> {
        val result = arrayListOf(list.first())
        var variance = 1.0
        for (i in 1 until list.size) {
            val last = result.last()
            val predict = variance + PROCESS_NOISE
            // With both noises at 1.0 and variance starting at 1.0, the first step gives predict
            // 2, gain 0.667 and variance 0.667. The next gives predict 1.667 and gain 0.625, and
            // the gain then settles near 0.618.
            val gain = predict / (predict + MEASURE_NOISE)
            variance = (1 - gain) * predict
            result.add(
                LatLng(
                    last.latitude + gain * (list[i].latitude - last.latitude),
                    last.longitude + gain * (list[i].longitude - last.longitude)
                )
            )
        }
        return result
    }

    /**
     * Douglas-Peucker 抽稀
     */
    private fun reduceVertical(list: List<LatLng>): List<LatLng> {
        val keep = BooleanArray(list.size)
        keep[0] = true
        keep[list.size - 1] = true
        val stack = ArrayDeque<Pair<Int, Int>>()
        // Each stacked pair is a span whose inner points are still undecided; the stack takes the
        // place of recursion.
        stack.addLast(0 to list.size - 1)
        while (stack.isNotEmpty()) {
            val (start, end) = stack.removeLast()
            var maxDistance = 0.0
            var index = -1
            for (i in start + 1 until end) {
                val d = distanceToLine(list[i], list[start], list[end])
                if (d > maxDistance) {
                    maxDistance = d
                    index = i
                }
            }
            // A span with no inner point, or whose farthest point is within 0.3 m of its chord,
            // keeps only its two ends.
            if (index != -1 && maxDistance > REDUCE_DISTANCE) {
                keep[index] = true
                stack.addLast(start to index)
                stack.addLast(index to end)
            }
        }
        return list.filterIndexed { i, _ -> keep[i] }
    }

    /**
     * [p] 到线段 [a]-[b] 的距离（米），以 [a] 为原点投影到平面上计算
     */
    private fun distanceToLine(p: LatLng, a: LatLng, b: LatLng): Double {
        val metrePerLat = 111320.0
        // A degree of longitude shrinks with the cosine of the latitude, for example to about
        // 55660 m at 60°.
        val metrePerLng = 111320.0 * cos(Math.toRadians(a.latitude))
        val px = (p.longitude - a.longitude) * metrePerLng
        val py = (p.latitude - a.latitude) * metrePerLat
        val bx = (b.longitude - a.longitude) * metrePerLng
        val by = (b.latitude - a.latitude) * metrePerLat
        val lengthSquared = bx * bx + by * by
        if (lengthSquared == 0.0) return hypot(px, py)
        // t is clamped to 0..1 so that the nearest point lies on the segment, not on its extended
        // line.
        val t = ((px * bx + py * by) / lengthSquared).coerceIn(0.0, 1.0)
        return hypot(px - t * bx, py - t * by)
    }

    companion object {
        // 噪点阈值（米）：偏离前后连线超过它的点被去掉
        private const val NOISE_DISTANCE = 10.0
        // 抽稀阈值（米）：离首尾连线不超过它的点被去掉
        private const val REDUCE_DISTANCE = 0.3
        // 平滑时过程噪声与测量噪声之比决定跟随程度，相等时每步约向测量值靠拢六成
        private const val PROCESS_NOISE = 1.0
        private const val MEASURE_NOISE = 1.0
    }
}
