package im.zego.roomkit.utils

import android.os.SystemClock
import android.view.View

/**
 * 在间隔时间内只响应第一次点击
 */
class OnSingleClickListener @JvmOverloads constructor(
    private val listener: View.OnClickListener,
    private val intervalMillis: Long = 800L
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= intervalMillis) {
            lastClickTime = now
            listener.onClick(v)
        }
    }
}
