/*
 * A megabyte-budgeted bitmap cache for document images that grows its capacity to match the
 * bitmaps it is given. Each put logs device memory, may raise the cap toward 72 MB, and then
 * stores the bitmap. Background and low-memory events trim the contents to 5 MB but leave the cap
 * unchanged. A companion singleton supplies the shared instance and reports the process's free
 * heap.
 */
package im.zego.zegodocs.cache

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import im.zego.zegodocs.sdk.log.Logger2
import im.zego.zegodocs.view.DocsViewBase
import kotlin.math.pow

/**
 * 文档图片的内存缓存，大小以 M 为单位计算
 */
class MemoryCacheManager(val context: Context) : DocsViewBase.BitmapCache {

    private val minSize = 8 // 最小缓存为 8m
    private val maxSize = 72 // 最大缓存为 72m
    /**
     * Created with the 8 MB minimum, but init immediately grows it.
     */
    private val cache = BitmapLruCache(minSize)
    private var activityManager: ActivityManager? = null
    private val memoryInfo = ActivityManager.MemoryInfo()

    init {
        // With sizeNeed 8, expectSize is 80, which is capped to 72, so the cache actually starts
        // with a 72 MB limit.
        adjustMaxSize(minSize)
    }

    private fun adjustMaxSize(sizeNeed: Int) {
        if (sizeNeed > 0) {
            // The cap targets ten times the incoming bitmap's size, limited to maxSize. Example: a
            // 3 MB bitmap asks for 30, but after init the limit is already 72.
            val expectSize = sizeNeed * 10
            val newMaxSize = if (expectSize >= maxSize) maxSize else expectSize
            // Only ever grows the limit; nothing in this class shrinks it again.
            if (cache.maxSize() < newMaxSize) {
                cache.resize(newMaxSize)
            }
            Logger2.logInfo(
                "KEY_MEMORY",
                "adjustMaxSize()",
                105,
                "",
                "size:" + cache.size() + " M / " + cache.maxSize() + " M"
            )
        }
    }

    override fun remove(key: String) {
        cache.remove(key)
    }

    override fun put(key: String, bitmap: Bitmap) {
        // toInt() truncates, so a bitmap under 1 MB gives 0 here and adjustMaxSize skips it, even
        // though sizeOf later counts it as 1.
        val bitmapSize = BitmapLruCache.getBitmapSizeMb(bitmap).toInt()
        Logger2.logInfo(
            "KEY_MEMORY",
            "putImage()",
            77,
            "",
            "key:" + key + ",bitmap = " + bitmap.width + "," + bitmap.height + ",put " + bitmapSize + " M done, cache use:" + cache.size() + " M / " + cache.maxSize() + " M"
        )
        // Only logs memory figures; the result does not influence the cap.
        checkDeviceMemory()
        adjustMaxSize(bitmapSize)
        cache.put(key, bitmap)
    }

    override fun get(key: String): Bitmap? {
        return cache.get(key)
    }

    // 进入后台时将缓存裁剪到 5M
    fun onAppEnterBackground() {
        // trimToSize evicts least-recently-used entries until at most 5 MB remain; maxSize stays
        // where it was, so the cache can refill afterwards.
        cache.trimToSize(5)
        Logger2.logInfo("KEY_MEMORY", "appEnterBackground()", 88, "", "trimTo:5M")
    }

    // check device available memory
    fun checkDeviceMemory() {
        if (activityManager == null) {
            // The system service is looked up once and then reused; if it is null, memoryInfo
            // keeps its previous or default values.
            activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        }
        // Returns a MemoryInfo object containing general system memory information
        activityManager?.getMemoryInfo(memoryInfo)
        val availableMem = memoryInfo.availMem / 1024f / 1024f
        val totalMem = memoryInfo.totalMem / 1024f / 1024f
        val threshold = memoryInfo.threshold / 1024f / 1024f
        Logger2.logInfo(
            "KEY_MEMORY",
            "checkDeviceMemory()",
            70,
            "",
            "check device memory(),availableMems:" + availableMem +
                    ",totalMems = " + totalMem + ",percentAvail:" + availableMem / totalMem * 100.0 +
                    ",threshold:" + threshold +
                    ",isLowMemory:" + memoryInfo.lowMemory
        )
    }

    override fun removeByPrefix(keyPrefix: String) {
        Logger2.logInfo(
            "KEY_MEMORY",
            "removeAllImageWithKeyPrefix()",
            91,
            "",
            "000 size:" + cache.size() + " M / " + cache.maxSize() + " M"
        )
        // Logged before and after so the amount freed by the prefix removal shows in the size
        // line.
        cache.removeByPrefix(keyPrefix)
        Logger2.logInfo(
            "KEY_MEMORY",
            "removeAllImageWithKeyPrefix()",
            93,
            "",
            "111 size:" + cache.size() + " M / " + cache.maxSize() + " M"
        )
    }

    fun onLowMemory() {
        // Same trim as entering the background: the contents shrink to 5 MB while the limit is
        // kept.
        cache.trimToSize(5)
        Logger2.logInfo("KEY_MEMORY", "onLowMemory()", 95, "", "trimTo:5M")
    }

    companion object {
        private var instance: MemoryCacheManager? = null

        @JvmStatic
        fun getInstance(context: Context): MemoryCacheManager {
            // The context from the first call is kept for the life of the singleton; contexts
            // passed in later calls are ignored.
            if (instance == null) {
                instance = MemoryCacheManager(context)
            }
            return instance!!
        }

        // 根据应用当前可用内存指定缓存大小，不足 32M 时返回 0
        @JvmStatic
        fun getMaxSize(): Int {
            // Truncates to whole MB before the check, so 31.9 becomes 31 and returns 0.
            val size = getProcessAvailableMemory().toInt()
            return if (size < 32) {
                0
            } else size
        }

        // 当前进程可用内存（M）：最大堆内存减去已占用的内存
        fun getProcessAvailableMemory(): Float {
            // maxMemory is the heap limit. totalMemory minus freeMemory is the heap actually in
            // use, so the value named usedSize is the allocated heap rather than the used part.
            val nativeHeapSize = 2.0f.pow(20).let { Runtime.getRuntime().maxMemory().toFloat() / it }
            val usedSize =
                2.0f.pow(20).let { (Runtime.getRuntime().totalMemory().toFloat() / it) }
            val freeSize = 2.0f.pow(20).let { (Runtime.getRuntime().freeMemory().toFloat() / it) }
            // Example: a 256 MB limit with 100 MB allocated and 40 MB of that free gives 256 −
            // (100 − 40) = 196 MB available.
            val availableSize = nativeHeapSize - (usedSize - freeSize)
            Logger2.logInfo(
                "KEY_MEMORY",
                "getProcessAvailableMemory()",
                47,
                "",
                "max = $nativeHeapSize, total = $usedSize,free:$freeSize,realFree:$availableSize"
            )
            return availableSize
        }
    }
}
