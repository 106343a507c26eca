/*
 * Works out display sizes for the virtual pages of one page and emits the matching display items.
 * layoutPages resets all state, then derives a power-of-two sample factor from the first virtual
 * page. For docType 16, when the sampled image still exceeds pieceWidthLimit, the first virtual
 * page is cut into square tiles, row by row: one RectItem per tile, plus a black spacer for rows
 * narrower than showMaxSize. Every other case makes one PageItem per virtual page in a single row
 * and centres them through LayoutHelper.alignCenterHorizontal. DocsLayout reads the results
 * through lastRowHeight, sheetHeight and displayItems.
 */
package im.zego.zegodocs.layout

import android.graphics.Color
import android.graphics.Rect
import im.zego.zegodocs.sdk.ZegoSize
import im.zego.zegodocs.sdk.log.Logger2
import im.zego.zegodocs.sdk.model.ZegoDocsVirtualPageInfo

class PageLayout(
    private val docType: Int,
    private val pageSize: ZegoSize,
    private val displayStyle: Int,
    private val pagesMaxWidth: Int,
    private val showMaxSize: ZegoSize,
    private val atPageBottom: Boolean,
) {
    /**
     * On the tile path this is the sum of the row heights. On the page path it is the height of
     * the last page laid out.
     */
    private var totalHeight = 0
    private var rowHeight = 0f

    private val items = ArrayList<LayoutHelper.DisplayItem>()

    private var sheetWidthSum = 0
    /**
     * Side length of a tile and the size threshold that triggers tiling: the smaller of the two
     * LayoutHelper limits.
     */
    private val pieceWidthLimit = Math.min(LayoutHelper.getMaxTextureSize(), LayoutHelper.getMaxBitmapSide())
    val lastRowHeight: Float
        get() = rowHeight
    val sheetHeight: Int
        get() = totalHeight
    val displayItems: ArrayList<LayoutHelper.DisplayItem>
        get() = items

    /**
     * Returns 1 unless both sides exceed showMaxSize, then doubles while both half-sides divided
     * by the factor still exceed it; e.g. 4000x3000 against 1000x750: 2000/1>1000 and 1500/1>750
     * gives 2, then 2000/2=1000 stops, result 2.
     */
    private fun computeInSampleSize(showMaxSize: ZegoSize, actualWidth: Int, actualHeight: Int): Int {
        var inSampleSize = 1
        if (actualWidth > showMaxSize.width && actualHeight > showMaxSize.height) {
            var halfWidth = actualWidth / 2
            var halfHeight = actualHeight / 2
            while (halfWidth / inSampleSize > showMaxSize.width &&
                halfHeight / inSampleSize > showMaxSize.height
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun getRowHeight(): Float = rowHeight

    fun setRowHeight(rowHeight: Float) {
        this.rowHeight = rowHeight
    }

    fun getSheetWidthSum(): Int = sheetWidthSum

    fun setSheetWidthSum(sheetWidthSum: Int) {
        this.sheetWidthSum = sheetWidthSum
    }

    fun getTotalHeight(): Int = totalHeight

    fun setTotalHeight(totalHeight: Int) {
        this.totalHeight = totalHeight
    }

    fun getItems(): ArrayList<LayoutHelper.DisplayItem> = items

    fun layoutPages(vPages: Array<ZegoDocsVirtualPageInfo>, mShowMaxSize: ZegoSize) {
        items.clear()
        sheetWidthSum = 0
        totalHeight = 0
        rowHeight = 0f

        // Only vPages[0] decides sampling and tiling, so vPages must be non-empty.
        val inSampleSize = computeInSampleSize(mShowMaxSize, vPages[0].size.width, vPages[0].size.height)
        val newWidth = vPages[0].size.width / inSampleSize
        val newHeight = vPages[0].size.height / inSampleSize
        // Tiling applies only to docType 16, and only when the sampled width or height exceeds
        // pieceWidthLimit.
        if (docType == 16) {
            if (newWidth > pieceWidthLimit || newHeight > pieceWidthLimit) {
                Logger2.logInfo(
                    "KEY_DOCSVIEW",
                    "setVirtualPages()",
                    52,
                    "",
                    "kPieceWidthLimit:" + pieceWidthLimit + ",inSampleSize:" + inSampleSize + ",newWidth:" + newWidth + ",newHeight:" + newHeight
                )
                val vPage = vPages[0]

                // Tiles are cut from the full-resolution size, not the sampled one.
                val square = pieceWidthLimit
                val widthOff = vPage.size.width % square
                // Ceiling division; e.g. width 10000 with square 4096 leaves 1808, giving 3
                // columns of 4096, 4096 and 1808.
                val widthCount = if (widthOff > 0) vPage.size.width / square + 1 else vPage.size.width / square
                val heightOff = vPage.size.height % square
                val heightCount = if (heightOff > 0) vPage.size.height / square + 1 else vPage.size.height / square
                if (heightCount > 0) {
                    for (i in 0..<heightCount) {
                        // 拆分小图
                        var rowWidth = 0
                        // Only the last row takes the remainder height; the columns below do the
                        // same for width.
                        var actualHeight = square
                        if ((i == (heightCount - 1) && heightOff > 0)) {
                            actualHeight = heightOff
                        }
                        if (widthCount > 0) {
                            for (j in 0..<widthCount) {
                                var actualWidth = square
                                if ((j == (widthCount - 1) && widthOff > 0)) {
                                    actualWidth = widthOff
                                }
                                // Source region of this tile in full-resolution page pixels.
                                val destC = Rect(0, 0, 0, 0)
                                destC.left = j * square
                                destC.top = i * square
                                destC.right = destC.left + actualWidth
                                destC.bottom = destC.top + actualHeight

                                // Each tile is scaled against the whole pageSize, so the tiles
                                // keep their proportions relative to each other.
                                val displaySize = computeItemSize(
                                    ZegoSize(actualWidth, actualHeight),
                                    pageSize, pagesMaxWidth,
                                    showMaxSize,
                                    displayStyle
                                )
                                // Overwritten for each tile, so the last tile in the row sets the
                                // height used by the spacer and by totalHeight.
                                rowHeight = displaySize[1]

                                val itemSize = ZegoSize(displaySize[0].toInt(), displaySize[1].toInt())
                                rowWidth += itemSize.width

                                items.add(
                                    LayoutHelper.RectItem(
                                        itemSize,
                                        false,
                                        -1,
                                        vPage.virtualPageNumber,
                                        destC,
                                    )
                                )
                            }
                        }
                        // rowWidth starts at zero for each row, and sheetWidthSum keeps the
                        // widest row.
                        sheetWidthSum = Math.max(sheetWidthSum, rowWidth)
                        // Pads a row narrower than showMaxSize with a black spacer of the missing
                        // width, at the same row height.
                        val minusWidth = (showMaxSize.width - rowWidth)
                        if (minusWidth > 0) {
                            val spaceDisplayItem =
                                LayoutHelper.createSpaceItem(minusWidth, rowHeight.toInt(), atPageBottom, Color.BLACK)
                            items.add(spaceDisplayItem)
                        }
                        totalHeight += rowHeight.toInt()
                    }
                }
                // Tiles skip alignCenterHorizontal below and keep their computed positions and
                // widths.
                return  // <<< skip the next size compute.
            }
        }

        // 分页 普通文档 or 小于inSampleSize图像
        for (vPage in vPages) {
            // Every virtual page shares one row, which is why widths are summed below.
            val displaySize = computeItemSize(
                vPage.size, pageSize,
                pagesMaxWidth, showMaxSize, displayStyle
            )

            rowHeight = displaySize[1]
            // Assigned rather than added, because the pages sit side by side; the last page's
            // height wins.
            totalHeight = rowHeight.toInt()

            val itemSize = ZegoSize(displaySize[0].toInt(), displaySize[1].toInt())
            sheetWidthSum += itemSize.width
            val pageItem = LayoutHelper.PageItem(itemSize, atPageBottom, -1, vPage.virtualPageNumber, vPage.size)
            items.add(pageItem)
        }

        // 设置水平分页 间距
        sheetWidthSum = LayoutHelper.alignCenterHorizontal(items, sheetWidthSum, totalHeight, showMaxSize, atPageBottom)
    }

    /**
     * @param itemOrgSize 原始item大小
     * @param mPageSizeWh 当前页跟 docS页面大小比较
     * @param pagesMaxWidth 同 docS 最大页面宽度
     * @param showMaxSize 设置的最大显示尺寸
     * @param pageDisplayStyle 1、2:页宽度pagesMaxWidth比例压缩，其他:页高度匹配压缩。
     * @return 返回宽高数组
     */
    fun computeItemSize(
        itemOrgSize: ZegoSize, mPageSizeWh: ZegoSize, pagesMaxWidth: Int,
        showMaxSize: ZegoSize, pageDisplayStyle: Int,
    ): FloatArray {
        // Styles 1 and 2 fit by width; every other style fits by height. Height-fit example: item
        // 1000x500 on page 1000x1000 with show 800x600 gives height 300, width 600. Width-fit
        // example: width 500 with pagesMaxWidth 1000 and show width 800 gives 400, with height
        // keeping the item's aspect. An item at least as tall as the page falls back to the width
        // rule even under height-fit.
        var displayWidth: Float
        var displayHeight: Float
        if (pageDisplayStyle != 1 && pageDisplayStyle != 2) {
            // 页高度匹配压缩
            if (itemOrgSize.height < mPageSizeWh.height) {
                displayHeight = showMaxSize.height.toFloat() * itemOrgSize.height / mPageSizeWh.height
                displayWidth = displayHeight * itemOrgSize.width / itemOrgSize.height
            } else {
                if (itemOrgSize.width >= pagesMaxWidth) {
                    displayWidth = showMaxSize.width.toFloat()
                } else {
                    displayWidth = showMaxSize.width.toFloat() * itemOrgSize.width / pagesMaxWidth
                }
                displayHeight = displayWidth * itemOrgSize.height / itemOrgSize.width
            }
        } else {
            // 页宽度pagesMaxWidth比例压缩
            if (itemOrgSize.width >= pagesMaxWidth) {
                displayWidth = showMaxSize.width.toFloat()
            } else {
                displayWidth = showMaxSize.width.toFloat() * itemOrgSize.width / pagesMaxWidth
            }
            displayHeight = displayWidth * itemOrgSize.height / itemOrgSize.width
        }
        return floatArrayOf(displayWidth, displayHeight)
    }
}
