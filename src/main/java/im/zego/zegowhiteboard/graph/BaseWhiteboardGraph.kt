/*
 * The base class for whiteboard graphs, holding shared style, position and identity fields and
 * tracking touch coordinates. Subclasses implement SDK-side drawing (onBeginDraw, writeToCanvas,
 * endDraw) and local drawing (draw). Assigning graphId can register an AnimationCallback with
 * GraphAnimationManager. After that, the float, point-sequence and point-path animations queued by
 * the play methods come back as onAnimatedValueChanged, moveBy and onMoveStart calls, followed by
 * onAnimationEnd when all of them finish.
 */
package im.zego.zegowhiteboard.graph

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent
import com.zego.edu.whiteboard.ZegoWhiteboardCanvas
import com.zego.edu.whiteboard.ZegoWhiteboardGraphicProperties
import im.zego.zegowhiteboard.core.GraphAnimationManager
import im.zego.zegowhiteboard.utils.Logger

abstract class BaseWhiteboardGraph {

    lateinit var graphType: GraphType
    var timeout: Long = 0

    var downX: Float = 0f
        private set
    var downY: Float = 0f
        private set

    var eventX: Float = 0f
        private set
    var eventY: Float = 0f
        private set

    private var lastX: Float = 0f
    private var lastY: Float = 0f

    var selected: Boolean = false

    /**
     * Invoked after each moveBy so the owner can redraw, and also by playMoveAnimation2 when no
     * animation is queued.
     */
    var callback : (() -> Unit)? = null

    val graphRange: RectF = RectF()

    var zOrder: Int = -1

    var strokeWidth: Float = 2.0f

    // Init color by default
    var color: Int = Color.BLACK
    // 字号、笔触宽度
    var size: Float = 4.0f

    // Graph Initial Position
    val originalPosition: PointF = PointF()

    var graphId: Long = 0
        set(value) {
            if (!value.equals(0)) {
                GraphAnimationManager.addGraphListener(AnimationCallback(value, this))
            }
            field = value
        }
    var expireTime: Long = Long.MAX_VALUE

    var endDraw = true

    var position: Point = Point()


    private var lastEndPoint: PointF = PointF()
    /**
     * The last offset sent to addPointSequenceAnimation; it is both the start of the next move
     * animation and the value used to detect a repeated offset.
     */
    private var lastSdkMoveOffset: PointF = PointF()
    /**
     * Zoom depth
     */
    var scale: Float = 1.0f

    class AnimationCallback(override val id: Long, graph: BaseWhiteboardGraph) : GraphAnimationManager.GraphListener {
        private var graph: BaseWhiteboardGraph = graph
        override fun onFloatUpdate(value: Float) {
            graph.onAnimatedValueChanged(value)
        }

        override fun onPointSequenceUpdate(offset: PointF) {
            graph.moveBy(offset)
        }

        override fun onPointPathUpdate(endPoint: PointF) {
            graph.onMoveStart(endPoint)
        }

        override fun onAllAnimationsEnd() {
            graph.onAnimationEnd()
        }

    }

    /**
     * value is the code passed to the SDK canvas in beginDraw; the non-zero values are distinct
     * powers of two, and the declaration order differs from the value order, so ordinal does not
     * track value.
     */
    enum class GraphType(val value: Int) {
        SELECTOR (0),

        BRUSH (1),

        TEXT (2),

        LINE (4),

        ELLIPSE (16),

        RECT (8),

        LASER (128),

        BITMAP (256),

        BACKGROUND (512)

    }

    /**
     * On ACTION_DOWN the down point and the previous point are both reset to the touch, so a
     * gesture starts with no movement; lastX and lastY are refreshed only after onMotionEvent
     * returns.
     */
    fun onTouchEvent(event: MotionEvent) {
        // 更新touch点的位置
        eventX = event.x
        eventY = event.y

        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downY = event.y

            lastX = eventX
            lastY = eventY
        }

        onMotionEvent(event)

        lastX = eventX
        lastY = eventY
    }

    open fun onMotionEvent(event: MotionEvent) { }

    abstract fun moveTo(x: Float, y: Float)

    open fun moveByOffset(offsetX: Float, offsetY: Float, offset: PointF) : Unit = Unit

    abstract fun writeToCanvas(offsetX: Float, offsetY: Float, canvas: ZegoWhiteboardCanvas) : Unit

    abstract fun onBeginDraw(offsetX: Int, offsetY: Int, canvas: ZegoWhiteboardCanvas): Unit

    abstract fun draw(canvas: Canvas, paint: Paint): Unit

    /**
     * @brief 终结本次绘制
     */
    abstract fun endDraw(canvas: ZegoWhiteboardCanvas) : Unit

    /**
     *
     * @return 是否可绘制的图形
     */
    abstract fun isDrawable() : Boolean
    /**
     *
     * @return 是否可删除
     */
    open fun isDeletable() : Boolean {
        return false
    }

    open fun onMoveStart(endPoint: PointF) = Unit

    /**
     * Packs scale and timeout into one float array, animated under this graph's id.
     */
    fun playAnimation(endDraw: Boolean, scale: Float, timeout: Float) {
        val animationFloatArray = floatArrayOf(scale, timeout)
        GraphAnimationManager.addFloatAnimation(graphId, endDraw, animationFloatArray)
    }

    fun playMoveAnimation2(endDraw: Boolean, offset: PointF) {
        Logger.i(Logger.KEY_GRAPHIC, "playMoveAnimation()", 187, "", graphId.toString(), "isGraphDrawing=$endDraw, offset=$offset, mLastSdkMoveOffsetPoint=$lastSdkMoveOffset")
        // A repeated offset queues nothing: non-line graphs still get the callback, and a finished
        // draw ends directly. Otherwise the animation runs from the previous offset to the new
        // one, for example from (0,0) to (12,5).
        if (lastSdkMoveOffset == offset) {
            if (this.graphType != GraphType.LINE) {
                callback?.invoke()
            }


            if (endDraw) {
                onAnimationEnd()
            }
            return
        }

        GraphAnimationManager.addPointSequenceAnimation(graphId, endDraw, arrayOf(lastSdkMoveOffset, offset))
        lastSdkMoveOffset = offset
    }

    fun playEndPointAnimation(endDraw: Boolean, currentEndPoint: PointF, newPointEnd: PointF) {
        // A current end point of (0,0) makes the path start at the new point, so it does not move;
        // otherwise the path runs from the previous end point.
        val startPoint: PointF = if (currentEndPoint.equals(0.0f, 0.0f)) {
            newPointEnd
        } else {
            lastEndPoint
        }

        lastEndPoint = newPointEnd

        GraphAnimationManager.addPointPathAnimation(graphId, endDraw, arrayOf(startPoint, newPointEnd))
    }

    fun hasPosition(graphicProperties: ZegoWhiteboardGraphicProperties): Boolean {
        return !graphicProperties.pos().equals(0, 0)
    }

    /**
     * The target is the original position plus the offset, so (10,20) moved by (5,-3) gives
     * (15,17); it is passed with the raw offset to moveByOffset, which does nothing unless
     * overridden.
     */
    open fun moveBy(offset: PointF) {
        val originalX: Float = this.originalPosition.x + offset.x
        val originalY: Float = this.originalPosition.y + offset.y
        this.moveByOffset(originalX, originalY, offset)
        callback?.invoke()
    }

    open fun onAnimatedValueChanged(value: Float) {

    }

    open fun onAnimationEnd() {

    }

    /**
     * The horizontal distance from the start position to graphRange's left edge; getGraphOffsetY
     * does the same vertically with the top edge.
     */
    open fun getGraphOffsetX(): Float {
        return this.graphRange.left - this.originalPosition.x
    }

    open fun getGraphOffsetY(): Float {
        return this.graphRange.top - this.originalPosition.y
    }

    override fun toString(): String {
        return "graphType:" + this.graphType + ",graphId:" + this.graphId + ",graphRange:" + this.graphRange +",originalPosition:" + this.originalPosition
    }
}
