package com.bralaro.androidbaseframemvvm.base.app

import android.app.Application
import android.content.Context

/**
 * A module's share of the Application's lifecycle. BaseApplication finds every implementation
 * listed in META-INF/services and calls it at each step.
 */
interface ApplicationLifecycle {

    /**
     * Called from Application.attachBaseContext, before onCreate.
     */
    fun onAttachBaseContext(context: Context)

    /**
     * Called from Application.onCreate, before any initByFrontDesk list runs.
     */
    fun onCreate(application: Application)

    /**
     * Called from Application.onTerminate, which Android doesn't call on production devices.
     */
    fun onTerminate(application: Application)

    /**
     * Initializers that run at start, in list order; each returns a line for the log.
     */
    fun initByFrontDesk(): MutableList<() -> String>

    /**
     * Initializers that wait until the user has agreed to the privacy policy.
     */
    fun initByBackstage()
}
