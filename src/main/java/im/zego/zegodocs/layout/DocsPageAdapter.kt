/*
 * Feeds a RecyclerView from a fixed list of display items, where view types 1 and 2 are image
 * pages and every other type is a split line placeholder. A full bind sizes the item view from its
 * display size, asks pageListener for a bitmap, then sets split line visibility. A bind with
 * payloads only re-requests the image. imageUpdateEnabled gates every image request, and recycling
 * clears bitmaps from reused views.
 */
package im.zego.zegodocs.layout

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.zego.zegodocs.layout.LayoutHelper.DisplayItem
import im.zego.zegodocs.sdk.log.Logger2

/**
 * needsDisplaySplitLine is fixed at construction and is combined with each item's atPageBottom
 * flag to decide split line visibility.
 */
class DocsPageAdapter(
    itemDisplayList: List<DisplayItem>,
    val needsDisplaySplitLine: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ImageViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    class PlaceholderViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /** 仅提供对应区域的图片 */
    interface PageBitmapProvider {
        fun createBitmap(
            position: Int,
            vPageNumber: Int,
            rate: Float
        ): Bitmap?

        /** 提供的图片已被正常使用 */
        fun onBitmapApplied()
    }

    private val displayItems: List<DisplayItem>
            = itemDisplayList
    private val logTag = "VPAdapter"

    /** 设置当下是否允许更新图片 */
    var imageUpdateEnabled: Boolean = true

    /**
     * When null, no bitmap is requested, so image items show the loading indicator.
     */
    var pageListener: PageBitmapProvider? = null

    fun getItemDisplayList(): List<DisplayItem> = displayItems

    fun getItemDisplayInfo(position: Int): DisplayItem
            = displayItems[position]

    /**
     * When updates are disabled, image items lose their bitmap and the method returns without
     * touching the loading indicator. Otherwise the virtual page number is read from PageItem for
     * type 1 or RectItem for type 2, and is passed to the provider along with the item's scale
     * rate.
     */
    private fun bindImage(
        holder: RecyclerView.ViewHolder,
        position: Int,
        itemDisplayInfo: DisplayItem
    ) {
        // 类型 1、2 为图片页
        val itemType = itemDisplayInfo.itemType
        if (!imageUpdateEnabled) {
            if (itemType == 1 || itemType == 2) {
                (holder.itemView as ImagePageView).imageView.setImageBitmap(null)
            }
            return
        }

        if (itemType == 1 || itemType == 2) {
            val vPageNumber = when (itemType) {
                1 -> (itemDisplayInfo as LayoutHelper.PageItem).virtualPageNumber
                2 -> (itemDisplayInfo as LayoutHelper.RectItem).virtualPageNumber
                else -> 0
            }
            val imagePageView = holder.itemView as ImagePageView

            val bitmap: Bitmap? = pageListener?.createBitmap(
                position, vPageNumber, itemDisplayInfo.scaleRate
            )
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "updateImage()",
                110,
                "",
                "updateImage position = $position, vPageNumber = $vPageNumber," +
                        "bitmap:$bitmap"
            )
            // A null bitmap leaves any earlier bitmap in place and only shows the loading
            // indicator; a non-null bitmap replaces it, hides the indicator and notifies the
            // provider.
            if (bitmap != null) {
                imagePageView.imageView.setImageBitmap(bitmap)
                imagePageView.loadingView.visibility = View.INVISIBLE
                pageListener?.onBitmapApplied()
            } else {
                imagePageView.loadingView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Replaces the MATCH_PARENT params from onCreateViewHolder with the item's own display size;
     * reassigning layoutParams makes the view lay out again.
     */
    private fun bindLayoutSize(holder: RecyclerView.ViewHolder, position: Int, itemDisplayInfo: DisplayItem) {
        val params = holder.itemView.layoutParams
        params.width = itemDisplayInfo.displaySize.width
        params.height = itemDisplayInfo.displaySize.height
        holder.itemView.layoutParams = params
    }
    private fun bindSplitLine(holder: RecyclerView.ViewHolder, position: Int, itemDisplayInfo: DisplayItem) {
        // Casts every item view, placeholders included, so each view type created by this adapter
        // has to extend SplitLineFrameLayout or this cast throws.
        val page = holder.itemView as SplitLineFrameLayout
        // For example, true and true gives VISIBLE, and any false gives INVISIBLE, which still
        // keeps the line's space in the layout.
        if (needsDisplaySplitLine && itemDisplayInfo.atPageBottom) {
            page.splitLine.visibility = View.VISIBLE
        } else {
            page.splitLine.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return displayItems.size
    }

    /**
     * View types equal item types, so onCreateViewHolder chooses the view class from the same
     * value that bindImage checks.
     */
    override fun getItemViewType(position: Int): Int {
        return displayItems[position].itemType
    }

    /**
     * A full bind applies size, image and split line; partial image refreshes go through the
     * payload overload instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val delegate = getItemDisplayInfo(position)
        bindLayoutSize(holder, position, delegate)
        bindImage(holder, position, delegate)
        bindSplitLine(holder, position, delegate)
        return
    }

    /**
     * Any non-empty payload, whatever it contains, refreshes only the image and keeps size and
     * split line; an empty list falls back to the full bind through the base class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val delegate = getItemDisplayInfo(position)
            bindImage(holder, position, delegate)
        }
    }


    /**
     * Types 1 and 2 get an ImagePageView and any other type a PageSplitLayout; their MATCH_PARENT
     * params are replaced by bindLayoutSize on each full bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1, 2 -> {
                val view = ImagePageView(parent.context)
                view.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                ImageViewHolder(view)
            }
            else -> {
                val view = PageSplitLayout(parent.context)
                view.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                PlaceholderViewHolder(view)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Clearing the bitmap drops the reference held by the reused view, so a later bind to another
     * page shows no old image while its own bitmap is pending.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        holder.itemView.let { view ->
            (view as? ImagePageView)?.let { imageView ->
                imageView.imageView.setImageBitmap(null)
            }
        }
    }
}
