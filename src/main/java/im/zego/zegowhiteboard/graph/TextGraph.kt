/*
 * Holds one text shape on the whiteboard: the string, a TextPaint carrying color, fake bold, skew,
 * size and typeface, and a StaticLayout that setText rebuilds and draw paints at startPoint.
 * measureText sizes the string, and that size feeds layoutAt and updateBounds, which set
 * startPoint, endPoint and graphRange together; moveTo then shifts all three. Remote data arrives
 * through applyProperties: with a position it starts playMoveAnimation2 and onAnimationEnd
 * finishes the layout, otherwise it lays out at once, and both paths end by invoking callback.
 * Editing is bracketed by enterEdit (beginUpdate) and commitEdit (editText, then endUpdate).
 */
package im.zego.zegowhiteboard.graph

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import com.zego.edu.whiteboard.ZegoWhiteboardCanvas
import com.zego.edu.whiteboard.ZegoWhiteboardGraphicProperties

import im.zego.zegowhiteboard.utils.Logger

import java.util.Collections

import kotlin.math.roundToInt

class TextGraph : BaseWhiteboardGraph() {

    /**
     * Set by enterEdit and cleared by exitEdit, so isDeletable reports true only between those
     * calls.
     */
    private var editing = false

    /**
     * Kept by applyProperties for onAnimationEnd, which dereferences it with !!, so
     * applyProperties must run before any animation ends.
     */
    private var graphicProperties: ZegoWhiteboardGraphicProperties? = null



    private var startPoint = PointF(0F, 0F)
    private var endPoint = PointF(0F, 0F)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)


    /**
     * Anchor from applyProperties that layoutAt and moveByOffset measure positions from.
     */
    private var pointBegin = Point()

    private val path = Path()

    private val regularFontPath = "fonts/SourceHanSansSC-Regular.otf" // 常规体
    private val boldFontPath = "fonts/SourceHanSansSC-Bold.otf" // 加粗体


    private var text = ""

    private var fontPath: String = ""

    init {
        graphType = BaseWhiteboardGraph.GraphType.TEXT
    }

    /**
     * Width Int.MAX_VALUE means lines break only at newline characters, so "ab\ncde" gives two
     * lines whatever its length.
     */
    private fun createLayout(str: CharSequence, tp: TextPaint): StaticLayout{

        return StaticLayout(
            str,
            tp,
            Int.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL,
            1.0f, 0f, false
        )
    }

    /**
     * Line widths are measured when the layout is built, so later paint changes reach the layout
     * only after setText rebuilds it.
     */
    private var layout: StaticLayout = createLayout(text, textPaint)

    override fun isDrawable(): Boolean = this.text.isNotBlank()

    fun setColor2(color: Int) {
        this.textPaint.color = color
    }

    fun setBold(bold: Boolean) {
        this.textPaint.isFakeBoldText = bold
    }

    fun setItalic(italic: Boolean) {
        // 斜体通过文字倾斜实现
        val skewX = if (italic) {
            -0.2f
        } else {
            0f
        }

        this.textPaint.textSkewX = skewX
    }

    fun setFontSize(fontSize: Float) {
        // Rounds the size to a whole number, e.g. 15.6 becomes 16.0.
        this.textPaint.textSize = fontSize.roundToInt().toFloat()
    }

    fun setText(text: String) {
        this.text = text
        this.layout = createLayout(text, this.textPaint)
    }

    /**
     * Places startPoint at pointBegin plus offset and moves graphRange so its top-left is newX,
     * newY, keeping its size; endPoint is left as it was.
     */
    override fun moveByOffset(newX: Float, newY: Float, offset: PointF) {

        startPoint.set(
            this@TextGraph.pointBegin.x + offset.x,
            this@TextGraph.pointBegin.y + offset.y,
        )

        this@TextGraph.graphRange.offsetTo(
            newX,
            newY
        )
    }

    fun measureText(text: String): RectF {

        val l = createLayout(text, this.textPaint)

        var width = mutableListOf<Int>()

        val lineNum = l.lineCount
        if (lineNum > 0) {
            var index = 0
            while(true) {
                width.add(l.getLineWidth(index).toInt())
                index += 1

                if (index >= lineNum) {
                    break
                }
            }
        }

        return RectF(0F, 0F, Collections.max(width).toFloat(), l.height.toFloat())
    }

    /**
     * Relative shift, despite the name: startPoint, endPoint and graphRange all move by the same
     * dx, dy, so they stay in step.
     */
    override fun moveTo(dx: Float, dy: Float) {
        this.startPoint.offset(dx, dy)
        this.endPoint.offset(dx, dy)
        this.graphRange.offset(dx, dy)
    }

    override fun isDeletable(): Boolean {
        return editing
    }

    /**
     * Begins and ends the stroke in one step, and endDraw records originalPosition from the
     * current graphRange.
     */
    override fun onBeginDraw(x: Int, y: Int, whiteboardCanvas: ZegoWhiteboardCanvas) {
        graphId = whiteboardCanvas.beginDraw(this.graphType.value, x, y)
        endDraw(whiteboardCanvas)
    }

    /**
     * Stores the new path before comparing, so a repeated call with the same path leaves the
     * typeface as it is and isFakeBold has no effect.
     */
    fun loadFont(context: Context, fontPath: String, isFakeBold: Boolean) {

        // 设置字体
        val oldFontPath = this.fontPath
        this.fontPath = fontPath
        var fontTypeFace: Typeface? = null

        val isSameFont = (oldFontPath == fontPath)

        // 字体路径没变化，不用重复设置
        if (!isSameFont) {

            // 加载字体
            if (fontPath == regularFontPath || fontPath == boldFontPath) {
                try {
                    // Only the two bundled paths load from assets; a load failure falls back to
                    // the system default, bold when isFakeBold is set.
                    fontTypeFace = Typeface.createFromAsset(context.assets, fontPath)
                } catch (e: RuntimeException) {
                    // 内置字体加载失败时使用系统默认字体
                    fontTypeFace = if (isFakeBold) {
                        Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    } else {
                        Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                    }
                }
            } else {
                // 非内置字体使用系统默认字体
                fontTypeFace = if (isFakeBold) {
                    Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                } else {
                    Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                }
            }
            textPaint.typeface = fontTypeFace
        }
    }

    /**
     * Keeps startPoint and derives endPoint from the measured size; only the right and bottom of
     * graphRange follow, its left and top stay unchanged.
     */
    fun updateBounds() {
        val width = measureText(text)

        endPoint.x = startPoint.x + width.width()
        endPoint.y = startPoint.y + width.height()

        graphRange.right = endPoint.x
        graphRange.bottom = endPoint.y
    }

    fun reset() {
        startPoint.set(0F, 0F)
        endPoint.set(0F, 0F)
        graphRange.setEmpty()
        originalPosition.set(0f, 0f)
    }

    /**
     * Must pair with commitEdit, which sends the text and then calls endUpdate.
     */
    fun enterEdit(whiteboardCanvas: ZegoWhiteboardCanvas) {
        Logger.i(Logger.KEY_GRAPHIC, "enterEditStatus()", 263, "", "", "beginUpdate()")
        whiteboardCanvas.beginUpdate()
        editing = true
    }

    private fun exitEdit(whiteboardCanvas: ZegoWhiteboardCanvas) {
        Logger.i(Logger.KEY_GRAPHIC, "exitEditStatus()", 276, "", "", "endUpdate()")
        whiteboardCanvas.endUpdate()
        editing = false
    }

    fun commitEdit(whiteboardCanvas: ZegoWhiteboardCanvas) {
        whiteboardCanvas.editText(graphId, text)
        exitEdit(whiteboardCanvas)
    }

    /**
     * Measures from the origin, then shifts by point: a 55 x 30 text at (100, 20) gets start (100,
     * 20), end (155, 50), and originalPosition (100, 20).
     */
    fun layoutAt(point: PointF) {
        val width = measureText(text)
        startPoint.set(width.left, width.top)
        endPoint.set(width.right, width.bottom)
        graphRange.set(width)
        moveTo(point.x, point.y)

        originalPosition.set(graphRange.left, graphRange.top)
    }

    override fun writeToCanvas(x: Float, y: Float, canvas: ZegoWhiteboardCanvas) {
        canvas.drawText(text)
    }

    /**
     * Translation is undone by restore so later shapes are not offset; the text is drawn with
     * textPaint, and the passed paint's color and stroke width are put back as read.
     */
    override fun draw(canvas: Canvas, paint: Paint) {
        val oldColor = paint.color
        val oldSize = paint.textSize
        val oldStrokeWidth = paint.strokeWidth

        canvas.save()
        canvas.translate(startPoint.x, startPoint.y)
        layout.draw(canvas)
        canvas.restore()

        paint.color = oldColor
        paint.strokeWidth = oldStrokeWidth
    }

    override fun endDraw(canvas: ZegoWhiteboardCanvas) {

        canvas.endDraw()

        originalPosition.set(graphRange.left, graphRange.top)
    }

    fun applyProperties(
        graphicProperties: ZegoWhiteboardGraphicProperties,
        pointBegin: Point,
        text: String
    ) {

        this.timeout = graphicProperties.timeout()
        this.endDraw = graphicProperties.isEndDraw

        this.graphicProperties = graphicProperties

        this.pointBegin = pointBegin

        this.setText(text)

        // With a position the layout waits for onAnimationEnd, otherwise it is done here; in both
        // cases layoutAt at pointBegin is followed by a moveTo shift of pos.
        val hasPos = hasPosition(graphicProperties)
        if (hasPos) {
            playMoveAnimation2(graphicProperties.isEndDraw, PointF(graphicProperties.pos()))
        } else {

            reset()
            this.layoutAt(PointF(pointBegin))
            this.setColor2(graphicProperties.zOrder())
            this.moveTo(graphicProperties.pos().x.toFloat(), graphicProperties.pos().y.toFloat())
            this.callback?.invoke()
        }
    }

    override fun onAnimationEnd() {

        reset()

        // Rebuilds the layout so it reflects any paint changes made since the last setText.
        this.setText(this.text)

        this.layoutAt(PointF(this.pointBegin))
        this.endDraw = this.graphicProperties!!.isEndDraw
        this.setColor2(this.graphicProperties!!.zOrder())
        this.moveTo(
            this.graphicProperties!!.pos().x.toFloat(),
            this.graphicProperties!!.pos().y.toFloat()
        )
        this.callback?.invoke()
    }

    fun getStartPoint(): PointF {
        return this.startPoint
    }

    fun getText(): String {
        return this.text
    }

    override fun toString(): String {
        return super.toString() + ",startPoint:$startPoint,endPoint:$endPoint,text:${this.text}"
    }
}
