/*
 * Keeps a tracked vertical and horizontal scroll offset for a paged document shown in this
 * RecyclerView, and performs jumps to a pixel offset or to the top, reporting the result to a
 * one-shot completion listener. Offsets are built up from scroll deltas that reach onScrolledBy
 * and onScrollStopped through the ScrollDispatcher added by attachScrollCallbacks. While a
 * cross-page jump is running, scrollingToPage blocks those deltas, and the view tree's next
 * scroll-change callback snaps the offset to the target instead. setLayoutSubFile must supply the
 * page layout first, or jumps report failure or do nothing.
 */
package im.zego.zegodocs.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.zego.zegodocs.IZegoDocsViewScrollCompleteListener
import im.zego.zegodocs.sdk.log.Logger2

class PagedRecyclerView : RecyclerView {
    private val tag = "VPRecyclerView"

    /**
     * Created in onAttachedToWindow and kept so onDetachedFromWindow can remove the same instance
     * from the view tree.
     */
    var mVTOOnScrollChangedCallback: ViewTreeObserver.OnScrollChangedListener? = null
    private var layoutSubFile: PageLayout2? = null
    private var flinging = false
    /**
     * Offset recorded at the last idle, so onScrollStopped reports a finish only when the position
     * actually moved.
     */
    private var lastScrollOffset = 0f

    var activeOnScrollListener: OnScrollListener? = null
    /**
     * Running sum of the dy values passed to onScrolledBy, overwritten with targetOffsetY when a
     * jump completes.
     */
    internal var mVerticalScrollOffset = 0f
    internal var mHorizontalScrollOffset = 0f

    internal val verticalScrollOffset: Float
        get() = mVerticalScrollOffset

    internal val horizontalScrollOffset: Float
        get() = mHorizontalScrollOffset

    /**
     * True from the start of a cross-page jump or scrollToTop until onScrollSettled runs; while
     * set, deltas and idle events are ignored.
     */
    private var scrollingToPage = false
    private var flingPending = false
    private var targetOffsetY = 0f
    private var scrollCompleteListener: IZegoDocsViewScrollCompleteListener? = null
    internal var docScrollDefaultCallback: ScrollCallback? = null
    interface ScrollCallback {
        fun onScrollFinish(isScrollFinish: Boolean)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs on every view-tree scroll change but acts only while a jump or pending fling is
     * waiting; the listener is cleared before it is invoked, so it fires at most once per jump.
     */
    private fun onScrollSettled() {
        if (layoutSubFile == null) {
            return
        }
        if (!scrollingToPage && !flingPending) {
            return
        }

        // 跳转结束, 更新偏移并通知回调
        scrollingToPage = false
        flingPending = false
        mVerticalScrollOffset = targetOffsetY
        val l = scrollCompleteListener
        if (l != null) {
            scrollCompleteListener = null
            l.onScrollComplete(true)
        }
    }

    /**
     * Completes same-page jumps from a posted message; unlike onScrollSettled it neither checks
     * the layout nor clears flingPending.
     */
    private fun finishScrollToTarget() {
        mVerticalScrollOffset = targetOffsetY
        scrollingToPage = false
        val l = scrollCompleteListener
        if (l != null) {
            scrollCompleteListener = null
            l.onScrollComplete(true)
        }
    }

    private fun isOffsetInRange(offsetY: Int): Boolean {
        val layoutInfo = layoutSubFile
        // Valid offsets run from 0 up to, but not including, the content height, so an offset
        // equal to the height is rejected.
        return (layoutInfo != null && offsetY >= 0 && offsetY < layoutInfo.contentSize.height)
    }

    private fun isPositionInRange(position: Int): Boolean {
        val layoutInfo = layoutSubFile
        return (layoutInfo != null && position >= 0 && position < layoutInfo.itemDisplayInfos.size)
    }

    /**根据 page 号去获取该 page 在文件中偏移的位置：像素单位 */
    fun getPageOffset(targetPageNumber: Int): Float {

        // Fails with a NullPointerException if no layout has been set yet.
        return layoutSubFile!!.getPageOffsetY(targetPageNumber).toFloat()
    }

    /**
     * 跳转页面到指定的位置.
     *
     * @param targetOffsetY  跳转到文件中的位置到顶部:像素单位
     */
    fun scrollToOffsetY2(
        targetOffsetY: Float,
        initiative: Boolean,
        scrollCompleteListener: IZegoDocsViewScrollCompleteListener?
    ) {

        val layoutInfo = layoutSubFile
        if (layoutInfo == null) {
            scrollCompleteListener?.onScrollComplete(false)
            return
        }

        // 检查 targetOffsetY 是否在范围内
        val offsetY = targetOffsetY.toInt()
        // The float target is truncated to whole pixels for the range and page checks, but the
        // unrounded value is stored as targetOffsetY.
        if (!isOffsetInRange(offsetY)) {
            scrollCompleteListener?.onScrollComplete(false)
            return
        }

        // The current page comes from the tracked offset, not from the children the view is
        // actually showing.
        val curPage = layoutInfo.getPageIndexAtOffset(verticalScrollOffset.toInt())
        val targetPage = layoutInfo.getPageIndexAtOffset(offsetY)

        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "scrollToOffsetY()",
            76,
            "",
            "curPage:" + curPage + " targetPage:" + targetPage
        )

        // Page numbers are 1-based here, as isValidPage requires.
        if (!isValidPage(targetPage)) {
            scrollCompleteListener?.onScrollComplete(false)
            return
        }


        val targetPageOffsetY = layoutInfo.getPageOffsetY(targetPage)
        val position = layoutInfo.getPageItemIndex(targetPage)

        if (!isOffsetInRange(targetPageOffsetY) || !isPositionInRange(position)) {

            return
        }

        this.targetOffsetY = targetOffsetY


        this.scrollCompleteListener = scrollCompleteListener

        // Only a cross-page jump waits for the scroll-change callback. The item offset is
        // targetPageOffsetY minus targetOffsetY: a page starting at 1000 px with a target of 1200
        // gives -200, so the page item starts 200 px above the top and offset 1200 sits at the top
        // edge.
        if (targetPage != curPage) {
            scrollingToPage = true
        }

        (layoutManager as GridLayoutManager).scrollToPositionWithOffset(
            position,
            (targetPageOffsetY - targetOffsetY).toInt()
        )

        // Staying on the same page may trigger no scroll-change callback, so completion is posted
        // to run after the scroll request.
        if (targetPage == curPage) {
            post { finishScrollToTarget() }
        }
    }


    /**
     * 滚动停止时调用
     */
    fun onScrollStopped(recyclerView: RecyclerView?) {
        // 当处于页面滑动过程时返回
        if (scrollingToPage) {
            // During a jump, the flags and lastScrollOffset stay untouched, so onScrollSettled can
            // still finish the jump.
            return
        }
        flinging = false
        scrollingToPage = false
        flingPending = false
        if (verticalScrollOffset != lastScrollOffset) {
            docScrollDefaultCallback?.onScrollFinish(true)
        }
        lastScrollOffset = verticalScrollOffset
    }

    // 滚动对象为 RecyclerView 为滚动标准，故此处应为 RecyclerView 滚动距离
    fun onScrolledBy(recyclerView: RecyclerView?, dx: Float, dy: Float) {
        // Deltas during a jump are dropped, because the offset is set directly to the target when
        // the jump ends.
        if (scrollingToPage) {
            return
        }
        mVerticalScrollOffset += dy
        mHorizontalScrollOffset += dx

        if (flingPending) {
            flingPending = false
            val l = scrollCompleteListener
            if (l != null) {
                scrollCompleteListener = null
                l.onScrollComplete(true)
            }
        }
        // Sent with false on every delta that is not part of a jump; onScrollStopped sends true
        // once the view is idle.
        docScrollDefaultCallback?.onScrollFinish(false)
    }

    /**
     * Does nothing when no layout is set, and in that case the listener is never called.
     */
    fun scrollToTop(scrollToInterface: IZegoDocsViewScrollCompleteListener) {
        if (layoutSubFile != null) {
            scrollingToPage = true
            targetOffsetY = 0f
            scrollCompleteListener = scrollToInterface
            (layoutManager as GridLayoutManager).scrollToPositionWithOffset(0, 0)
        }
    }


    val isScrollPending: Boolean
        get() = flingPending || scrollingToPage

    fun findViewHolderForPage(position: Int): ViewHolder? {
        // The child index is the requested position minus the first visible position; the
        // adapterPosition check returns null when that child holds a different item.
        val curPosition = (layoutManager as VPLayoutManager).findFirstVisibleItemPosition()
        if (curPosition != NO_POSITION) {   // 找到首页索引值
            val subView = getChildAt(position - curPosition)    // curPosition 往下偏移
            if (subView != null) {
                val holder = getChildViewHolder(subView)
                if (position == holder.adapterPosition) {
                    return holder
                }
            }
        }
        return null
    }

    fun isAllPagesLoaded(): Boolean = layoutSubFile != null && adapter != null

    fun attachScrollCallbacks() {
        val scrollDispatcher = ScrollDispatcher()
        // Each call adds a new dispatcher; it only routes idle and delta events to this view's
        // handlers.
        scrollDispatcher.setScrollStateListener(object : ScrollStateListener {
            override fun onScrollIdle(recyclerView: RecyclerView?) {
                onScrollStopped(recyclerView)
            }

            override fun onScrollDelta(recyclerView: RecyclerView?, dx: Float, dy: Float) {
                onScrolledBy(recyclerView, dx, dy)
            }

        })
        addOnScrollListener(scrollDispatcher)
    }

    /**
     * 判断页数是否合法
     */
    fun isValidPage(pageNumber: Int): Boolean {
        val layoutInfo = layoutSubFile
        // Accepts 1 to pageCount inclusive, so 0 and any negative number are invalid.
        return (layoutInfo != null && 1 <= pageNumber && pageNumber <= layoutInfo.pageCount)
    }

    internal fun setLayoutSubFile(layoutSubFile: PageLayout2?) {
        this.layoutSubFile = layoutSubFile
    }

    override fun onAttachedToWindow() {

        super.onAttachedToWindow()

        // 关闭 item 变化动画
        (this.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        mVTOOnScrollChangedCallback = ViewTreeObserver.OnScrollChangedListener { onScrollSettled() }
        viewTreeObserver.addOnScrollChangedListener(this.mVTOOnScrollChangedCallback)
        setOnFlingListener(object : OnFlingListener() {
            // Returning false lets RecyclerView perform its normal fling; only the flag is
            // recorded.
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                flinging = true
                return false
            }
        })
    }

    override fun onDetachedFromWindow() {
        // Drops any pending listener so a jump still in flight never reports after detachment.
        scrollCompleteListener = null
        setOnFlingListener(null)
        if (mVTOOnScrollChangedCallback != null) {
            viewTreeObserver.removeOnScrollChangedListener(mVTOOnScrollChangedCallback)
            mVTOOnScrollChangedCallback = null
        }
        super.onDetachedFromWindow()
    }
}
