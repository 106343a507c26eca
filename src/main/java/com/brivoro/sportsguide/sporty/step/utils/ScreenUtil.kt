/*
 * Gives a static helper that reads the display metrics from a Context's resources and returns the
 * screen width in pixels.
 */
package com.brivoro.sportsguide.sporty.step.utils

import android.content.Context
import android.util.DisplayMetrics

class ScreenUtil {

    companion object{

        fun getScreenWidth(mContext: Context): Int {
            val dm: DisplayMetrics = mContext.resources.displayMetrics
            // Pixel width follows the current orientation.
            val screenWidth = dm.widthPixels
            val screenHigh = dm.heightPixels
            val density = dm.density
            return screenWidth
        }
    }
}
