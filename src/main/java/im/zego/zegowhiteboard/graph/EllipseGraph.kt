/*
 * Models an ellipse by two corner points and draws it as the oval inscribed in graphRange, the
 * normalized box of those corners. Locally the corners follow touch events. Remote updates go
 * through updateGraphData, which also stores _orginalStart and _orginalEnd as the unshifted
 * corners. moveByOffset and onAnimationEnd then place the shape at original corners plus an
 * absolute offset, rather than adding one shift on top of another.
 */
package im.zego.zegowhiteboard.graph

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import com.zego.edu.whiteboard.ZegoWhiteboardCanvas
import com.zego.edu.whiteboard.ZegoWhiteboardGraphicProperties
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

class EllipseGraph : BaseWhiteboardGraph() {

    private var _startPoint = PointF()
    private var _endPoint = PointF()
    private val _lastEndPoint2 = PointF()
    /**
     * Corners as last received in updateGraphData, before any position offset. They are the base
     * every absolute move is added to.
     */
    private val _orginalStart = PointF()
    private val _orginalEnd = PointF()

    init {
        graphType = GraphType.ELLIPSE
    }

    /**
     * Relative shift of both corners and the bounds.
     */
    override fun moveTo(offsetX: Float, offsetY: Float) {
        _startPoint.offset(offsetX, offsetY)
        _endPoint.offset(offsetX, offsetY)
        graphRange.offset(offsetX, offsetY)
    }

    /**
     * Sets the corners to original plus offset and moves the box's top-left to (offsetX, offsetY)
     * without resizing it. Example: original (10,10)-(50,30) with offset (5,5) gives
     * (15,15)-(55,35).
     */
    override fun moveByOffset(offsetX: Float, offsetY: Float, offset: PointF) {
        _startPoint.set(
            _orginalStart.x + offset.x,
            _orginalStart.y + offset.y
        )
        _endPoint.set(_orginalEnd.x + offset.x, _orginalEnd.y + offset.y)
        graphRange.offsetTo(offsetX, offsetY)
    }

    override fun writeToCanvas(
        offsetX: Float,
        offsetY: Float,
        whiteboardCanvas: ZegoWhiteboardCanvas
    ) {
        whiteboardCanvas.drawEllipse(offsetX.toInt(), offsetY.toInt())
    }

    override fun onBeginDraw(
        modeType: Int,
        color: Int,
        whiteboardCanvas: ZegoWhiteboardCanvas
    ) {
        graphId = whiteboardCanvas.beginDraw(graphType.value, modeType, color)
    }

    override fun draw(canvas: Canvas, paint: Paint) {
        val color = paint.color
        val width = paint.strokeWidth
        paint.color = this.color
        paint.strokeWidth = size * scale
        canvas.save()
        // Drawing the oval at the origin after this translate is the same as drawing it inside
        // graphRange. The paint style is left as the caller set it.
        canvas.translate(graphRange.left, graphRange.top)
        canvas.drawOval(0f, 0f, graphRange.width(), graphRange.height(), paint)
        canvas.translate(-graphRange.left, -graphRange.top)
        canvas.restore()
        paint.color = color
        paint.strokeWidth = width
    }

    /**
     * Rebuilds the box from the start corner and the given point, takes its top-left as
     * originalPosition, and then notifies.
     */
    override fun onMoveStart(pointF: PointF) {
        graphRange.left = min(_startPoint.x, pointF.x)
        graphRange.top = min(_startPoint.y, pointF.y)
        graphRange.right = max(_startPoint.x, pointF.x)
        graphRange.bottom = max(_startPoint.y, pointF.y)
        originalPosition.x = graphRange.left
        originalPosition.y = graphRange.top
        callback?.invoke()
    }

    override fun onMotionEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Both corners start at the touch point, so the box begins with zero size.
                _startPoint[downX] = downY
                _endPoint[downX] = downY
                graphRange[_startPoint.x, _startPoint.y, _endPoint.x] = _endPoint.y
            }
            // UP and CANCEL also take the last position as the end corner. min/max keep the box's
            // width and height positive when the drag goes up or left.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                _endPoint[eventX] = eventY
                graphRange.left = min(_startPoint.x, _endPoint.x)
                graphRange.top = min(_startPoint.y, _endPoint.y)
                graphRange.right = max(_startPoint.x, _endPoint.x)
                graphRange.bottom = max(_startPoint.y, _endPoint.y)
            }
        }
    }

    override fun endDraw(whiteboardCanvas: ZegoWhiteboardCanvas) {
        whiteboardCanvas.endDraw()
        originalPosition.set(graphRange.left, graphRange.top)
    }

    override fun isDrawable(): Boolean {
        val distance = hypot(
            _startPoint.x - _endPoint.x, _startPoint.y - _endPoint.y
        )
        // Corners must be more than 40 px apart. Example: (0,0)-(30,30) is 42.4 and drawable,
        // while (0,0)-(20,30) is 36.1 and is not.
        return distance > 40f
    }

    override fun onAnimationEnd() {
        // Rebuilds the box from the unshifted corners, then places it at its own top-left plus
        // position. Example: corners (10,10)-(50,30) with position (100,0) end at
        // (110,10)-(150,30).
        graphRange.left = min(_orginalStart.x, _orginalEnd.x)
        graphRange.top = min(_orginalStart.y, _orginalEnd.y)
        graphRange.right = max(_orginalStart.x, _orginalEnd.x)
        graphRange.bottom = max(_orginalStart.y, _orginalEnd.y)
        originalPosition.x = graphRange.left
        originalPosition.y = graphRange.top
        moveByOffset(
            originalPosition.x + position.x,
            originalPosition.y + position.y,
            PointF(position)
        )
        callback?.invoke()
    }


    fun updateGraphData(
        graphicProperties: ZegoWhiteboardGraphicProperties, pointBegin: Point,
        pointEnd: Point
    ) {
        // True while the start corner still holds its initial (0,0). A real start exactly at (0,0)
        // also counts as new.
        val isNew = _startPoint.equals(0f, 0f)
        _startPoint = PointF(pointBegin)
        // The previous end corner is kept so the end-point animation can start from it.
        _lastEndPoint2.set(_endPoint)
        _endPoint = PointF(pointEnd)
        _orginalStart.set(PointF(pointBegin))
        _orginalEnd.set(PointF(pointEnd))
        endDraw = graphicProperties.isEndDraw
        timeout = graphicProperties.timeout()
        color = graphicProperties.color()
        size = graphicProperties.size().toFloat()
        zOrder = graphicProperties.zOrder()
        position = graphicProperties.pos()
        val isMove = !hasPosition(graphicProperties)
        // When hasPosition is false, the end corner animates to its new place. When it is true, a
        // new shape is first laid out with onAnimationEnd, then the move animation runs to pos.
        if (isMove) {
            // Animate the end point from its previous to its new place
            playEndPointAnimation(
                graphicProperties.isEndDraw,
                _lastEndPoint2, PointF(pointEnd)
            )
        } else {
            if (isNew) {
                onAnimationEnd()
            }
            playMoveAnimation2(
                graphicProperties.isEndDraw,
                PointF(graphicProperties.pos())
            )
        }
    }
}
