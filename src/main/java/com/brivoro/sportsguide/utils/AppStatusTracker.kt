/*
 * Tracks whether the app is in the foreground by counting activities that have started but not
 * stopped, and copies activity creation and destruction into ActivityStack. Each init call builds
 * a new tracker, registers it with the Application and puts it in instance.
 */
package com.brivoro.sportsguide.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

// 单例模式的APP生命周期监听
class AppStatusTracker private constructor(application: Application) :
    Application.ActivityLifecycleCallbacks {
    // 记录所有活动页面的数量
    private var activeCount = 0
    var isForeground: Boolean = false
        private set
    /**
     * Nothing here changes it; the public setter is left to callers.
     */
    var appStatus: Int = STATUS_FORCE_KILLED

    init {
        // 集中在 Application 里监听页面的生命周期
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // 页面可见时 +1
        ++activeCount
    }

    override fun onActivityResumed(activity: Activity) {
        // 不在后台状态是指，页面的状态为 Resumed
        isForeground = true
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // 页面不可见时 -1
        --activeCount
        // Foreground is lost only when no activity is visible. With A started (1) and B started
        // (2), stopping A leaves 1 and keeps it true; stopping B reaches 0 and sets it false.
        if (activeCount == 0) {
            isForeground = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.remove(activity)
    }

    companion object {
        @Volatile
        var instance: AppStatusTracker? = null
            private set

        fun init(application: Application) {
            instance = AppStatusTracker(application)
        }

        val STATUS_FORCE_KILLED: Int = 101
        val STATUS_LOGOUT: Int = 102
        val STATUS_KICK_OUT: Int = 103
    }
}
