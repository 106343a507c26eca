/*
 * Turns a picked Uri into a file path, copying content Uris into the cache directory first, and
 * reads a file as bytes.
 */
package im.zego.zegowhiteboard.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object ZegoFileUtil {

    /** file Uri 取其路径；content Uri 复制到缓存目录后返回副本路径 */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        // A Uri without a scheme counts as a plain file path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val input = context.contentResolver.openInputStream(uri) ?: return null
        // Named after the Uri's last segment, so two Uris ending the same share one cache copy and
        // the later overwrites it; a missing segment uses a fixed name.
        val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "whiteboard_image")
        // use closes both streams even if the copy throws.
        input.use { src -> file.outputStream().use { src.copyTo(it) } }
        return file.absolutePath
    }

    /**
     * Reads the whole file into memory in one go.
     */
    @JvmStatic
    fun getByteArrayFromFile(filePath: String): ByteArray = File(filePath).readBytes()
}
