/*
 * Keeps a draw matrix for rendering and its inverse for mapping touch points back into content.
 * Pinches and scaleTo change drawMatrix and then call update, which clamps translation and
 * refreshes the inverse before invalidating the view. setViewSize must be given the view size,
 * because the clamp depends on it.
 */
package im.zego.zegodocs.layout

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * 文档视图的缩放：绘制矩阵（缩放后平移）与其逆矩阵（触摸坐标换算），双指缩放限制在 1 到 LayoutHelper.maxScale 之间
 */
class ZoomController(private val view: View) {
    private val drawMatrix = Matrix()
    private val touchMatrix = Matrix()
    private var scale = 1f
    private var viewWidth = 0
    private var viewHeight = 0

    private val detector = ScaleGestureDetector(view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Applying target / scale about the focus keeps that point still: scale 2 pinched by 3
            // with maxScale 4 clamps to 4 and posts a 2x scale.
            val target = (scale * detector.scaleFactor).coerceIn(1f, LayoutHelper.maxScale)
            drawMatrix.postScale(target / scale, target / scale, detector.focusX, detector.focusY)
            scale = target
            update()
            return true
        }
    })

    fun currentScale(): Float = scale

    fun setViewSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        update()
    }

    fun scaleTo(scaleFactor: Float, transX: Float, transY: Float) {
        scale = scaleFactor
        // Replaces all earlier pinch state with this scale and translation.
        drawMatrix.setScale(scaleFactor, scaleFactor)
        drawMatrix.postTranslate(transX, transY)
        update()
    }

    fun getDrawMatrix(): Matrix = drawMatrix

    fun getTouchMatrix(): Matrix = touchMatrix

    fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)

    // 平移不超出内容边界，再更新逆矩阵
    private fun update() {
        val values = FloatArray(9)
        drawMatrix.getValues(values)
        // Translation may go negative by at most the overflow; width 1000 at scale 2 allows X from
        // -1000 to 0, and below scale 1 it is pinned to 0.
        val minX = viewWidth - viewWidth * scale
        val minY = viewHeight - viewHeight * scale
        values[Matrix.MTRANS_X] = values[Matrix.MTRANS_X].coerceIn(minOf(minX, 0f), 0f)
        values[Matrix.MTRANS_Y] = values[Matrix.MTRANS_Y].coerceIn(minOf(minY, 0f), 0f)
        drawMatrix.setValues(values)
        drawMatrix.invert(touchMatrix)
        view.invalidate()
    }
}
