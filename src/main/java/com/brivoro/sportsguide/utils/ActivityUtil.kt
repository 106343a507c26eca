/*
 * Holds a second list of activities that callers add and remove by hand, and closes them by type,
 * by canonical class name, or all together. The finish methods only call finish() and never take
 * entries out of the list, so entries stay until removeActivity(activity) is called for them.
 * exitApp also ends the process after finishing. A null list, which setActivityList can set, makes
 * the lookups return false or null and the finish-by-name methods do nothing.
 */
package com.brivoro.sportsguide.utils

import android.app.Activity
import android.text.TextUtils

import com.brivoro.sportsguide.ui.login.LoginAndWeChatActivity

import java.util.LinkedList

object ActivityUtil {
    //存储所有的Activity
    private var activityList: MutableList<Activity>? = LinkedList()

    /**
     * 获取当前的Activity List
     * @return
     */
    fun getActivityList(): MutableList<Activity>? {
        return activityList
    }

    /**
     * 设置当前的Activity List
     * @param activityList
     */
    fun setActivityList(activityList: MutableList<Activity>?) {
        this.activityList = activityList
    }

    /**
     * 添加单个Activity到  Activity List
     * @param activity
     */
    fun addActivity(activity: Activity) {
        activityList!!.add(activity)
    }

    /**
     * 从Activity List中移除单个Activity
     * @param activity
     */
    fun removeActivity(activity: Activity) {
        if (activityList != null) {
            // remove drops only the first equal entry, so the loop repeats until it returns false,
            // clearing every duplicate of the same activity.
            var bResult: Boolean = activityList!!.remove(activity)
            while (bResult) {
                bResult = activityList!!.remove(activity)
            }
        }
    }
    fun removeActivityByWeChatActivity() {
        if (activityList != null) {
            var i = activityList!!.size
            // Walks from the newest entry down to index 0 and finishes only LoginAndWeChatActivity
            // instances that are not already finishing.
            while (--i >= 0) {
                val activity = activityList!![i]
                if (activity != null && !activity.isFinishing) {
                    if (activity is LoginAndWeChatActivity) {
                        activity.finish()
                    }
                }
            }
        }
    }
    /**
     * 彻底退出系统
     */
    fun exitApp() {
        var i = activityList!!.size
        while (--i >= 0) {
            val activity = activityList!![i]
            if (activity != null && !activity.isFinishing) {
                activity.finish()
            }
        }
        // Once every activity has been asked to finish, the process is killed; System.exit below
        // runs only if the kill has not already ended it.
        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(0)
    }

    //判断当前栈中是否有这个activity
    fun isActive(activity: Activity): Boolean {
        if (activityList != null) {
            return activityList!!.contains(activity)
        }
        return false
    }

    fun getLastActivity(): Activity? {
        var activity: Activity? = null
        if (activityList != null) {
            if (activityList!!.size > 0) {
                // The newest entry is the last one added; an empty or null list gives null.
                activity = activityList!!.get(activityList!!.size - 1)
            }
        }
        return activity
    }

    /**
     * 退出所有Activity
     * @param excludeActivityCanonicalName 排除的类
     */
    fun removeAllActivity(excludeActivityCanonicalName: String) {
        try {
            if (activityList != null) {
                for (activity in activityList!!) {
                    if (activity != null && !activity.isFinishing) {

                        // An empty name finishes nothing; otherwise every activity whose canonical
                        // name differs from it is finished, so passing a class's canonical name
                        // leaves only instances of that class open.
                        if (!TextUtils.isEmpty(excludeActivityCanonicalName) && (excludeActivityCanonicalName != activity.javaClass.canonicalName)) {
                            activity.finish()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 退出指定的Activity
     * @param activityNameStr
     */
    fun removeActivity(activityNameStr: String) {
        try {
            if (activityList != null) {
                for (activity in activityList!!) {
                    if (activity != null && !activity.isFinishing) {
                        // Matches the exact canonical name, so every instance of that class in the
                        // list is finished, and an empty name matches none.
                        if (!TextUtils.isEmpty(activityNameStr) && activityNameStr == activity.javaClass.canonicalName) {
                            activity.finish()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *退出所有Activity
     */
    fun removeAllActivity() {
        try {
            if (activityList != null) {
                for (activity in activityList!!) {
                    if (activity != null && !activity.isFinishing) {
                        activity.finish()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
