/*
 * A RecyclerView that caps its measured height and tracks whether the user left the list resting
 * on its last item. The cap comes from the maxHeight attribute or from setMaxHeight, and onMeasure
 * applies it. A scroll listener refreshes needsKeepAtBottom from isAtBottom each time scrolling
 * stops. isAtBottom casts the layout manager to LinearLayoutManager.
 */
package im.zego.roomkit.im

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.zego.roomkit.R

class MaxHeightRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private var mMaxHeight = 0
    var needsKeepAtBottom = true


    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // getLayoutDimension can also return the negative MATCH_PARENT or WRAP_CONTENT values, and
        // onMeasure treats these as no cap.
        mMaxHeight = array.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight)
        array.recycle()

        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == SCROLL_STATE_IDLE) {
                    needsKeepAtBottom = isAtBottom()
                }
            }
        })
    }

    fun setMaxHeight(mMaxHeight: Int) {
        this.mMaxHeight = mMaxHeight
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasure = heightMeasureSpec
        if (mMaxHeight > 0) {
            // AT_MOST lets the list be shorter than the cap: with a 600 px cap, 400 px of content
            // measures 400.
            heightMeasure = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightMeasure)
    }

    fun isAtBottom(): Boolean {
        val adapter = getAdapter()
        val layoutManager = getLayoutManager() as LinearLayoutManager?
        if (adapter == null || layoutManager == null) {
            return true
        }
        return findLastCompletelyVisibleItemPositionIncludeTooHighItem() == adapter.getItemCount() - 1
    }

    fun findLastCompletelyVisibleItemPositionIncludeTooHighItem(): Int {
        val linearLayoutManager = layoutManager as LinearLayoutManager
        // When the list cannot scroll further down, a partly visible last item counts, so an item
        // taller than the viewport still reports the bottom.
        return if (!canScrollVertically(1)) {
            linearLayoutManager.findLastVisibleItemPosition()
        } else linearLayoutManager.findLastCompletelyVisibleItemPosition()
    }

}
