/*
 * Supplies page bitmaps to a DocsPageAdapter for one document file, serving them from a shared
 * bitmap cache or asking ZegoDocsSDK to produce them. requestImage2 looks up a cache key built
 * from file id, adapter position, virtual page number and ten times the scale. On a miss it calls
 * requestSdkVirtualPage2, whose callback decodes the reply by source and view type, stores the
 * bitmap under the same key and notifies the adapter so that it asks again. Tiled pages instead
 * fetch the full image path once, build a BitmapRegionDecoder and decode each tile rectangle on an
 * AsyncTask. inSampleSize and docType are shared by every decode path and are set through
 * setInSampleSize2.
 */
package im.zego.zegodocs.layout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.os.AsyncTask

import im.zego.zegodocs.cache.MemoryCacheManager
import im.zego.zegodocs.sdk.ZegoDocsSDK
import im.zego.zegodocs.sdk.log.Logger2
import im.zego.zegodocs.sdk.model.ZegoDocsPageReply
import im.zego.zegodocs.view.DocsViewBase

import java.io.FileInputStream
import java.lang.ref.WeakReference

import kotlin.math.ceil
import kotlin.math.min

class PageImageManager(val fileId: String, val fileAccessToken: String, val sdkImageMaxBuffer: Long) {

    /**
     * Held weakly so the manager does not keep the adapter alive; the request and callback paths
     * return early once it has been collected.
     */
    private var adapterRef: WeakReference<DocsPageAdapter>? = null
    var imageCache: DocsViewBase.BitmapCache? = null
        set(value) {
            // Setting null first removes this file's entries from the cache being replaced,
            // because clearCache reads imageCache before field is assigned.
            if (value == null) {
                clearCache()
            }
            field = value
        }
    private var regionDecoder: BitmapRegionDecoder? = null
    /**
     * Set once the SDK has been asked for the full image path of a tiled page, so that the SDK is
     * asked only once. It is reset by clearRegionDecoder.
     */
    private var hasRequestedPiecePath = false
    // docType 16 keeps 4 bytes per pixel and may be downsampled; other types decode as RGB_565
    private var docType = 0
    var listener: PageImageListener? = null
    private val sdkSource = "docs-java"
    /**
     * Multiplies the rate passed to requestImage2 before the caps are applied.
     */
    var outerScale = 1f
    /**
     * Downsampling factor for every decode; it stays 1 unless docType is 16, and then it may grow
     * by powers of two when a decode finds the image still too large.
     */
    private var inSampleSize = 1

    fun setAdapter(adapter: DocsPageAdapter) {
        adapterRef = WeakReference(adapter)
    }

    fun initImageCache(context: Context) {
        // A cache that was set earlier is kept; only an empty slot is filled.
        if (imageCache == null) {
            imageCache = MemoryCacheManager.getInstance(context)
        }
    }

    fun setInSampleSize2(inSample: Int, docType: Int) {
        Logger2.logInfo(TAG, "setInSampleSize()", 360, fileId, "inSample:$inSample,docType:$docType")
        // For any docType other than 16 the factor is forced back to 1, whatever was passed.
        this.inSampleSize = if (docType == 16) inSample else 1
        this.docType = docType
    }

    /**
     * Drops the tile decoder and lets the next tile request ask the SDK for the full image path
     * again.
     */
    fun clearRegionDecoder() {
        regionDecoder = null
        hasRequestedPiecePath = false
    }

    /**
     * Removes every cached entry whose key starts with fileId, covering all positions, pages and
     * scales of this file.
     */
    fun clearCache() {
        imageCache?.removeByPrefix(fileId)
    }

    /**
     * Returns the cached bitmap for position at the chosen scale, or null; on a miss it starts an
     * asynchronous SDK request whose result later lands in the cache and triggers
     * notifyItemChanged, so the adapter is expected to call again.
     */
    fun requestImage2(position: Int, vPageNumber: Int, rate: Float): Bitmap? {
        Logger2.logInfo(TAG, "requestImage()", 86, fileId, "position = $position, vPageNumber = $vPageNumber, rate = $rate")
        if (adapterRef?.get() == null) return null
        val adapter = adapterRef!!.get()!!
        val viewType = adapter.getItemViewType(position)
        // Only view types 1 and 2 are served; any other type returns null without sending a
        // request.
        return when (viewType) {
            1 -> { // whole page image
                val item = adapter.getItemDisplayInfo(position) as LayoutHelper.PageItem
                val orgSize = item.orgSize
                // Caps come from the SDK buffer (4 bytes per pixel over the page area), the max
                // texture size and the largest bitmap side; e.g. a buffer of 8,000,000 with a
                // 1000×500 page gives 8,000,000/4/1000/500 = 4.
                val maxRateForScreenReader = (sdkImageMaxBuffer.toFloat() / 4) / orgSize.width / orgSize.height
                val maxRateForTexture = Math.min(LayoutHelper.getMaxTextureSize().toFloat() / orgSize.width, LayoutHelper.getMaxTextureSize().toFloat() / orgSize.height)
                val maxRateForTile = Math.min(LayoutHelper.getMaxBitmapSide().toFloat() / orgSize.width, LayoutHelper.getMaxBitmapSide().toFloat() / orgSize.height)
                val realRate = min(rate * outerScale, min(
                    maxRateForScreenReader,
                    min(maxRateForTexture, maxRateForTile)
                ))
                // The rate is rounded up to a multiple of 0.2, or down when that would pass the cap,
                // and stored times ten. For example,
                // 1.23 becomes 12.3, then 6.15, then 7, then 14. This keeps the cache keys to a
                // few steps.
                var rate_t10 = ceil((realRate * 10 / 2).toDouble()).toFloat().toInt() * 2 // 精度1/2，向上取整
                // Only one step of 2 is taken back, and never below 2, so the result stays at 0.2
                // or more even when the caps are lower.
                if (rate_t10 > 2 && rate_t10 / 10f > min(maxRateForScreenReader, min(maxRateForTexture, maxRateForTile))) {
                    rate_t10 -= 2
                }
                // The suffix must match the low 32 bits of the packed user data, which the decode
                // paths use as the suffix when they store the result.
                val preBitmap = imageCache?.get("${fileId}_${position}_${vPageNumber}_${rate_t10}")
                Logger2.logInfo(TAG, "requestImage()", 107, "", "requestImage preBitmap:$preBitmap pos:$position virtualPageNumber:$vPageNumber needScale_t10:$rate_t10")
                // On a miss the request is sent at rate_t10/10 and null is returned now; the
                // bitmap arrives later through the SDK callback.
                preBitmap ?: requestSdkVirtualPage2(vPageNumber, position, rate_t10.toFloat() / 10)
                preBitmap
            }

            2 -> { // piece image
                // Tiles are always cached and requested at scale 1, so their key ends in 10, the
                // value packPositionAndRate stores for 1f.
                val preBitmap = imageCache?.get("${fileId}_${position}_${vPageNumber}_10")
                if (preBitmap != null) return preBitmap
                requestSdkVirtualPage2(vPageNumber, position, 1f)
                null
            }

            else -> null
        }
    }

    /**
     * Reports failures: onPageError for SDK errors -113 and -102, and onMemoryLow whenever a size
     * estimate reaches the memory limit.
     */
    interface PageImageListener {
        // 页面加载失败
        fun onPageError(position: Int)
        fun onMemoryLow()
    }

    private fun isLargeImage(width: Int, height: Int): Boolean {
        val estimateMemory = estimateMemoryMb(width, height)
        // The estimate is in megabytes, so anything over 48 MB at the current docType's bytes per
        // pixel counts as large.
        return estimateMemory > 48f
    }

    /**
     * Halves the sides until the estimate fits under 48 MB and returns how many times to shrink,
     * as a power of two. Each pass halves both sides and counts, so a page that fits once halved
     * returns 2.
     */
    private fun computeSampleSize(width: Int, height: Int): Int {
        var sampleSize = 1
        if (isLargeImage(width, height)) {
            // Width is halved here before the loop and height at the start of each pass, so both
            // sides halve together; e.g. docType 16 at 8000×4000 is about 122 MB, then 4000×2000
            // is about 30.5 MB, so 2 is returned.
            var curWidth = width / 2
            var curHeight = height
            while (true) {
                curHeight /= 2
                sampleSize *= 2
                if (!isLargeImage(curWidth, curHeight)) {
                    break
                }
                curWidth /= 2
            }
        }
        return sampleSize
    }

    /**
     * Decodes the SDK's original image file for a whole page: a bounds-only pass reads the size,
     * docType 16 may raise inSampleSize, the memory check may call onMemoryLow instead, and a
     * decoded bitmap is cached and the item notified with payload 1.
     */
    private fun decodeOrgImage(adapter: DocsPageAdapter, reqPosition: Int, replyModel: ZegoDocsPageReply, userData: Long, freeMemory: Int) {
        // This is the low 32 bits of userData, the requested rate times ten, used as the cache key
        // suffix.
        val pageNumber = unpackPageNumber(userData).toInt()
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(replyModel.imagePath, options)
        if (docType == 16) {
            // Sizes are measured after the current factor, so computeSampleSize returns 1 once the
            // image fits and the stored factor only grows while it still does not.
            val sampleSize = computeSampleSize(options.outWidth / inSampleSize, options.outHeight / inSampleSize)
            setInSampleSize2(inSampleSize * sampleSize, docType)
        }
        val estimateMemory = estimateMemoryMb(options.outWidth / inSampleSize, options.outHeight / inSampleSize)
        // freeMemory is MemoryCacheManager.getMaxSize(); when the estimate reaches it nothing is
        // decoded.
        if (estimateMemory >= freeMemory) {
            listener?.onMemoryLow()
        } else {
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            if (docType != 16) {
                // RGB_565 takes 2 bytes per pixel, the figure estimateMemoryMb uses for these
                // types.
                options.inPreferredConfig = Bitmap.Config.RGB_565
            }
            val bitmap = BitmapFactory.decodeFile(replyModel.imagePath, options)
            if (bitmap != null) {

                imageCache?.put("${fileId}_${reqPosition}_${replyModel.vPageNumber}_${pageNumber}", bitmap)
                adapter.notifyItemChanged(reqPosition, 1)
            } else
                Logger2.logInfo(TAG, "onRspOrgImage()", 322, fileId, "getPageI**** ret position:$reqPosition decode fail")
        }
    }

    /**
     * Same decode as decodeOrgImage for a preview file, but it is skipped when a bitmap for the
     * key is already cached.
     */
    private fun decodePreviewImage(adapter: DocsPageAdapter, reqPosition: Int, replyModel: ZegoDocsPageReply, userData: Long, freeMemory: Int) {
        val pageNumber = unpackPageNumber(userData).toInt()
        val bitmap = imageCache?.get("${fileId}_${reqPosition}_${replyModel.vPageNumber}_${pageNumber}")
        if (bitmap != null) {
            // an image for this key is already cached, so this preview came late
            Logger2.logInfo(TAG, "onRspPreviewImage()", 297, fileId, "getPageI**** ret position:$reqPosition late")
        } else {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(replyModel.imagePath, options)
            if (docType == 16) {
                val sampleSize = computeSampleSize(options.outWidth / inSampleSize, options.outHeight / inSampleSize)
                setInSampleSize2(inSampleSize * sampleSize, docType)
            }
            val estimateMemory = estimateMemoryMb(options.outWidth / inSampleSize, options.outHeight / inSampleSize)
            if (estimateMemory >= freeMemory) {
                listener?.onMemoryLow()
            } else {
                options.inJustDecodeBounds = false
                options.inSampleSize = inSampleSize
                if (docType != 16) {
                    options.inPreferredConfig = Bitmap.Config.RGB_565
                }
                val bitmap1 = BitmapFactory.decodeFile(replyModel.imagePath, options)
                if (bitmap1 != null) {
                    imageCache?.put("${fileId}_${reqPosition}_${replyModel.vPageNumber}_${pageNumber}", bitmap1)
                    adapter.notifyItemChanged(reqPosition, 1)
                } else
                    Logger2.logInfo(TAG, "onRspPreviewImage()", 306, fileId, "getPageI**** ret position:$reqPosition decode fail")
            }
        }
    }

    /**
     * Same steps as decodeOrgImage but from the in-memory bytes in replyModel.imageData; the
     * notify here carries no payload.
     */
    private fun decodeRenderImage(adapter: DocsPageAdapter, reqPosition: Int, replyModel: ZegoDocsPageReply, userData: Long, freeMemory: Int) {
        val pageNumber = unpackPageNumber(userData).toInt()
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // The caller takes this path only when imageData is non-null.
        BitmapFactory.decodeByteArray(replyModel.imageData!!, 0, replyModel.len, options)
        if (docType == 16) {
            val sampleSize = computeSampleSize(options.outWidth / inSampleSize, options.outHeight / inSampleSize)
            setInSampleSize2(inSampleSize * sampleSize, docType)
        }
        val estimateMemory = estimateMemoryMb(options.outWidth / inSampleSize, options.outHeight / inSampleSize)
        if (estimateMemory >= freeMemory) {
            listener?.onMemoryLow()
        } else {
            options.inJustDecodeBounds = false
            options.inSampleSize = inSampleSize
            if (docType != 16) {
                options.inPreferredConfig = Bitmap.Config.RGB_565
            }
            val bitmap = BitmapFactory.decodeByteArray(replyModel.imageData, 0, replyModel.len, options)
            if (bitmap != null) {
                imageCache?.put("${fileId}_${reqPosition}_${replyModel.vPageNumber}_${pageNumber}", bitmap)
                adapter.notifyItemChanged(reqPosition)
            } else
                Logger2.logInfo(TAG, "onRspRender()", 286, fileId, "getPageI**** ret position:$reqPosition decode fail")
        }
    }

    //
    // Private
    //

    private fun estimateMemoryMb(width: Int, height: Int): Float {
        // 4 bytes per pixel for docType 16 and 2 for the others; the Long product avoids Int
        // overflow on large pages.
        val b: Long = if (docType == 16) width.toLong() * height * 4 else width.toLong() * height * 2 // 双字节压缩
        var m = b.toFloat()
        // Twenty halvings divide by 1,048,576, turning bytes into megabytes: 1000×1000 at 2 bytes
        // is 2,000,000 bytes, about 1.91.
        for (i in 0 until 20) {
            m /= 2f
        }
        return m
    }

    /**
     * Builds the tile decoder once from the full image file, then refreshes the whole adapter so
     * every tile asks again and now decodes locally.
     */
    private fun handlePieceImagePath(adapter: DocsPageAdapter, reqPosition: Int, replyModel: ZegoDocsPageReply, userData: Long, freeMemory: Int) {
        Logger2.logInfo(TAG, "onRspNeedPieceImage()", 317, fileId, "imagePath:${replyModel.imagePath}")
        if (regionDecoder == null) {
            try {
                regionDecoder = BitmapRegionDecoder.newInstance(FileInputStream(replyModel.imagePath), true)
            } catch (e: Exception) {
                // If creation fails the decoder stays null while hasRequestedPiecePath stays true,
                // so tile requests return without a new SDK call until clearRegionDecoder.
                Logger2.logInfo("KEY_ERROR", "BitmapRegionDecoder()", 332, fileId, "$e")
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Decodes one tile's rectangle off the main thread with the current inSampleSize and caches it
     * under the tile key ending in 10.
     */
    private fun decodePieceImage(adapter: DocsPageAdapter, position: Int) {
        val item = adapter.getItemDisplayInfo(position) as LayoutHelper.RectItem
        val estimateMemory = estimateMemoryMb(item.rect.width() / inSampleSize, item.rect.height() / inSampleSize)
        // The limit used here is MemoryCacheManager.getMaxSize(), the same figure the whole-page
        // paths pass in as freeMemory.
        if (estimateMemory >= MemoryCacheManager.getMaxSize()) {
            listener?.onMemoryLow()
        } else {
            val decodeCallback = RegionDecodeTask(inSampleSize)
            decodeCallback.callback = object : RegionDecodeTask.DecoderCallback {
                // The decoder is read when the task runs, so a decoder cleared in the meantime
                // yields a null bitmap.
                override fun getDecoder(): BitmapRegionDecoder? {
                    return regionDecoder
                }

                // Runs on the main thread from onPostExecute; nothing is cached when the adapter
                // is gone, the bitmap is null or there is no cache.
                override fun onDecoded(bitmap: Bitmap?) {
                    if (adapterRef != null && adapterRef!!.get() != null) {
                        val pos = position
                        val decoder = adapter
                        val pageCache = imageCache
                        if (bitmap != null && pageCache != null) {
                            pageCache.put("${fileId}_${pos}_${item.virtualPageNumber}_10", bitmap)
                            decoder.notifyItemChanged(pos, 1)
                        }
                    }
                }
            }
            Logger2.logInfo("KEY_DOCSVIEW", "decodePieceImage", 220, fileId, "rect = ${item.rect}, position = $position")
            decodeCallback.execute(item.rect)
        }
    }

    /**
     * Position goes in the high 32 bits and rate times ten in the low bits, e.g. position 3 at
     * rate 1f gives (3 shl 32) + 10; the SDK callback reads it back from its last argument.
     */
    private fun packPositionAndRate(position: Int, rate: Float): Long {
        return (position.toLong() shl 32) + (rate * 10).toInt()
    }

    private fun unpackPosition(userData: Long): Long {
        // ushr shifts in zeros, so a non-negative position comes back exactly as packed.
        return userData ushr 32
    }

    private fun unpackPageNumber(userData: Long): Long {
        return userData and 0xffffffffL
    }

    /**
     * Tiles never go to the SDK once the decoder exists; before that only the first tile request
     * asks for the full image path, and later ones return until the reply builds the decoder.
     */
    private fun requestSdkVirtualPage2(virtualPageNumber: Int, position: Int, rate: Float) {
        if (adapterRef!!.get() == null) return
        val adapter = adapterRef!!.get()!!
        val isPieceType = adapter.getItemViewType(position) == 2
        Logger2.logInfo(TAG, "requestSdkVirtualPage()", 122, fileId, "virtualPageNumber = $virtualPageNumber, position = $position, rate = $rate,\n" +
                "isPieceType:$isPieceType,mCurRegionDecoder = $regionDecoder, mHasRequestPieceImagePath = $hasRequestedPiecePath")
        if (isPieceType) {
            if (regionDecoder != null) {
                decodePieceImage(adapter, position)
                return
            }
            if (hasRequestedPiecePath) {
                return
            }
            hasRequestedPiecePath = true
        }
        ZegoDocsSDK.getInstance().getPageImage(fileId, virtualPageNumber, rate,
            packPositionAndRate(position, rate)) { seq, err, status, source, reply, o ->
            if (adapterRef!!.get() == null) return@getPageImage
            val adapter = adapterRef!!.get()!!
            // The low 32 bits hold rate times ten, named pageNumber here and used as the cache key
            // suffix.
            val userData = o as Long
            val pos = unpackPosition(userData).toInt()
            val pageNumber = unpackPageNumber(userData).toInt()
            Logger2.logInfo(TAG, "getPageImage()", 150, fileId, "getPageImage callback seq:$seq err:$err status:$status source:$source fileId:$fileId pos:$pos virtualPageNumber:$virtualPageNumber")
            if (err == -112) { // cache missing: reload the file, then drop the cached image and refresh the item
                Logger2.logInfo(TAG, "()", 154, fileId, "reload for CacheNotExist")
                ZegoDocsSDK.getInstance().load(fileId, fileAccessToken) { seq, err, status, path, subFiles ->
                    if (adapterRef!!.get() == null) return@load
                    val adapter1 = adapterRef!!.get()!!
                    if (err == 0) {
                        if (reply != null) {
                            // This is the key the decode paths write, so the next requestImage2
                            // for the item misses and sends a fresh request.
                            imageCache?.remove("${fileId}_${position}_${reply.vPageNumber}_${pageNumber}")
                        }
                        adapter1.notifyItemChanged(pos, 1)
                    }
                }
                return@getPageImage
            }
            // These two codes are reported per position through onPageError; any other non-zero
            // error is only logged above.
            when (err) {
                -113,
                -102 -> {
                    listener?.onPageError(pos)
                    return@getPageImage
                }
            }
            if (err == 0) {
                val viewType = adapter.getItemViewType(pos)
                // The cache's max size serves as the memory limit for every whole-page decode.
                val freeMemory = MemoryCacheManager.getMaxSize()
                Logger2.logInfo(TAG, "()", 171, fileId, "source:$source,itemViewType:$viewType,replyModel:$reply")
                if (reply == null) {
                    Logger2.logInfo(TAG, "()", 173, fileId, "getPageI**** ret ignore position:$pos fileId:$fileId reply model null")
                } else if (source == 0 && reply.imageData != null) {
                    if (viewType == 1) { // 渲染
                        decodeRenderImage(adapter, pos, reply, userData, freeMemory)
                    }
                } else if (source == 2 && !reply.imagePath.isNullOrEmpty()) { // 预览
                    if (viewType == 1) {
                        decodePreviewImage(adapter, pos, reply, userData, freeMemory)
                    }
                } else if (source == 1 && !reply.imagePath.isNullOrEmpty()) { // 原有slide
                    when (viewType) {
                        1 -> decodeOrgImage(adapter, pos, reply, userData, freeMemory)
                        2 -> handlePieceImagePath(adapter, pos, reply, userData, freeMemory)
                    }
                }
                // Drops the reply's reference to the byte buffer once it has been used.
                reply?.imageData = null
            }
        }
    }

    /**
     * Decodes one Rect in the background from the decoder that callback returns, then hands the
     * result, possibly null, to onDecoded on the main thread.
     */
    class RegionDecodeTask(val sampleSize: Int) : AsyncTask<Rect, Void, Bitmap>() {
        var callback: DecoderCallback? = null

        override fun doInBackground(vararg params: Rect): Bitmap? {
            var bitmap: Bitmap? = null
            val decoder = callback?.getDecoder()
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize
            options.inJustDecodeBounds = false
            if (decoder != null) {
                bitmap = decoder.decodeRegion(params[0], options)
            }
            return bitmap
        }

        override fun onPostExecute(result: Bitmap?) { // main线程执行
            super.onPostExecute(result)
            if (callback != null) {
                callback!!.onDecoded(result)
            }
        }

        interface DecoderCallback {
            fun getDecoder(): BitmapRegionDecoder?
            fun onDecoded(bitmap: Bitmap?)
        }

    }

    companion object {
        private val TAG = "KEY_MANAGER"
    }

}
