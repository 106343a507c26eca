/*
 * Builds the whiteboard text-style popup: a color grid, a font-size grid and bold and italic
 * toggles. Each change is written straight to ZegoWhiteboardManager. The popup reads the manager's
 * current font size, bold and italic state when it is built. The color is sent with setBrushColor,
 * the same call the brush popup uses. So this popup remembers its own last color and sends it
 * again every time it is shown.
 */
package im.zego.roomkit.shareview.whiteboard

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.OnRecyclerViewItemTouchListener
import im.zego.roomkit.utils.ImageUtils
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.widget.BasePopWindow
import im.zego.zegowhiteboard.ZegoWhiteboardManager

class ToolTextStylePopWindow(
    context: Context
) : BasePopWindow(
    context,
    LayoutInflater.from(context).inflate(R.layout.roomkit_popwindow_tool_text_style, null, false)
) {

    /**
     * Private last text color, starting as the first graffiti_color entry. It is only used by show
     * to send the color to the manager again.
     */
    private var selectColor: Int = 0

    init {
        var array = context.resources.getIntArray(R.array.graffiti_color)
        selectColor = array[0]

        contentView.findViewById<RecyclerView>(R.id.style_color_recyclerview).also {
            val adapter = ToolsViewCommonColorAdapter(context)
            it.adapter = adapter
            it.layoutManager = GridLayoutManager(context, 4)
            it.addOnItemTouchListener(object : OnRecyclerViewItemTouchListener(it) {
                override fun onItemClick(vh: RecyclerView.ViewHolder) {
                    val index = vh.adapterPosition
                    if (index == RecyclerView.NO_POSITION) {
                        return
                    }
                    adapter.selectedIndex = index
                    adapter.notifyDataSetChanged()
                    ZegoWhiteboardManager.getInstance().setBrushColor(adapter.getSelectedColor())
                    // The qualified this makes the assignment go to the popup's field rather than
                    // to anything on the anonymous listener.
                    this@ToolTextStylePopWindow.selectColor = adapter.getSelectedColor()
                }
            })
        }
        contentView.findViewById<RecyclerView>(R.id.style_font_recyclerview).also {
            val adapter = FontAdapter()
            // Unlike the line-width grid in the brush popup, no selectedIndex is set here, so the
            // starting selection rests only on the size read from the manager.
            adapter.selectedSize = ZegoWhiteboardManager.getInstance().getFontSize()
            it.adapter = adapter
            it.layoutManager = GridLayoutManager(context, 4)
            it.addOnItemTouchListener(object : OnRecyclerViewItemTouchListener(it) {
                override fun onItemClick(vh: RecyclerView.ViewHolder) {
                    val index = vh.adapterPosition
                    if (index == RecyclerView.NO_POSITION) {
                        return
                    }
                    adapter.selectedIndex = index
                    adapter.notifyDataSetChanged()
                    ZegoWhiteboardManager.getInstance().setFontSize(adapter.selectedSize)
                }
            })
        }

        contentView.findViewById<ImageView>(R.id.item_style_font_bold).also {
            // The toggle starts from the manager's current bold state, so reopening the popup
            // shows the real state.
            it.isSelected = ZegoWhiteboardManager.getInstance().isFontBold()
            it.background = ImageUtils.getFontBgDrawable(it.context)
            it.setOnClickListener { view ->
                view.isSelected = !view.isSelected
                ZegoWhiteboardManager.getInstance().setFontBold(view.isSelected)
                view.background = ImageUtils.getFontBgDrawable(view.context)
            }
        }

        contentView.findViewById<ImageView>(R.id.item_style_font_italic).also {
            // Works the same way as the bold toggle, using the manager's italic state.
            it.isSelected = ZegoWhiteboardManager.getInstance().isFontItalic()
            it.background = ImageUtils.getFontBgDrawable(it.context)
            it.setOnClickListener { view ->
                view.isSelected = !view.isSelected
                ZegoWhiteboardManager.getInstance().setFontItalic(view.isSelected)
                view.background = ImageUtils.getFontBgDrawable(view.context)
            }
        }
    }

    fun show(anchor: View) {
        // The brush popup may have changed the shared brush color since this popup was last used,
        // so this popup's color is sent again before it appears.
        ZegoWhiteboardManager.getInstance().setBrushColor(selectColor)
        show(anchor, Gravity.START, 0 - ScreenUtils.dip2px(anchor.context, 5f), 0)
    }

}
