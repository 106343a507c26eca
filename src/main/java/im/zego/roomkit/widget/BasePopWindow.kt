/*
 * Sizes a popup to its content's natural size and places it to the left of, above or below an
 * anchor view, centred on the anchor along the other axis. The constructor measures the content
 * first, because show needs width and height to work out positions in window coordinates.
 */
package im.zego.roomkit.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

open class BasePopWindow(context: Context, contentView:View) : PopupWindow(context) {
    private val TAG = "BasePopWindow"

    init {
        setContentView(contentView)
        // Measuring with UNSPECIFIED specs lets the content report its full natural size, which
        // becomes the popup's width and height.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED))
        width = contentView.measuredWidth
        height = contentView.measuredHeight

        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        contentView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun show(anchor: View, gravity: Int) {
        show(anchor,gravity,0,0)
    }

    fun show(anchor: View, gravity: Int, offsetX : Int, offsetY :Int) {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // Example for TOP: an anchor at x 100 with width 40 and a popup of width 80 gives x = 100
        // + 20 - 40 = 80. Any gravity other than START, LEFT, TOP or BOTTOM shows nothing.
        when (gravity) {
            Gravity.START,
            Gravity.LEFT -> {
                showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY,
                    location[0] - width + offsetX,
                    location[1] + anchor.height / 2 - height / 2 + offsetY)
            }
            Gravity.TOP -> {
                showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY,
                    location[0] + anchor.width / 2 - width / 2 + offsetX,
                    location[1] - height + offsetY)
            }
            Gravity.BOTTOM -> {
                showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY,
                    location[0] + anchor.width / 2 - width / 2 + offsetX,
                    location[1] + anchor.height + offsetY)
            }
        }
    }
}
