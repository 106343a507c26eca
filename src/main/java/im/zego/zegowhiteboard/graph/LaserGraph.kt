/*
 * Shows a laser-pointer dot whose center follows touch events, remote data or direct calls, with
 * graphRange kept as a square of side size around the center. The whiteboard item is created once
 * with beginDraw immediately followed by endDraw. Afterwards it is only moved with moveItem, by
 * the center's offset from originalPosition. A graphId of 0 means no item exists, and the canvas
 * moves are then skipped.
 */
package im.zego.zegowhiteboard.graph

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import com.zego.edu.whiteboard.ZegoWhiteboardCanvas
import com.zego.edu.whiteboard.ZegoWhiteboardGraphicProperties
import im.zego.zegowhiteboard.utils.Logger

class LaserGraph() : BaseWhiteboardGraph() {

    private val tag = "LaserGraph"

    /**
     * Built at the first draw from radius and reused afterwards, so a later radius change does not
     * rebuild it.
     */
    private var blurFilter: BlurMaskFilter? = null

    var center = PointF()
        private set
    var radius = 20f

    init {
        graphType = GraphType.LASER
        color = Color.parseColor("#ff4e33")
        zOrder = Color.parseColor("#ff907f")
    }

    val position2: PointF
        get() = center

    /**
     * Uses size, not radius. Example: center (100,100) with size 20 gives (90,90,110,110).
     */
    private fun updateBounds() {
        graphRange.left = center.x - size / 2
        graphRange.right = center.x + size / 2
        graphRange.top = center.y - size / 2
        graphRange.bottom = center.y + size / 2
    }

    /**
     * Offset of the dot from where its item was created. Example: center (150,80) from origin
     * (100,100) gives (50,-20).
     */
    override fun getGraphOffsetX(): Float = center.x - originalPosition.x

    override fun getGraphOffsetY(): Float = center.y - originalPosition.y

    /**
     * Relative shift of the center, after which the bounds are recomputed.
     */
    override fun moveTo(offsetX: Float, offsetY: Float) {
        center.offset(offsetX, offsetY)
        updateBounds()
    }

    override fun writeToCanvas(
        offsetX: Float,
        offsetY: Float,
        whiteboardCanvas: ZegoWhiteboardCanvas
    ) {
        // The offset arguments are ignored. The item is moved to the center's current offset, and
        // only if it already exists.
        if (graphId != 0L) {
            whiteboardCanvas.moveItem(graphId, getGraphOffsetX().toInt(), getGraphOffsetY().toInt())
        }
    }

    override fun onBeginDraw(
        modeType: Int,
        color: Int,
        whiteboardCanvas: ZegoWhiteboardCanvas
    ) {
        Logger.d(tag, "startSDKDraw,beginDraw,graphId:" + graphId)
        // The first call creates the item and immediately ends the draw. Later calls only move it.
        if (graphId == 0L) {
            graphId = whiteboardCanvas.beginDraw(graphType.value, modeType, color)
            originalPosition.set(modeType.toFloat(), color.toFloat())
            whiteboardCanvas.endDraw()
        } else {
            whiteboardCanvas.moveItem(graphId, getGraphOffsetX().toInt(), getGraphOffsetY().toInt())
        }
    }

    override fun draw(canvas: Canvas, paint: Paint) {
        val color = paint.color
        val width = paint.strokeWidth
        if (blurFilter == null) {
            blurFilter = BlurMaskFilter(radius / 4, BlurMaskFilter.Blur.SOLID)
        }
        // Outer ring color comes from zOrder. The inner circle, inset by strokeWidth, uses
        // color.
        paint.color = zOrder
        paint.style = Paint.Style.FILL
        paint.strokeWidth = strokeWidth
        paint.maskFilter = blurFilter
        canvas.drawCircle(center.x, center.y, radius, paint)
        paint.color = this.color
        canvas.drawCircle(center.x, center.y, radius - strokeWidth, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = width
        paint.maskFilter = null
        paint.color = color
    }

    /**
     * Every action, DOWN included, puts the center at the event point.
     */
    override fun onMotionEvent(event: MotionEvent) {
        center[eventX] = eventY
        updateBounds()
    }

    /**
     * No work is needed here, because item creation already calls endDraw right after beginDraw.
     */
    override fun endDraw(whiteboardCanvas: ZegoWhiteboardCanvas) {
    }

    override fun isDrawable(): Boolean {
        return true
    }

    fun updateGraphData(graphicProperties: ZegoWhiteboardGraphicProperties, point: Point) {
        // The center and origin are both set to the received point and then shifted by pos, so the
        // offsets become pos. Example: point (50,50) with pos (10,0) gives center (60,50) and
        // offsets (10,0).
        center.set(point.x.toFloat(), point.y.toFloat())
        updateBounds()
        originalPosition.x = point.x.toFloat()
        originalPosition.y = point.y.toFloat()
        zOrder = graphicProperties.zOrder()
        moveTo(graphicProperties.pos().x.toFloat(), graphicProperties.pos().y.toFloat())
    }

    /**
     * Puts the center at (-100,-100) through moveCenter, so nothing changes while no item exists.
     */
    fun resetPosition(whiteboardCanvas: ZegoWhiteboardCanvas) {
        moveCenter(-100f, -100f, whiteboardCanvas)
    }

    /**
     * Absolute placement of the center, unlike moveItemBy, which shifts it.
     */
    fun moveCenter(x: Float, y: Float, whiteboardCanvas: ZegoWhiteboardCanvas) {
        if (graphId != 0L) {
            center[x] = y
            updateBounds()
            whiteboardCanvas.moveItem(graphId, getGraphOffsetX().toInt(), getGraphOffsetY().toInt())
        }
    }

    fun createItem(whiteboardCanvas: ZegoWhiteboardCanvas) {
        // The id is cleared before beginDraw, so any earlier item is no longer tracked. The
        // center's coordinates are passed as beginDraw's two int arguments.
        graphId = 0L
        graphId = whiteboardCanvas.beginDraw(graphType.value, center.x.toInt(), center.y.toInt())
        // Later moveItem offsets are measured from this creation point.
        originalPosition.set(center.x, center.y)
        whiteboardCanvas.endDraw()
    }

    fun moveItemBy(distanceX: Float, distanceY: Float, whiteboardCanvas: ZegoWhiteboardCanvas) {
        if (graphId != 0L) {
            moveTo(distanceX, distanceY)
            whiteboardCanvas.moveItem(graphId, getGraphOffsetX().toInt(), getGraphOffsetY().toInt())
        }
    }
}
