/*
 * Lists four fixed font sizes in a RecyclerView and tracks one selected index. Each bound row
 * shows its size as text and highlights the selection through isSelected, while selectedSize
 * converts between a size and its index.
 */
package im.zego.roomkit.shareview.whiteboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.zego.roomkit.R
import im.zego.roomkit.utils.ImageUtils

class FontAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sizes in display order, so position n shows fontArray[n].
     */
    private val fontArray = intArrayOf(18, 24, 36, 48)

    // 默认选中的字号下标
    internal var selectedIndex = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.roomkit_item_style_font, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun getItemCount(): Int {
        return fontArray.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textView: TextView = holder.itemView.findViewById(R.id.item_style_font_size)
        // The cast requires the label's parent in the item layout to be a FrameLayout; the params
        // are assigned back unchanged.
        val layoutParams = textView.layoutParams as FrameLayout.LayoutParams
        textView.layoutParams = layoutParams
        textView.text = fontArray[position].toString()
        textView.background = ImageUtils.getFontBgDrawable(textView.context)
        // Changing selectedIndex or selectedSize does not rebind any rows here, so highlights
        // change only when rows are next bound.
        textView.isSelected = selectedIndex == position
    }

    /**
     * Example: the default index 1 reads as 24; setting 36 moves the index to 2; setting 30 finds
     * no match and keeps the previous index.
     */
    var selectedSize: Int
        get() = fontArray[selectedIndex]
        set(size) {
            val index: Int = fontArray.indexOfFirst {
                it == size
            }
            if (index != -1) {
                selectedIndex = index
            }
        }
}
