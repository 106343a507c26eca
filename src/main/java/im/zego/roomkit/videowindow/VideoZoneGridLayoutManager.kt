/*
 * A GridLayoutManager for the video zone that never scrolls and sizes each cell from the column
 * count and item list given through setColRow. Layout-time IndexOutOfBoundsException is caught and
 * logged rather than thrown.
 */
package im.zego.roomkit.videowindow

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.service.member.ZegoMemberModel

internal class VideoZoneGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    private var mItemList: ArrayList<ZegoMemberModel>? = null
    private var mCol = 1
    private var mRow = 1

    init {
        // Children are recycled when the RecyclerView detaches, so their views go back to the
        // pool.
        recycleChildrenOnDetach = true
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With spanCount 12 and 2 columns, a real item spans 6 and a placeholder (12-6)/2
                // = 3, so two placeholders flanking one item fill a 12-span row; a column count of
                // 0 gives real items span 0.
                val spanWidth = if (mCol > 0) spanCount / mCol else 0

                // Before setColRow is called the list is null, so every position gets the
                // real-item span.
                val item = mItemList?.get(position)
                return if (item is VideoZoneView.PlaceHolderMemberModel) {
                    (spanCount - spanWidth) / 2
                } else {
                    spanWidth
                }
            }
        }
    }

    /**
     * Only stores the values; the span lookup uses them on the next layout pass.
     */
    fun setColRow(col: Int, row: Int, itemList: ArrayList<ZegoMemberModel>) {
        this.mItemList = itemList
        this.mCol = col
        this.mRow = row
    }

    /**
     * If the list changes size without a matching notify, the error is logged and that layout pass
     * is dropped instead of crashing.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Logger.w("VideoZoneGridLayoutManager","IndexOutOfBoundsException in RecyclerView happens")
        }
    }

    /**
     * Scrolling is off in both directions, so every cell must fit the visible area.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
