/*
 * Turns stroke points into a smoothed Path. Each new point adds a quadratic curve from the last
 * midpoint to the midpoint between it and the previous point. lastPoint is carried between calls
 * so points can be added one at a time, while the list form starts the path over.
 */
package im.zego.zegowhiteboard.stroke

import android.graphics.Path
import android.graphics.PointF

/**
 * 把笔迹点连成平滑路径：相邻点的中点之间用二次曲线连接。逐点绘制时记住上一点，reset 后重新起笔。
 */
class StrokeRenderer {
    object mode {
        fun normal() = 0
        fun handwriting() = 1
    }

    private var strokeMode = 0
    private var scale = 1f
    private var lastPoint: PointF? = null

    fun setMode(mode: Int) {
        strokeMode = mode
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }

    fun render(points: MutableList<PointF>, size: Float, path: Path) {
        path.reset()
        // Clearing both makes the list produce a fresh path rather than a continuation of the last
        // one.
        lastPoint = null
        for (point in points) render(point, size, path)
    }

    fun render(point: PointF, size: Float, path: Path) {
        val last = lastPoint
        if (last == null) {
            // A moveTo followed by a zero-length lineTo gives a one-point stroke a segment to
            // stroke.
            path.moveTo(point.x, point.y)
            path.lineTo(point.x, point.y)
        } else {
            // Points (0,0), (10,0), (10,10) give moveTo(0,0), quadTo(0,0, 5,0), quadTo(10,0,
            // 10,5): the path stops at the last midpoint, half a segment short of the newest
            // point.
            path.quadTo(last.x, last.y, (last.x + point.x) / 2, (last.y + point.y) / 2)
        }
        // Copied, so a caller reusing or changing its PointF doesn't move the next control point.
        lastPoint = PointF(point.x, point.y)
    }

    fun reset() {
        // Leaves the path untouched; the next point opens a new subpath with moveTo.
        lastPoint = null
    }
}
