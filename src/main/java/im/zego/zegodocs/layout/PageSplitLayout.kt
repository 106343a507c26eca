/*
 * Frame layout that adds its black bottom split line on construction.
 */
package im.zego.zegodocs.layout

import android.content.Context

class PageSplitLayout(context: Context) : SplitLineFrameLayout(context) {

    init {
        addSplitLine(context, this)
    }
}
