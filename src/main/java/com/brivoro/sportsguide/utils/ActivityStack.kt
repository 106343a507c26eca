/*
 * Keeps a global last-in stack of live activities and finishes them one at a time, by class, or
 * all at once. The lifecycle tracker's create and destroy callbacks fill and empty it. The stack
 * is only created on the first add or remove, so the methods that use it with !! expect one of
 * those calls to have happened. Finishing does not wait for destruction; entries are either
 * removed on the spot or cleared in bulk.
 */
package com.brivoro.sportsguide.utils

import android.app.Activity

import java.util.Stack

object ActivityStack {
    private var activityStack: Stack<Activity>? = null
    fun add(activity: Activity) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        activityStack!!.add(activity)
    }

    fun remove(activity: Activity) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        activityStack!!.remove(activity)
    }

    fun top(): Activity? {
        return activityStack?.lastElement()
    }

    fun finish() {
        // Finishes whichever activity was added most recently.
        finish(activityStack?.lastElement())
    }

    fun finish(activity: Activity?) {
        if (null != activity && !activity.isFinishing) {
            activityStack?.remove(activity)
            activity.finish()
        }
    }


    fun finish(cls: Class<*>) {
        for (activity in activityStack!!) {
            if (activity.javaClass == cls) {
                finish(activity)
                // Stops at the first match because finish(activity) has just removed it from the
                // stack being iterated.
                break
            }
        }
    }

    fun finishAllOnlyMain() {
        val size = activityStack?.size?:0
        if (size <= 0) {
            return
        }
        for (i in 0..<size) {
            val activity = activityStack!![i]

            if (null == activity || activity.isFinishing) {
                continue
            }

            // Activities whose simple class name contains HomeActivity are left running, but the
            // clear below still drops them from the stack.
            if (!activity.javaClass.simpleName.contains("HomeActivity")) {
                activity.finish()
            }
        }
        activityStack!!.clear()
    }

    fun finishAll() {
        var i = 0
        val size = activityStack!!.size
        while (i < size) {
            val activity = activityStack!![i]
            if (null == activity) {
                i++
                continue
            }
            if (activity.isFinishing) {
                i++
                continue
            }
            activity.finish()
            i++
        }
        activityStack!!.clear()
    }

    fun getActivity(cls: Class<*>): Activity? {
        if (activityStack == null) return null
        for (activity in activityStack!!) {
            if (activity.javaClass == cls) {
                return activity
            }
        }
        return null
    }

    fun appExit() {
        try {
            // Any exception from finishAll, such as the stack never having been created, is
            // printed and not rethrown.
            this.finishAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
