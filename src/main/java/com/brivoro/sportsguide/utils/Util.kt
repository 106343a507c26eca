package com.brivoro.sportsguide.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Bitmap to PNG bytes (the WeChat share thumbnail).
 */
object Util {
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
        // The bitmap is recycled only after compress. With needRecycle set, the caller must not
        // use bmp again. PNG ignores the quality of 100.
        if (needRecycle) bmp.recycle()
        return out.toByteArray()
    }
}
