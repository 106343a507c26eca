// Stand-in for the crash tools' CrashToolUtils (com.kerwin.carsh_tools.tool): restarts the app from its launcher screen.
package com.kerwin.carsh_tools.tool;

import android.content.Context;
import android.content.Intent;

public class CrashToolUtils {
    public static void reStartApp4(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
