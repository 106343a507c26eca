package com.bralaro.androidbaseframemvvm.base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date formatting and parsing in the device's time zone.
 */
object DateUtils {

    /**
     * Formats [milliseconds] with [dateFormat]; null gives "".
     */
    fun getDateFormatString(milliseconds: Long?, dateFormat: String): String {
        milliseconds ?: return ""
        // SimpleDateFormat isn't thread-safe, so each call makes its own.
        return SimpleDateFormat(dateFormat, Locale.getDefault()).format(milliseconds)
    }

    /**
     * Parses [dateString] with [dateFormat] into milliseconds; null when it doesn't parse.
     */
    fun getDateStringToDate(dateString: String, dateFormat: String): Long? = try {
        // parse reads from the start and may ignore trailing text; only an unparseable start gives
        // null.
        SimpleDateFormat(dateFormat, Locale.getDefault()).parse(dateString)?.time
    } catch (e: ParseException) {
        null
    }

    /**
     * A duration in milliseconds as HH:mm:ss.
     */
    fun getGapTime(time: Long): String {
        val seconds = time / 1000
        // 3725000 ms is 3725 s, which gives 01:02:05. Hours aren't capped at 24, and a negative
        // duration prints minus signs.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /**
     * A file name from [prefix] and the current time, e.g. CMP_20240101123059123.
     */
    fun getCreateFileName(prefix: String): String =
        prefix + SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(System.currentTimeMillis())
}
