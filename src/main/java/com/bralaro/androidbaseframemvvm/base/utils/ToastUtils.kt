package com.bralaro.androidbaseframemvvm.base.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.bralaro.androidbaseframemvvm.base.BaseApplication

/**
 * Shows [msg] in a short Toast. Some callers, such as the HTTP error notice, run on a worker
 * thread: theirs is shown from the main thread.
 */
fun toast(msg: String, context: Context = BaseApplication.context) {
    // The default context is the Application, so BaseApplication must have attached first.
    val show = Runnable { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}

/**
 * Without JvmName this would clash on the JVM with toast(String, Context), since both compile to
 * static methods taking a String and a Context.
 */
@JvmName("toastThis")
fun String.toast(context: Context = BaseApplication.context) = toast(this, context)
