/*
 * Measures and cuts paths with one shared PathMeasure, which each call rebinds to its path.
 */
package im.zego.zegowhiteboard.graph

import android.graphics.Path
import android.graphics.PathMeasure

object PathMeasureHelper {
    private val measure = PathMeasure()
    private var progress = 0f

    fun measureLength(path: Path): Float {
        measure.setPath(path, false)
        return measure.length
    }

    fun extractSegment(path: Path, start: Float, stop: Float): Path? {
        measure.setPath(path, false)
        val outPath = Path()
        val get = measure.getSegment(start, stop, outPath, true)
        // getSegment returns false for a zero-length range, for example a stop of 0, and this
        // returns null instead of an empty path.
        if (!get) {
            return null
        }
        return outPath
    }

    fun setProgress(progress: Float) {
        this.progress = progress
    }
}
