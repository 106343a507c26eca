/*
 * Provides string helpers for log output: padding text with spaces to a fixed width, and
 * pretty-printing JSON with two-space indentation.
 */
package com.wj.android.okhttp

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 日志拦截器扩展：调整固定长度
 * [maxLength] 最大长度
 * @return 调整后的字符串
 */
internal fun String.fixLength(maxLength: Int): String {
    // Pads only when shorter, so "ab" with maxLength 4 becomes "ab  "; longer text comes back
    // unchanged.
    return if (length < maxLength) {
        val sb = StringBuilder(this)
        (0 until (maxLength - length)).forEach { _ -> sb.append(" ") }
        sb.toString()
    } else {
        this
    }
}

/**
 * 字符串扩展：JSON格式化
 * @return JSON格式化后的结果
 */
internal fun String?.jsonFormat(): String {
    val value: String = this ?: ""
    val valueString = value.trim()
    try {
        return when {
            // The first non-blank character chooses object or array parsing; any other text yields
            // "".
            valueString.startsWith("{") -> {
                val jsonObject = JSONObject(valueString)
                jsonObject.toString(2)
            }
            valueString.startsWith("[") -> {
                val jsonArray = JSONArray(valueString)
                jsonArray.toString(2)
            }
            else -> ""
        }
    } catch (e: JSONException) {
    }
    // Reached when parsing throws JSONException.
    return ""
}
