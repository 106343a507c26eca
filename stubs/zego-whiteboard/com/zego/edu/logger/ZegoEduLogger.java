// Stand-in for the Zego edu whiteboard SDK's native logger: writes the lines to a file in the folder given.
package com.zego.edu.logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class ZegoEduLogger {
    private static String headInfo = "";
    private static File logFile;
    private static File defaultFolder;
    private static int maxLevel = 4;

    private ZegoEduLogger() {
    }

    public static void setHeadinfo(String info) {
        headInfo = info == null ? "" : info;
    }

    /** Returns 0, or 11000007 when the folder can't be made. */
    public static int setFolder(String folder, int level, int maxSize) {
        File dir = new File(folder);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return 11000007;
        }
        maxLevel = level;
        logFile = new File(dir, "zegowhiteboard.log");
        write(headInfo);
        return 0;
    }

    public static void setDefaultFolder(String folder) {
        defaultFolder = new File(folder);
    }

    public static void writeLog(int level, String content) {
        if (level <= maxLevel) {
            write(content);
        }
    }

    private static void write(String line) {
        File file = logFile;
        if (file == null && defaultFolder != null && (defaultFolder.isDirectory() || defaultFolder.mkdirs())) {
            file = new File(defaultFolder, "zegowhiteboard.log");
        }
        if (file == null) {
            return;
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(line + "\n");
        } catch (IOException ignored) {
        }
    }
}
