/*
 * Holds the storage key of the current sport session as shared mutable state and derives its
 * temporary track key from it. Also checks, or asks the system for, the app's exemption from
 * battery optimization.
 */
package com.bralaro.androidbaseframemvvm.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings

/**
 * 运动保活：当前运动的轨迹存储 key 与电池优化白名单
 */
class KeepLiveUtils private constructor() {

    /**
     * getSportyTempKey reads sportyKey as its default at each call, so key "run" gives "run_temp"
     * and a null key gives "null_temp".
     */
    companion object {
        /**
         * 当前运动的轨迹在 SpUtils 中的 key；为空时轨迹只留在内存
         */
        var sportyKey: String? = null

        private val keepLiveUtils by lazy { KeepLiveUtils() }

        fun getInstance(): KeepLiveUtils = keepLiveUtils

        /**
         * 运动 [key] 对应的临时轨迹 key
         */
        fun getSportyTempKey(key: String? = sportyKey): String = "${key}_temp"
    }

    /**
     * 是否已在电池优化白名单
     */
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * 请求加入电池优化白名单
     */
    @SuppressLint("BatteryLife")
    fun requestIgnoreBatteryOptimizations(context: Context) {
        // Opens the system prompt for this app's package. No new-task flag is added, so context
        // should be an Activity.
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            .setData(Uri.parse("package:" + context.packageName))
        context.startActivity(intent)
    }
}
