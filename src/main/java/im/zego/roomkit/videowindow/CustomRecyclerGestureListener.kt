/*
 * Turns raw gestures on the video RecyclerView into VideoZoneView actions. A tap that lands on no
 * child is forwarded to the shared touch listener's click listener. A fling that is long and fast
 * enough is classed as down, up, right or left and passed to VideoZoneView.onFling. The distance
 * and speed thresholds are read from the CustomRecyclerOnItemTouchListener given at construction.
 */
package im.zego.roomkit.videowindow

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import im.zego.roomkitcore.Logger.Logger

internal class CustomRecyclerGestureListener(
    private val recyclerView: RecyclerView,
    private val touchListener: VideoZoneView.CustomRecyclerOnItemTouchListener,
    private val videoZoneView: VideoZoneView
) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // 判断点击区域是否在 RecyclerView 内的子视图上
        val child = recyclerView.findChildViewUnder(e.x, e.y)
        // Taps on a video item are left alone here; only taps on empty space around the items
        // reach the click listener.
        if (child == null && touchListener.onClickListener != null) {
            // 在空白区域上点击
            touchListener.onClickListener!!.onClick(recyclerView)
        }
        // Returns false even after handling an empty-space click, so the tap is not reported as
        // consumed.
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        // Without both events no direction can be worked out, but the fling is still reported as
        // handled.
        if (e2 == null || e1 == null) {
            return true
        }
        // Vertical movement is tested before horizontal, so a diagonal fling that passes both
        // checks counts as up or down; for example, dy 300 and dx 300 at enough speed gives
        // FLING_DOWN.
        if (e2.y - e1.y > touchListener.verticalMinDistance && Math.abs(velocityY) > touchListener.minVelocity) {
            Logger.i("VideoZoneView", "CustomRecyclerOnItemTouchListener 向下滑动")
            videoZoneView.onFling(VideoZoneView.FlingDirection.FLING_DOWN)
        } else if (e2.y - e1.y < -touchListener.verticalMinDistance && Math.abs(velocityY) > touchListener.minVelocity) {
            Logger.i("VideoZoneView", "CustomRecyclerOnItemTouchListener 向上滑动")
            videoZoneView.onFling(VideoZoneView.FlingDirection.FLING_UP)
        } else if (e2.x - e1.x > touchListener.verticalMinDistance && Math.abs(velocityX) > touchListener.minVelocity) {
            Logger.i("VideoZoneView", "CustomRecyclerOnItemTouchListener 向右滑动")
            videoZoneView.onFling(VideoZoneView.FlingDirection.FLING_RIGHT)
        } else if (e2.x - e1.x < -touchListener.verticalMinDistance && Math.abs(velocityX) > touchListener.minVelocity) {
            Logger.i("VideoZoneView", "CustomRecyclerOnItemTouchListener 向左滑动")
            videoZoneView.onFling(VideoZoneView.FlingDirection.FLING_LEFT)
        }
        return true
    }
}
