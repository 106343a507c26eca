/*
 * Formats a Double as text rounded half-up to two decimals.
 */
package com.bralaro.androidbaseframemvvm.common.ktx

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 获取小数点保留两位数
 */

fun Double.getFloatNoMoreThanTwoDigits(): String {
    val b = BigDecimal(this.toString())
    // E.g. 2.345 becomes 2.35 and prints as 2.35; 3.0 prints as 3.00.
    val bb = b.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    val df = DecimalFormat("0.00#")
    return df.format(bb)
}
