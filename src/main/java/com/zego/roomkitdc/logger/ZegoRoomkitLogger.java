package com.zego.roomkitdc.logger;

import android.util.Log;

/**
 * The RoomKit log sink. The native RoomkitDC library that kept these lines in log files is not
 * here, so they go to logcat.
 */
public final class ZegoRoomkitLogger {
    private static final String TAG = "RoomkitDC";
    /**
     * Created eagerly. All three levels share one tag, so RoomKit lines can be filtered together
     * in logcat.
     */
    private static final ZegoRoomkitLogger INSTANCE = new ZegoRoomkitLogger();

    public static ZegoRoomkitLogger getInstance() {
        return INSTANCE;
    }

    public void notice(String log) {
        Log.i(TAG, log);
    }

    public void warn(String log) {
        Log.w(TAG, log);
    }

    public void error(String log) {
        Log.e(TAG, log);
    }
}
