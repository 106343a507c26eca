/*
 * Wraps the whiteboard content view in a scroll and zoom container and keeps three things in step:
 * the view model's scroll percentages and ppt step, the engine via CoreWhiteboardManager, and the
 * registered listeners. Local scrolls update the percentages continuously but reach the engine
 * only when scrolling stops. Local zooms reach the engine at once. Remote changes arrive through
 * applyScroll and applyScale, which move the view and notify listeners without calling the engine.
 * Graphs live in contentView.graphMap, where key 0 holds the background.
 */
package im.zego.zegowhiteboard.core

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.util.Size
import android.widget.FrameLayout
import im.zego.zegowhiteboard.ZegoWhiteboardManager
import im.zego.zegowhiteboard.ZegoWhiteboardViewImageFitMode
import im.zego.zegowhiteboard.ZegoWhiteboardViewImageType
import im.zego.zegowhiteboard.callback.IZegoWhiteboardAddImageListener
import im.zego.zegowhiteboard.callback.IZegoWhiteboardExecuteListener
import im.zego.zegowhiteboard.callback.IZegoWhiteboardViewAnimationListener
import im.zego.zegowhiteboard.callback.IZegoWhiteboardViewScaleListener
import im.zego.zegowhiteboard.callback.IZegoWhiteboardViewScrollListener
import im.zego.zegowhiteboard.dialog.SoftInputDialog
import im.zego.zegowhiteboard.graph.BackgroundGraph
import im.zego.zegowhiteboard.graph.BaseWhiteboardGraph
import im.zego.zegowhiteboard.graph.BitmapGraph
import im.zego.zegowhiteboard.graph.LaserGraph
import im.zego.zegowhiteboard.graph.TextGraph
import im.zego.zegowhiteboard.model.ZegoWhiteboardViewModel
import java.lang.ref.WeakReference

/**
 * 白板视图的控制层：内容放在可滚动缩放的容器里，本地的滚动、缩放、图形操作同步给引擎，远端的滚动缩放在此应用
 */
@SuppressLint("ViewConstructor")
class WhiteboardViewController(context: Context, val contentView: ZegoWhiteboardContentView) : FrameLayout(context) {
    /**
     * Wraps contentView. Its activeContainer is the child added to this layout and the view that
     * actually scrolls.
     */
    private val scrollContainer = ZegoWhiteboardScrollContainer(contentView)
    private var scaleListener: IZegoWhiteboardViewScaleListener? = null
    private var scrollListener: IZegoWhiteboardViewScrollListener? = null
    private var animationListener: IZegoWhiteboardViewAnimationListener? = null
    /**
     * Undo and redo stacks hold only graphs added through addLocal, meaning images and text. Any
     * new local add empties the redo stack.
     */
    private val undone = ArrayList<BaseWhiteboardGraph>()
    private val added = ArrayList<BaseWhiteboardGraph>()

    /**
     * Read through contentView on each access, so it reflects whichever model is currently
     * attached.
     */
    val whiteboardViewModel: ZegoWhiteboardViewModel get() = contentView.whiteboardViewModel
    private val whiteboardId get() = whiteboardViewModel.whiteboardID
    /**
     * Scale and translation are read live from the active scale helper.
     */
    val scaleFactor get() = scrollContainer.activeScaleHelper.scale
    val scaleOffsetX get() = scrollContainer.activeScaleHelper.translateX
    val scaleOffsetY get() = scrollContainer.activeScaleHelper.translateY
    /**
     * Percentages are the scroll offset divided by the content size.
     */
    val horizontalPercent get() = whiteboardViewModel.horizontalScrollPercent
    val verticalPercent get() = whiteboardViewModel.verticalScrollPercent

    init {
        scrollContainer.setVerticalMode(true)
        scrollContainer.setMode(InteractionMode(1))
        addView(scrollContainer.activeContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        scrollContainer.setScrollListener(object : ScrollListener2 {
            override fun onScroll(scrollX: Int, scrollY: Int) {
                // Example: content 2000 px wide with scrollX 500 gives 0.25. A zero size skips the
                // update and keeps the old percent.
                if (contentView.width > 0) whiteboardViewModel.horizontalScrollPercent = scrollX.toFloat() / contentView.width
                if (contentView.height > 0) whiteboardViewModel.verticalScrollPercent = scrollY.toFloat() / contentView.height
                scrollListener?.onScrollChange(horizontalPercent, verticalPercent, whiteboardViewModel.pptStep)
            }

            override fun stop() {
                // Only the final position is sent, so one gesture yields one engine update rather
                // than one per frame.
                CoreWhiteboardManager.scrollCanvas(whiteboardId, horizontalPercent, verticalPercent, whiteboardViewModel.pptStep, null)
            }
        })
        // Offsets are negated and divided by size and scale. Example: x -300, width 1000, scale 2
        // gives 0.15.
        scrollContainer.activeScaleHelper.onScaleChanged = { scale, x, y ->
            scaleListener?.onScaleChanged(scale, x, y)
            CoreWhiteboardManager.scaleCanvas(whiteboardId, scale, percentOf(-x, contentView.width, scale), percentOf(-y, contentView.height, scale))
        }
    }

    /**
     * Returns 0 for a zero size instead of dividing by it.
     */
    private fun percentOf(offset: Float, size: Int, scale: Float) = if (size == 0) 0f else offset / size / scale

    /** 远端或引擎回调的缩放 */
    fun applyScale(xPercent: Float, yPercent: Float, scale: Float) {
        // Notifies the listener with the resulting offsets but does not send to the engine.
        scrollContainer.applyScale(xPercent, yPercent, scale)
        scaleListener?.onScaleChanged(scale, scaleOffsetX, scaleOffsetY)
    }

    /** 远端或引擎回调的滚动 */
    fun applyScroll(horizontalPercent: Float, verticalPercent: Float, step: Int) {
        // Stored percentages are turned into pixels. Example: 0.5 with content height 1200 scrolls
        // to 600.
        whiteboardViewModel.horizontalScrollPercent = horizontalPercent
        whiteboardViewModel.verticalScrollPercent = verticalPercent
        whiteboardViewModel.pptStep = step
        scrollContainer.activeContainer.scrollTo((horizontalPercent * contentView.width).toInt(), (verticalPercent * contentView.height).toInt())
        scrollListener?.onScrollChange(horizontalPercent, verticalPercent, step)
    }

    fun onAnimation(info: String) {
        animationListener?.onAnimation(info)
    }

    private fun addLocal(graph: BaseWhiteboardGraph) {
        contentView.addGraph(graph)
        added.add(graph)
        undone.clear()
    }

    /**
     * Removes the last local graph from graphMap by id and redraws. redo adds it back through
     * addGraph.
     */
    fun undo() {
        val graph = added.removeLastOrNull() ?: return
        contentView.graphMap.remove(graph.graphId)
        undone.add(graph)
        contentView.invalidate()
    }

    fun redo() {
        val graph = undone.removeLastOrNull() ?: return
        contentView.addGraph(graph)
        added.add(graph)
    }

    fun resetScale() {
        applyScale(0f, 0f, 1f)
    }

    fun scrollTo(x: Float, y: Float, mode: Int, listener: IZegoWhiteboardExecuteListener?) {
        // Both values must lie in 0..1 inclusive. Otherwise 3000002 is reported and nothing moves.
        if (x !in 0f..1f || y !in 0f..1f) {
            listener?.onExecute(3000002)
            return
        }
        // Applies the scroll locally first, which also notifies the scroll listener, then sends it
        // to the engine and reports 0.
        applyScroll(x, y, mode)
        CoreWhiteboardManager.scrollCanvas(whiteboardId, x, y, mode, null)
        listener?.onExecute(0)
    }

    /**
     * By default permission comes from isCanDelete with code 3050006, read at call time. The clear
     * variants pass isCanClear and 3050007. Matching graphs also leave the undo stack, but the
     * redo stack is untouched.
     */
    private fun removeGraphs(listener: IZegoWhiteboardExecuteListener?, allowed: Boolean = CoreWhiteboardManager.isCanDelete, denied: Int = 3050006, which: (BaseWhiteboardGraph) -> Boolean) {
        if (!allowed) {
            listener?.onExecute(denied)
            return
        }
        // Key 0, the background, is never removed here, even by clearAll.
        contentView.graphMap.entries.removeAll { it.key != 0L && which(it.value) }
        added.removeAll(which)
        contentView.invalidate()
        listener?.onExecute(0)
    }

    fun clearAll(listener: IZegoWhiteboardExecuteListener?) = removeGraphs(listener, CoreWhiteboardManager.isCanClear, 3050007) { true }

    /**
     * Any overlap between the rectangle and a graph's range selects that graph.
     */
    fun clearRegion(rect: RectF, listener: IZegoWhiteboardExecuteListener?) = removeGraphs(listener, CoreWhiteboardManager.isCanClear, 3050007) { RectF.intersects(rect, it.graphRange) }

    fun deleteSelectedGraphics(listener: IZegoWhiteboardExecuteListener?) = removeGraphs(listener) { it.selected }

    /**
     * Uses the delete permission with no listener, so a denial goes unreported.
     */
    fun deleteSelfLaser() = removeGraphs(null) { it is LaserGraph }

    fun addImage(type: ZegoWhiteboardViewImageType, x: Int, y: Int, path: String?, listener: IZegoWhiteboardAddImageListener?) {
        // A null or empty path reports 3000002 with an empty path and adds nothing.
        if (path.isNullOrEmpty()) {
            listener?.onAddImage(3000002, "")
            return
        }
        val graph = BitmapGraph(path, false, PointF(x.toFloat(), y.toFloat()))
        // The id comes from the engine's beginDraw at x, y, so the local graph and the engine
        // stroke share it.
        graph.graphId = CoreWhiteboardManager.getCanvas(whiteboardId).beginDraw(graph.graphType.value, x, y)
        addLocal(graph)
        listener?.onAddImage(0, path)
    }

    fun addText(text: String, x: Int, y: Int, listener: IZegoWhiteboardExecuteListener?) {
        val graph = TextGraph()
        graph.setText(text)
        graph.setFontSize(ZegoWhiteboardManager.getInstance().fontSize.toFloat())
        graph.setColor2(ZegoWhiteboardManager.getInstance().brushColor)
        graph.layoutAt(PointF(x.toFloat(), y.toFloat()))
        val canvas = CoreWhiteboardManager.getCanvas(whiteboardId)
        graph.onBeginDraw(x, y, canvas)
        graph.writeToCanvas(x.toFloat(), y.toFloat(), canvas)
        addLocal(graph)
        listener?.onExecute(0)
    }

    fun addTextEdit(context: Context?, listener: IZegoWhiteboardExecuteListener?) {
        val dialog = SoftInputDialog(context ?: getContext())
        dialog.editFinishListener = object : SoftInputDialog.OnEditFinishListener {
            override fun onEditFinish(textGraph: TextGraph, new: Boolean) {
                // Blank text reports 0 and adds nothing. Other text is placed at the center of the
                // visible area. Example: width 800 with scrollX 400 gives x 800.
                if (textGraph.getText().isBlank()) listener?.onExecute(0)
                else addText(textGraph.getText(), width / 2 + scrollContainer.activeContainer.scrollX, height / 2 + scrollContainer.activeContainer.scrollY, listener)
            }
        }
        dialog.showEditor(TextGraph(), true)
    }

    fun setWhiteboardOperationMode(mode: Int) {
        scrollContainer.setMode(InteractionMode(mode))
        // Bit 2 of mode controls drawing: mode 3 enables it, mode 1 disables it.
        contentView.drawEnabled = mode and 2 != 0
    }

    fun setBackgroundImage(path: String?, fitMode: ZegoWhiteboardViewImageFitMode, listener: IZegoWhiteboardExecuteListener?) {
        val graph = path?.let { BackgroundGraph(it, fitMode, WeakReference(contentView)) }
        // A null path or an image of unknown size reports 3030009 and leaves the current
        // background in place.
        if (graph == null || !graph.isSizeKnown()) {
            listener?.onExecute(3030009)
            return
        }
        // The background always uses id and key 0, replacing any earlier one. backgroundVersion
        // rises on every set and on every clear.
        graph.graphId = 0
        contentView.backgroundVersion++
        contentView.graphMap[0] = graph
        contentView.invalidate()
        listener?.onExecute(0)
    }

    fun clearBackgroundImage(listener: IZegoWhiteboardExecuteListener?) {
        contentView.backgroundVersion++
        contentView.graphMap.remove(0)
        contentView.invalidate()
        listener?.onExecute(0)
    }

    /** 本地文档动画同步给其他端 */
    fun playAnimation(info: String) {
        // Only sends the animation to the engine. Incoming animation info reaches the listener
        // through onAnimation.
        CoreWhiteboardManager.appendH5Extra(whiteboardId, info)
    }

    fun setScaleListener(listener: IZegoWhiteboardViewScaleListener?) {
        scaleListener = listener
    }

    fun setScrollListener(listener: IZegoWhiteboardViewScrollListener?) {
        scrollListener = listener
    }

    fun setAnimationListener(listener: IZegoWhiteboardViewAnimationListener?) {
        animationListener = listener
    }

    fun setVisibleRegion(size: Size) {
        // Passes the given width and height to the engine as this board's viewport size.
        CoreWhiteboardManager.setViewportSize(whiteboardId, size.width, size.height)
    }
}
