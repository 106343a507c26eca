package com.brivoro.sportsguide.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * The file behind a picked Uri: a file Uri's own path; a content Uri is copied into the cache
 * folder and that copy's path is returned; "" when there is none.
 */
object FileUtil {
    fun getFilePathByUri(context: Context, uri: Uri?): String {
        uri ?: return ""
        // A Uri with no scheme is treated as a plain file path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        // A later pick with the same last segment overwrites this cache copy.
        val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "picked")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return ""
        return file.absolutePath
    }
}
