/*
 * An LRU bitmap cache whose capacity and entry weights are counted in whole megabytes. sizeOf
 * rounds each bitmap up to the next MB, so maxSize is a megabyte budget. Prefix removal lets
 * callers drop a group of related keys at once.
 */
package im.zego.zegodocs.cache

import android.graphics.Bitmap
import androidx.collection.LruCache
import kotlin.math.ceil
import kotlin.math.pow

class BitmapLruCache(maxSize: Int): LruCache<String, Bitmap>(maxSize) {

    companion object {
        private const val TAG = "VPLruCache"
        @JvmStatic
        fun getBitmapSizeMb(bitmap: Bitmap): Float {
            // RGB_565 uses 2 bytes per pixel; any other config, including null, is counted as 4.
            // Example: 1000×1000 ARGB gives 4,000,000 bytes, about 3.81 MB, which sizeOf rounds to
            // 4.
            var bitmapSize = if (bitmap.config != null && bitmap.config == Bitmap.Config.RGB_565) {
                (bitmap.width.toFloat() * bitmap.height) * 2
            } else {
                (bitmap.width.toFloat() * bitmap.height) * 4
            }
            bitmapSize = ceil(bitmapSize.toDouble()).toFloat()
            return bitmapSize / 2.0f.pow(20)
        }
    }

    /**
     * The value is rounded up, so a bitmap under 1 MB counts as 1 toward maxSize.
     */
    override fun sizeOf(key: String, bitmap: Bitmap): Int {
        return ceil(getBitmapSizeMb(bitmap).toDouble()).toInt()
    }

    fun removeByPrefix(prefix: String) {
        // Iterates over a snapshot copy so that remove() does not change the map being looped
        // over.
        val allKeys: Set<String> = snapshot().keys
        for (key in allKeys) {
            if (key.startsWith(prefix)) {
                remove(key)
            }
        }
    }
}
