/*
 * Gets a file's size by opening it and reading the stream's available byte count, returning 0 for
 * a missing or unreadable file.
 */
package im.zego.roomkitcore.utils2;

import im.zego.roomkitcore.Logger.Logger;

import java.io.File;
import java.io.FileInputStream;

/**
 * <pre>
 *      文件大小辅助类
 * </pre>
 */
public class FileSizeUtil {

    /**
     * 获取文件大小
     *
     * @param path 文件路径
     * @return 文件大小(0 为不存在或读取失败)
     */
    public static long getFileSize(String path) {
        File file = new File(path);
        return readFileSize(file);
    }

    /**
     * 获取文件大小
     */
    private static long readFileSize(File file) {
        // Stays 0 on the missing-file branch and whenever opening or reading throws, so 0 also
        // covers an empty file.
        long size = 0;
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                size = fis.available();
            } catch (Exception e) {
            }
        } else {
            Logger.i("FileSizeUtil", "获取文件大小不存在!");
        }
        return size;
    }
}
