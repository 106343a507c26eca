package com.bralaro.androidbaseframemvvm.base.ktx

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * dp to whole pixels on this context's screen.
 */
@JvmName("contextDp2px")
fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Throws when the fragment is detached (requireContext). Rounds half up: 10dp at density 2.75
 * gives 28px.
 */
fun Fragment.dp2px(dp: Float): Int = requireContext().dp2px(dp)

fun dp2px(context: Context, dp: Float): Int = context.dp2px(dp)
