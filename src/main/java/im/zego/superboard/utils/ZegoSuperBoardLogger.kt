/*
 * Formats each message with the method name, a caller-supplied line number, a fixed "Super_Board"
 * tag and the key, then always forwards it to the whiteboard manager's log. The numeric level runs
 * from 4 for debug down to 1 for error. The message is also mirrored to Logcat only when the
 * release flag is off.
 */
package im.zego.superboard.utils

import android.util.Log
import im.zego.zegowhiteboard.ZegoWhiteboardManager

object ZegoSuperBoardLogger {

    /**
     * Starts true and this object has no code that sets it, so d, i, w and e write only to the
     * whiteboard log and not to Logcat.
     */
    private var isFinalReleaseVersion = true

    const val KEY_MANAGER = "KEY_MANAGER"
    const val KEY_ERROR = "KEY_ERROR"
    const val KEY_VIEW = "KEY_VIEW"
    const val KEY_DATA = "KEY_DATA"

    @JvmStatic
    fun d(key: String, methodName: String, line: Int, msg: String) {
        // Example: d("KEY_VIEW", "init", 42, "ok") builds "[init][42][Super_Board][KEY_VIEW]:ok".
        val resMsg = "[${methodName}][${line}][Super_Board][${key}]:${msg}"
        if (!isFinalReleaseVersion) {
            Log.d(key, resMsg)
        }
        ZegoWhiteboardManager.getInstance().writeLog(4, resMsg)
    }

    @JvmStatic
    fun i(key: String, methodName: String, line: Int, msg: String) {
        val resMsg = "[${methodName}][${line}][Super_Board][${key}]:${msg}"
        if (!isFinalReleaseVersion) {
            Log.i(key, resMsg)
        }
        ZegoWhiteboardManager.getInstance().writeLog(3, resMsg)
    }

    @JvmStatic
    fun w(key: String, methodName: String, line: Int, msg: String) {
        val resMsg = "[${methodName}][${line}][Super_Board][${key}]:${msg}"
        if (!isFinalReleaseVersion) {
            Log.w(key, resMsg)
        }
        ZegoWhiteboardManager.getInstance().writeLog(2, resMsg)
    }

    @JvmStatic
    fun e(key: String, methodName: String, line: Int, msg: String) {
        val resMsg = "[${methodName}][${line}][Super_Board][${key}]:${msg}"
        if (!isFinalReleaseVersion) {
            Log.e(key, resMsg)
        }
        ZegoWhiteboardManager.getInstance().writeLog(1, resMsg)
    }

    @JvmStatic
    fun consoleError(key: String, msg:String) {
        // Unlike the other methods, this writes to Logcat regardless of the release flag and uses
        // a plain "[ERROR]" prefix instead of the bracketed method and line format.
        Log.e(key, msg)
        ZegoWhiteboardManager.getInstance().writeLog(1, "[ERROR], $msg")
    }
}
