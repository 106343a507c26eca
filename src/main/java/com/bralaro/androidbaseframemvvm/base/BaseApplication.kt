package com.bralaro.androidbaseframemvvm.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import com.bralaro.androidbaseframemvvm.base.app.ApplicationLifecycle
import java.util.ServiceLoader

/**
 * Application base: hands each lifecycle step to the modules' ApplicationLifecycle
 * implementations, which META-INF/services lists.
 */
open class BaseApplication : Application() {

    /**
     * The first read happens in attachBaseContext on the main thread, so NONE is enough.
     * ServiceLoader creates each listed class with its no-arg constructor.
     */
    private val mLifecycles: List<ApplicationLifecycle> by lazy(LazyThreadSafetyMode.NONE) {
        ServiceLoader.load(ApplicationLifecycle::class.java, javaClass.classLoader).toList()
    }

    companion object {
        // The Application itself, so it can't leak an Activity.
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        lateinit var application: BaseApplication
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set before the lifecycles run, so their onAttachBaseContext can already use the
        // companion fields.
        application = this
        context = this
        mLifecycles.forEach { it.onAttachBaseContext(base) }
    }

    override fun onCreate() {
        super.onCreate()
        // Every module's onCreate finishes before any start initializer runs.
        mLifecycles.forEach { it.onCreate(this) }
        // The start initializers run here, on the main thread, one after another.
        mLifecycles.flatMap { it.initByFrontDesk() }.forEach { Log.d("BaseApplication", it()) }
    }

    override fun onTerminate() {
        super.onTerminate()
        mLifecycles.forEach { it.onTerminate(this) }
    }

    /**
     * Runs the initializers that wait for the user's consent (the splash calls it after the
     * privacy dialog).
     */
    fun initByBackstage() {
        mLifecycles.forEach { it.initByBackstage() }
    }
}
