/*
 * Shows a popup with clear, undo and redo text buttons. The actions come from the caller:
 * setClickListener gives all three the same listener, which has to tell them apart by view id. The
 * popup is placed from the orientation passed to show.
 */
package im.zego.roomkit.shareview.whiteboard

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import im.zego.roomkit.R
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.widget.BasePopWindow

class ToolMorePopWindow(
    context: Context
) : BasePopWindow(
    context,
    LayoutInflater.from(context).inflate(R.layout.roomkit_popwindow_tool_more, null, false)
) {
    fun setClickListener(listener: View.OnClickListener) {
        contentView.findViewById<TextView>(R.id.clear).setOnClickListener(listener)
        contentView.findViewById<TextView>(R.id.undo).setOnClickListener(listener)
        contentView.findViewById<TextView>(R.id.redo).setOnClickListener(listener)
    }

    /**
     * Landscape shifts the popup by both 8dp and 39dp, while portrait uses only a 7dp vertical
     * shift.
     */
    fun show(anchor: View, isPortrait: Boolean) {
        if (isPortrait) {
            show(anchor, Gravity.TOP, 0, 0 - ScreenUtils.dip2px(anchor.context, 7f))
        } else {
            show(
                anchor,
                Gravity.START,
                0 - ScreenUtils.dip2px(anchor.context, 8f),
                0 - ScreenUtils.dip2px(anchor.context, 39f)
            )
        }
    }
}
