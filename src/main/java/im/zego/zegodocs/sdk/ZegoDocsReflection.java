/*
 * Opens content URIs through the application's ContentResolver and either hands the raw descriptor
 * number to the caller or reads the content as a zip archive. isZipFileValid chains openDescriptor
 * into extractZip, which writes entries under the app cache directory, so a true result means
 * entries were unpacked, not merely checked. getNativeFd detaches the descriptor, so closing it
 * becomes the caller's job.
 */
package im.zego.zegodocs.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZegoDocsReflection {

    /**
     * Returns null when the URI cannot be opened in the given mode, and isZipFileValid treats that
     * as invalid.
     */
    private static FileDescriptor openDescriptor(Context context, String uri, String mode) {
        try {
            ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(Uri.parse(uri), mode);
            return openFileDescriptor.getFileDescriptor();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean extractZip(Context context, FileDescriptor fileDescriptor) {
        try {
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(fileDescriptor)));
            byte[] buffer = new byte[1024];
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry != null) {
                    String name = nextEntry.getName();
                    // 拒绝包含路径穿越的条目
                    if (name.contains("../")) {
                        zipInputStream.close();
                        return false;
                    }
                    // Directory entries only create folders. A file entry whose folder was never
                    // created makes FileOutputStream throw, which ends up as a false result.
                    if (nextEntry.isDirectory()) {
                        File file = new File(context.getCacheDir(), name);
                        file.mkdirs();
                    } else {
                        FileOutputStream fileOutputStream = new FileOutputStream(new File(context.getCacheDir(), name));
                        while (true) {
                            int read = zipInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        fileOutputStream.close();
                        zipInputStream.closeEntry();
                        // Extraction stops after the first file entry, so later entries are never
                        // read. An archive with no file entries still returns true.
                        break;
                    }
                } else {
                    break;
                }
            }
            zipInputStream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static int getNativeFd(Context context, String uri, String mode) {
        // Stays 0 when opening fails, so 0 is the failure result.
        int i = 0;
        try {
            ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(Uri.parse(uri), mode);
            // detachFd hands over ownership of the descriptor number, so the ParcelFileDescriptor
            // no longer closes it.
            i = openFileDescriptor.detachFd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    public static boolean isZipFileValid(Context context, String uri, String mode) {
        try {
            FileDescriptor openDescriptor = openDescriptor(context, uri, mode);
            if (openDescriptor != null) {
                return extractZip(context, openDescriptor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
