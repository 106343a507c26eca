package com.bralaro.androidbaseframemvvm.base.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * Which process the code runs in.
 */
object ProcessUtils {

    /**
     * True in the app's main process, whose name is the package name.
     */
    fun isMainProcess(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can be null or lack this pid; either gives false.
        val name = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == context.packageName
    }
}
