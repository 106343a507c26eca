/*
 * Adds a gap after every item and paints it with one solid colour. HORIZONTAL puts the gap below
 * each item and draws a line across the list's padded width; any other value puts the gap to the
 * right and draws a line down the padded height.
 */
package im.zego.roomkit.customjsonui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分隔线：HORIZONTAL 为各项之间的横线，VERTICAL 为竖线
 */
class RecycleViewDivider(context: Context?, private val orientation: Int, private val dividerSize: Int, color: Int) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The offset reserves dividerSize pixels (for example 2) on the bottom or right edge of
        // each item, which is exactly where onDraw paints.
        if (orientation == LinearLayoutManager.HORIZONTAL) outRect.set(0, 0, 0, dividerSize) else outRect.set(0, 0, dividerSize, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                val top = child.bottom.toFloat()
                c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + dividerSize, paint)
            } else {
                val left = child.right.toFloat()
                c.drawRect(left, parent.paddingTop.toFloat(), left + dividerSize, (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
