/*
 * Keeps one shared, mutable start timestamp in a lazily created singleton whose getter is
 * synchronized.
 */
package com.brivoro.sportsguide.ui.home.util

class HomeUtil {
    var startTime: Long = 0

    companion object {
        private var mInstance: HomeUtil? = null

        @Synchronized
        fun getInstance(): HomeUtil {
            if (mInstance == null) {
                mInstance = HomeUtil()
            }
            return mInstance!!
        }
    }
}
