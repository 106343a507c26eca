/*
 * Computes how one sub-file's pages are shown. calcPagesBasicInfo first measures the source pages
 * and picks displayStyle and displaySize from docType and the outer view size.
 * rebuildItemDisplayInfos2 then runs a DocsLayout for every page, collects the items into
 * itemDisplayInfos, and records each page's starting y offset and first item index. Those offsets
 * feed getPageIndexAtOffset, getPageOffsetY, getPageHeight and getPagePosition, so these lookups
 * only mean something after a rebuild. A rebuild in turn uses the style, size and pagesMaxWidth
 * left by the latest calcPagesBasicInfo. Page numbers in the lookups are 1-based, and the rebuild
 * also derives showSize, contentSize and a power-of-two sampleSize.
 */
package im.zego.zegodocs.layout

import android.util.SparseIntArray
import im.zego.zegodocs.layout.LayoutHelper.STYLE_DYNAMIC_SCROLL
import im.zego.zegodocs.layout.LayoutHelper.STYLE_FLIP_HEIGHT
import im.zego.zegodocs.layout.LayoutHelper.STYLE_FLIP_WIDTH
import im.zego.zegodocs.layout.LayoutHelper.STYLE_SCROLL_UNDEFINED
import im.zego.zegodocs.layout.LayoutHelper.STYLE_SCROLL_WIDTH
import im.zego.zegodocs.sdk.ZegoSize
import im.zego.zegodocs.sdk.log.Logger2
import im.zego.zegodocs.sdk.model.ZegoDocsPageInfo
import im.zego.zegodocs.sdk.model.ZegoDocsSubFile
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class PageLayout2(val docFileId: String, private val docType: Int, private val subFile: ZegoDocsSubFile) {

    private val logTag = "LayoutSubFile"

    /**
     * Read through on every access, so it follows the sub-file's current pages;
     * rebuildItemDisplayInfos2 asserts that it is non-null.
     */
    val pageInfos: Array<ZegoDocsPageInfo>?
        get() = subFile.pageInfos
    var pageCount = 0
        private set
    var pagesMaxWidth = 0
        private set

    var pagesTotalHeight = 0
        private set

    /**
     * showSize and contentSize are assigned only in rebuildItemDisplayInfos2, and displaySize and
     * displayStyle only in calcPagesBasicInfo; until then they hold their initial values.
     */
    var showSize = ZegoSize.sharedSize
        private set
    var displaySize: ZegoSize = ZegoSize.sharedSize
        private set
    var displayStyle = STYLE_SCROLL_WIDTH
        private set
    var contentSize : ZegoSize = ZegoSize.sharedSize
        private set

    var itemDisplayInfos = arrayListOf<LayoutHelper.DisplayItem>()
        private set
    /**
     * Maps a page number made relative to this file (pageNumber minus preFileTotalSize) to the
     * index of that page's first item in itemDisplayInfos.
     */
    private val pageItemIndexes = SparseIntArray()
    /**
     * Starting y of each page in display pixels, in page order, and non-decreasing while layout
     * heights are non-negative, which the binary search in getPageIndexAtOffset relies on.
     */
    private val pageOffsetYList = arrayListOf<Int>()
    var sampleSize = 1
        private set

    /**
     * The first halving does not raise the factor. For example, with showSize 500x500 and a
     * 4000x4000 source, the sides halve to 2000, then 1000 (factor 2), then 500 (factor 4); 500 is
     * not above 500, so 4 is returned.
     */
    private fun calcInSampleSize2(showSize: ZegoSize, width: Int,height: Int): Int {
        var w = width
        var h = height
        var inSampleSize = 1
        // If either side already fits inside showSize, the factor stays 1.
        if (w > showSize.width && h > showSize.height) {
            w /= 2
            h /= 2
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (w > showSize.width && h > showSize.height) {
                inSampleSize *= 2
                w /= 2
                h /= 2
            }
        }
        Logger2.logInfo("KEY_DOCSVIEW", "calcInSampleSize()", 352, docFileId, "inSampleSize:$inSampleSize")
        return inSampleSize
    }
    /**
     * Fits a box of ratio orgRate (width over height) into outerSize. Wider content fills the
     * width and truncates the height; otherwise it fills the height and rounds the width up. For
     * example, outer 1000x800 with rate 2 gives 1000x500, and rate 0.75 gives 600x800.
     */
    private fun fitSizeToRate(outerSize: ZegoSize, orgRate: Float): ZegoSize {
        return if (orgRate > (1f * outerSize.width / outerSize.height))
            ZegoSize(outerSize.width, (outerSize.width / orgRate).toInt())
        else //fill up height,width scroll
            ZegoSize(ceil(orgRate * outerSize.height).toFloat().toInt(), outerSize.height)

    }

    //页码加上在该页内的比例位置
    fun getPagePosition(offsetY: Int): Float {
        // For example, with offsets [0, 500] and a contentSize height of 1000, offsetY 750 falls
        // in page 2, whose height is 500, giving 2 + 250/500 = 2.5.
        val pageNumber = getPageIndexAtOffset(offsetY)
        val pageHeight = getPageHeight(pageNumber)
        return pageNumber + (offsetY - getPageOffsetY(pageNumber))*1f/ pageHeight
    }

    /**
     * For example, 1.33333 with 3 places scales to 1333.33, rounds to 1333 and divides back to
     * 1.333.
     */
    private fun roundToPlaces(number: Float, places: Int): Double {
        val scale = 10.0.pow(places)
        val roundedNumber = (number * scale).roundToLong() / scale
        return roundedNumber
    }

    fun calcPagesBasicInfo(outerSize: ZegoSize) {
        Logger2.logInfo("KEY_DOCSVIEW", "calcPagesBasicInfo()", 82, docFileId, "outerSize = $outerSize")

        // A null or empty page list returns early and leaves every previously computed field
        // unchanged.
        val pageInfos = pageInfos ?: return
        if (pageInfos.isEmpty()) {
            return
        }
        var firstRate = 0f
        var firstRateSet = false
        var sameRate = true
        var maxWidth = 0
        var totalHeight = 0
        pageInfos.forEach {
            // Once a rate differs from the first at four truncated decimals, sameRate stays false
            // for the rest of the pages.
            val rate = it.size.width*1f/it.size.height
            if (!firstRateSet) firstRate = rate
            firstRateSet = true
            if (sameRate) {
                sameRate = (rate*10000f).toInt() == (firstRate*10000f).toInt()
            }
            // Source extent as if the pages were stacked: the widest page and the sum of all
            // heights.
            maxWidth = maxOf(it.size.width, maxWidth)
            totalHeight += it.size.height
        }
        pageCount = pageInfos.size
        pagesMaxWidth = maxWidth
        pagesTotalHeight = totalHeight

        Logger2.logInfo("KEY_DOCSVIEW", "calcPagesBasicInfo()", 121, "", "docFileId:$docFileId  subFile:${subFile.fileName}"+
                " pageCount:$pageCount maxWidth:$maxWidth firstRate:$firstRate sameRate:$sameRate")

        //1，根据文件的原始宽高比,2，当前窗口和原始宽高比关系,3，显示方式
        // 显示样式的计算，翻页或者滚动，适应宽度或适应高度
        /*
         *  显示样式描述
         * STYLE_SCROLL_WIDTH  1 //上下滚动,宽度适应
         * STYLE_FLIP_WIDTH    2 //翻页，宽度适应
         * STYLE_FLIP_HEIGHT   3 //翻页，高度适应
         * STYLE_SCROLL_UNDEFINED 4  //上下滚动，保持原始文档比例
         */
        when (docType) {
            1 -> {// ppt
                // Mixed page ratios cannot share one fitted size, so the full outer size is used
                // with the undefined-ratio scroll style.
                if (!sameRate) {
                    displayStyle = STYLE_SCROLL_UNDEFINED
                    displaySize = ZegoSize(outerSize.width, outerSize.height)
                    Logger2.logInfo(
                        "KEY_DOCSVIEW",
                        "calcPagesBasicInfo()", 167, "", "type:ppt fillup:undefine V-scroll why:not same rate"
                    )

                } else {
                    // Uniform ratios are fitted once; a result as wide as the outer view means
                    // width was the limiting side, which selects flip-by-width.
                    displaySize = fitSizeToRate(outerSize, firstRate)
                    if (displaySize.width == outerSize.width) {
                        displayStyle = STYLE_FLIP_WIDTH
                        Logger2.logInfo(
                            "KEY_DOCSVIEW",
                            "calcPagesBasicInfo()", 157, "",
                            "type:ppt fillup:width H-flip"
                        )
                    } else {
                        displayStyle = STYLE_FLIP_HEIGHT
                        Logger2.logInfo(
                            "KEY_DOCSVIEW",
                            "calcPagesBasicInfo()", 161, "",
                            "type:ppt fillup:height H-flip"
                        )
                    }
                }
            }
            8 -> {// pdf
                // Flips only for uniform pages whose ratio is at least 1 and, compared at three
                // rounded decimals, no greater than the fixed upper bound; every other case
                // scrolls at the full outer size.
                if (!sameRate || !(firstRate >= 1f && roundToPlaces(firstRate, 3) <=  roundToPlaces(2.0846906f, 3))) {
                    //STYLE_SCROLL_WIDTH
                    displayStyle = STYLE_SCROLL_WIDTH
                    displaySize = ZegoSize(outerSize.width, outerSize.height)
                    Logger2.logInfo(
                        "KEY_DOCSVIEW",
                        "calcPagesBasicInfo()", 150, "",
                        "type:pdf fillup:width V-scroll"
                    )
                } else {
                    displaySize = fitSizeToRate(outerSize, firstRate)
                    if (displaySize.width == outerSize.width) {
                        displayStyle = STYLE_FLIP_WIDTH
                        Logger2.logInfo(
                            "KEY_DOCSVIEW",
                            "calcPagesBasicInfo()", 140, "",
                            "type:pdf fillup:width H-flip  why:(0.48, 1) && same rate"
                        )
                    } else {
                        displayStyle = STYLE_FLIP_HEIGHT
                        Logger2.logInfo(
                            "KEY_DOCSVIEW",
                            "calcPagesBasicInfo()", 143, "",
                            "type:pdf fillup:height H-flip  why:(0.48, 1) && same rate"
                        )
                    }
                }
            }
            2 -> {// doc, 滚动，宽度适应
                // Always scrolls at the full outer size, whatever the page ratios are.
                displayStyle = STYLE_SCROLL_WIDTH
                displaySize = ZegoSize(outerSize.width, outerSize.height)
                Logger2.logInfo(
                    "KEY_DOCSVIEW",
                    "calcPagesBasicInfo()", 128, "", "type:doc fillup:width V-scroll"
                )
            }
            4 -> {// xls
                displayStyle = STYLE_SCROLL_WIDTH
                displaySize = ZegoSize(outerSize.width, outerSize.height)
                Logger2.logInfo("KEY_DOCSVIEW", "calcPagesBasicInfo()", 132, "", "type:xls fillup:width V-scroll")
            }
            // Measures the combined extent; images that fit within 640x400 are drawn inside that
            // box, which is shrunk further when the outer view is smaller.
            16 -> {// img
                //1张图片小
                if (pagesMaxWidth <= 640 &&
                    pagesTotalHeight <= 400
                ) {
                    //以当前用户窗口为基准，绘制尺寸不超过640*400
                    val showWidth = if (outerSize.width < 640)
                        outerSize.width else 640
                    val showHeight = if (outerSize.height < 400)
                        outerSize.height else 400
                    val orgSize = ZegoSize(pagesMaxWidth, pagesTotalHeight)
                    displaySize = fitSizeToRate(ZegoSize(showWidth,
                        showHeight), orgSize.width*1f/orgSize.height)
                    // The test is against 640, not the outer width, so an outer view narrower than
                    // 640 always gives FLIP_HEIGHT. For example, an outer view of 1000x800 and a
                    // 320x100 image fit as 640x200, giving FLIP_WIDTH.
                    if (displaySize.width == 640) {
                        displayStyle = STYLE_FLIP_WIDTH
                        Logger2.logInfo(
                            "KEY_DOCSVIEW",
                            "calcPagesBasicInfo()", 181, "",
                            "type:img fillup:width why:640*400"
                        )
                    } else {
                        displayStyle = STYLE_FLIP_HEIGHT
                        Logger2.logInfo(
                            "KEY_DOCSVIEW",
                            "calcPagesBasicInfo()", 184, "",
                            "type:img fillup:height why:640*400"
                        )
                    }
                } else {
                    // Here rate is height over width of the stacked extent, the inverse of the
                    // per-page rates, while the fit below still uses firstRate, the first page's
                    // width over height.
                    val rate = pagesTotalHeight*1f / pagesMaxWidth
                    if (rate <= 2.2f && pagesMaxWidth <= 1440
                        && rate >= 0.4796875f)
                    {
                        //与PPT类似
                        displaySize = fitSizeToRate(outerSize, firstRate)
                        if (displaySize.width == outerSize.width) {
                            displayStyle = STYLE_FLIP_WIDTH
                            Logger2.logInfo(
                                "KEY_DOCSVIEW",
                                "calcPagesBasicInfo()", 197, "",
                                "type:img fillup:width why:<2.2"
                            )
                        } else {
                            displayStyle = STYLE_FLIP_HEIGHT
                            Logger2.logInfo(
                                "KEY_DOCSVIEW",
                                "calcPagesBasicInfo()", 200, "",
                                "type:img fillup:width why:<2.2"
                            )
                        }
                    } else {
                        //STYLE_SCROLL_WIDTH
                        displayStyle = STYLE_SCROLL_WIDTH
                        displaySize = ZegoSize(outerSize.width, outerSize.height)
                        Logger2.logInfo(
                            "KEY_DOCSVIEW", "calcPagesBasicInfo()", 206, "", "type:img fillup:width"
                        )
                    }
                }
            }
            4096 -> {
               // Fitted to the first page's ratio but marked as dynamic scroll; sameRate and
               // pageCount are not consulted.
               displaySize = fitSizeToRate(outerSize, firstRate)
               displayStyle = STYLE_DYNAMIC_SCROLL
               Logger2.logInfo(
                    "KEY_DOCSVIEW",
                    "calcPagesBasicInfo()", 177, "",
                    "type:DynamicPPTH5 fillup:width V-scroll"
                )
            }
            512 -> {
                // Same handling as docType 4096: fitted to firstRate with the dynamic scroll
                // style.
                displaySize = fitSizeToRate(outerSize, firstRate)
                displayStyle = STYLE_DYNAMIC_SCROLL
                Logger2.logInfo(
                    "KEY_DOCSVIEW",
                    "calcPagesBasicInfo()", 177, "",
                    "type:DynamicPPTH5 fillup:width V-scroll"
                )
            }
            else -> {
                //滚动，宽度适应
                displayStyle = STYLE_SCROLL_WIDTH
                // Any unlisted docType scrolls at the full outer size.
                displaySize = ZegoSize(outerSize.width, outerSize.height)
                Logger2.logInfo(
                    "KEY_DOCSVIEW",
                    "calcPagesBasicInfo()", 211, "", "type:other($docType) fillup:width V-scroll"
                )
            }
        }
        Logger2.logInfo ( "KEY_DOCSVIEW",
            "calcPagesBasicInfo()", 259, "",
                "mDisplayStyle:$displayStyle" + ",mShowMaxSize:$displaySize")

    }

    fun getPageIndexAtOffset(offsetY: Int): Int {
        // binarySearch returns the 0-based index on an exact hit and -(insertionPoint)-1
        // otherwise, so abs(i + 1) gives a 1-based page number in both cases. For example, with
        // offsets [0, 500, 1000], 500 hits index 1 and 700 returns -3, and both map to page 2. An
        // offset below 0 maps to 0, which the methods below cannot index.
        val i = pageOffsetYList.binarySearch(offsetY)
        return abs(i + 1)
    }

    fun getPageHeight(pageNumber : Int): Int {
        // The last page runs to the end of contentSize; every other page ends where the next one
        // starts.
        return (if(pageNumber==pageCount) contentSize.height else getPageOffsetY(pageNumber + 1)) -getPageOffsetY(pageNumber)
    }
    fun getPageOffsetY(pageNumber: Int): Int {
        // 1-based: page 1 reads index 0, so pageNumber must lie between 1 and the number of
        // recorded pages.
        return pageOffsetYList[pageNumber - 1]
    }
    fun getPageItemIndex(pageNumber: Int): Int {
        // Returns 0 for a page number that was never recorded.
        return pageItemIndexes.get(pageNumber, 0)
    }

    /**
     * Needs calcPagesBasicInfo to have run first, since it reads displaySize, displayStyle and
     * pagesMaxWidth, and needs pageInfos to be non-null, or the assertion below throws.
     */
    fun rebuildItemDisplayInfos2(preFileTotalSize: Int) {
        pageOffsetYList.clear()
        pageItemIndexes.clear()
        itemDisplayInfos.clear()
        val tempList = arrayListOf<LayoutHelper.DisplayItem>()
        var accumHeight = 0
        var orgAccumHeight = 0
        pageInfos!!.forEach {
            pageOffsetYList.add(accumHeight)
            // The value is the size of itemDisplayInfos before this page's items are added, which
            // is where they will start.
            pageItemIndexes.put(it.pageNumber - preFileTotalSize, itemDisplayInfos.size)

            tempList.clear()
            // A fresh layout for each page, built from the current style, displaySize and source
            // max width; its items are appended before the height correction below.
            val layout = DocsLayout(docType, pagesMaxWidth, displaySize, displayStyle)
            layout.layoutPages(it, this.displaySize)
            itemDisplayInfos.addAll(layout.items)

            val orgBottomY = orgAccumHeight + it.size.height
            val bottomY = accumHeight + layout.getTotalHeight()
            // Shortfall against uniform scaling: the bottom this page would reach if the whole
            // source were scaled by displaySize.width / pagesMaxWidth, minus the bottom reached so
            // far. For example, with a max width of 1000, a display width of 500 and a first page
            // 1000 tall, the target is 500, so a layout of 498 gets 2 pixels. Comparing cumulative
            // bottoms keeps rounding from building up across pages.
            val scaledHeight = this.displaySize.width.toFloat()*orgBottomY/pagesMaxWidth-bottomY
            val paddingHeight = scaledHeight.roundToInt()
            // Only a positive shortfall is padded; a page laid out taller than its share is left
            // as it is.
            if (scaledHeight > 0f && paddingHeight>0) layout.adjustHeight(paddingHeight)
            // Read after adjustHeight, so the next page's offset uses whatever height the layout
            // reports after padding.
            accumHeight += layout.getTotalHeight()
            // itemDisplayInfos already holds its own references to these items, so clearing the
            // layout's list does not remove them.
            layout.items.clear()
            orgAccumHeight += it.size.height
        }
        showSize =when (displayStyle) {
            STYLE_SCROLL_WIDTH,
            STYLE_FLIP_WIDTH,
            STYLE_DYNAMIC_SCROLL-> {
                // Width-based styles take the smaller of the content height and
                // displaySize.height, so a 1000x800 display with 600 of content gives 1000x600.
                // When nothing was laid out, the height falls back to displaySize.height.
                ZegoSize(displaySize.width, if (accumHeight != 0) minOf(accumHeight, displaySize.height) else displaySize.height)
            }
            else -> this@PageLayout2.displaySize
        }
        // 内容高度为所有页面显示高度之和
        contentSize = ZegoSize(showSize.width, if (accumHeight==0) showSize.height else accumHeight)
        Logger2.logInfo("KEY_DOCSVIEW", "rebuildItemDisplayInfos()", 266, "",
            "showSize:$showSize,mDisplayStyle:$displayStyle,docFileId:$docFileId,"+
                    "pagesOrgSize:$pagesMaxWidth * $pagesTotalHeight,"+
            "contentSize:${contentSize.width} * ${contentSize.height}")

        val pagesOrgSize = (ZegoSize(pagesMaxWidth, pagesTotalHeight))
        Logger2.logInfo("KEY_DOCSVIEW", "rebuildItemDisplayInfos()", 283, "",
            "accumDisplayHeight:$accumHeight,w/h page:${pagesOrgSize.width.toFloat()/pagesOrgSize.height}"+
                    " display:${contentSize.width.toFloat()/contentSize.height}," +
            "mPageOffsetYList:$pageOffsetYList")

        // 用绘制的尺寸计算采样
        sampleSize = calcInSampleSize2(showSize, pagesMaxWidth, pagesTotalHeight)
    }

    /**
     * True only when there is more than one page and the style is one of the two flip styles.
     */
    fun isMultiPageFlip() = pageCount>1 && (displayStyle == STYLE_FLIP_WIDTH || displayStyle == STYLE_FLIP_HEIGHT)

}
