package com.bralaro.androidbaseframemvvm.common.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.OverScroller
import kotlin.math.roundToInt

/**
 * 横向刻度尺：左右拖动或惯性滑动，中线所指的整刻度为 [currentScale]
 */
class MyScrollRulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val scaleSpace = 10 * density
    private val minScale = 0
    private val maxScale = 300
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = density
    }
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0xCE, 0x30, 0x36)
        strokeWidth = 2 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }
    private val scroller = OverScroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var lastX = 0f

    /**
     * 中线相对最小刻度的偏移（像素）
     */
    private var offset = 0f

    /**
     * 当前刻度
     */
    var currentScale: Float = minScale.toFloat()
        private set

    /**
     * 滚动到指定刻度
     */
    fun computeScrollTo(scale: Float) {
        scroller.forceFinished(true)
        setOffset((scale - minScale) * scaleSpace)
    }

    private fun setOffset(value: Float) {
        offset = value.coerceIn(0f, (maxScale - minScale) * scaleSpace)
        currentScale = (minScale + offset / scaleSpace).roundToInt().toFloat()
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                setOffset(offset + lastX - event.x)
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                scroller.fling(offset.toInt(), 0, -tracker.xVelocity.toInt(), 0,
                    0, ((maxScale - minScale) * scaleSpace).toInt(), 0, 0)
                tracker.recycle()
                velocityTracker = null
                postInvalidateOnAnimation()
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            setOffset(scroller.currX.toFloat())
            if (scroller.isFinished) computeScrollTo(currentScale)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val first = (minScale + (offset - centerX) / scaleSpace).toInt().coerceAtLeast(minScale)
        val last = (minScale + (offset + centerX) / scaleSpace).toInt().coerceAtMost(maxScale)
        for (scale in first..last) {
            val x = centerX + (scale - minScale) * scaleSpace - offset
            val lineHeight = if (scale % 10 == 0) height / 2f else height / 4f
            canvas.drawLine(x, 0f, x, lineHeight, linePaint)
            if (scale % 10 == 0) canvas.drawText(scale.toString(), x, height - 4 * density, textPaint)
        }
        canvas.drawLine(centerX, 0f, centerX, height / 2f, centerPaint)
    }
}
