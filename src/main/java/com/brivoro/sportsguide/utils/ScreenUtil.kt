package com.brivoro.sportsguide.utils

import android.content.res.Resources

/**
 * Screen sizes and dp to px, from the system's display metrics.
 */
object ScreenUtil {
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * This rounds half up. For example, 3 dp at density 1.5 is 4.5, plus 0.5 gives 5 px.
     */
    fun dip2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
