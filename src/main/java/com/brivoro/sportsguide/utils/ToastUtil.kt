/*
 * Shows messages through one Toast instance that init creates and every later call reuses, setting
 * its text and duration before showing it. init must run before any show call, or check throws
 * IllegalStateException.
 */
package com.brivoro.sportsguide.utils

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.brivoro.sportsguide.BuildConfig
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.application.BaseCommApplication

object ToastUtil {
    private var sToast: Toast? = null
    fun init(context: Context) {
        // Later init calls keep the first toast and the context it was made with.
        if (sToast == null) {
            sToast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
        }
    }

    fun showToast(resId: Int) {
        show(resId, Toast.LENGTH_SHORT)
    }

    fun showToast(content: Any?) {
        show(content, Toast.LENGTH_SHORT)
    }

    fun showToastLong(resId: Int) {
        show(resId, Toast.LENGTH_LONG)
    }

    fun showToastLong(content: Any?) {
        show(content, Toast.LENGTH_LONG)
    }

    fun showDebugToast(content: Any?) {
        // Shown only in debug builds, always with the long duration.
        if (BuildConfig.DEBUG) {
            show(content, Toast.LENGTH_LONG)
        }
    }

    private fun show(resId: Int, length: Int) {
        check()
        // Non-positive ids are ignored without showing anything.
        if (resId > 0) {
            sToast!!.setText(resId)
            sToast!!.setDuration(length)
            sToast!!.show()
        }
    }

    private fun show(content: Any?, length: Int) {
        check()
        // Null is ignored; any other object is shown through its toString.
        if (content != null) {
            sToast!!.setText(content.toString())
            sToast!!.setDuration(length)
            sToast!!.show()
        }
    }

    private fun check() {
        if (sToast == null) {
            throw IllegalStateException("you must call ToastUtil.init(context) first")
        }
    }

    /**
     * Shows the first non-empty message; for example, ("", "timeout") shows "timeout", and two
     * empty values fall back to the action_fail string.
     */
    fun toastError(responseMsg: String?, exceptMsg: String?) {
        if (!TextUtils.isEmpty(responseMsg)) {
            showToast(responseMsg)
        } else if (!TextUtils.isEmpty(exceptMsg)) {
            showToast(exceptMsg)
        } else {
            showToast(BaseCommApplication.instance.getString(R.string.action_fail))
        }
    }

    fun toastError(s: String?) {
        toastError(s, null)
    }

}
