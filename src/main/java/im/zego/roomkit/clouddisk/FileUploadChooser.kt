/*
 * Opens the system content picker for any file or for images only. It then copies the picked
 * content into the app cache directory and hands the copy's absolute path to the callback given
 * when picking started. The host fragment has to pass its activity results to
 * handleActivityResult.
 */
package im.zego.roomkit.clouddisk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import java.io.File

/**
 * 从系统选择文件或图片；选中的内容复制到缓存目录后把路径交给回调
 */
class FileUploadChooser(private val fragment: Fragment) {
    /**
     * Only the latest request's callback is kept, and it is not cleared after use.
     */
    private var pendingCallback: ((String) -> Unit)? = null

    fun startChooseFile(callback: (String) -> Unit) = choose("*/*", REQUEST_CODE_FILE, callback)

    fun startChoosePicture(callback: (String) -> Unit) = choose("image/*", REQUEST_CODE_PICTURE, callback)

    private fun choose(type: String, requestCode: Int, callback: (String) -> Unit) {
        pendingCallback = callback
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)
        fragment.startActivityForResult(intent, requestCode)
    }

    fun handleRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 系统选择器不需要存储权限
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE_FILE && requestCode != REQUEST_CODE_PICTURE) return
        val callback = pendingCallback ?: return
        val uri = data?.data
        // A cancelled pick, or a result without a URI, calls nothing.
        if (resultCode != Activity.RESULT_OK || uri == null) return
        copyToCache(uri)?.let { callback(it) }
    }

    private fun copyToCache(uri: Uri): String? {
        val context = fragment.context ?: return null
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            // The name comes from the provider's display name, or else from the URI's last path
            // segment; with neither, nothing is copied.
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: return null
        // Only the part after the last '/' is used, so the copy lands directly in the cache
        // directory and overwrites any file with the same name.
        val file = File(context.cacheDir, name.substringAfterLast('/'))
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { src -> file.outputStream().use { src.copyTo(it) } }
        return file.absolutePath
    }

    companion object {
        const val REQUEST_CODE_FILE = 1003
        const val REQUEST_CODE_PICTURE = 1004
    }
}
