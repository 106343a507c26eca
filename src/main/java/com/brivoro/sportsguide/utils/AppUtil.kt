/*
 * Keeps two process-wide timestamps, server and phone, that start at 0 and change only through
 * their setters. It also checks connectivity through the application's ConnectivityManager.
 */
package com.brivoro.sportsguide.utils

import android.content.Context
import android.net.ConnectivityManager
import com.brivoro.sportsguide.application.BaseCommApplication

/**
 * Network state, and the server's clock against the phone's (ServerTimeInterceptor sets both).
 */
object AppUtil {
    private var serverTime = 0L
    private var mobileTime = 0L

    fun setServerTime(time: Long) {
        serverTime = time
    }

    fun setMobileTime(time: Long) {
        mobileTime = time
    }

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val cm = BaseCommApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo, as when no network is active, gives false rather than an
        // exception.
        return cm.activeNetworkInfo?.isConnected == true
    }
}
