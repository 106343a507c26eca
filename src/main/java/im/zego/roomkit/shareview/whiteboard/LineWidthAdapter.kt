/*
 * Lists four stroke widths as grey dots inside 36 dp square cells. selectedIndex marks the chosen
 * cell through its selected state, and selectedSize converts between that index and the width
 * value.
 */
package im.zego.roomkit.shareview.whiteboard

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import im.zego.roomkit.utils.ImageUtils
import im.zego.roomkit.utils.ScreenUtils

/**
 * 画笔粗细选项：每项画一个对应粗细的圆点
 */
class LineWidthAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The values are dot diameters in dp, and they are also the sizes that selectedSize reports.
     */
    private val widthArray = intArrayOf(4, 6, 12, 24)

    /**
     * Index 1 makes width 6 the starting selection.
     */
    internal var selectedIndex = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = ScreenUtils.dip2px(parent.context, 36f)
        val item = FrameLayout(parent.context)
        item.layoutParams = ViewGroup.LayoutParams(size, size)
        // The dot starts at 0×0 and gets its real size when the cell is bound.
        item.addView(View(parent.context), FrameLayout.LayoutParams(0, 0, Gravity.CENTER))
        return object : RecyclerView.ViewHolder(item) {}
    }

    override fun getItemCount(): Int = widthArray.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder.itemView as FrameLayout
        item.background = ImageUtils.getFontBgDrawable(item.context)
        item.isSelected = selectedIndex == position
        val dot = item.getChildAt(0)
        val size = ScreenUtils.dip2px(item.context, widthArray[position].toFloat())
        dot.layoutParams = FrameLayout.LayoutParams(size, size, Gravity.CENTER)
        dot.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.DKGRAY)
        }
    }

    var selectedSize: Int
        get() = widthArray[selectedIndex]
        set(size) {
            // A width that is not in the list, for example 8, leaves the selection unchanged.
            val index = widthArray.indexOfFirst { it == size }
            if (index != -1) {
                selectedIndex = index
            }
        }
}
