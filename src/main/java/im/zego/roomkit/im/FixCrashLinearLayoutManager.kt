/*
 * A LinearLayoutManager that logs index errors during child layout instead of rethrowing them,
 * tells an optional listener when each layout pass finishes, and turns off predictive item
 * animations.
 */
package im.zego.roomkit.im

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.zego.roomkitcore.Logger.Logger

class FixCrashLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    private val TAG = "FixCrashLinearLayoutManager"
    var layoutCompletedListener: IZegoIMLayoutCompletedListener? = null

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Swallow the RecyclerView inconsistency crash instead of propagating it
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Logger.w(TAG, "IndexOutOfBoundsException in RecyclerView happens")
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // The listener is called after super, so it runs once the layout state is final.
        layoutCompletedListener?.onLayoutCompleted()
    }

    /**
     * Returning false makes RecyclerView skip the pre-layout pass used for predictive animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
