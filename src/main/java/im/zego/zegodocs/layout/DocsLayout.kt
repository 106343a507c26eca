/*
 * Lays out one document page as a flat list of display items by handing its virtual pages to
 * PageLayout instances and merging their results. layoutPages first settles style 4 into a
 * concrete style 2 or 3. With orientation 0, each virtual page gets its own PageLayout, and their
 * heights stack. Otherwise all virtual pages go into one PageLayout. The merged items, heightSum
 * and rowHeightSum are rebuilt on every call, so adjustHeight has to run after layoutPages or its
 * change is lost.
 */
package im.zego.zegodocs.layout

import im.zego.zegodocs.sdk.ZegoSize
import im.zego.zegodocs.sdk.model.ZegoDocsPageInfo
import im.zego.zegodocs.sdk.model.ZegoDocsVirtualPageInfo

class DocsLayout(
    val docType: Int, val pagesMaxWidth: Int, val showMaxSize: ZegoSize,
    val displayStyle: Int,
) {
    val items = ArrayList<LayoutHelper.DisplayItem>()
    val displayItems: ArrayList<LayoutHelper.DisplayItem>
        get() = items
    /**
     * Sum of every PageLayout's sheetHeight, plus whatever adjustHeight has added since the last
     * layoutPages.
     */
    var heightSum: Int = 0
    /**
     * Sum of each PageLayout's last row height.
     */
    var rowHeightSum: Float = 0f

    fun getTotalHeight(): Int = heightSum

    fun getTotalRowHeight(): Float = rowHeightSum

    /**
     * Grows every item flagged atPageBottom by adjustHeight pixels (a negative value shrinks
     * them), but adds the amount to heightSum only once, however many items were changed.
     */
    fun adjustHeight(adjustHeight: Int) {
        for (item in items) {
            if (item.atPageBottom) {
                item.displaySize =
                    ZegoSize(
                        item.displaySize.width,
                        item.displaySize.height + adjustHeight
                    )
            }
        }
        heightSum += adjustHeight
    }

    fun layoutPages(pageInfo: ZegoDocsPageInfo, _showMaxSize: ZegoSize) {
        // A local copy, so resolving style 4 below affects only this call and the field keeps its
        // value.
        var displayStyle = displayStyle
        items.clear()

        val pageSize = pageInfo.size
        val pageOrientation = pageInfo.orientation

        val vPages: Array<ZegoDocsVirtualPageInfo>? = pageInfo.virtualPageInfos
        // Style 4 becomes 2 (width-fit in PageLayout.computeItemSize) when the page is relatively
        // wider than the constructor's showMaxSize, else 3 (height-fit); e.g. page 1600x900 (1.78)
        // against 800x600 (1.33) gives 2.
        if (displayStyle == 4) {
            displayStyle =
                if ((pageSize.width.toFloat() / pageSize.height > showMaxSize.width.toFloat() / showMaxSize.height))
                    2
                else
                    3
        }
        val layoutList = ArrayList<PageLayout>()
        if (vPages != null) {
            // Orientation 0: one PageLayout per virtual page; only the layout for the last array
            // index is flagged as the page bottom, and null entries are skipped.
            if (pageOrientation == 0) {
                val vPageCount = vPages.size
                if (vPageCount > 0) {
                    var i = 0
                    while (true) {
                        val vPage = vPages[i]
                        if (vPage != null) {
                            val pageLayout = PageLayout(
                                docType,
                                pageSize,
                                displayStyle,
                                pagesMaxWidth,
                                showMaxSize,
                                i == vPages.size - 1
                            )
                            pageLayout.layoutPages(arrayOf(vPage), _showMaxSize)
                            layoutList.add(pageLayout)
                        }
                        if (i >= vPageCount - 1) {
                            break
                        }
                        i++
                    }
                }
            } else {
                // Any other orientation puts all virtual pages in one PageLayout, where they share
                // one row, and that layout is the bottom.
                val pageLayout =
                    PageLayout(docType, pageSize, displayStyle, pagesMaxWidth, showMaxSize, true)
                pageLayout.layoutPages(vPages, _showMaxSize)
                layoutList.add(pageLayout)
            }
        }
        // The combined height and row-height sum are rebuilt from the per-page layouts, so a null virtual
        // page list leaves an empty layout with zero height.
        items.clear()
        heightSum = 0
        rowHeightSum = 0f

        for (layout in layoutList) {
            heightSum += layout.sheetHeight
            rowHeightSum += layout.lastRowHeight
            items.addAll(layout.displayItems)
        }
    }
}
