/*
 * Forwards RecyclerView scroll callbacks to one replaceable ScrollStateListener: settling to idle
 * calls onScrollIdle, and every scroll delta is passed on as floats. With no listener set, events
 * are dropped.
 */
package im.zego.zegodocs.layout

import androidx.recyclerview.widget.RecyclerView

interface ScrollStateListener {
    fun onScrollIdle(recyclerView: RecyclerView?)

    fun onScrollDelta(recyclerView: RecyclerView?, dx: Float, dy: Float)
}

/**
 * 将 RecyclerView 的滚动事件转给 ScrollStateListener：停止时 onScrollIdle，每次位移 onScrollDelta
 */
class ScrollDispatcher : RecyclerView.OnScrollListener() {
    private var listener: ScrollStateListener? = null

    fun setScrollStateListener(listener: ScrollStateListener?) {
        this.listener = listener
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Dragging and settling states are ignored; only idle is reported.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            listener?.onScrollIdle(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        listener?.onScrollDelta(recyclerView, dx.toFloat(), dy.toFloat())
    }
}
