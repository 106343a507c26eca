/*
 * Holds the two paths given to the whiteboard setup as plain strings that start empty. Each setter
 * writes an info log line through Logger only when ZegoWBVersionUtil.checkWhiteboardSupported() is
 * true, then stores the value whatever that check returned.
 */
package im.zego.zegowhiteboard;

import im.zego.zegowhiteboard.utils.Logger;
import im.zego.zegowhiteboard.utils.ZegoWBVersionUtil;

/**
 * 白板初始化配置类
 * 用于配置白板 SDK 初始化参数，包括日志路径、缓存路径
 */
public class ZegoWhiteboardConfig {

    private static final String TAG = "ZegoWhiteboardConfig";

    /**
     * 本地日志文件存储路径
     */
    private String logPath = "";
    /**
     * 白板缓存文件夹路径
     */
    private String cacheFolder = "";


    public String getCacheFolder() {
        return this.cacheFolder;
    }

    public String getLogPath() {
        return this.logPath;
    }

    public void setCacheFolder(String cacheFolder) {
        if (ZegoWBVersionUtil.checkWhiteboardSupported()) {
            String tag = "setCacheFolder";
            String params = "cacheFolder:" + cacheFolder;
            Logger.i(Logger.Companion.getKEY_CONFIG(), tag, 43, "", "", params);
        }
        // Stored outside the check, so the value is kept even when logging is skipped.
        this.cacheFolder = cacheFolder;
    }

    public void setLogPath(String logPath) {
        if (ZegoWBVersionUtil.checkWhiteboardSupported()) {
            String tag = "setLogPath";
            String params = "logPath:" + logPath;
            Logger.i(Logger.Companion.getKEY_CONFIG(), tag, 21, "", "", params);
        }
        this.logPath = logPath;
    }
}
