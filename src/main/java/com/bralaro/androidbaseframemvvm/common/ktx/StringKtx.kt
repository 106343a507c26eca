/*
 * String helpers for taking one segment around a separator, masking an inclusive range of
 * characters, and parsing a formatted time through DateUtils.
 */
package com.bralaro.androidbaseframemvvm.common.ktx

import com.bralaro.androidbaseframemvvm.base.utils.DateUtils
import com.bralaro.androidbaseframemvvm.common.util.LogUtil

/**
 * 按分隔字符截取字符串
 *
 * @param char  分隔字符
 * @param index 分割后取第几段
 * @param getLast 为true时取第一个分隔字符之后的全部内容
 */

fun String.getInterceptString(char: String, index: Int = 0, getLast: Boolean = false): String {
    LogUtil.d("getInterceptString  strChar = $char")
    val array = split(char)
    var str = ""
    // A missing segment yields an empty string; e.g. "a-b-c" with "-" and index 1 gives b, and
    // index 5 gives "".
    if (array.size > index) {
        str = if (getLast) {
            // Returns everything after the first separator, skipping only one character past it;
            // "a-b-c" gives b-c, "a::b" with "::" gives :b, and a missing separator returns the
            // whole string.
            substring(indexOf(char) + 1)
        } else {
            array[index]
        }
    }
    return str
}

/**
 * 将str中的内容从start到end处替换成*
 * 例如 1345678228 转换为 134****228
 *
 * @param char 替换字符
 * @param start 开始
 * @param end 结束
 */

fun String.showSpecialCharacters(
    start: Int,
    end: Int,
    char: String = "*"
): String {
    // The range is inclusive: "1345678228" with start 3 and end 6 gives 134****228; if start is
    // greater than end, nothing is replaced.
    if (start < 0 || this.length <= end || this.isEmpty()) {
        return this
    }
    val sb = StringBuilder()
    val len = this.length
    for (i in 0 until len) {
        if (i in start..end) {
            sb.append(char)
        } else {
            sb.append(this[i])
        }
    }
    return sb.toString()
}

/**
 * Returns whatever DateUtils.getDateStringToDate gives, so the result may be null.
 */
fun String.timeFormatToTimestamp(format: String = "yyyy-MM-dd HH:mm:ss"): Long? {
    return DateUtils.getDateStringToDate(this, format)
}
