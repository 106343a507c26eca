package com.brivoro.sportsguide.utils.exts

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * @param timeStr 原始时间 格式为 yyyy-MM-dd HH:mm:ss
 * @param resultFormat 结果格式
 * */
fun Any.formatAllTime(timeStr: String?, resultFormat:String? = "yyyy-MM-dd HH:mm:ss"):String{
    // A null or empty input gives "" and no parse is attempted.
    if(timeStr.isNullOrEmpty()){
        return  ""
    }
    var formatResult = SimpleDateFormat(resultFormat)
    // The output is rendered in GMT+8, and the parse below uses the default zone, so the printed
    // time can shift when the device zone differs.
    formatResult.timeZone = TimeZone.getTimeZone("GMT+8")
    var resultStr = ""
    try {
        val formatT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // Input must match yyyy-MM-dd HH:mm:ss; on a parse failure the trace is printed and "" is
        // returned.
        val date = formatT.parse(timeStr)
        resultStr = formatResult.format(date)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return resultStr
}

/**
 *格式化数字
 *
 *@param value 数字
 *@param format 格式化格式
 */
fun Any.formatNumber(value:Double?, format: DecimalFormat = DecimalFormat("#0.00")):String{
    val  formatvalue:Double =  (value?:0.0)
    return     format.format(formatvalue)
}

/**
 *格式化数字
 *
 *@param parseValue 数字str
 *@param format 格式化格式
 */
fun Any.formatNumber(parseValue:String?, format: DecimalFormat = DecimalFormat("#0.00")):String{
    if( parseValue.isNullOrEmpty()){
        return  ""
    }
    // Text that is not a number formats as zero, e.g. "abc" gives "0.00" with the default pattern.
    val  value:Double? =  parseValue?.toDoubleOrNull()
    val  formatvalue:Double =  (value?:0.0)
    return     format.format(formatvalue)
}

/**
 *格式化钱 （¥）
 *
 *@param value 金钱
 *@param format 格式化格式
 */
fun Any.formatMoney(value:Double?, format: DecimalFormat = DecimalFormat("#0.00")):String{
    // A null value is shown as ¥0.00 with the default pattern.
    val  formatvalue:Double =  (value?:0.0)
    return   "¥${format.format(formatvalue)}"
}
