/*
 * Wraps android.util.Log under one fixed tag, with a shared switch that starts false, so nothing
 * is logged until isLog(true) is called.
 */
package com.bralaro.androidbaseframemvvm.common.util

import android.util.Log

import kotlin.jvm.JvmStatic

/**
 * 日志打印 Kotlin
 */
class LogUtil {

    companion object {
        private const val TAG: String = "PullUps"
        private var isLog: Boolean = false

        /**
         * 设置是否启用日志打印
         */
        @JvmStatic
        fun isLog(log: Boolean) {
            isLog = log
        }

        @JvmStatic
        fun d(content: String) {
            // The switch is checked before Log is reached, so a disabled logger does no work.
            if (!isLog) return
            Log.d(TAG, content)
        }

        @JvmStatic
        fun i(content: String) {
            if (!isLog) return
            Log.i(TAG, content)
        }

        @JvmStatic
        fun e(content: String) {
            if (!isLog) return
            Log.e(TAG, content)
        }
    }
}
