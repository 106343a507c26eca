/*
 * Shows a paged document inside a PagedRecyclerView and fetches page bitmaps through a
 * PageImageManager. loadWithAuth must run first: it builds the loader and the recycler view, then
 * switchSubFile3 lays out sub-file 0 and installs a VPLayoutManager and a DocsPageAdapter whose
 * bitmap requests go to the loader. Later loads, sheet switches, flips and scrolls act on that
 * recycler view and do nothing, or fail quietly, before it exists. The scroll position is kept as
 * a fraction of the display height, which load uses to restore the position after relayout.
 * Refreshes and retries share one timestamp that keeps them at least a second apart.
 */
package im.zego.zegodocs.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import im.zego.zegodocs.IZegoDocsViewListener
import im.zego.zegodocs.IZegoDocsViewLoadListener
import im.zego.zegodocs.IZegoDocsViewScrollCompleteListener
import im.zego.zegodocs.IZegoDocsViewVisibleSizeChangedListener
import im.zego.zegodocs.cache.MemoryCacheManager
import im.zego.zegodocs.layout.DocsPageAdapter
import im.zego.zegodocs.layout.LayoutHelper
import im.zego.zegodocs.layout.PageImageManager
import im.zego.zegodocs.layout.PagedRecyclerView
import im.zego.zegodocs.layout.VPLayoutManager
import im.zego.zegodocs.sdk.ZegoSize
import im.zego.zegodocs.sdk.log.Logger2
import im.zego.zegodocs.sdk.model.ZegoDocsSubFile
import im.zego.zegodocs.sdk.model.ZegoDocsViewPage

/**
 * PDF/图片文档显示和管理类，该类提供了 PDF/图片文档的显示、展示、管理的能力。
 */
class PdfDocsView(context: Context, fileID: String, docType: Int, fileName: String?, docsSubFileArray: Array<ZegoDocsSubFile>) : DocsViewBase(context, fileID, docType, fileName, docsSubFileArray) {

    private val tag = "PDFFile"

    /**
     * Null until loadWithAuth; it is both the view returned by getView and the source of every
     * scroll offset.
     */
    private var mRecyclerView: PagedRecyclerView? = null

    override fun isScrollEnabled(): Boolean {
        return mRecyclerView?.layoutManager?.canScrollVertically() ?: false
    }

    /**
     * Clears and drops the loader and any injected cache, but keeps the recycler view, so flips
     * still run while bitmap requests then return null.
     */
    override fun release() {
        mLoader?.apply {
            clearCache()
            listener = null
            imageCache = null
            clearRegionDecoder()
        }
        mLoader = null
        mCache = null
    }

    /**
     * Read only when switchSubFile3 builds a new adapter; changing it does not affect the current
     * adapter, which applyValidity does.
     */
    private var valid: Boolean = true

    /**
     * 如果当前文档失效，返回false
     */
    fun isValid(): Boolean {
        return valid
    }

    override fun refresh() {
        mLoader?.clearCache()
    }

    override fun setScale(scale: Float) {
        // Stores the scale in the loader and rebinds the visible pages, subject to the one-second
        // throttle in refreshVisibleItems.
        mLoader?.outerScale = scale
        refreshVisibleItems()
    }

    override fun scrollToPercent(verticalPercent: Float, scrollListener: IZegoDocsViewScrollCompleteListener?) {
        // The target is a fraction of the display height: 0.25 with a 4000 px height scrolls to
        // 1000 px, and it is kept so load can return there.
        val scrollOffset = getDisplaySize().height * verticalPercent
        mScrollTargetPercent = verticalPercent
        mRecyclerView?.scrollToOffsetY2(scrollOffset,false,scrollListener)
    }

    override fun flipPages(targetPage: Int, targetStep: Int, flipListener: IZegoDocsViewScrollCompleteListener?) {
        // targetStep is ignored; only the page is used.
        flipToPage(targetPage, flipListener)
    }

    override fun flipToPage(targetPage: Int, flipListener: IZegoDocsViewScrollCompleteListener?) {
        val recyclerView = mRecyclerView ?: return
        // A missing layout or an invalid page reports an unfinished scroll instead of moving.
        if(layout != null && recyclerView.isValidPage(targetPage)) {
            val scrollOffset = recyclerView.getPageOffset(targetPage)
            // Guards against a zero height; a page offset of 1500 px over a 3000 px height gives
            // 0.5.
            if((getDisplaySize().height) != 0){
                mScrollTargetPercent = scrollOffset/(getDisplaySize().height)
            }else{
                mScrollTargetPercent = 0F
            }

            recyclerView.scrollToOffsetY2(scrollOffset, false, flipListener)
        }else{
            flipListener?.onScrollComplete(false)
        }

    }

    override fun loadSheet(sheetIndex: Int, outerSize: ZegoSize, loadListener: IZegoDocsViewLoadListener?) {
        // Sheet switching applies only when docType is 4; for other types the listener is never
        // called.
        if(isSpecialDocType()){
            switchSubFile3(sheetIndex,outerSize,loadListener)
        }
    }

    override fun handleTouchEvent(ev: MotionEvent) {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // A touch starts user scrolling, so the stored target is cleared and load falls back
            // to the actual offset.
            mScrollTargetPercent = 0F
        }
    }

    override fun setViewListener(listener: IZegoDocsViewListener?){
        mListener = listener
    }

    override fun setScrollCompleteListener(listener: IZegoDocsViewScrollCompleteListener) {
    }

    private var mCache: BitmapCache? = null

    /**
     * Takes effect only if called before loadWithAuth, the one place the cache is handed to the
     * loader; otherwise the loader initialises its own cache.
     */
    fun setCallback(callback: BitmapCache) {
        mCache = callback
    }

    fun setScrollDefaultCallback(callback: PagedRecyclerView.ScrollCallback?){
        Logger2.logInfo("KEY_DOCSVIEW", "setScrollDefaultCallback()", 131, fileId,
                "callback = ${callback}")
        // Replaces the callback that loadWithAuth installs to forward scroll events to mListener;
        // before loadWithAuth the call has no effect.
        mRecyclerView?.docScrollDefaultCallback = callback
    }

    private var mLoader: PageImageManager? = null
    private var mScrollTargetPercent = 0F
    private var mListener: IZegoDocsViewListener? = null

    override fun load(outerSize: ZegoSize, loadListener: IZegoDocsViewLoadListener?) {
        Logger2.logInfo("KEY_DOCSVIEW", "reloadFile", 230, fileId,
                        "outerSize = $outerSize, loadListener = ${loadListener}, mRecyclerView = $mRecyclerView")
        val oldPercent = getZoomRatio()
        // All work is posted, so it runs after pending view work, and nothing happens at all when
        // the recycler view does not exist yet.
        mRecyclerView?.post {
            // Read before switchSubFile3, which resets the vertical offset to zero.
            val oldPercentAgain = getZoomRatio()
            switchSubFile3(getCurrentSubFileIndex(), outerSize, loadListener)
            // Priority is the explicit target, then the ratio read inside the post, then the one
            // read before posting; an offset of 600 px over a 2000 px height gives 0.3, which
            // becomes 0.3 times the new height.
            val scrollTargetPercent = if(mScrollTargetPercent == 0F){ if (oldPercentAgain  == 0f) oldPercent else oldPercentAgain } else mScrollTargetPercent
            Logger2.logInfo("KEY_DOCSVIEW", "reloadFile postDelay", 261, fileId,
                    "oldPercent:$oldPercent,scrollTargetPercent:$mScrollTargetPercent,oldPercent2：$oldPercentAgain,")

            // A zero ratio needs no scroll, since the rebuilt layout already starts at the top.
            if (scrollTargetPercent != 0F) {
                mRecyclerView?.scrollToOffsetY2(scrollTargetPercent * getDisplaySize().height, false, null)
            }
        }
    }

    override fun loadWithAuth(outerSize: ZegoSize, authToken: String, maxBufferSize: Long, loadListener: IZegoDocsViewLoadListener?) {

        // The loader exists before the recycler view, so a page error raised before mRecyclerView
        // is set posts no retry.
        mLoader = PageImageManager(docId, authToken, maxBufferSize).apply {
            if (mCache != null) {
                this.imageCache = mCache
            } else {
                val context = context.applicationContext
                initImageCache(context)
            }
            listener = (object : PageImageManager.PageImageListener {
                    override fun onPageError(position: Int) {
                        // Retries are posted to the view and throttled together with
                        // refreshVisibleItems.
                        mRecyclerView?.post {retryFailedPosition2(position)}
                    }

                    override fun onMemoryLow() {
                        Logger2.logInfo(
                                "KEY_MEMORY",
                                "onAvoidOOM()",
                                147,
                                "",
                                "getFreeMemory: ${MemoryCacheManager.getMaxSize()}"
                        )
                        mLoader!!.clearCache()
                    }
            })
        }

        val recyclerView = PagedRecyclerView(context).apply {
            attachScrollCallbacks()
            // Forwards scroll-finish events to the listener given to setViewListener, until
            // setScrollDefaultCallback replaces this callback.
            docScrollDefaultCallback = (object : PagedRecyclerView.ScrollCallback{
                override fun onScrollFinish(isScrollFinish: Boolean) {
                    mListener?.onScroll(isScrollFinish)
                }
            })

        }
        mRecyclerView = recyclerView
        // The first load always starts at sub-file 0.
        switchSubFile3(0, outerSize, loadListener)
    }



    /**
     * Kept so that each layout manager created in switchSubFile3 starts with the same scroll
     * setting.
     */
    private var scrollEnabled: Boolean = true
    override fun setEnabled(enable: Boolean) {
        this.scrollEnabled = enable
        // Assumes the layout manager is the VPLayoutManager that switchSubFile3 installs.
        mRecyclerView?.layoutManager?.apply {
            (this as VPLayoutManager).setScrollEnabled(scrollEnabled)
        }
    }

    /**
     * Leaves the valid field unchanged; it switches image updates on the live adapter and rebinds
     * every item.
     */
    fun applyValidity(valid: Boolean) {
        val recyclerView = mRecyclerView
        val adapter = recyclerView?.adapter
        val docsViewAdapter = adapter as? DocsPageAdapter
        docsViewAdapter?.imageUpdateEnabled = valid
        docsViewAdapter?.notifyDataSetChanged()
    }

    fun setValid(valid: Boolean) {
        this.valid = valid
    }

    /**
     * Shared by refreshVisibleItems and retryFailedPosition2, so both are throttled by the same
     * one-second window.
     */
    private var lastRefreshTime = 0L
    /**
     * 获取到 docView 以后，用于显示
     */
    override fun getView(): View? {
        return mRecyclerView
    }

    /**
     * 获取当前显示区域中心所在页的 page index
     */
    override fun getCurrentPage(): Int {
        // Uses the viewport centre, so an offset of 1000 px with an 800 px display height looks up
        // the page at 1400 px; this throws if no layout has been built.
        val currentVisiblePage = getPageAtOffset((verticalOffset() + layout!!.displaySize.height.toFloat() / 2).toInt())
        return currentVisiblePage
    }

    /**
     * 获取到当前显示页的 page index
     */
    override fun getVisiblePage(): Int {
        // Uses the top edge of the viewport rather than the centre.
        val currentVisiblePage = getPageAtOffset(verticalOffset().toInt())
        return currentVisiblePage
    }


    override fun createViewPage(): ZegoDocsViewPage {
        val index = getCurrentPage()
        val viewpage = ZegoDocsViewPage()
        // The rectangle spans the full display width and the current page's height, in layout
        // coordinates.
        val top = layout!!.getPageOffsetY(index)
        val left = 0F + 0F
        val right = (0F + layout!!.displaySize.width)
        val bottom = top + layout!!.getPageHeight(index)
        viewpage.rect = RectF(left, top.toFloat(), right, bottom.toFloat())

        return viewpage
    }

    override fun getZoomRatio(): Float {
        // This is the vertical scroll offset as a fraction of the display height, the same unit
        // that scrollToPercent uses.
        val ratio =  if (getDisplaySize().height != 0) {
            verticalOffset() / (getDisplaySize().height)
        } else {
            0F
        }
        return ratio
    }

    /**
     * 当前 PDF 是否加载完成
     */
    override fun isLoaded(): Boolean {
        val recyclerView = mRecyclerView ?: return false
        return recyclerView.isAllPagesLoaded()
    }

    override fun isReady(): Boolean {
        // Readiness comes from the layout's multi-page flip flag, and it is false before any
        // layout exists.
        return layout?.isMultiPageFlip() ?: false
    }

    /**
     * 获取 PDF 水平方向偏移，单位：px
     */
    private fun horizontalOffset() : Float {
        return mRecyclerView?.mHorizontalScrollOffset ?: 0F
    }

    /**
     * 获取 PDF 垂直方向偏移，单位：px
     */
    private fun verticalOffset() : Float {
        return mRecyclerView?.mVerticalScrollOffset ?: 0F
    }

    private fun isSpecialDocType() : Boolean {
        return docType == 4
    }

    // 1 秒内只刷新一次可见项，否则延迟后再试
    private fun refreshVisibleItems() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastRefreshTime > 1000) {
            mRecyclerView?.let { recyclerView ->
                val manager = recyclerView.layoutManager as? VPLayoutManager ?: return@let
                val firstPosition = manager.findFirstVisibleItemPosition()
                val lastPosition = manager.findLastVisibleItemPosition()
                // Each visible position is rebound with payload 1.
                for (position in firstPosition..lastPosition) {
                    recyclerView.adapter?.notifyItemChanged(position, 1)
                }
            }
            lastRefreshTime = currentTime
        } else {
            // Each call inside the window posts its own retry, so several quick scale changes
            // queue several refreshes.
            mRecyclerView?.postDelayed({ refreshVisibleItems() }, 1000)
        }
    }

    private fun retryFailedPosition2(position: Int) {
        Logger2.logInfo("KEY_DOCSVIEW", "retryFailedPosition()", 206, fileId, "position = $position")
        val currentTime = System.currentTimeMillis()
        // Throttled by the same timestamp as refreshVisibleItems, so one can delay the other.
        if (currentTime - lastRefreshTime > 1000) {
            val adapter = mRecyclerView?.adapter
            adapter?.notifyItemChanged(position, 1)
            lastRefreshTime = currentTime
        } else {
            mRecyclerView?.postDelayed({ retryFailedPosition2(position) }, 1000)
        }
    }

    /**
     * 切换到指定子文件
     */
    private fun switchSubFile3(subFileIndex: Int, outerSize: ZegoSize, loadListener: IZegoDocsViewLoadListener?) {
        Logger2.logInfo("KEY_DOCSVIEW", "switchSubFile()", 60, fileId,
                "subFileIndex = $subFileIndex, outerSize = $outerSize, mRecyclerView = $mRecyclerView, loadListener = $loadListener")
        // Captured before switching so the size-change callback can report the old and new sizes;
        // on the first load both values are 0.
        val lastSubFileSize = layout?.showSize

        // When switchSubFile2 in the base class fails, the listener gets 2000001 and the view
        // stays as it was.
        if (!switchSubFile2(subFileIndex, outerSize)) {
            Logger2.logError(
                "KEY_ERROR",
                "switchSubFile()",
                68,
                fileId,
                "pageInfo.isNullOrEmpty() "
            )
            loadListener?.onLoadFile(2000001)
            return
        }

        val subFileLayout = layout!!
        val subFileSize = subFileLayout.showSize

        // A zero-width layout is reported with code 2030004 before the view is touched.
        if(subFileSize.width == 0){
            Logger2.logError("KEY_ERROR", "switchSubFile()", 76, docId,
                    "subFileLayout.showSize.width is 0, ZegoDocsViewErrorSizeInvalid"
            )
            loadListener?.onLoadFile(2030004)
            return
        }

        mRecyclerView?.apply {
            // The recycler view is sized to the sub-file's show size and centred in its
            // FrameLayout parent.
            val params = FrameLayout.LayoutParams(subFileSize.width, subFileSize.height)
            params.gravity = Gravity.CENTER
            layoutParams = params

            setLayoutSubFile(layout)
            val manager = VPLayoutManager(context, subFileSize.width, layout!!.itemDisplayInfos , layout!!.displayStyle)

            manager.setScrollEnabled(scrollEnabled)
            manager.setRecycleChildrenOnDetach(true)
            layoutManager = manager

            // Resets to the top, which is why load reads the ratio before calling here.
            this.mVerticalScrollOffset = 0F
            val isVerticalPPT = manager.orientation == LinearLayoutManager.VERTICAL && (docType == 2 || docType == 4 || docType == 8 || docType == 32)
            // The adapter's second argument is true only for a valid view with vertical
            // orientation and docType 2, 4, 8 or 32.
            val adapter = DocsPageAdapter(layout!!.itemDisplayInfos, (isValid() && isVerticalPPT))
            val inSampleSize = layout!!.sampleSize

            // The loader gets the sample size and the same adapter instance before the view
            // attaches it.
            mLoader?.apply {
                setInSampleSize2(inSampleSize ,docType)
                setAdapter(adapter)
            }

            setAdapter(adapter)

            adapter.pageListener = (object : DocsPageAdapter.PageBitmapProvider {

                override fun onBitmapApplied() {
                }

                override fun createBitmap(position: Int,vPageNumber: Int, outerScale: Float) : Bitmap? {
                    // Bitmaps come from the loader at the requested scale, or null once release
                    // has dropped it.
                    return mLoader?.requestImage2(position, vPageNumber, outerScale)
                }
            })
            // Success is reported only when the recycler view exists, since this runs inside
            // apply.
            loadListener?.onLoadFile(0)
            val mLastSize = Size(lastSubFileSize?.width ?: 0, lastSubFileSize?.height ?: 0)
            val mSize = Size(subFileSize.width, subFileSize.height)
            val visibleSizeChangedListener: IZegoDocsViewVisibleSizeChangedListener? = getVisibleSizeChangedListener()
            visibleSizeChangedListener?.onVisibleSizeChanged(mLastSize,mSize)


            Logger2.logInfo(
                "KEY_MEMORY",
                "CommonLayoutLine()",
                150,
                "",
                "glMax:${LayoutHelper.getMaxTextureSize()},bitmapMax:${LayoutHelper.getMaxBitmapSide()}"
            )

        }

    }
}
