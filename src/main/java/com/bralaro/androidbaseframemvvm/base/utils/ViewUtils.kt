package com.bralaro.androidbaseframemvvm.base.utils

import android.view.View

/**
 * One click handler for several views; in [block] the clicked view is both the receiver and
 * the argument.
 */
fun setOnClickListener(vararg views: View, block: View.(View) -> Unit) {
    // All views share one listener, so block tells them apart by its argument.
    val listener = View.OnClickListener { it.block(it) }
    views.forEach { it.setOnClickListener(listener) }
}
