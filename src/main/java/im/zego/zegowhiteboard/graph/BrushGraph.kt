/*
 * Builds and draws a freehand brush stroke as an Android Path, from live touch events or from
 * point arrays received through updateGraphData2. onMotionEvent passes each touch point with _path
 * to StrokeRenderer and widens graphRange. updateGraphData2 either rebuilds the path and plays a
 * move animation, or animates the stroke growing from the previous point array to the new one.
 * Animation steps arrive in onAnimatedValueChanged, and onAnimationEnd rebuilds the full path with
 * buildPath. The handwriting flag selects both the renderer mode and whether draw fills the path
 * or strokes it.
 */
package im.zego.zegowhiteboard.graph

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent
import com.zego.edu.whiteboard.ZegoWhiteboardCanvas
import com.zego.edu.whiteboard.ZegoWhiteboardGraphicProperties
import im.zego.zegowhiteboard.ZegoWhiteboardManager
import im.zego.zegowhiteboard.stroke.StrokeRenderer
import im.zego.zegowhiteboard.utils.Logger
import kotlin.math.max
import kotlin.math.min

class BrushGraph : BaseWhiteboardGraph() {

    private val tag = "BrushGraph"

    private val _path = Path()
    private val _smoothPath = Path()
    private val _bounds = RectF()
    /**
     * Last point array received from updateGraphData2. It is compared by content to skip needless
     * rebuilds, gives the starting count for handwriting animations, and is the data
     * onAnimationEnd rebuilds from.
     */
    private var _points = arrayOf<PointF>()
    /**
     * Position the path was last shifted to. moveBy turns an absolute target into a delta from
     * this point.
     */
    private val _lastPosition2 = PointF()

    private val _strokeRenderer = StrokeRenderer()
    /**
     * True when the renderer is in handwriting mode. _path then holds an outline that draw fills,
     * instead of a line it strokes.
     */
    private var _stroke: Boolean

    init {
        graphType = GraphType.BRUSH
        _stroke = ZegoWhiteboardManager.getInstance().isHandwritingEnabled
        val mode = if (_stroke) StrokeRenderer.mode.handwriting() else StrokeRenderer.mode.normal()
        _strokeRenderer.setMode(mode)
    }

    /**
     * Renders the points into _path and sets graphRange from the raw points, so the bounds do not
     * include the stroke width. originalPosition takes the unshifted top-left, and then path and
     * bounds are both shifted by position. Example: points (10,20),(30,5) give range (10,5,30,20)
     * and originalPosition (10,5). With position (100,0) the range becomes (110,5,130,20).
     */
    private fun buildPath(input: Array<PointF>) {
        reset()
        if (input.size == 1) {
            // A single point becomes a zero-length moveTo/lineTo pair, so the path is not empty.
            _path.moveTo(input[0].x, input[0].y)
            _path.lineTo(input[0].x, input[0].y)
            graphRange[input[0].x, input[0].y, input[0].x] = input[0].y
        } else {
            // Seeding the rect with the first point lets the min/max loop start from real
            // coordinates instead of the empty rect's zeros.
            graphRange[input[0].x, input[0].y, input[0].x] = input[0].y
            val points = input.toMutableList()
            _strokeRenderer.render(points, size, _path)
            for (point in input) {
                graphRange.left = min(point.x, graphRange.left)
                graphRange.right = max(point.x, graphRange.right)
                graphRange.top = min(point.y, graphRange.top)
                graphRange.bottom = max(point.y, graphRange.bottom)
            }
        }
        originalPosition.set(graphRange.left, graphRange.top)
        moveTo(position.x.toFloat(), position.y.toFloat())
    }

    /**
     * Recomputes only graphRange from the raw points. The path and the original position are left
     * untouched.
     */
    private fun computeBounds(input: Array<PointF>) {
        graphRange.setEmpty()
        if (input.size == 1) {
            graphRange[input[0].x, input[0].y, input[0].x] = input[0].y
        } else {
            graphRange[input[0].x, input[0].y, input[0].x] = input[0].y
            for (point in input) {
                graphRange.left = min(point.x, graphRange.left)
                graphRange.right = max(point.x, graphRange.right)
                graphRange.top = min(point.y, graphRange.top)
                graphRange.bottom = max(point.y, graphRange.bottom)
            }
        }
    }

    /**
     * Despite the name, this shifts the path and bounds by a relative offset; it does not place
     * them at an absolute point.
     */
    override fun moveTo(offsetX: Float, offsetY: Float) {
        _path.offset(offsetX, offsetY)
        graphRange.offset(offsetX, offsetY)
    }


    override fun writeToCanvas(
        offsetX: Float,
        offsetY: Float,
        whiteboardCanvas: ZegoWhiteboardCanvas
    ) {
        whiteboardCanvas.drawPathF(offsetX, offsetY)
    }

    override fun onBeginDraw(
        modeType: Int,
        color: Int,
        whiteboardCanvas: ZegoWhiteboardCanvas
    ) {
        graphId = whiteboardCanvas.beginDraw(graphType.value, modeType, color)
        _strokeRenderer.setScale(scale)
    }

    /**
     * The caller's paint color, width and style are saved here and restored after drawing, so a
     * shared Paint comes back unchanged.
     */
    override fun draw(canvas: Canvas, paint: Paint) {
        val color = paint.color
        val width = paint.strokeWidth
        val style = paint.style

        paint.color = this.color
        if (_stroke) {
            if (_path.isEmpty) {
                reset()
            }
            // The handwriting outline is filled, so a hairline width is enough.
            paint.style = Paint.Style.FILL
            paint.strokeWidth = 1f
        } else {
            // In normal mode the width scales with the view, and the paint style stays as the
            // caller set it.
            paint.strokeWidth = size * scale
        }
        canvas.drawPath(_path, paint)
        paint.color = color
        paint.strokeWidth = width
        paint.style = style
    }

    override fun onMotionEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                reset()
                // A DOWN event starts a new stroke. The bounds collapse to the touch point and
                // then only grow on MOVE.
                graphRange[downX, downY, downX] = downY
                _strokeRenderer.render(PointF(downX, downY), size.toFloat(), _path)
            }
            MotionEvent.ACTION_MOVE -> {
                _strokeRenderer.render(PointF(eventX, eventY), size.toFloat(), _path)
                graphRange.left = min(eventX, graphRange.left)
                graphRange.right = max(eventX, graphRange.right)
                graphRange.top = min(eventY, graphRange.top)
                graphRange.bottom = max(eventY, graphRange.bottom)
            }
            // Only the renderer is reset on UP or CANCEL, so _path and graphRange keep the
            // finished stroke.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> _strokeRenderer.reset()
        }
    }

    override fun endDraw(whiteboardCanvas: ZegoWhiteboardCanvas) {
        whiteboardCanvas.endDraw()
        // Records the top-left of the drawn stroke's bounds as its original position.
        originalPosition.set(graphRange.left, graphRange.top)
    }

    override fun isDrawable(): Boolean {
        // Uses exact bounds, so the check returns false only when both width and height are zero,
        // as with a lone zero-length tap.
        _path.computeBounds(_bounds, true)
        return _bounds.width() != 0f || _bounds.height() != 0f
    }

    fun updateGraphData2(
        graphicProperties: ZegoWhiteboardGraphicProperties,
        points: Array<PointF>
    ) {
        color = graphicProperties.color()
        size = graphicProperties.size().toFloat()
        zOrder = graphicProperties.zOrder()
        endDraw = graphicProperties.isEndDraw
        timeout = graphicProperties.timeout()
        position = graphicProperties.pos()
        _stroke = graphicProperties.stroke()
        _strokeRenderer.setScale(scale)
        val mode =
            if (_stroke) StrokeRenderer.mode.handwriting() else StrokeRenderer.mode.normal()
        _strokeRenderer.setMode(mode)
        val isMove = hasPosition(graphicProperties)
        Logger.i(Logger.KEY_GRAPHIC, "updateGraphData()", 149, "", "", "moving=$isMove")
        // hasPosition true: the path is rebuilt only when the points differ, then moved to pos.
        // False: the stroke is animated from the old point data to the new.
        if (isMove) {
            // Rebuild the path only when the point data changed, then animate the move
            if (!points.contentDeepEquals(this._points)) {
                _points = points
                buildPath(points)
                // buildPath has already offset the path by position, so moveBy's first delta is
                // measured from where the path now sits.
                _lastPosition2.set(PointF(position))
            }
            playMoveAnimation2(
                graphicProperties.isEndDraw,
                PointF(graphicProperties.pos())
            )
        } else {
            // Animate the stroke from the previous point data to the new one
            computeBounds(points)
            if (_stroke) {
                if (points.size == 1) {
                    // A single handwriting point is appended to _path as a zero-length segment,
                    // with no animation.
                    _path.moveTo(points[0].x, points[0].y)
                    _path.lineTo(points[0].x, points[0].y)
                } else {
                    // In handwriting mode the animation runs over point counts.
                    // onAnimatedValueChanged then receives a count and renders that many points.
                    val originSize = _points.size.toFloat()
                    val targetSize = points.size.toFloat()
                    _points = points
                    playAnimation(
                        graphicProperties.isEndDraw,
                        originSize,
                        targetSize
                    )
                }
            } else {
                if (points.size == 1) {
                    _smoothPath.moveTo(points[0].x, points[0].y)
                    _smoothPath.lineTo(points[0].x, points[0].y)
                } else {

                    // The previous and new point sets are both rendered into _smoothPath to
                    // measure their lengths. _smoothPath ends up holding the new stroke, which
                    // onAnimatedValueChanged trims.
                    val originPoints = _points.toMutableList()
                    // The lengths come from the rendered paths, not the raw points. The animation
                    // therefore runs from the old stroke length to the new one, for example from
                    // 180 to 260 pixels.
                    _strokeRenderer.render(originPoints, size.toFloat(), _smoothPath)
                    val originLength = PathMeasureHelper.measureLength(_smoothPath)
                    _points = points
                    val targetPoints = points.toMutableList()
                    _strokeRenderer.render(targetPoints, size.toFloat(), _smoothPath)
                    val targetLength = PathMeasureHelper.measureLength(_smoothPath)
                    playAnimation(
                        graphicProperties.isEndDraw,
                        originLength,
                        targetLength
                    )
                }
            }
        }
    }

    /**
     * offset is an absolute position. Example: last position (100,0) and offset (130,10) shift the
     * path by (30,10). A zero delta returns early, with no callback.
     */
    override fun moveBy(offset: PointF) {

        val deltaX = offset.x - _lastPosition2.x
        val deltaY = offset.y - _lastPosition2.y

        if (deltaX == 0f && deltaY == 0f) return

        moveTo(deltaX, deltaY)

        _lastPosition2.set(offset)
        callback?.invoke()
    }

    override fun onAnimationEnd() {
        // An empty array returns early, because buildPath reads input[0].
        if (_points.isEmpty()) {
            return
        }
        // The full stroke, including the position offset, replaces whatever partial path the last
        // animation frame left.
        buildPath(_points)
        callback?.invoke()
    }

    /**
     * The animated value is a point count in handwriting mode, otherwise a length along
     * _smoothPath.
     */
    override fun onAnimatedValueChanged(value: Float) {
        if (_stroke) {
            // A count beyond the stored points renders all of them.
            if (value.toInt() > _points.size) {
                _strokeRenderer.render(_points.toMutableList(), size.toFloat(), _path)
            } else {
                // Renders the first value.toInt() points. For example, a value of 3.7 takes
                // indices 0..2.
                val points = _points.slice(0..(value - 1).toInt()).toMutableList()
                _strokeRenderer.render(points, size.toFloat(), _path)
            }
            callback?.invoke()
        } else {
            // When extractSegment returns null, the previous frame's path stays and no callback
            // fires.
            val segment = PathMeasureHelper.extractSegment(_smoothPath, 0f, value)
            if (segment != null) {
                _path.set(segment)
                callback?.invoke()
            }

        }
    }

    /**
     * Clears both paths and the bounds, and zeroes originalPosition. _points and _lastPosition2
     * keep their values.
     */
    fun reset() {
        _smoothPath.reset()
        _path.reset()
        graphRange.setEmpty()
        originalPosition.set(0f, 0f)
    }

}
