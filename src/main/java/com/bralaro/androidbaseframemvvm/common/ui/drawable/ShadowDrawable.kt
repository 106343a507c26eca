package com.bralaro.androidbaseframemvvm.common.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * 带阴影的圆角背景；需要 View 使用软件绘制层
 */
class ShadowDrawable private constructor(
    private val shapeRadius: Int,
    private val shadowRadius: Int,
    private val offsetX: Int,
    private val offsetY: Int,
    shadowColor: Int,
    bgColor: Int
) : Drawable() {

    /**
     * ANTI_ALIAS_FLAG smooths the rounded corners. The shadow belongs to this same paint, so
     * draw() needs a single call.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bgColor
        setShadowLayer(shadowRadius.toFloat(), offsetX.toFloat(), offsetY.toFloat(), shadowColor)
    }
    private val rect = RectF()

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // The shape is inset by shadowRadius and shifted against the offset so the blurred shadow
        // fits inside the bounds. For example, bounds 0,0,100,100 with shadowRadius 10 and offset
        // 4,4 give a shape of 6,6,86,86. Its shadow then sits at 10,10,90,90, and blurring by 10
        // reaches exactly 0..100.
        rect.set(
            (left + shadowRadius - offsetX).toFloat(),
            (top + shadowRadius - offsetY).toFloat(),
            (right - shadowRadius - offsetX).toFloat(),
            (bottom - shadowRadius - offsetY).toFloat()
        )
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rect, shapeRadius.toFloat(), shapeRadius.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder {
        private var shapeRadius = 0
        private var shadowColor = Color.parseColor("#33000000")
        private var shadowRadius = 0
        private var offsetX = 0
        private var offsetY = 0
        private var bgColor = Color.WHITE

        fun setShapeRadius(shapeRadius: Int) = apply { this.shapeRadius = shapeRadius }

        fun setShadowColor(shadowColor: Int) = apply { this.shadowColor = shadowColor }

        fun setShadowRadius(shadowRadius: Int) = apply { this.shadowRadius = shadowRadius }

        fun setOffsetX(offsetX: Int) = apply { this.offsetX = offsetX }

        fun setOffsetY(offsetY: Int) = apply { this.offsetY = offsetY }

        fun setBgColor(bgColor: Int) = apply { this.bgColor = bgColor }

        fun build(): ShadowDrawable =
            ShadowDrawable(shapeRadius, shadowRadius, offsetX, offsetY, shadowColor, bgColor)
    }
}
