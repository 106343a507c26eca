/*
 * Lazily creates one shared background HandlerThread and starts it on first use, so callers can
 * post work to its Looper.
 */
package im.zego.zegowhiteboard.core

import android.os.HandlerThread
import android.os.Looper

class BgHandlerThread : HandlerThread(TAG) {

    companion object {
        private const val TAG = "BgHandlerThread"

        val instance: BgHandlerThread by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BgHandlerThread()
        }

        fun ensureLooper(): Looper {
            val inst = instance
            if (!inst.isAlive) {
                inst.start()
            }

            return inst.looper
        }
    }
}
