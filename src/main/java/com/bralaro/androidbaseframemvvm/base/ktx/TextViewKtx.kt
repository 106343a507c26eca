/*
 * Colors every non-overlapping match of the target within the content.
 */
package com.bralaro.androidbaseframemvvm.base.ktx

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Shows [content] with each occurrence of [target] in [color].
 */
fun TextView.stringInterceptionChangeRed(target: String, content: String, color: Int) {
    val spannable = SpannableString(content)
    var start = content.indexOf(target)
    // An empty target matches at every index without advancing, so the loop is skipped and the
    // text is shown uncolored.
    while (target.isNotEmpty() && start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Searching from the end of each match keeps matches apart: "aa" in "aaa" colors only 0 to
        // 2.
        start = content.indexOf(target, start + target.length)
    }
    text = spannable
}
