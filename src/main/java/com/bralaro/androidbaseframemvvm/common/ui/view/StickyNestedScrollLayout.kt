/*
 * Reports to the listener, on each scroll change, how far the header has collapsed as a value from
 * 0 to 1. The header is measured again each time.
 */
package com.bralaro.androidbaseframemvvm.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * 头部可折叠的滚动布局：内容的第一个子 View 为头部，滚动到头部只剩 headerRetainHeight 时折叠完成；
 * 滚动时回调折叠进度 0~1
 */
class StickyNestedScrollLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var headerRetainHeight = 0
    private var onScrollToChangeListener: ((Float) -> Unit)? = null

    fun setHeaderRetainHeight(height: Int) {
        headerRetainHeight = height
    }

    fun setOnScrollToChangeListener(listener: (Float) -> Unit) {
        onScrollToChangeListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val header = (getChildAt(0) as? ViewGroup)?.getChildAt(0) ?: getChildAt(0)
        val range = (header?.height ?: 0) - headerRetainHeight
        // A 300 px header with 100 retained gives a range of 200, so offset 50 reports 0.25 and
        // any offset of 200 or more reports 1. A range of 0 or less, such as an unmeasured or
        // missing header, reports 1.
        val progress = if (range <= 0) 1f else (t.toFloat() / range).coerceIn(0f, 1f)
        onScrollToChangeListener?.invoke(progress)
    }
}
