// Stand-in for the crash tools' NetDeviceUtils (com.kerwin.carsh_tools.tool): device facts.
package com.kerwin.carsh_tools.tool;

import android.os.Build;

public class NetDeviceUtils {
    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
