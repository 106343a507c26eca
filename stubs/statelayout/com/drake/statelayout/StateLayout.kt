// Stand-in for StateLayout (com.drake.statelayout): a frame that switches between its content and an empty view.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var emptyView: View? = null

    private fun setContentVisibility(visibility: Int) {
        for (i in 0 until childCount) getChildAt(i).let { if (it !== emptyView) it.visibility = visibility }
    }

    fun showEmpty() {
        if (emptyView == null && StateConfig.emptyLayout != View.NO_ID) {
            emptyView = LayoutInflater.from(context).inflate(StateConfig.emptyLayout, this, false)
            addView(emptyView)
        }
        setContentVisibility(View.GONE)
        emptyView?.visibility = View.VISIBLE
    }

    fun showContent() {
        setContentVisibility(View.VISIBLE)
        emptyView?.visibility = View.GONE
    }
}
