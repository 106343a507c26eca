// Stand-in for ICBC pay's LogUtil (com.icbc.ndf.jft.utils): debug logging.
package com.icbc.ndf.jft.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String message) {
        Log.d("jft", message);
    }
}
