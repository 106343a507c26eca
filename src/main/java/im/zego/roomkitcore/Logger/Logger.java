/*
 * Formats log lines with a fixed "RoomkitSDK_" prefix and sends info, warning and error lines to
 * ZegoRoomkitLogger's notice, warn and error methods. Debug lines go to Android logcat only when
 * the DEBUG constant is true.
 */
package im.zego.roomkitcore.Logger;

import android.util.Log;

import com.zego.roomkitdc.logger.ZegoRoomkitLogger;

public class Logger {

    static final String TAG = "tag";
    static final String LOG = "log";

    private final static String TAG_PREFIX = "RoomkitSDK_";

    /**
     * With this set to false, d returns without logging anything.
     */
    private static final boolean DEBUG = false;

    public static void d(String tag, String log) {
        if (DEBUG) {
            showLargeLog(transformToSDKLog(tag, log), 3900, getTag(tag));
        }
    }

    public static void i(String tag, String log) {
        ZegoRoomkitLogger.getInstance().notice(transformToSDKLog(tag, log));
    }

    public static void w(String tag, String log) {
        ZegoRoomkitLogger.getInstance().warn(transformToSDKLog(tag, log));
    }

    public static void e(String tag, String log) {
        ZegoRoomkitLogger.getInstance().error(transformToSDKLog(tag, log));
    }

    /**
     * Splits long text into chunks of size characters, since logcat cuts long single entries. For
     * example, 9000 chars with size 3900 print 3900, then recurse on the remaining 5100 to print
     * 3900 and then 1200.
     */
    public static void showLargeLog(String log, int size, String tag) {
        if (log.length() > size) {
            Log.i(tag, log.substring(0, size));
            String overSizeString = log.substring(size);
            if (log.length() - size > size) {
                showLargeLog(overSizeString, size, tag);
            } else {
                Log.i(tag, overSizeString);
            }
        } else {
            Log.i(tag, log);
        }
    }


    public static String getTag(String clazz) {
        return TAG_PREFIX + clazz;
    }

    /**
     * * 格式化RoomkitSDK log
     * @param tag  后续需要搜索的关键字
     * @param log  log
     */
    private static String transformToSDKLog(String tag, String log) {
        // For example, tag "Chat" and log "joined" give "RoomkitSDK_Chat joined".
        return TAG_PREFIX + tag + " " + log;
    }

}
