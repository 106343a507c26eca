/*
 * Provides file helpers: choosing a writable storage directory, reading a text file with a guessed
 * charset, creating directories and checking existence. readFileText asks detectCharset for a
 * charset name, and detectCharset reads the file on its own separate stream before readFileText
 * decodes it line by line. The directory and existence helpers treat null or empty paths as a
 * no-op or as false.
 */
package im.zego.roomkitcore.utils2

import android.content.Context
import android.os.Environment
import android.text.TextUtils

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStreamReader

object FileUtils2 {
    /**
     * 获取存储目录
     */
    @JvmStatic
    fun getStorageDir(context: Context?): File {
        // Picks the first non-null of the external files dir, external cache dir, internal files
        // dir and then cache dir; with no context, the system data directory.
        return if (null != context) {
            var externalFilesDir = context.getExternalFilesDir(null)
            if (null == externalFilesDir) {
                externalFilesDir = context.externalCacheDir
            }
            if (null == externalFilesDir) {
                externalFilesDir = context.filesDir
            }
            externalFilesDir ?: context.cacheDir
        } else {
            Environment.getDataDirectory()
        }
    }

    @JvmStatic
    fun readFileText(strFilePath: String): String {
        val file = File(strFilePath)
        var content = ""
        if (file.isDirectory) return content
        // A directory yields an empty string above; this stream is opened outside the try, so a
        // missing or unreadable file throws to the caller rather than being caught below.
        val fileInputStream = FileInputStream(file)
        try {
            val inputStreamReader = InputStreamReader(
                fileInputStream, detectCharset(
                    file
                )
            )
            val bufferedReader = BufferedReader(inputStreamReader)
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                // The template is filled in before trimIndent runs, so each line is appended with
                // its leading whitespace stripped and one newline added: a line "  ab" adds
                // "ab\n".
                content += ("""
                        $line
                        
                        """.trimIndent())
            }
            fileInputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            fileInputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
            fileInputStream.close()
        }
        return content
    }

    /**
     * 判断文件的编码格式
     *
     * @param file :file
     * @return 文件编码格式
     */
    private fun detectCharset(file: File): String {
        // GBK is returned for an empty file, a failed read, or bytes that never show a valid
        // three-byte UTF-8 sequence.
        var charset = "GBK"
        val first3Bytes = ByteArray(3)
        try {
            val bufferedInputStream =
                BufferedInputStream(FileInputStream(file))
            bufferedInputStream.mark(0)
            var read = bufferedInputStream.read(first3Bytes, 0, 3)
            if (read == -1) {
                bufferedInputStream.close()
                return charset
            }
            var hasBom = true
            if (first3Bytes[0] == 0xFF.toByte() && first3Bytes[1] == 0xFE.toByte()) {
                charset = "UTF-16LE"
            } else if (first3Bytes[0] == 0xFE.toByte() && first3Bytes[1] == 0xFF.toByte()) {
                charset = "UTF-16BE"
            } else if (first3Bytes[0] == 0xEF.toByte() && first3Bytes[1] == 0xBB.toByte() && first3Bytes[2] == 0xBF.toByte()) {
                charset = "UTF-8"
            } else {
                hasBom = false
            }
            // Rewinds to the mark so the scan starts again at the first byte.
            bufferedInputStream.reset()
            if (!hasBom) {
                var count = 0
                // Bytes below 0x80 are skipped, and a lone continuation byte or a byte from 0xF0
                // up stops with GBK. A valid two-byte pair lets the scan continue, and only a
                // three-byte run such as E4 B8 AD sets UTF-8, so an all-ASCII file stays GBK.
                while (bufferedInputStream.read().also { read = it } != -1) {
                    count++
                    if (read >= 0xF0 || 0x80 <= read && read <= 0xBF) // 单独出现BF以下或F0以上的，也算是GBK
                        break
                    if (0xC0 <= read && read <= 0xDF) {
                        read = bufferedInputStream.read()
                        if (0x80 <= read && read <= 0xBF) // 双字节 (0xC0 - 0xDF)
                        // (0x80
                        // - 0xBF),也可能在GB编码内
                            continue else break
                    } else if (0xE0 <= read && read <= 0xEF) { // 也有可能出错，但是几率较小
                        read = bufferedInputStream.read()
                        if (0x80 <= read && read <= 0xBF) {
                            read = bufferedInputStream.read()
                            if (0x80 <= read && read <= 0xBF) {
                                charset = "UTF-8"
                                break
                            } else break
                        } else break
                    }
                }
                // Writes the count of bytes scanned and the last byte read to standard output.
                println(count.toString() + " " + Integer.toHexString(read))
            }
            bufferedInputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return charset
    }

    /**
     * 创建目录
     */
    @JvmStatic
    fun createDirectory(strDir: String?) {
        // Null or empty paths are ignored.
        if (TextUtils.isEmpty(strDir)) return
        createDirectory(File(strDir))
    }

    /**
     * 创建目录
     */
    @JvmStatic
    fun createDirectory(file: File) {
        if (!file.exists()) {
            // mkdirs also creates missing parents; an existing path, file or directory, is left
            // alone.
            file.mkdirs()
        }
    }

    @JvmStatic
    fun fileExists(path: String?): Boolean {
        // Null or empty paths count as missing.
        if (TextUtils.isEmpty(path)) {
            return false
        }
        val file = File(path)
        return file.exists()
    }

}
