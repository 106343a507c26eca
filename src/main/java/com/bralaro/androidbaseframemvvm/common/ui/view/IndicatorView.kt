package com.bralaro.androidbaseframemvvm.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 圆点指示器：当前页为实心白点，其余为半透明
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotRadius = 3 * resources.displayMetrics.density
    private val dotSpace = 8 * resources.displayMetrics.density
    private var dotCount = 0
    private var currentPos = 0

    fun setDotCount(count: Int, position: Int) {
        dotCount = count
        currentPos = position
        requestLayout()
        invalidate()
    }

    fun setIndicatorPos(position: Int) {
        currentPos = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (dotCount * dotRadius * 2 + (dotCount - 1).coerceAtLeast(0) * dotSpace).toInt()
        setMeasuredDimension(
            resolveSize(w + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((dotRadius * 2).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val total = dotCount * dotRadius * 2 + (dotCount - 1).coerceAtLeast(0) * dotSpace
        var cx = (width - total) / 2 + dotRadius
        val cy = height / 2f
        for (i in 0 until dotCount) {
            paint.color = if (i == currentPos) Color.WHITE else Color.argb(102, 255, 255, 255)
            canvas.drawCircle(cx, cy, dotRadius, paint)
            cx += dotRadius * 2 + dotSpace
        }
    }
}
