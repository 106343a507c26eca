/*
 * Builds the whiteboard brush popup: a grid of line widths, a grid of colors and four shape
 * buttons. Each tap changes the selection shown in the popup and then sends the new width, color
 * or tool type straight to the ZegoWhiteboardManager singleton. The popup also keeps the last
 * chosen color and tool type so callers can read them. brushStyleContainer must be set before
 * initBrushTypeView runs, because the first-selection step clears its children.
 */
package im.zego.roomkit.shareview.whiteboard

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.OnRecyclerViewItemTouchListener
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.widget.BasePopWindow
import im.zego.zegowhiteboard.ZegoWhiteboardManager

class ToolBrushStylePopWindow(
    context: Context
) : BasePopWindow(
    context,
    LayoutInflater.from(context).inflate(R.layout.roomkit_popwindow_tool_brush_style, null, false)
), View.OnClickListener {

    /**
     * Starts as the first entry of the graffiti_color array and afterwards follows the last color
     * tapped in the color grid; only this popup can change it.
     */
    var selectColor: Int = 0
        private set
    /**
     * Tool code passed to setToolType; onClick sets it to 1, 4, 8 or 16, and 1 matches the free
     * brush button selected at start.
     */
    var currentBrushToolType = 1
        private set
    private lateinit var brushStyleContainer: LinearLayout

    init {
        var array = context.resources.getIntArray(R.array.graffiti_color)
        selectColor = array[0]
        currentBrushToolType = 1

        contentView.findViewById<RecyclerView>(R.id.style_lineWidth_recyclerview).also {
            val adapter = LineWidthAdapter()
            adapter.selectedSize = ZegoWhiteboardManager.getInstance().getBrushSize()
            it.adapter = adapter
            it.layoutManager = GridLayoutManager(context, 4)
            // The size comes from the manager, but the index is fixed at 1. In the click handler
            // the index is set first, and selectedSize is read back afterwards to get the size
            // that is sent.
            adapter.selectedIndex = 1

            it.addOnItemTouchListener(object : OnRecyclerViewItemTouchListener(it) {
                override fun onItemClick(vh: RecyclerView.ViewHolder) {
                    val index = vh.adapterPosition
                    // A holder that is being removed or not yet laid out reports NO_POSITION;
                    // without this check it would be stored as a selected index of -1.
                    if (index == RecyclerView.NO_POSITION) {
                        return
                    }
                    adapter.selectedIndex = index
                    // A full rebind is needed so the cell that was selected before loses its
                    // highlight, not just the new one gains it.
                    adapter.notifyDataSetChanged()
                    ZegoWhiteboardManager.getInstance().setBrushSize(adapter.selectedSize)
                }
            })
        }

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
                    // Stores the same color that was just sent, so selectColor and the manager
                    // agree.
                    selectColor = adapter.getSelectedColor()
                }
            })
        }

        // This must be assigned before initBrushTypeView, because unSelectOtherChild walks its
        // children.
        brushStyleContainer = contentView.findViewById(R.id.ll_brush_style)

        initBrushTypeView(contentView)
    }

    private fun initBrushTypeView(contentView: View) {
        contentView.findViewById<ImageView>(R.id.item_style_brush_free).also {
            // Marks the free brush as selected when the popup is built. The manager's tool type is
            // not set here.
            unSelectOtherChild(it)
            it.setOnClickListener(this)
        }
        contentView.findViewById<ImageView>(R.id.item_style_brush_line)
            .setOnClickListener(this)
        contentView.findViewById<ImageView>(R.id.item_style_brush_rect)
            .setOnClickListener(this)
        contentView.findViewById<ImageView>(R.id.item_style_brush_oval)
            .setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an id outside the four buttons matches no branch, so nothing changes.
        when (v?.id) {
            R.id.item_style_brush_free -> {
                unSelectOtherChild(v)
                currentBrushToolType = 1
                ZegoWhiteboardManager.getInstance().setToolType(currentBrushToolType)
            }
            R.id.item_style_brush_line -> {
                unSelectOtherChild(v)
                currentBrushToolType = 4
                ZegoWhiteboardManager.getInstance().setToolType(currentBrushToolType)
            }
            R.id.item_style_brush_rect -> {
                unSelectOtherChild(v)
                currentBrushToolType = 8
                ZegoWhiteboardManager.getInstance().setToolType(currentBrushToolType)
            }
            R.id.item_style_brush_oval -> {
                unSelectOtherChild(v)
                currentBrushToolType = 16
                ZegoWhiteboardManager.getInstance().setToolType(currentBrushToolType)
            }
        }
    }

    /**
     * Keeps one selection among the buttons: every direct child of the container is cleared first,
     * then only v is marked.
     */
    private fun unSelectOtherChild(v: View) {
        for (view in brushStyleContainer.children) {
            view.isSelected = false
        }
        v.isSelected = true
    }

    /**
     * In portrait, passes Gravity.TOP with a y offset of minus 7dp in pixels. In landscape, passes
     * Gravity.START with an x offset of minus 7dp instead.
     */
    fun show(anchor: View, isPortrait: Boolean) {
        if (isPortrait) {
            show(anchor, Gravity.TOP, 0, 0 - ScreenUtils.dip2px(anchor.context, 7f))
        } else {
            show(anchor, Gravity.START, 0 - ScreenUtils.dip2px(anchor.context, 7f), 0)
        }
    }
}
