/*
 * A GridLayoutManager in which every item spans as many columns as its display width in pixels, so
 * spanCount acts as the row width. Vertical scrolling can be switched off.
 */
package im.zego.zegodocs.layout

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class VPLayoutManager :
    GridLayoutManager {
    val itemDisplayInfos: List<LayoutHelper.DisplayItem>
    private val displayStyle: Int

    constructor(
        context: Context,
        spanCount: Int,
        itemDisplayInfos: List<LayoutHelper.DisplayItem>,
        displayStyle: Int
    ) : super(context, spanCount) {
        this.itemDisplayInfos = itemDisplayInfos
        this.displayStyle = displayStyle
        // With spanCount 800, two items each 400 wide share a row, and an 800-wide item fills one
        // alone.
        spanSizeLookup =
            object : SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return this@VPLayoutManager.itemDisplayInfos[position].displaySize.width
                }
            }
    }

    private var ScrollEnabled = true

    fun setScrollEnabled(flag: Boolean) {
        ScrollEnabled = flag
    }

    /**
     * Returning false blocks vertical scrolling without touching the adapter or its items.
     */
    override fun canScrollVertically(): Boolean {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return if (!ScrollEnabled) false else super.canScrollVertically()
    }
}
