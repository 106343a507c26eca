/*
 * Picks a directory for log files and returns its absolute path. It prefers the app's external
 * files directory when external storage is mounted and falls back to internal app storage. It
 * creates the directory if it is missing. Null means there is no context, neither directory is
 * available, or creation failed.
 */
package com.zego.roomkitdc.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public final class ZegoRoomkitLogUtil {
    public static String getLogPath(Context context) {
        // With no context neither storage location can be looked up.
        if (context == null) {
            return null;
        }

        File logFile = null;
        String state = Environment.getExternalStorageState();

        // getExternalFilesDir can still return null when mounted, so each step is checked.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File sdRoot = context.getExternalFilesDir(null);
            if (sdRoot != null) {
                String sdLogPath = sdRoot.getAbsolutePath();
                if (!TextUtils.isEmpty(sdLogPath)) {
                    logFile = new File(sdLogPath);
                }
            }
        }

        // Reached when storage is unmounted or the external path was null or empty.
        if (logFile == null) {
            File inLogRoot = context.getFilesDir();
            if (inLogRoot != null) {
                String inLogPath = inLogRoot.getAbsolutePath();
                if (!TextUtils.isEmpty(inLogPath)) {
                    logFile = new File(inLogPath);
                }
            }
        }

        if (logFile == null) {
            return null;
        }

        // mkdirs's result is ignored; checking exists again covers both failure and a directory
        // made elsewhere.
        if (!logFile.exists()) {
            logFile.mkdirs();
            if (!logFile.exists()) {
                return null;
            }
        }

        return logFile.getAbsolutePath();
    }
}
