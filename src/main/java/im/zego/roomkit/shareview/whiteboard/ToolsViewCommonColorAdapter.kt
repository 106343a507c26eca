/*
 * Shows each colour of the graffiti_color array as a 28 dp circle. selectedIndex picks both the
 * colour returned by getSelectedColor and the circle drawn with the thicker outline.
 */
package im.zego.roomkit.shareview.whiteboard

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.zego.roomkit.R
import im.zego.roomkit.utils.ScreenUtils

/**
 * 白板颜色选项（graffiti_color），选中项加描边
 */
class ToolsViewCommonColorAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The array is read once at construction, so the item count stays fixed for the adapter's
     * whole life.
     */
    private val colorArray = context.resources.getIntArray(R.array.graffiti_color)

    /**
     * The first colour is selected by default; getSelectedColor needs the array to be non-empty.
     */
    internal var selectedIndex = 0

    fun getSelectedColor(): Int = colorArray[selectedIndex]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = ScreenUtils.dip2px(parent.context, 28f)
        val view = View(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(size, size)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun getItemCount(): Int = colorArray.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        holder.itemView.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(colorArray[position])
            // The selected circle gets a 2 dp outline in the main colour, and the others get a 1
            // dp grey outline.
            if (position == selectedIndex) {
                setStroke(ScreenUtils.dip2px(context, 2f), context.getColor(R.color.roomkit_color_main_level1))
            } else {
                setStroke(ScreenUtils.dip2px(context, 1f), context.getColor(R.color.roomkit_color_gray_level8))
            }
        }
    }
}
