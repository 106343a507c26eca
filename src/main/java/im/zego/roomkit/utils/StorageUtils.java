/*
 * Builds path strings for logs, downloads, web cache and app data from two mutable static bases:
 * one defaults to the external storage root, the other to a folder beneath it. The public getters
 * join the pieces at call time, so they reflect whatever base the setters last stored. A string
 * handed out earlier keeps the old base.
 */
package im.zego.roomkit.utils;

import android.os.Environment;

import java.io.File;

public class StorageUtils {

    private static final String PACKAGE_NAME =
        "com.zego.zegosdk";

    private static final String SD_CARD_ROOT_PATH =
        Environment.getExternalStorageDirectory().getAbsolutePath();//内置SD卡根目录

    private static String internalPathBase = SD_CARD_ROOT_PATH;//手机第一张SD卡路径

    private static final String PACKAGE_DIRECTORY =
        SD_CARD_ROOT_PATH + File.separator + PACKAGE_NAME;

    /**
     * Public and mutable, and every log and download getter builds on it. Writing it directly or
     * through the setter moves all of those paths.
     */
    public static String externalPathBase = PACKAGE_DIRECTORY;//手机第二张SD卡路径

    /**
     * Evaluated once when the class loads, so it keeps the default base even after
     * setInternalPathBase runs.
     */
    private static String LOG_DIRECTORY = internalPathBase + File.separator + "LOG";

    // webview缓存文件
    private static String APP_CACHE_DIR = internalPathBase + File.separator + "webcache";

    // APP日志存储根路径
    private static String APP_LOG_PATH = LOG_DIRECTORY + File.separator + "APP_LOG/";

    // SDK日志存储根路径
    private static String SDK_LOG_PATH = LOG_DIRECTORY + File.separator + "SDK_LOG/";

    public static void setExternalPathBase(String externalPathBase) {
        StorageUtils.externalPathBase = externalPathBase;
    }

    public static void setInternalPathBase(String internalPathBase) {
        StorageUtils.internalPathBase = internalPathBase;
    }

    // 总日志根路径
    public static String getLogPath() {
        // Log paths hang off externalPathBase, not internalPathBase. With the defaults this gives
        // the storage root, then the package folder, then LOG.
        return externalPathBase + File.separator + "LOG";
    }

    public static String getSdkLogPath() {
        // The trailing slash lets callers append a file name directly.
        return getLogPath() + File.separator + "SDK_LOG/";
    }

    public static String getAppLogPath() {
        return getLogPath() + File.separator + "APP_LOG/";
    }

    public static String getDocsLogPath() {
        return getLogPath() + File.separator + "DOC_LOG/";
    }

    public static String getAppCacheDir() {
        return internalPathBase + File.separator + "webcache";
    }

    public static String getAppDataFolder() {
        // Ends with a separator, unlike getAppCacheDir, so callers append a name without adding
        // one.
        return internalPathBase + File.separator;
    }

    public static String getDownloadFolder() {
        return externalPathBase + File.separator + "Download/";
    }
}
