/*
 * A placeholder document view with no content. It passes empty identifiers and no sub-files to the
 * base class, and it never creates a view. Every scroll or flip request reports an unfinished
 * scroll to the caller's listener. Unauthenticated loading reports a fixed non-zero code, while
 * loadWithAuth does nothing, so its listener is never called.
 */
package im.zego.zegodocs.view

import android.content.Context
import android.view.View
import im.zego.zegodocs.IZegoDocsViewLoadListener
import im.zego.zegodocs.IZegoDocsViewScrollCompleteListener
import im.zego.zegodocs.sdk.ZegoSize

class EmptyDocsView(context: Context):DocsViewBase(context, "", 0, "", arrayOf()){
    override fun refresh() {

    }

    override fun scrollToPercent(
        verticalPercent: Float,
        scrollListener: IZegoDocsViewScrollCompleteListener?
    ) {
        scrollListener?.onScrollComplete(false)
    }

    override fun flipPages(
        targetPage: Int,
        targetStep: Int,
        flipListener: IZegoDocsViewScrollCompleteListener?
    ) {
        flipListener?.onScrollComplete(false)
    }

    override fun flipToPage(targetPage: Int, flipListener: IZegoDocsViewScrollCompleteListener?) {
        flipListener?.onScrollComplete(false)
    }

    override fun setScrollCompleteListener(listener: IZegoDocsViewScrollCompleteListener) {}

    override fun load(outerSize: ZegoSize, loadListener: IZegoDocsViewLoadListener?) {
        // This fixed code is the only feedback a caller gets that this view cannot load anything.
        loadListener?.onLoadFile(2000002)
    }

    override fun loadWithAuth(
        outerSize: ZegoSize,
        authToken: String,
        maxBufferSize: Long,
        loadListener: IZegoDocsViewLoadListener?
    ) {
    }

    override fun getView(): View? {
        return null
    }

    override fun getCurrentPage(): Int {
        // Reports page 1 even though nothing is loaded, while isLoaded and isReady stay false.
        return 1
    }

    override fun getVisiblePage(): Int {
        return 1
    }

    override fun getZoomRatio(): Float {
        return 0F
    }

    override fun isLoaded(): Boolean {
        return false
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun release() {}

    override fun isScrollEnabled(): Boolean {
        return false
    }
}
