/*
 * Small static string helpers for file extensions and emptiness checks.
 */
package im.zego.roomkitcore.utils2;

/**
 * <pre>
 *      desc : String 辅助类
 * </pre>
 */
public class StringUtils2 {

    public static String getFileExtension(String fileName) {
        int pos = fileName.lastIndexOf(".");
        if (pos == -1) return null;
        // Example: "Report.Final.PDF" gives "pdf", and a name ending in a dot gives an empty
        // string.
        return fileName.substring(pos).replace(".", "").toLowerCase();
    }
    
    public static boolean isEmpty(String str) {
        return null == str || str.length() == 0;
    }

}
