/*
 * Feeds every touch on the list to a GestureDetector without intercepting it. On a single tap it
 * finds the item under the finger and reports either the deepest visible, clickable child with an
 * id at that point, or else the item itself.
 */
package im.zego.roomkit.customjsonui

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 把列表上的单击转成点中的那一项；点中项里可点击且有 id 的子 view 时转成 onItemChildClick
 */
abstract class OnRecyclerViewItemTouchListener(private val recyclerView: RecyclerView) : RecyclerView.SimpleOnItemTouchListener() {
    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return false
            val vh = recyclerView.getChildViewHolder(child)
            // Raw screen coordinates are used because the children are located with
            // getLocationOnScreen.
            val hit = clickableChildUnder(child, e.rawX.toInt(), e.rawY.toInt())
            if (hit != null) onItemChildClick(vh, hit) else onItemClick(vh)
            return true
        }
    })

    abstract fun onItemClick(vh: RecyclerView.ViewHolder)

    /**
     * By default, a child click is reported as a click on the whole item.
     */
    open fun onItemChildClick(vh: RecyclerView.ViewHolder, v: View) = onItemClick(vh)

    private fun clickableChildUnder(parent: View, x: Int, y: Int): View? {
        if (parent !is ViewGroup) return null
        // Children are scanned from last to first, so the one drawn on top wins where views
        // overlap.
        for (i in parent.childCount - 1 downTo 0) {
            val v = parent.getChildAt(i)
            if (v.visibility != View.VISIBLE) continue
            val loc = IntArray(2).also { v.getLocationOnScreen(it) }
            if (x < loc[0] || y < loc[1] || x >= loc[0] + v.width || y >= loc[1] + v.height) continue
            clickableChildUnder(v, x, y)?.let { return it }
            // A child counts only if it is clickable and has an id; otherwise the search goes on
            // to the next sibling.
            if (v.isClickable && v.id != View.NO_ID) return v
        }
        return null
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        return false
    }
}
