/*
 * Turns a fling into a left or right slide callback when the horizontal travel between its start
 * and end points is more than 20 pixels and also more than the vertical travel. Velocity is
 * ignored.
 */
package im.zego.roomkit.widget

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class HorizontalSlideGesture(val listener: HorizontalSlideListener) : GestureDetector.SimpleOnGestureListener() {

    private val FLIP_DISTANCE = 20
    override fun onFling(e1: MotionEvent?, e2: MotionEvent?,velocityX: Float, velocityY: Float): Boolean {

        if (e1 == null || e2 == null) {
            return false
        }

        // Start x minus end x is leftward travel; returning true marks the fling as consumed.
        if (e1.x - e2.x > FLIP_DISTANCE && e1.x - e2.x  > abs(e1.y - e2.y)) {
            listener.leftSlide()
            return true
        }

        if (e2.x -e1.x > FLIP_DISTANCE && e2.x -e1.x > abs(e1.y - e2.y)) {
            listener.rightSlide()
            return true
        }

        return false
    }


    interface HorizontalSlideListener{
        fun leftSlide()
        fun rightSlide()
    }

}
