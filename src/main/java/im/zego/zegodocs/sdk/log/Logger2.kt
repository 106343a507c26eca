/*
 * Formats SDK log messages and passes them to ZegoDocsSDK.getInstance().writeLog with a numeric
 * level, paired by method name as 1 error, 2 warn, 3 info and 4 debug. The four detailed methods
 * build their text through formatMessage, which prefixes the method name, line, key and file ID.
 * The short logError skips that prefix and also prints to Android's log under the given key.
 */
package im.zego.zegodocs.sdk.log

import android.util.Log

import im.zego.zegodocs.sdk.ZegoDocsSDK

import kotlin.jvm.JvmStatic

class Logger2{
    companion object {
        const val TAG: String = "TAG_DOCSSDK"
        const val KEY_MANAGER: String = "KEY_MANAGER"
        const val KEY_DOCSVIEW: String = "KEY_DOCSVIEW"
        const val KEY_MEMORY: String = "KEY_MEMORY"
        const val KEY_ERROR: String = "KEY_ERROR"


        /**
         * Read only by isEnabled, and none of the log methods check it, so it does not turn any
         * output on or off.
         */
        private var enabled = false

        @JvmStatic
        fun logError(key: String, msg: String) {
            Log.e(key, msg)
            // This variant uses no formatMessage prefix, so logError(k, "timeout") sends
            // "[KEY_ERROR],timeout" at level 1.
            val errMsg = "[${KEY_ERROR}],$msg"
            ZegoDocsSDK.getInstance().writeLog(1,errMsg)
        }

        @JvmStatic
        fun logError(
            key: String,
            methodName: String,
            line: Int,
            fileID: String?,
            msg: String
        ) {
            val log = formatMessage(key, methodName, line, fileID, msg)
            ZegoDocsSDK.getInstance().writeLog(1,log)
        }

        @JvmStatic
        fun logInfo(
            key: String,
            methodName: String,
            line: Int,
            fileID: String?,
            msg: String
        ) {
            val log = formatMessage(key, methodName, line, fileID, msg)
            ZegoDocsSDK.getInstance().writeLog(3,log)
        }

        @JvmStatic
        fun logDebug(
            key: String,
            methodName: String,
            line: Int,
            fileID: String?,
            msg: String
        ) {
            val log = formatMessage(key, methodName, line, fileID, msg)
            ZegoDocsSDK.getInstance().writeLog(4,log)
        }

        @JvmStatic
        fun logWarn(
            key: String,
            methodName: String,
            line: Int,
            fileID: String?,
            msg: String
        ) {
            val log = formatMessage(key, methodName, line, fileID, msg)
            ZegoDocsSDK.getInstance().writeLog(2,log)
        }

        private fun formatMessage(
            key: String,
            methodName: String,
            line: Int,
            fileID: String?,
            msg: String
        ): String {
            return "[${methodName}][${line}][${key}]:[${fileID}],$msg"
        }

        fun isEnabled(): Boolean {
            return this.enabled
        }

    }

}
