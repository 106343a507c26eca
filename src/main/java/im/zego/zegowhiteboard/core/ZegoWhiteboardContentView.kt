/*
 * Draws a whiteboard page and turns touches into new shapes. onDraw paints graphMap's entry 0
 * first, then the other graphs in ascending zOrder, then any shape still under the finger. A
 * touch-down creates a graph from the manager's tool type, colour and size, and every following
 * event of that gesture is passed to it. On touch-up a drawable graph is written to the canvas
 * from CoreWhiteboardManager and stored through addGraph, whose callback repaints the view
 * whenever the graph changes.
 */
package im.zego.zegowhiteboard.core

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import im.zego.zegowhiteboard.ZegoWhiteboardManager
import im.zego.zegowhiteboard.graph.BaseWhiteboardGraph
import im.zego.zegowhiteboard.graph.BrushGraph
import im.zego.zegowhiteboard.graph.EllipseGraph
import im.zego.zegowhiteboard.graph.LaserGraph
import im.zego.zegowhiteboard.model.ZegoWhiteboardViewModel

/**
 * 白板内容：按 zOrder 绘制各图形（graphMap 键为图形 id，键 0 为背景）；可绘制时把触摸画成当前工具的图形并写入引擎画布
 */
@SuppressLint("ViewConstructor")
class ZegoWhiteboardContentView(context: Context, val whiteboardViewModel: ZegoWhiteboardViewModel) : View(context) {
    /**
     * Insertion-ordered, but onDraw takes its order from zOrder; adding a graph with an id already
     * present replaces the old one.
     */
    val graphMap = LinkedHashMap<Long, BaseWhiteboardGraph>()
    var backgroundVersion = 0
    val viewRect = RectF()
    /**
     * Off by default, so touches are ignored until the owner enables drawing.
     */
    var drawEnabled = false
    /**
     * The shape being drawn; painted above everything and kept out of graphMap until touch-up.
     */
    private var drawingGraph: BaseWhiteboardGraph? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height follows the model's aspect in integer arithmetic: 1600 wide at 16:9 gives
        // 1600·9/16 = 900; a zero or negative side falls back to the offered height.
        val height = if (whiteboardViewModel.aspectWidth > 0 && whiteboardViewModel.aspectHeight > 0) {
            width * whiteboardViewModel.aspectHeight / whiteboardViewModel.aspectWidth
        } else MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewRect.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        // Entry 0 is drawn first, without the isDrawable check, beneath every other graph.
        graphMap[0]?.draw(canvas, paint)
        // Builds a filtered, sorted copy on each frame; sortedBy is stable, so graphs with equal
        // zOrder keep map order, and graphs that aren't drawable are skipped.
        for (graph in graphMap.filterKeys { it != 0L }.values.sortedBy { it.zOrder }) {
            if (graph.isDrawable()) graph.draw(canvas, paint)
        }
        drawingGraph?.draw(canvas, paint)
    }

    fun addGraph(graph: BaseWhiteboardGraph) {
        // Any later change inside the graph repaints this view.
        graph.callback = { invalidate() }
        graphMap[graph.graphId] = graph
        invalidate()
    }

    fun cancelDrawing() {
        // Drops the unfinished shape without writing it anywhere.
        drawingGraph = null
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on touch-down means this view receives none of the rest of that gesture,
        // leaving it to the parent.
        if (!drawEnabled || !CoreWhiteboardManager.isCanCreate) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val manager = ZegoWhiteboardManager.getInstance()
            // An unknown tool type leaves drawingGraph null, so the gesture is declined on the
            // next line.
            drawingGraph = when (manager.toolType) {
                BaseWhiteboardGraph.GraphType.BRUSH.value -> BrushGraph()
                BaseWhiteboardGraph.GraphType.ELLIPSE.value -> EllipseGraph()
                BaseWhiteboardGraph.GraphType.LASER.value -> LaserGraph()
                else -> null
            }?.apply {
                // Colour and size are read once per stroke, at touch-down.
                color = manager.brushColor
                size = manager.brushSize.toFloat()
            }
        }
        val graph = drawingGraph ?: return false
        graph.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            // Cleared before writing, so the finished stroke isn't also painted as the in-progress
            // shape.
            drawingGraph = null
            // A shape that isn't drawable is discarded; a drawable one is written to the engine
            // canvas in begin, write, end order and then kept locally.
            if (graph.isDrawable()) {
                val canvas = CoreWhiteboardManager.getCanvas(whiteboardViewModel.whiteboardID)
                graph.onBeginDraw(0, graph.color, canvas)
                graph.writeToCanvas(0f, 0f, canvas)
                graph.endDraw(canvas)
                addGraph(graph)
            }
        }
        invalidate()
        return true
    }
}
