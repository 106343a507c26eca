/*
 * Formats durations as zero-padded clock text, and every variant passes through
 * hmsTimeFormatterBySecond2.
 */
package com.bralaro.androidbaseframemvvm.common.util

import java.util.Locale

/**
 * 时长格式化
 */
object Timer {

    /**
     * 毫秒 -> "HH:mm:ss"
     */
    fun hmsTimeFormatter(millis: Long): String = hmsTimeFormatterBySecond2(millis / 1000, true)

    /**
     * 毫秒 -> "mm:ss"，超过一小时为 "HH:mm:ss"
     */
    fun hmsTimeFormatter2(millis: Long): String = hmsTimeFormatterBySecond2(millis / 1000)

    /**
     * 秒 -> "HH:mm:ss"
     */
    fun hmsTimeFormatterBySecond(second: Int): String = hmsTimeFormatterBySecond2(second.toLong(), true)

    /**
     * 秒 -> "mm:ss"，超过一小时（或 [withHour]）为 "HH:mm:ss"；空值为 "00:00"
     */
    fun hmsTimeFormatterBySecond2(second: Long?, withHour: Boolean = false): String {
        // Null and negative input both become 0, so without hours they print "00:00".
        val total = (second ?: 0L).coerceAtLeast(0L)
        val hour = total / 3600
        val minute = total % 3600 / 60
        val sec = total % 60
        // 3725 s is 1 h, 2 min and 5 s, so it prints "01:02:05". 125 s without withHour prints
        // "02:05". %02d sets only a minimum width, so 100 hours prints three digits.
        return if (withHour || hour > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, sec)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minute, sec)
        }
    }
}
