/*
 * Frame layout base that can attach a one-dp black line along the bottom of a parent, keeping a
 * handle to it in splitLine.
 */
package im.zego.zegodocs.layout

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class SplitLineFrameLayout(context: Context) : FrameLayout(context) {

    /**
     * Assigned only by addSplitLine; reading it before that call throws.
     */
    lateinit var splitLine: View

    fun addSplitLine(context: Context, parent: ViewGroup) {
        splitLine = View(context)
        splitLine.setBackgroundColor(Color.BLACK)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutHelper.dp2px(context, 1f))
        layoutParams.gravity = Gravity.BOTTOM
        parent.addView(splitLine, layoutParams)
    }

}
