/*
 * Static helpers: pick the first array element of a given type, parse a digit-only string, detect
 * TV UI mode, build a brand-model device tag, and check for a file in the app's internal files
 * directory.
 */
package im.zego.roomkit.utils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;
import java.util.regex.Pattern;

public class ZegoUtils {
    private static String TAG = "ZegoUtils";

    /**
     * Find Extra Data In the array based on the type of data
     */
    @SuppressWarnings("unchecked")
    public static <T> T findExtraByType(Class<T> targetType, Object[] extras) {
        // Elements are checked in array order, and subclasses count as matches, so the earliest
        // assignable element wins.
        for (Object o : extras) {
            if (targetType.isAssignableFrom(o.getClass())) {
                return targetType.cast(o);
            }
        }
        return null;
    }

    /**
     * 判断当前的 value 值，是否为整型
     */
    public static int resolveIntegerValue(String value) {
        // Only unsigned digits pass, so "12" gives 12 while "-5" and "1.0" give 0. A digit string
        // beyond int range makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(value) && Pattern.compile("[0-9]*").matcher(value).matches()) {
            return Integer.parseInt(value);
        } else {
            return 0;
        }
    }

    /**
     * 判断是否是tv环境
     *
     * @param context context
     * @return bool
     */
    public static boolean isRunningOnTv(Context context) {
        UiModeManager modeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return modeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }


    public static String getCurrentDeviceTag() {
        // Produces the brand and the model joined by a hyphen.
        return String.format(Locale.getDefault(), "%s-%s",
                Build.BRAND, Build.MODEL);
    }


    public static boolean isFileExisted(Context context, String fileName) {
        // The name is resolved relative to context.getFilesDir(), not to an absolute path.
        File file = new File(context.getFilesDir(), fileName);
        return file.exists();
    }

}
