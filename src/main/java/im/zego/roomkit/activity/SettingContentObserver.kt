/*
 * Watches the system auto-rotate setting and keeps the shared isLock flag in step with it. The
 * flag is read when the observer is built and again on each change. Each change also posts
 * ROTATION_IS_LOCK or ROTATION_IS_UNLOCK to the handler, if one was given.
 */
package im.zego.roomkit.activity

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Message
import android.provider.Settings

import im.zego.roomkitcore.Logger.Logger

// 监听系统设置中的屏幕自动旋转开关
class SettingContentObserver(private val mContext: Context, handler: Handler?) : ContentObserver(handler) {
    /**
     * May be null; then a change only updates isLock.
     */
    private val mHandler: Handler? = handler
    override fun onChange(selfChange: Boolean) {
        isLock = isRotationLocked(mContext)
        Logger.i("SettingContentObserver","senserState:" + isLock)
        if (mHandler != null) {
            val message: Message? = mHandler.obtainMessage(if (isLock) ROTATION_IS_LOCK else ROTATION_IS_UNLOCK)
            if (message != null) {
                message.sendToTarget()
            }
        }
    }

    companion object {
        // 查询屏幕旋转是否被锁定，读取失败时视为锁定
        fun isRotationLocked(context: Context): Boolean {
            val mode: Int
            try {
                mode = android.provider.Settings.System.getInt(context.getContentResolver(),
                        android.provider.Settings.System.ACCELEROMETER_ROTATION)
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return true
            }
            // ACCELEROMETER_ROTATION is 1 when auto-rotate is on, so 0 means rotation is locked.
            return mode == 0
        }

        const val ROTATION_IS_LOCK = 1000
        const val ROTATION_IS_UNLOCK = 1001
        /**
         * Lives in the companion, so every observer writes the same flag and the most recent read
         * wins.
         */
        var isLock = false
    }

    init {
                isLock = isRotationLocked(mContext)
    }
}
