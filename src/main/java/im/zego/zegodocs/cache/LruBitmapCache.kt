/*
 * Implements the docs view bitmap cache by passing every call directly to a fixed-capacity
 * BitmapLruCache.
 */
package im.zego.zegodocs.cache

import android.graphics.Bitmap
import im.zego.zegodocs.view.DocsViewBase

class LruBitmapCache: DocsViewBase.BitmapCache {

    /**
     * The capacity of 30 counts megabytes, because BitmapLruCache weighs each entry in rounded-up
     * MB.
     */
    private val cache = BitmapLruCache(30)

    override fun remove(key: String) {
        cache.remove(key)
    }

    override fun put(key: String, bitmap: Bitmap) {
        cache.put(key, bitmap)
    }

    override fun get(key: String): Bitmap? {
        return cache.get(key)
    }

    override fun removeByPrefix(keyPrefix: String) {
        cache.removeByPrefix(keyPrefix)
    }
}
