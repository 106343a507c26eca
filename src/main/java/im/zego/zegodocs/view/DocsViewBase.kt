/*
 * Holds what every document view shares: the sub-files, the index of the current sub-file and the
 * PageLayout2 built for it. Subclasses supply the view, loading, flipping and scrolling. Size and
 * page queries delegate to the layout and fall back to ZegoSize.sharedSize or 0 while no layout
 * exists, so switchSubFile2 should succeed before those values mean anything. Page URL and
 * thumbnail lookups read the page infos of the current sub-file.
 */
package im.zego.zegodocs.view

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import android.view.MotionEvent
import android.view.View
import im.zego.zegodocs.IZegoDocsViewListener
import im.zego.zegodocs.IZegoDocsViewLoadListener
import im.zego.zegodocs.IZegoDocsViewScrollCompleteListener
import im.zego.zegodocs.IZegoDocsViewVisibleSizeChangedListener
import im.zego.zegodocs.layout.PageLayout2
import im.zego.zegodocs.sdk.ZegoSize
import im.zego.zegodocs.sdk.log.Logger2
import im.zego.zegodocs.sdk.model.ZegoDocsPageInfo
import im.zego.zegodocs.sdk.model.ZegoDocsSubFile
import im.zego.zegodocs.sdk.model.ZegoDocsViewPage

/**
 * 每个文档的基类，所有类型的文档都继承自基类
 */
abstract class DocsViewBase(
    val context: Context,
    val fileId: String,
    val docType: Int,
    val fileName: String?,
    val subFiles: Array<ZegoDocsSubFile>
) {
    /**
     * Set by switchSubFile2 only after the sub-file's page infos are checked;
     * setCurrentSubFileIndex sets it with no check.
     */
    private var currentSubFileIndex = 0

    abstract fun getView(): View?

    private var visibleSizeChangedListener: IZegoDocsViewVisibleSizeChangedListener? = null
    abstract fun setScrollCompleteListener(listener: IZegoDocsViewScrollCompleteListener)
    fun setVisibleSizeChangedListener(listener: IZegoDocsViewVisibleSizeChangedListener?) {
        visibleSizeChangedListener = listener
    }

    abstract fun flipToPage(
        page: Int,
        flipListener: IZegoDocsViewScrollCompleteListener?
    )

    abstract fun scrollToPercent(
        verticalPercent: Float,
        scrollListener: IZegoDocsViewScrollCompleteListener?
    )

    abstract fun flipPages(
        page: Int,
        step: Int,
        scrollToListener: IZegoDocsViewScrollCompleteListener?
    )

    /**
     * pageNo is 1-based; e.g. with 2 pages, pageNo 3 or 0 returns null, and pageNo 1 reads index
     * 0.
     */
    fun getPageUrl(pageNo: Int): String? {
        if (subFiles.isEmpty()) {
            return null
        }
        val pageInfos = subFiles[currentSubFileIndex].pageInfos
        if (pageInfos == null || pageInfos.isEmpty()) {
            return null
        }
        var url: String? = null
        if (pageNo in 1..pageInfos.size) {
            url = pageInfos[pageNo - 1].pageData
        }
        return url
    }

    /**
     * Collects each sub-file's fileName, in subFiles order.
     */
    fun getSubFileIds(): ArrayList<String> {
        val docsSubFileIds = ArrayList<String>(0)
        for (subFile in subFiles) {
            docsSubFileIds.add(subFile.fileName)
        }
        return docsSubFileIds
    }

    /**
     * Returns an empty list when there are no sub-files or the current one has no page infos; null
     * thumbnail URLs are kept as entries.
     */
    fun getThumbnailUrls(): ArrayList<String?> {
        val thumbnailUrlList = ArrayList<String?>()
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "getThumbnailUrlList()",
            100,
            fileId,
            "docsSubFileArray size:" + subFiles.size + " , docType:" + docType
        )
        if (subFiles.isNotEmpty()) {
            val pageInfos: Array<ZegoDocsPageInfo>? = subFiles[currentSubFileIndex].pageInfos
            if (pageInfos == null || pageInfos.isEmpty()) {
                return ArrayList()
            }
            for (pageInfo in pageInfos) {
                thumbnailUrlList.add(pageInfo.thumbnailUrl)
            }
        }
        return thumbnailUrlList
    }

    abstract fun isReady(): Boolean

    abstract fun isLoaded(): Boolean

    /**
     * Stays null until switchSubFile2 succeeds or a caller assigns it.
     */
    var layout: PageLayout2? = null

    /**
     * Before a layout exists, this and the two size methods below report ZegoSize.sharedSize.
     */
    fun getDisplaySize(): Size {
        val size = layout?.showSize ?: ZegoSize.sharedSize
        return Size(size.width, size.height)
    }

    fun getContentSize(): Size {
        val size = layout?.contentSize ?: ZegoSize.sharedSize
        return Size(size.width, size.height)
    }

    fun getAspectRatio(): Float {
        val size = layout?.showSize ?: ZegoSize.sharedSize
        return size.width / size.height.toFloat()
    }

    fun getTotalPages(): Int {
        // Returns the layout's page count; 0 before any sub-file has been switched to.
        return layout?.pageCount ?: 0
    }

    /**
     * 获取当前显示的item
     */
    abstract fun getVisiblePage(): Int

    abstract fun isScrollEnabled(): Boolean

    open fun isScrolling(): Boolean = false

    /**
     * Both offset lookups return 0 while there is no layout.
     */
    fun getScaleForOffset(offset: Int): Float {
        return layout?.getPagePosition(offset) ?: 0f
    }

    abstract fun getZoomRatio(): Float

    open fun setScale(scale: Float) {}

    fun getPageAtOffset(offset: Int): Int {
        return layout?.getPageIndexAtOffset(offset) ?: 0
    }

    /**
     * @return the page shown now; the total page count is getTotalPages()
     */
    abstract fun getCurrentPage(): Int

    abstract fun load(
        outerSize: ZegoSize,
        loadListener: IZegoDocsViewLoadListener?
    )

    abstract fun loadWithAuth(
        outerSize: ZegoSize,
        token: String,
        maxBufferSize: Long,
        loadListener: IZegoDocsViewLoadListener?
    )

    open fun loadSheet(
        sheetIndex: Int,
        outerSize: ZegoSize,
        loadListener: IZegoDocsViewLoadListener?
    ) {

    }

    abstract fun refresh()

    abstract fun release()

    open fun setViewListener(listener: IZegoDocsViewListener?) {

    }

    /**
     * 处理点击事件
     *
     * @param ev 点击事件
     */
    open fun handleTouchEvent(ev: MotionEvent) {}

    /**
     * 设置是否启动手势处理
     */
    open fun setEnabled(enable: Boolean) {}

    val type get() = docType

    val docId: String get() = fileId

    val docName: String? get() = fileName

    fun getCurrentSubFileIndex(): Int = this.currentSubFileIndex

    /**
     * Returns the same index as getCurrentSubFileIndex; a sheet here is a sub-file.
     */
    fun getSheetIndex(): Int = this.currentSubFileIndex

    /**
     * No bounds check; getPageUrl and getThumbnailUrls index subFiles with this value.
     */
    fun setCurrentSubFileIndex(currentSubFileIndex: Int) {
        this.currentSubFileIndex = currentSubFileIndex
    }

    open fun createViewPage() : ZegoDocsViewPage {
        return ZegoDocsViewPage()
    }

    fun getVisibleSizeChangedListener(): IZegoDocsViewVisibleSizeChangedListener? {
        return visibleSizeChangedListener
    }

    /**
     * On a bad index or empty page infos this returns false and keeps the previous index and
     * layout. On success it sums the page counts of earlier sub-files so that page numbering
     * continues across sub-files, e.g. counts 3, 5 and 2 with index 2 give 8. It then builds a new
     * PageLayout2, calling calcPagesBasicInfo before rebuildItemDisplayInfos2, and replaces layout
     * only after both calls.
     */
    fun switchSubFile2(index: Int, maxSize: ZegoSize): Boolean {
        if (index >= 0 && index < subFiles.size) {
            val subFile = subFiles[index]
            val infos = subFile.pageInfos
            if (infos.isNullOrEmpty()) {
                Logger2.logError(
                    "KEY_ERROR",
                    "loadFilesInner()",
                    32,
                    fileId,
                    "pageInfo.isNullOrEmpty() "
                )
                return false
            }
            currentSubFileIndex = index
            // total page count of the sub files before this one
            var sheetNumberSum = 0
            // Index 0 skips the loop and leaves the sum at 0; otherwise it adds sub-files 0
            // through index-1.
            if (currentSubFileIndex > 0) {
                var i = 0
                while (true) {
                    val nextIndex = i + 1
                    val infos = subFiles[i].pageInfos
                    sheetNumberSum += infos?.size ?: 0
                    if (nextIndex >= currentSubFileIndex) {
                        break
                    }
                    i = nextIndex
                }
            }

            val layout = PageLayout2(fileId, docType, subFile)
            layout.calcPagesBasicInfo(maxSize)
            layout.rebuildItemDisplayInfos2(sheetNumberSum)
            this.layout = layout
            return true
        } else {
            Logger2.logError(
                "KEY_ERROR", "switchSubFile()", 60, fileId,
                "size:" + subFiles.size + ",sheetIndex wrong"
            )
            return false
        }
    }

    interface BitmapCache {
        fun put(key: String, bitmap: Bitmap)

        fun get(key: String): Bitmap?

        fun remove(key: String)

        fun removeByPrefix(keyPrefix: String)
    }
}
