/*
 * Pinch-zooms the container's first child. The ScaleGestureDetector calls onScale, which scales a
 * matrix about the gesture focus and keeps the total factor between 1 and 3. apply() then clamps
 * the matrix's translation so the scaled child can't be dragged past its own edges, copies scale
 * and translation onto the child, and refreshes the inverse matrix used to map touch points back
 * into content coordinates. setScale restores a saved state through the same apply(). isScaling
 * stays true from gesture start until endScale is called, and setScaleCancelled keeps gestures
 * from changing anything.
 */
package im.zego.zegowhiteboard.core

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewGroup

/**
 * 滚动容器中内容的双指缩放：缩放比例在 1 到 3 之间，内容不移出容器；getTransformMatrix 把触摸坐标换回内容坐标
 */
class ZegoScaleHelper(private val container: ViewGroup) {
    private val matrix = Matrix()
    /**
     * Rebuilt from matrix at the end of every apply(); getTransformMatrix hands out this same
     * object, so callers holding it see later changes.
     */
    private val inverse = Matrix()
    private var scaling = false
    private var cancelled = false
    var scale = 1f
        private set
    var translateX = 0f
        private set
    var translateY = 0f
        private set
    var onScaleChanged: ((Float, Float, Float) -> Unit)? = null

    private val detector = ScaleGestureDetector(container.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Set even when cancelled and cleared only by endScale, so isScaling reports a started
            // pinch until the owner ends it.
            scaling = true
            // Returning false while cancelled keeps the detector from starting the gesture, so
            // onScale isn't reached for it.
            return !cancelled
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Covers a cancel set after the gesture began; returning true lets the detector
            // consume the step while the content stays put.
            if (cancelled) return true
            // At scale 2 with a factor of 2 the product 4 is clamped to 3, so the matrix is scaled
            // by 3/2 = 1.5 about the focus, keeping the focus point fixed on screen until apply()
            // clamps the translation.
            val target = (scale * detector.scaleFactor).coerceIn(1f, 3f)
            matrix.postScale(target / scale, target / scale, detector.focusX, detector.focusY)
            scale = target
            apply()
            // Called after apply(), so listeners get the clamped translation.
            onScaleChanged?.invoke(scale, translateX, translateY)
            return true
        }
    })

    fun handleTouchEvent(event: MotionEvent) = detector.onTouchEvent(event)

    fun isScaling() = scaling

    fun endScale() {
        scaling = false
    }

    fun setScaleCancelled(cancelled: Boolean) {
        this.cancelled = cancelled
    }

    fun getTransformMatrix(): Matrix = inverse

    /**
     * Rebuilds the matrix from scratch instead of composing onto it; scale isn't clamped to 1..3
     * here, the translation is still clamped by apply(), and onScaleChanged is not called.
     */
    fun setScale(scale: Float, translateX: Float, translateY: Float) {
        this.scale = scale
        matrix.setScale(scale, scale)
        matrix.postTranslate(translateX, translateY)
        apply()
    }

    private fun apply() {
        val child = container.getChildAt(0)
        val values = FloatArray(9)
        matrix.getValues(values)
        if (child != null) {
            // Allowed range is min(width·(1−scale), 0) to 0: a child 1000 wide at scale 2 allows
            // −1000..0, so the 2000-wide content keeps covering the original span; at scale 1 only
            // 0 is allowed.
            values[Matrix.MTRANS_X] = values[Matrix.MTRANS_X].coerceIn(minOf(child.width * (1 - scale), 0f), 0f)
            values[Matrix.MTRANS_Y] = values[Matrix.MTRANS_Y].coerceIn(minOf(child.height * (1 - scale), 0f), 0f)
            matrix.setValues(values)
            // A pivot of 0,0 makes the view scale about its top-left, the same origin the matrix
            // uses, so the translation means the same thing in both.
            child.pivotX = 0f
            child.pivotY = 0f
            child.scaleX = scale
            child.scaleY = scale
            child.translationX = values[Matrix.MTRANS_X]
            child.translationY = values[Matrix.MTRANS_Y]
        }
        // Without a child, the matrix's translation is recorded unclamped.
        translateX = values[Matrix.MTRANS_X]
        translateY = values[Matrix.MTRANS_Y]
        // Inverted last, so it reflects the clamped matrix.
        matrix.invert(inverse)
    }
}
