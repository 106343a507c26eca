/*
 * Application base that keeps itself in a static instance field and initializes ToastUtil and
 * AppStatusTracker when the process starts.
 */
package com.brivoro.sportsguide.application

import android.app.Application
import com.brivoro.sportsguide.utils.AppStatusTracker
import com.brivoro.sportsguide.utils.ToastUtil

open class BaseCommApplication : Application() {

    companion object {
        lateinit var instance: Application
    }

    open override fun onCreate() {
        super.onCreate()
        instance = this
        ToastUtil.init(this)
        AppStatusTracker.init(this)
    }
}
