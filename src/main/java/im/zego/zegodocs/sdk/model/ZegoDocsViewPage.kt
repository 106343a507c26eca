/*
 * Holds a page's rectangle, which starts as an empty RectF until it is set.
 */
package im.zego.zegodocs.sdk.model

import android.graphics.RectF

/**
 * 文档页在内容中的区域
 */
class ZegoDocsViewPage {
    var rect: RectF = RectF()
}
