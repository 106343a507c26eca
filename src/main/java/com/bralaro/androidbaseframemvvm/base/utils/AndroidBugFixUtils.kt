package com.bralaro.androidbaseframemvvm.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Works around Android framework leaks.
 */
class AndroidBugFixUtils {

    /**
     * InputMethodManager keeps the last focused views in fields of its own; a view that belongs
     * to [activity] would keep the finished activity alive, so those fields are cleared.
     */
    fun fixSoftInputLeaks(activity: Activity) {
        // getSystemService may return null, in which case nothing is cleared.
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        for (name in arrayOf("mLastSrvView", "mCurRootView", "mServedView", "mNextServedView")) {
            // The fields are hidden and differ between Android versions; a missing one is skipped.
            val field = try {
                InputMethodManager::class.java.getDeclaredField(name).apply { isAccessible = true }
            } catch (e: Exception) {
                continue
            }
            // A field holding null or a view of another context is left as it is.
            val view = field.get(manager) as? View ?: continue
            if (view.context === activity) {
                field.set(manager, null)
            }
        }
    }
}
