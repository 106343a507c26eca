/*
 * Wraps the loadingDialog of BaseActivity and BaseFragment in show and hide calls, and shows
 * toasts in a custom centred layout. Each loading call does nothing when loadingDialog is null.
 */
package com.brivoro.sportsguide.utils.exts

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.base.BaseFragment

fun BaseActivity.showLoading() {
    loadingDialog?.show()
}

fun BaseActivity.showLoading(msg:String?,cancelable:Boolean) {
    // The message and cancel flag are applied before show, so the dialog appears with the new text
    // in place.
    loadingDialog?.setLoadingMessage(msg,cancelable)
    loadingDialog?.show()
}

fun BaseActivity.hideLoading() {
    loadingDialog?.dismiss()
}

fun BaseFragment.showLoading() {
    loadingDialog?.show()
}

fun BaseFragment.showLoading(msg:String?,cancelable:Boolean) {
    loadingDialog?.setLoadingMessage(msg,cancelable)
    loadingDialog?.show()
}

fun BaseFragment.hideLoading() {
    loadingDialog?.dismiss()
}

fun Context.myToast(message: String) {
    myToast(message, false)
}

fun Context.myToast(message: CharSequence, longTime: Boolean = false) {
    val toast = Toast(this)
    toast.duration = if (longTime) {
        Toast.LENGTH_LONG
    } else {
        Toast.LENGTH_SHORT
    }
    toast.setGravity(Gravity.CENTER, 0, 0)
    val toastLayout = LayoutInflater.from(this).inflate(R.layout.layout_center_toast, null)
    val txtToast = toastLayout.findViewById<TextView>(R.id.txt_toast)
    txtToast.text = message
    // The inflated layout replaces the default toast view, so the text is set on txt_toast and not
    // through the toast itself.
    toast.view = toastLayout
    toast.show()
}
