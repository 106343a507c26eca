package com.bralaro.androidbaseframemvvm.base.utils

import android.content.Context
import android.widget.Toast
import com.bralaro.androidbaseframemvvm.base.BaseApplication

/**
 * Shows [msg] in a short Toast.
 */
fun toast(msg: String, context: Context = BaseApplication.context) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("toastThis")
fun String.toast(context: Context = BaseApplication.context) = toast(this, context)
