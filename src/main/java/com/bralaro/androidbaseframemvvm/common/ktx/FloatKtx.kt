/*
 * Float version of the Double formatter, rounding half-up to two decimals starting from the
 * float's shortest decimal string.
 */
package com.bralaro.androidbaseframemvvm.common.ktx

import java.math.BigDecimal
import java.text.DecimalFormat

fun Float.getFloatNoMoreThanTwoDigits(): String {
    val b = BigDecimal(this.toString())
    val bb = b.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    val df = DecimalFormat("0.00#")
    return df.format(bb)
}
