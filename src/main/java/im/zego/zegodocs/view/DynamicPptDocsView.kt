/*
 * Displays a slideshow-style document with step animations inside a DocsWebView and exposes page,
 * step and animation control on top of DocsViewBase. loadWithAuth switches to sub-file 0, builds a
 * new web view, wires step and animation callbacks back to this class's listener fields, and
 * starts loading the sub-file's URLs. load only rebinds an existing web view to the current
 * layout, so it needs a successful loadWithAuth first. Until a web view has been stored,
 * navigation calls do nothing and page or step getters return their fallback values.
 */
package im.zego.zegodocs.view

import android.content.Context
import android.util.Size
import android.view.View
import im.zego.zegodocs.IZegoDocsViewAnimationListener
import im.zego.zegodocs.IZegoDocsViewCurrentStepChangeListener
import im.zego.zegodocs.IZegoDocsViewLoadListener
import im.zego.zegodocs.IZegoDocsViewScrollCompleteListener
import im.zego.zegodocs.IZegoDocsViewVisibleSizeChangedListener
import im.zego.zegodocs.layout.DocsWebView
import im.zego.zegodocs.sdk.ZegoSize
import im.zego.zegodocs.sdk.log.Logger2
import im.zego.zegodocs.sdk.model.ZegoDocsSubFile
import kotlin.math.round

/**
 * PPT动画文件浏览器
 * PPT animation file browser
 */
internal class DynamicPptDocsView(
    context: Context,
    fileID: String,
    docType: Int,
    fileName: String?,
    docsSubFileArray: Array<ZegoDocsSubFile>
) : DocsViewBase(context, fileID, docType, fileName, docsSubFileArray) {

    private val tag: String = "DynamicPPTFile"

    // Web页面
    // Webpage
    private var layoutView: DocsWebView? = null
    /**
     * Read when each event fires by the forwarding wrappers built in loadWithAuth, so a listener
     * set after loading still receives callbacks.
     */
    private var stepChangeListener: IZegoDocsViewCurrentStepChangeListener? = null
    private var animationListener: IZegoDocsViewAnimationListener? = null

    /**
     * Only clears the web view's cache; does nothing before a web view exists.
     */
    override fun refresh() {
        layoutView?.clearCache(true)
    }

    override fun scrollToPercent(
        verticalPercent: Float,
        scrollListener: IZegoDocsViewScrollCompleteListener?
    ) {
        // Converts a fraction of the document into a 1-based page: with 10 pages, 0.34 gives
        // round(3.4)=3 and then page 4. 1.0 gives 10, which is clamped to 9 and then becomes page
        // 10. Does nothing while layout is null.
        val subFile = layout
        if (null != subFile) {
            val pageCount = subFile.pageCount
            var page = round(pageCount * verticalPercent).toInt()
            // The pageCount > 0 check keeps an empty layout at page 0, which then becomes page 1.
            if (page >= pageCount && pageCount > 0) page = pageCount - 1
            flipToPage(page + 1, scrollListener)
        }
    }

    override fun flipPages(
        targetPage: Int,
        targetStep: Int,
        flipListener: IZegoDocsViewScrollCompleteListener?
    ) {
        // Passes page and step straight through; nothing is checked here.
        layoutView?.gotoPageWithStep2(targetPage, targetStep, flipListener)
    }

    override fun flipToPage(targetPage: Int, flipListener: IZegoDocsViewScrollCompleteListener?) {
        layoutView?.let {
            // A flip to the page already shown reports onScrollComplete(false) without navigating.
            // Any other page opens at step 1. With no web view the listener is never called.
            if (targetPage - it.getPageNumber() != 0) {
                it.gotoPageWithStep2(targetPage, 1, flipListener)
            } else {
                flipListener?.onScrollComplete(false)
            }
        }
    }

    override fun isScrollEnabled(): Boolean {
        return false
    }

    override fun isLoaded(): Boolean {
        return false
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun setScrollCompleteListener(listener: IZegoDocsViewScrollCompleteListener) {
        // not do anything
    }

    override fun release() {
        layoutView?.clearWebView2()
    }

    override fun load(outerSize: ZegoSize, loadListener: IZegoDocsViewLoadListener?) {
        // Size before the switch, kept so the visible-size listener can receive both the old and
        // the new size.
        var oldShowSize: ZegoSize? = layout?.let {
            it.showSize
        }
        val pageInfo = switchSubFile2(0, outerSize)
        // If the switch fails, the error is reported and the method returns before the web view is
        // touched.
        if (!pageInfo) {
            Logger2.logError(
                "KEY_ERROR",
                "loadFilesInner()",
                82,
                fileId,
                "pageInfo.isNullOrEmpty() "
            )
            loadListener?.onLoadFile(2000001)
            return
        }
        val showSize = layout?.let {
            it.showSize
        }
        val webView = layoutView
        // Never creates a web view. It only rebinds the one stored by loadWithAuth and reports
        // success right after setLayoutSubFile.
        if (webView != null) {
            val subFile = layout!!
            webView.setLayoutSubFile(subFile)
            loadListener?.onLoadFile(0)

            // A missing size is reported as 0x0.
            val oldSize = Size(oldShowSize?.width ?: 0, oldShowSize?.height ?: 0)
            val newSize = Size(showSize?.width ?: 0, showSize?.height ?: 0)
            getVisibleSizeChangedListener()?.onVisibleSizeChanged(oldSize, newSize)
        } else {
            Logger2.logInfo("KEY_ERROR", "reloadFile()", 110, "", "mWebView is null")
            loadListener?.onLoadFile(2000001)
        }
    }

    fun setAnimationListener(listener: IZegoDocsViewAnimationListener?) {
        this.animationListener = listener
    }

    override fun loadWithAuth(
        outerSize: ZegoSize,
        authToken: String,
        maxBufferSize: Long,
        loadListener: IZegoDocsViewLoadListener?
    ) {
        var oldShowSize: ZegoSize? = layout?.let {
            it.showSize
        }
        val pageInfo = switchSubFile2(0, outerSize)
        if (!pageInfo) {
            Logger2.logError(
                "KEY_ERROR",
                "loadFilesInner()",
                32,
                fileId,
                "pageInfo.isNullOrEmpty() "
            )
            loadListener?.onLoadFile(2000001)
            return
        }
        // Throws NullPointerException if layout is still null after a successful switch.
        val showSize = layout!!.showSize
        // A fresh web view on every call. It replaces layoutView only once loading has started.
        val docsLayoutView = DocsWebView(context)
        // These wrappers forward to the fields rather than capturing the current listeners, so
        // later setStepChangeListener or setAnimationListener calls apply.
        docsLayoutView.setStepChangeListener(object : IZegoDocsViewCurrentStepChangeListener {
            override fun onChanged() {
                stepChangeListener?.onChanged()
            }

            override fun onStepChangeForClick() {
                stepChangeListener?.onStepChangeForClick()
            }
        })
        docsLayoutView.setAnimationListener(object : IZegoDocsViewAnimationListener {
            override fun onPlayAnimation(info: String?) {
                animationListener?.onPlayAnimation(info)
            }
        })
        val subFile = layout!!
        docsLayoutView.setLayoutSubFile(subFile)
        // The URL string may list several URLs separated by ';'. For example, "a;b" is passed on
        // as ["a", "b"].
        val subFileUrl =
            subFiles[getCurrentSubFileIndex()].fileUrl
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "loadFilesInner()",
            70,
            fileId,
            "urls=$subFileUrl"
        )
        // If the URL is null or empty, the new web view is dropped and layoutView keeps its
        // previous value.
        if (subFileUrl.isNullOrEmpty()) {
            loadListener?.onLoadFile(2010001)
        } else {
            docsLayoutView.startLoadWithUrls2(
                subFileUrl.split(';').toTypedArray(),
                docType == 512,
                loadListener
            )

            val oldSize = Size(oldShowSize?.width ?: 0, oldShowSize?.height ?: 0)
            val newSize = Size(showSize.width, showSize.height)
            getVisibleSizeChangedListener()?.onVisibleSizeChanged(oldSize, newSize)

            // Stored last, so getView and every navigation call see the new web view only after
            // loading has begun and the size change has been reported.
            layoutView = docsLayoutView
        }
    }

    fun setStepChangeListener(listener: IZegoDocsViewCurrentStepChangeListener?) {
        this.stepChangeListener = listener
    }

    /**
     * Null or empty info is logged and ignored. Otherwise it is forwarded as-is, and nothing
     * happens while there is no web view.
     */
    fun playAnimation2(animationInfo: String?) {
        if (animationInfo.isNullOrEmpty()) {
            Logger2.logError(
                tag, "playAnimation() call failed" +
                        ", invalid parameter: animationInfo"
            )
            return
        }
        layoutView?.let {
            it.triggerAnimation(animationInfo)
        }
    }

    fun setOperationAuth(authInfo: HashMap<String, Int>) {
        layoutView?.setOperationAuth(authInfo)
    }

    fun addScrollListener(listener: IZegoDocsViewScrollCompleteListener?) {
        layoutView?.nextStep2(listener)
    }

    fun removeScrollListener(listener: IZegoDocsViewScrollCompleteListener?) {
        layoutView?.previousStep2(listener)
    }

    override fun getView(): View? {
        return layoutView
    }

    /**
     * Returns 1 while no web view exists.
     */
    fun getCurrentStep(): Int {
        return layoutView?.getStepNumber() ?: 1
    }

    fun setCurrentPage(pageNumber: Int) {
        layoutView?.stopPlayPage(pageNumber)
    }

    override fun getCurrentPage(): Int {
        return layoutView?.getPageNumber() ?: 1
    }

    override fun getVisiblePage(): Int {
        // Falls back to 0, unlike getCurrentPage, which falls back to 1.
        return layoutView?.getPageNumber() ?: 0
    }

    /**
     * With 10 pages and page 4 shown this gives 3/10 = 0.3. The zero check avoids dividing by zero
     * before any pages are known.
     */
    override fun getZoomRatio(): Float {
        // (current page - 1) over the total page count
        return if (getTotalPages() == 0) 0f else (getCurrentPage() - 1).toFloat() / getTotalPages()
    }
}
