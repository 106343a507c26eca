package com.brivoro.sportsguide.utils

import android.util.Log
import android.view.View

/**
 * Log helper of the older app: one message, or a tag and a message.
 */
object L {
    private const val TAG = "Yly"

    fun i(msg: String?) = i(TAG, msg)

    fun i(tag: String, msg: String?) {
        // toString turns a null message into the text "null", so Log always receives a string.
        Log.i(tag, msg.toString())
    }

    fun e(msg: String?) = e(TAG, msg)

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }
}

fun loge(msg: String?) = L.e(msg)

/**
 * One click handler for several views; in [listener] the clicked view is both the receiver and
 * the argument.
 */
fun setOnClickListener(vararg views: View?, listener: View.(View) -> Unit) {
    // One listener instance serves every view, and null entries are skipped. The clicked view is
    // passed as both the receiver and the argument.
    val click = View.OnClickListener { it.listener(it) }
    views.forEach { it?.setOnClickListener(click) }
}
