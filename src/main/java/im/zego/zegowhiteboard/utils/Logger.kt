/*
 * Static logging helpers that tag each message with a module key. i, w, e and the six-argument d
 * format one line through toLogContent and always write it to ZegoEduLogger at the matching level;
 * they also echo it to Logcat only when isFinalReleaseVersion is false, and e does so as well when
 * forcePrint is set. The two-argument d goes only to Logcat and is silent in release.
 * isFinalReleaseVersion starts true and can be changed only inside Logger.
 */
package im.zego.zegowhiteboard.utils

import android.util.Log

import com.zego.edu.logger.ZegoEduLogger

class Logger {
    companion object {
        // 日志模块
        val KEY_MODULE = "KEY_MODULE"

        // 图形数据模块
        val KEY_GRAPHIC = "KEY_GRAPHIC"

        // 白板界面模块
        val KEY_VIEW = "KEY_WHITEBOARD_VIEW"

        // 图形管理模块
        val KEY_MANAGER = "KEY_MANAGER"

        // 错误模块
        val KEY_ERROR = "KEY_ERROR"

        // 配置模块
        val KEY_CONFIG = "KEY_CONFIG"
        val KEY_MODEL = "KEY_MODEL"

        /**
         * Starts true, so by default Logcat output is suppressed except for consoleError and e
         * with forcePrint.
         */
        var isFinalReleaseVersion = true
            private set

        const val kZegoDocsLogLevelGrievous = 0 //                   # 重大错误，一般不期望，发生这种问题时上层几乎没有什么修复的手段，只能直接退出页面

        const val kZegoDocsLogLevelError = 1 //                      # 错误，发生请求错误或返回错误时就需要记录

        const val kZegoDocsLogLevelWarning = 2 //                   # 警告，记录一些不应该用法而做了保护措施时的内容

        const val kZegoDocsLogLevelGeneric = 3 //                   # 普通，一些必须记录的流程消息或者配置等，如果需要精简日志量，这个消息可以取消

        const val kZegoDocsLogLevelDebug = 4

        @JvmStatic
        fun d(tag: String, string: String) {
            if (isFinalReleaseVersion) {
                return
            }
            Log.d(tag, string)
        }

        @JvmStatic
        fun i(
            key: String,
            methodName: String,
            line: Int,
            whiteboardID: String?,
            graphicID: String?,
            msg: String
        ) {

            val logContent = toLogContent(key, methodName, line, whiteboardID, graphicID, msg)

            // Release writes only to the log file at the generic level; otherwise the same text
            // goes to both Logcat and the file.
            if (isFinalReleaseVersion) {
                ZegoEduLogger.writeLog(kZegoDocsLogLevelGeneric, logContent)
                return
            }

            Log.i(key, logContent)
            ZegoEduLogger.writeLog(kZegoDocsLogLevelGeneric, logContent)
        }

        @JvmStatic
        fun w(
            key: String,
            methodName: String,
            line: Int,
            whiteboardID: String?,
            graphicID: String?,
            msg: String
        ) {

            val logContent = toLogContent(key, methodName, line, whiteboardID, graphicID, msg)

            if (isFinalReleaseVersion) {
                ZegoEduLogger.writeLog(kZegoDocsLogLevelWarning, logContent)
                return
            }

            Log.w(key, logContent)
            ZegoEduLogger.writeLog(kZegoDocsLogLevelWarning, logContent)
        }

        @JvmStatic
        fun d(
            key: String,
            methodName: String,
            line: Int,
            whiteboardID: String?,
            graphicID: String?,
            msg: String
        ) {

            val logContent = toLogContent(key, methodName, line, whiteboardID, graphicID, msg)

            if (isFinalReleaseVersion) {
                ZegoEduLogger.writeLog(kZegoDocsLogLevelDebug, logContent)
                return
            }

            Log.d(key, logContent)
            ZegoEduLogger.writeLog(kZegoDocsLogLevelDebug, logContent)
        }

        @JvmStatic
        fun e(
            key: String,
            methodName: String,
            line: Int,
            whiteboardID: String?,
            graphicID: String?,
            msg: String,
            forcePrint: Boolean = false
        ) {

            val logContent = toLogContent(key, methodName, line, whiteboardID, graphicID, msg)

            // forcePrint lets an error reach Logcat even in release; the file copy is written
            // either way.
            if (isFinalReleaseVersion && !forcePrint) {
                ZegoEduLogger.writeLog(kZegoDocsLogLevelError, logContent)
                return
            }

            Log.e(key, logContent)
            ZegoEduLogger.writeLog(kZegoDocsLogLevelError, logContent)
        }

        private fun toLogContent(
            key: String,
            methodName: String,
            line: Int,
            whiteboardID: String?,
            graphicID: String?,
            msg: String
        ): String {
            // For example, i(KEY_VIEW, "show", 12, "w1", null, "ok") yields
            // "[show][12][KEY_WHITEBOARD_VIEW]:[whiteboardID=w1][graphicID=null],ok", since a null
            // id prints as null.
            return "[$methodName][$line][$key]:[whiteboardID=${whiteboardID}][graphicID=${graphicID}],$msg"
        }

        /**
         * Joins every frame of the current thread's stack, one per line; if reading the stack
         * throws, whatever was collected so far is returned.
         */
        fun getCurrentStackTrace(): String {
            val stringBuilder: StringBuilder = StringBuilder()
            try {
                val stacks: Array<StackTraceElement> = Thread.currentThread().stackTrace
                for (stack in stacks) {
                    stringBuilder.append(stack.toString()).append("\n")
                }
            } catch (e: Exception) {
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun consoleError(key: String, msg: String) {
            Log.e(key, msg)

            ZegoEduLogger.writeLog(kZegoDocsLogLevelError, "[$KEY_ERROR]," + msg)
        }
    }
}
