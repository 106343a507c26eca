/*
 * Implements a whiteboard toolbar that turns taps on its tool buttons into settings on the shared
 * ZegoWhiteboardManager singleton (tool type, brush color, sizes, font flags) and into draw or
 * scroll state on a WhiteboardShareController. Every button handler goes through
 * unSelectOtherChild, which leaves only the tapped view highlighted among the container's
 * children, updates the controller and reports whether the view was already highlighted, so a
 * repeat tap can be handled differently. Three popups hang off the bar: a brush style popup that
 * supplies brush color and tool type, a text style popup, and a more popup whose items undo, redo
 * or clear on the attached sub view. The click tool, text input and permission handling only take
 * effect after attachZegoWhiteboardHolderView has supplied a sub view and controller. Content
 * switches and permission changes choose the click tool for step-capable content and the brush
 * otherwise.
 */
package im.zego.roomkit.shareview.whiteboard

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.IUIViewInterface
import im.zego.roomkit.customjsonui.ViewInfoModel
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.superboard.ZegoSuperBoardManager
import im.zego.superboard.ZegoSuperBoardSubView
import im.zego.zegowhiteboard.ZegoWhiteboardManager

/**
 * Is a LinearLayout that the toolbar layout is inflated into, so the tool buttons under
 * tool_view_container are its descendants, and it implements IUIViewInterface for the lifecycle
 * and orientation hooks.
 */
class WhiteboardToolsView : LinearLayout, IUIViewInterface {

    private val TAG: String = "WhiteboardToolsView"

    /**
     * Pointer button; the text tool highlights this button rather than its own, because text entry
     * runs with toolType 32.
     */
    private var select: TextView
    private var mDrag: TextView
    /**
     * Brush button, which is also the fallback highlight whenever the click tool cannot be used or
     * the more popup closes.
     */
    private var brush: TextView
    /**
     * Property initializers run after the LinearLayout super constructor, so context is already
     * available when these popups are built.
     */
    private var textStylePopWindow = ToolTextStylePopWindow(context)
    private var brushStylePopWindow = ToolBrushStylePopWindow(context)
    private var mClickBtn: TextView
    /**
     * Holds the undo, redo and clear actions; its dismissal schedules mSwitchToBrushRunnable.
     */
    private var mMorePopWindow = ToolMorePopWindow(context)
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that creates the
     * view; it is used only to delay and cancel mSwitchToBrushRunnable.
     */
    private val mHandler = Handler()
    /**
     * Assigned only by the first attachZegoWhiteboardHolderView call; while it is null, every
     * setCanDraw and setCanScroll call made through ?. is skipped.
     */
    private var mShareController: WhiteboardShareController? = null
    /**
     * Time in milliseconds of the last accepted text-tool tap; a tap counts only if more than 1000
     * ms have passed, e.g. a last time of 4500 and a tap at 5200 gives 700 and is ignored, while a
     * tap at 5600 gives 1100 and is accepted.
     */
    var lastTextClickedTime = 0L

    /**
     * Callbacks default to no-ops, so handlers can invoke them before any setter has run; each is
     * replaced by its matching on...Selected or on...Clicked setter.
     */
    private var onSelectSelect: () -> Unit = {}
    private var onDragSelect: () -> Unit = {}
    private var onBrushSelect: () -> Unit = {}
    private var onTextClick: () -> Unit = {}
    private var onRectangleSelect: () -> Unit = {}
    private var onEllipseSelect: () -> Unit = {}
    private var onEraserSelect: () -> Unit = {}
    private var onLineSelect: () -> Unit = {}
    private var onStyleClick: (v: PopupWindow) -> Unit = {}
    private var onClearClick: () -> Unit = {}
    private var onUndoClick: () -> Unit = {}
    private var onRedoClick: () -> Unit = {}

    // Tool types: 0 none, 1 pen, 32 selector, 64 eraser, 128 laser pointer, 256 click
    constructor(context: Context) : super(context) {
        // Menu items act on whatever sub view is attached at tap time; with none attached, the ?.
        // calls turn each item into a no-op.
        mMorePopWindow.setClickListener { view ->
            when (view.id) {
                R.id.undo -> {
                    zegoWhiteboardViewHolder?.undo()
                }

                R.id.redo -> {
                    zegoWhiteboardViewHolder?.redo()
                }

                R.id.clear -> {
                    zegoWhiteboardViewHolder?.clearCurrentPage(null)
                }
            }
        }
        // Any dismissal queues a switch back to a drawing tool after 100 ms; the tool_more handler
        // cancels it first so that its own toggle logic decides the tool when that button is
        // tapped.
        mMorePopWindow.setOnDismissListener {
            mHandler.postDelayed(mSwitchToBrushRunnable, 100)
        }
        isVerticalScrollBarEnabled = false
        brushStylePopWindow.isFocusable = true
        // Inflating with this as the root makes the layout's views children of this LinearLayout,
        // so the later findViewById calls on this view find them.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.roomkit_tool_bar_graffiti_layout_center, this)
        select = inflate.findViewById(R.id.pointer)
        select.setOnClickListener {
            // Acts only on a first tap: a repeat tap on the highlighted pointer keeps the
            // highlight and changes nothing else.
            if (!unSelectOtherChild(it)) {
                onSelectSelect.invoke()
                ZegoWhiteboardManager.getInstance().toolType = 32
            }
        }

        mDrag = inflate.findViewById(R.id.drag)
        mDrag.setOnClickListener {
            if (!unSelectOtherChild(it)) {
                onDragSelect.invoke()
            }
            // This sits outside the check, so even a repeat tap on drag resets toolType to 0.
            ZegoWhiteboardManager.getInstance().toolType = 0
        }
        // Laser has no callback; a first tap only changes toolType.
        inflate.findViewById<TextView>(R.id.laser).setOnClickListener {
            if (!unSelectOtherChild(it)) {
                ZegoWhiteboardManager.getInstance().toolType = 128
            }
        }

        brush = inflate.findViewById(R.id.paint_brush)
        brush.setOnClickListener { view ->
            if (brushStylePopWindow.selectColor != 0) {
                ZegoWhiteboardManager.getInstance().brushColor = brushStylePopWindow.selectColor
            }
            // The highlight is read before unSelectOtherChild changes it: a tap on the already
            // highlighted brush toggles the style popup, while a first tap always opens it.
            if (brush.isSelected) {
                if (brushStylePopWindow.isShowing) {
                    brushStylePopWindow.dismiss()
                } else {
                    // orientation == 0 is LinearLayout.HORIZONTAL, so the popup is told whether
                    // the bar is laid out horizontally.
                    brushStylePopWindow.show(
                        view,
                        inflate.findViewById<LinearLayout>(R.id.tool_view_container).orientation == 0
                    )
                }
            } else {
                brushStylePopWindow.show(
                    view,
                    inflate.findViewById<LinearLayout>(R.id.tool_view_container).orientation == 0
                )
            }
            // Runs after the popup logic, so the callback and tool type change happen only when
            // the brush was not already highlighted.
            if (!unSelectOtherChild(view)) {
                onBrushSelect.invoke()
                ZegoWhiteboardManager.getInstance().toolType = brushStylePopWindow.currentBrushToolType
            }
        }

        inflate.findViewById<TextView>(R.id.text_brush).setOnClickListener {
            // 防抖
            val lastTime = System.currentTimeMillis()
            // The comparison is strict, so a tap exactly 1000 ms after the last accepted one is
            // still ignored.
            if (lastTime - lastTextClickedTime > 1000) {
                lastTextClickedTime = lastTime
                val textColorArray = inflate.context.resources.getIntArray(R.array.graffiti_color)
                // Text always starts in the first color of graffiti_color, which replaces any
                // brush color chosen earlier.
                ZegoWhiteboardManager.getInstance().brushColor = textColorArray[0]
                if (textStylePopWindow == null) {
                    textStylePopWindow = ToolTextStylePopWindow(inflate.context)
                }
                // Highlights the pointer, not the text button, and ignores the return value, so
                // the rest of the handler runs even if the pointer was already highlighted.
                unSelectOtherChild(select)
                onTextClick.invoke()
                // Starts text input on the attached sub view; when none is attached this is
                // skipped, but toolType still changes.
                zegoWhiteboardViewHolder?.inputText(null)
                ZegoWhiteboardManager.getInstance().toolType = 32
            }
        }

        mClickBtn = inflate.findViewById(R.id.tool_click)
        mClickBtn.setOnClickListener {
            // The click tool does nothing until a sub view is attached and the controller reports
            // step control support.
            if (zegoWhiteboardViewHolder != null && isSupportStepControl()) {
                if (!unSelectOtherChild(it)) {
                    ZegoWhiteboardManager.getInstance().toolType = 256
                }
            }
        }

        inflate.findViewById<TextView>(R.id.eraser).setOnClickListener {
            if (!unSelectOtherChild(it)) {
                onEraserSelect.invoke()
                ZegoWhiteboardManager.getInstance().toolType = 64
            }
        }

        inflate.findViewById<TextView>(R.id.tool_more).setOnClickListener { view ->
            mHandler.removeCallbacks(mSwitchToBrushRunnable)
            // A second tap on the highlighted more button closes the popup and restores the click
            // tool or the brush, making the same choice as mSwitchToBrushRunnable.
            if (unSelectOtherChild(view)) {
                mMorePopWindow.dismiss()
                if (zegoWhiteboardViewHolder != null && isSupportStepControl()) {
                    unSelectOtherChild(mClickBtn)
                    ZegoWhiteboardManager.getInstance().toolType = 256
                } else {
                    unSelectOtherChild(brush)
                    ZegoWhiteboardManager.getInstance().toolType = brushStylePopWindow.currentBrushToolType
                }
                return@setOnClickListener
            }
            mMorePopWindow.show(
                view,
                inflate.findViewById<LinearLayout>(R.id.tool_view_container).orientation == 0
            )
            // A first tap opens the popup and sets toolType 0, the value mSwitchToBrushRunnable
            // checks for after the popup is dismissed.
            ZegoWhiteboardManager.getInstance().toolType = 0
        }

        // Runs last because it highlights brush, which must already be bound.
        initTools()
    }

    /**
     * Performs the same listener wiring and defaults as the single-argument constructor, also
     * passing XML attributes to LinearLayout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mMorePopWindow.setClickListener { view ->
            when (view.id) {
                R.id.undo -> {
                    zegoWhiteboardViewHolder?.undo()
                }

                R.id.redo -> {
                    zegoWhiteboardViewHolder?.redo()
                }

                R.id.clear -> {
                    zegoWhiteboardViewHolder?.clearCurrentPage(null)
                }
            }
        }
        mMorePopWindow.setOnDismissListener {
            mHandler.postDelayed(mSwitchToBrushRunnable, 100)
        }
        isVerticalScrollBarEnabled = false
        brushStylePopWindow.isFocusable = true
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.roomkit_tool_bar_graffiti_layout_center, this)
        select = inflate.findViewById(R.id.pointer)
        select.setOnClickListener {
            if (!unSelectOtherChild(it)) {
                onSelectSelect.invoke()
                ZegoWhiteboardManager.getInstance().toolType = 32
            }
        }

        mDrag = inflate.findViewById(R.id.drag)
        mDrag.setOnClickListener {
            if (!unSelectOtherChild(it)) {
                onDragSelect.invoke()
            }
            ZegoWhiteboardManager.getInstance().toolType = 0
        }
        inflate.findViewById<TextView>(R.id.laser).setOnClickListener {
            if (!unSelectOtherChild(it)) {
                ZegoWhiteboardManager.getInstance().toolType = 128
            }
        }

        brush = inflate.findViewById(R.id.paint_brush)
        brush.setOnClickListener { view ->
            if (brushStylePopWindow.selectColor != 0) {
                ZegoWhiteboardManager.getInstance().brushColor = brushStylePopWindow.selectColor
            }
            if (brush.isSelected) {
                if (brushStylePopWindow.isShowing) {
                    brushStylePopWindow.dismiss()
                } else {
                    brushStylePopWindow.show(
                        view,
                        inflate.findViewById<LinearLayout>(R.id.tool_view_container).orientation == 0
                    )
                }
            } else {
                brushStylePopWindow.show(
                    view,
                    inflate.findViewById<LinearLayout>(R.id.tool_view_container).orientation == 0
                )
            }
            if (!unSelectOtherChild(view)) {
                onBrushSelect.invoke()
                ZegoWhiteboardManager.getInstance().toolType = brushStylePopWindow.currentBrushToolType
            }
        }

        inflate.findViewById<TextView>(R.id.text_brush).setOnClickListener {
            // 防抖
            val lastTime = System.currentTimeMillis()
            if (lastTime - lastTextClickedTime > 1000) {
                lastTextClickedTime = lastTime
                val textColorArray = inflate.context.resources.getIntArray(R.array.graffiti_color)
                ZegoWhiteboardManager.getInstance().brushColor = textColorArray[0]
                if (textStylePopWindow == null) {
                    textStylePopWindow = ToolTextStylePopWindow(inflate.context)
                }
                unSelectOtherChild(select)
                onTextClick.invoke()
                zegoWhiteboardViewHolder?.inputText(null)
                ZegoWhiteboardManager.getInstance().toolType = 32
            }
        }

        mClickBtn = inflate.findViewById(R.id.tool_click)
        mClickBtn.setOnClickListener {
            if (zegoWhiteboardViewHolder != null && isSupportStepControl()) {
                if (!unSelectOtherChild(it)) {
                    ZegoWhiteboardManager.getInstance().toolType = 256
                }
            }
        }

        inflate.findViewById<TextView>(R.id.eraser).setOnClickListener {
            if (!unSelectOtherChild(it)) {
                onEraserSelect.invoke()
                ZegoWhiteboardManager.getInstance().toolType = 64
            }
        }

        inflate.findViewById<TextView>(R.id.tool_more).setOnClickListener { view ->
            mHandler.removeCallbacks(mSwitchToBrushRunnable)
            if (unSelectOtherChild(view)) {
                mMorePopWindow.dismiss()
                if (zegoWhiteboardViewHolder != null && isSupportStepControl()) {
                    unSelectOtherChild(mClickBtn)
                    ZegoWhiteboardManager.getInstance().toolType = 256
                } else {
                    unSelectOtherChild(brush)
                    ZegoWhiteboardManager.getInstance().toolType = brushStylePopWindow.currentBrushToolType
                }
                return@setOnClickListener
            }
            mMorePopWindow.show(
                view,
                inflate.findViewById<LinearLayout>(R.id.tool_view_container).orientation == 0
            )
            ZegoWhiteboardManager.getInstance().toolType = 0
        }

        initTools()
    }

    /**
     * Performs the same wiring again, also passing a default style attribute to LinearLayout.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mMorePopWindow.setClickListener { view ->
            when (view.id) {
                R.id.undo -> {
                    zegoWhiteboardViewHolder?.undo()
                }

                R.id.redo -> {
                    zegoWhiteboardViewHolder?.redo()
                }

                R.id.clear -> {
                    zegoWhiteboardViewHolder?.clearCurrentPage(null)
                }
            }
        }
        mMorePopWindow.setOnDismissListener {
            mHandler.postDelayed(mSwitchToBrushRunnable, 100)
        }
        isVerticalScrollBarEnabled = false
        brushStylePopWindow.isFocusable = true
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.roomkit_tool_bar_graffiti_layout_center, this)
        select = inflate.findViewById(R.id.pointer)
        select.setOnClickListener {
            if (!unSelectOtherChild(it)) {
                onSelectSelect.invoke()
                ZegoWhiteboardManager.getInstance().toolType = 32
            }
        }

        mDrag = inflate.findViewById(R.id.drag)
        mDrag.setOnClickListener {
            if (!unSelectOtherChild(it)) {
                onDragSelect.invoke()
            }
            ZegoWhiteboardManager.getInstance().toolType = 0
        }
        inflate.findViewById<TextView>(R.id.laser).setOnClickListener {
            if (!unSelectOtherChild(it)) {
                ZegoWhiteboardManager.getInstance().toolType = 128
            }
        }

        brush = inflate.findViewById(R.id.paint_brush)
        brush.setOnClickListener { view ->
            if (brushStylePopWindow.selectColor != 0) {
                ZegoWhiteboardManager.getInstance().brushColor = brushStylePopWindow.selectColor
            }
            if (brush.isSelected) {
                if (brushStylePopWindow.isShowing) {
                    brushStylePopWindow.dismiss()
                } else {
                    brushStylePopWindow.show(
                        view,
                        inflate.findViewById<LinearLayout>(R.id.tool_view_container).orientation == 0
                    )
                }
            } else {
                brushStylePopWindow.show(
                    view,
                    inflate.findViewById<LinearLayout>(R.id.tool_view_container).orientation == 0
                )
            }
            if (!unSelectOtherChild(view)) {
                onBrushSelect.invoke()
                ZegoWhiteboardManager.getInstance().toolType = brushStylePopWindow.currentBrushToolType
            }
        }

        inflate.findViewById<TextView>(R.id.text_brush).setOnClickListener {
            // 防抖
            val lastTime = System.currentTimeMillis()
            if (lastTime - lastTextClickedTime > 1000) {
                lastTextClickedTime = lastTime
                val textColorArray = inflate.context.resources.getIntArray(R.array.graffiti_color)
                ZegoWhiteboardManager.getInstance().brushColor = textColorArray[0]
                if (textStylePopWindow == null) {
                    textStylePopWindow = ToolTextStylePopWindow(inflate.context)
                }
                unSelectOtherChild(select)
                onTextClick.invoke()
                zegoWhiteboardViewHolder?.inputText(null)
                ZegoWhiteboardManager.getInstance().toolType = 32
            }
        }

        mClickBtn = inflate.findViewById(R.id.tool_click)
        mClickBtn.setOnClickListener {
            if (zegoWhiteboardViewHolder != null && isSupportStepControl()) {
                if (!unSelectOtherChild(it)) {
                    ZegoWhiteboardManager.getInstance().toolType = 256
                }
            }
        }

        inflate.findViewById<TextView>(R.id.eraser).setOnClickListener {
            if (!unSelectOtherChild(it)) {
                onEraserSelect.invoke()
                ZegoWhiteboardManager.getInstance().toolType = 64
            }
        }

        inflate.findViewById<TextView>(R.id.tool_more).setOnClickListener { view ->
            mHandler.removeCallbacks(mSwitchToBrushRunnable)
            if (unSelectOtherChild(view)) {
                mMorePopWindow.dismiss()
                if (zegoWhiteboardViewHolder != null && isSupportStepControl()) {
                    unSelectOtherChild(mClickBtn)
                    ZegoWhiteboardManager.getInstance().toolType = 256
                } else {
                    unSelectOtherChild(brush)
                    ZegoWhiteboardManager.getInstance().toolType = brushStylePopWindow.currentBrushToolType
                }
                return@setOnClickListener
            }
            mMorePopWindow.show(
                view,
                inflate.findViewById<LinearLayout>(R.id.tool_view_container).orientation == 0
            )
            ZegoWhiteboardManager.getInstance().toolType = 0
        }

        initTools()
    }

    /**
     * Highlights brush and sets the startup defaults on the manager singleton: toolType 1, the
     * level10 extend color, brush size 6, font size 24, no bold and no italic. mShareController is
     * still null here, so unSelectOtherChild changes only the highlight.
     */
    private fun initTools() {
        unSelectOtherChild(brush)
        ZegoWhiteboardManager.getInstance().toolType = 1
        ZegoWhiteboardManager.getInstance().brushColor = ContextCompat.getColor(
            context,
            R.color.roomkit_color_extend_level10
        )
        ZegoWhiteboardManager.getInstance().brushSize = 6
        ZegoWhiteboardManager.getInstance().fontSize = 24
        ZegoWhiteboardManager.getInstance().isFontBold = false
        ZegoWhiteboardManager.getInstance().isFontItalic = false
    }

    /**
     * Resets the same manager defaults as initTools without changing any highlight, and replaces
     * the brush style popup with a new instance, so the old popup's chosen color and tool type no
     * longer apply.
     */
    fun initBrushView() {
        ZegoWhiteboardManager.getInstance().toolType = 1
        ZegoWhiteboardManager.getInstance().brushColor = ContextCompat.getColor(
            context,
            R.color.roomkit_color_extend_level10
        )
        ZegoWhiteboardManager.getInstance().brushSize = 6
        ZegoWhiteboardManager.getInstance().fontSize = 24
        ZegoWhiteboardManager.getInstance().isFontBold = false
        ZegoWhiteboardManager.getInstance().isFontItalic = false
        brushStylePopWindow = ToolBrushStylePopWindow(context)
    }


    fun disMissPopWindow() {
        textStylePopWindow.dismiss()
        brushStylePopWindow.dismiss()
        mMorePopWindow.dismiss()
    }

    /**
     * Reads the drag button's highlight, which unSelectOtherChild maintains.
     */
    fun isDragSelected(): Boolean {
        val viewById = findViewById<TextView>(R.id.drag)
        return viewById.isSelected
    }

    fun isClickSelected(): Boolean {
        return mClickBtn.isSelected
    }

    fun isBrushSelected(): Boolean {
        return brush.isSelected
    }

    /**
     * Clears the highlight on every child of tool_view_container, highlights it, and returns the
     * highlight it had before, so callers test the negated result to act only on a first tap.
     * Example: with brush highlighted, tapping eraser returns false and leaves eraser as the only
     * highlight; tapping eraser again returns true.
     */
    private fun unSelectOtherChild(it: View): Boolean {
        val selected = it.isSelected
        findViewById<LinearLayout>(R.id.tool_view_container).children.forEach {
            it.isSelected = false
        }
        it.isSelected = true
        // Drag means scrolling when the current user may share and drawing disabled otherwise; any
        // other tool enables drawing.
        if (it == findViewById<TextView>(R.id.drag)) {
            val currentUserModel = ZegoRoomKitCoreManager.userService.currentUserModel
            if (currentUserModel.isCanShare) {
                // 演示模式且有滑动权限下置工具为移动
                mShareController?.setCanScroll()
            } else {
                // 仅演示模式下置工具为选择
                mShareController?.setCanDraw(false)
            }
        } else {
            mShareController?.setCanDraw(true)
        }
        return selected
    }

    /**
     * The stored callback runs when the pointer becomes newly highlighted.
     */
    fun onSelectSelected(onSelectSelect: () -> Unit) {
        this.onSelectSelect = onSelectSelect
    }

    /**
     * The stored callback runs on a first tap of drag, before toolType is set to 0.
     */
    fun onDragSelected(onDragSelect: () -> Unit) {
        this.onDragSelect = onDragSelect
    }

    /**
     * The stored callback runs after the style popup logic, on a first tap of brush.
     */
    fun onBrushSelected(onBrushSelect: () -> Unit) {
        this.onBrushSelect = onBrushSelect
    }

    /**
     * The stored callback runs on each debounced text tap that is accepted, before inputText.
     */
    fun onTextClicked(onTextClick: () -> Unit) {
        this.onTextClick = onTextClick
    }

    fun onRectangleSelected(onRectangleSelect: () -> Unit) {
        this.onRectangleSelect = onRectangleSelect
    }

    fun onEllipseSelected(onEllipseSelect: () -> Unit) {
        this.onEllipseSelect = onEllipseSelect
    }

    /**
     * The stored callback runs on a first tap of eraser.
     */
    fun onEraserSelected(onEraserSelect: () -> Unit) {
        this.onEraserSelect = onEraserSelect
    }

    fun onLineSelected(onLineSelect: () -> Unit) {
        this.onLineSelect = onLineSelect
    }

    fun onStyleClicked(onStyleClick: (v: PopupWindow) -> Unit) {
        this.onStyleClick = onStyleClick
    }

    fun onClearClicked(onClearClick: () -> Unit) {
        this.onClearClick = onClearClick
    }

    fun onUndoClicked(onUndoClick: () -> Unit) {
        this.onUndoClick = onUndoClick
    }

    fun onRedoClicked(onRedoClick: () -> Unit) {
        this.onRedoClick = onRedoClick
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden in onPermissionChanged.
     */
    fun isVisible(): Boolean {
        return visibility == VISIBLE
    }

    /**
     * Null until attached; undo, redo, clear, text input, the click tool and onPermissionChanged
     * all check it.
     */
    var zegoWhiteboardViewHolder: ZegoSuperBoardSubView? = null

    /**
     * Keeps the first controller it receives and ignores later ones. The stored sub view is the
     * controller's currentSuperBoardSubView, not the argument; the argument only decides whether
     * the current user's permissions are applied again.
     */
    fun attachZegoWhiteboardHolderView(whiteboardViewHolder: ZegoSuperBoardSubView?, shareController: WhiteboardShareController) {
        if (mShareController == null) {
            mShareController = shareController
        }
        zegoWhiteboardViewHolder = mShareController?.currentSuperBoardSubView
        if (whiteboardViewHolder != null) {
            // 更新 view 还原画笔配置和默认工具
            val currentUserModel = ZegoRoomKitCoreManager.userService.currentUserModel
            onPermissionChanged(currentUserModel.isCanShare, currentUserModel.isCanDraw)
        }
    }

    /**
     * Call after the content changes. Step-capable content gets the enabled, highlighted click
     * tool with toolType 256. Other content disables the click button, moves the highlight to
     * brush only if click held it, then resets the defaults through initBrushView, which leaves
     * toolType at 1.
     */
    fun onSwitchContent() {
        if (zegoWhiteboardViewHolder != null && isSupportStepControl()) {
            // 支持Step的课件 默认为点击工具 初始为可选中状态
            unSelectOtherChild(mClickBtn)
            ZegoWhiteboardManager.getInstance().toolType = 256
            mClickBtn.isEnabled = true
        } else {
            // 非step课件模式下同传状态不可点 且不选中
            mClickBtn.isEnabled = false
            if (isClickSelected()) {
                unSelectOtherChild(brush)
            }
            initBrushView()
        }
    }

    fun isSupportStepControl(): Boolean {
        // Returns false when no controller is attached, because the ?. call yields null and null
        // is not equal to true.
        return mShareController?.isSupportStepControl == true
    }

    fun onPermissionChanged(isCanShare: Boolean, isCanDraw: Boolean) {
        // Does nothing until a sub view is attached. With neither permission, drawing is disabled
        // and toolType is set to 0 without touching any highlight.
        if (zegoWhiteboardViewHolder == null) {
            return
        }
        if (!isCanShare && !isCanDraw) {
            // 无权限下置工具为选择
            mShareController?.setCanDraw(false)
            ZegoWhiteboardManager.getInstance().toolType = 0
            return
        }

        // pptStepMode is set to 1 when the user may share and to 2 when the user may only draw.
        if (isSupportStepControl()) {
            // 教师具有操作权限时 工具为点击模式
            unSelectOtherChild(findViewById<TextView>(R.id.tool_click))
            ZegoWhiteboardManager.getInstance().toolType = 256
            mClickBtn.isEnabled = true
            if (isCanShare) {
                ZegoSuperBoardManager.getInstance().setCustomizedConfig("pptStepMode", "1")
            } else {
                ZegoSuperBoardManager.getInstance().setCustomizedConfig("pptStepMode", "2")
            }
        } else {
            mClickBtn.isEnabled = false
            unSelectOtherChild(findViewById<TextView>(R.id.paint_brush))
            // 设置默认画笔
            ZegoWhiteboardManager.getInstance().toolType = brushStylePopWindow.currentBrushToolType
        }

        // Runs last and overrides the controller state set inside unSelectOtherChild above.
        // Example: toolbar hidden, isCanShare false, isCanDraw true, non-step content:
        // unSelectOtherChild(brush) enables drawing, then this block disables it again.
        if (isVisible()) {
            if (isDragSelected()) {
                mShareController?.setCanScroll()
            } else {
                mShareController?.setCanDraw(true)
            }
        } else {
            if (isCanShare) {
                mShareController?.setCanScroll()
            } else {
                mShareController?.setCanDraw(false)
            }
        }
    }

    /**
     * Property initializers run before any secondary constructor body, so the dismiss listener
     * always posts an initialized object. It acts only while toolType is still 0, the value set
     * when the more popup opened, and restores the click tool for step-capable content or the
     * brush otherwise.
     */
    private val mSwitchToBrushRunnable = Runnable {
        if (ZegoWhiteboardManager.getInstance().toolType == 0) {
            if (zegoWhiteboardViewHolder != null && isSupportStepControl()){
                unSelectOtherChild(mClickBtn)
                ZegoWhiteboardManager.getInstance().toolType = 256
            } else {
                unSelectOtherChild(brush)
                // 设置默认画笔
                ZegoWhiteboardManager.getInstance().toolType = brushStylePopWindow.currentBrushToolType
            }
        }
    }

    /**
     * Exposes the brush popup's tool type, the value that brush selection and the fallbacks apply.
     */
    fun getCurrentBrushToolType(): Int {
        return brushStylePopWindow.currentBrushToolType
    }

    /**
     * No work is done on resume or pause.
     */
    override fun onResume() {
        // ignore
    }

    override fun onPause() {
        // ignore
    }

    /**
     * 监听屏幕方向变化
     *
     * @param isLandScape true表示横屏
     */
    override fun onLandscapePortraitChanged(isLandScape: Boolean) {
        // Ignores isLandScape and reads the direction from a ViewInfoModel tag: 2 gives a
        // horizontal bar, while null or any other value gives a vertical one; without such a tag
        // nothing changes. The popups read this orientation when they are shown.
        if (tag != null && tag is ViewInfoModel) {
            val viewInfoModel = tag as ViewInfoModel
            val direction = viewInfoModel.orientation
            if (direction == null || direction != 2) {
                findViewById<LinearLayout>(R.id.tool_view_container).orientation =
                    LinearLayout.VERTICAL // 修改属性值
            } else {
                findViewById<LinearLayout>(R.id.tool_view_container).orientation =
                    LinearLayout.HORIZONTAL // 修改属性值
            }
        }
    }

    /**
     * 监听共享状态变化
     */
    override fun onShareModeChanged(isShareMode: Boolean) {
    }
}
