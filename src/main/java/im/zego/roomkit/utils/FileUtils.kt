/*
 * Static helpers for Kotlin and Java callers: reading text files with a guessed charset, mapping
 * file names to ZegoFileType, picking storage directories with fallbacks, formatting byte counts,
 * copying assets, extracting zip archives and computing MD5 digests. readTxtFile asks getCharset
 * for the decoder, and getFileType relies on getExtensionName. unZipFile passes every entry
 * through getRealFileName and requireInsideDir so written paths stay under the target folder. No
 * state is shared between calls.
 */
package im.zego.roomkit.utils

import android.content.Context
import android.os.Environment
import im.zego.roomkitcore.clouddisk.ZegoFileType
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.DecimalFormat
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipFile

object FileUtils {

    @JvmStatic
    fun readTxtFile(strFilePath: String): String{
        // Directories give an empty result; otherwise each line read is appended with a line break
        // after it, produced by trimIndent on the template below.
        var content = ""
        val file = File(strFilePath)
        if (file.isDirectory) {
            return content
        } else {
            // The stream is opened outside the try, so a missing file throws FileNotFoundException
            // to the caller instead of being caught.
            val instream = FileInputStream(file)
            try {
                // getCharset opens the file separately and guesses a charset name from its bytes,
                // defaulting to GBK.
                val inputreader =
                    InputStreamReader(instream, getCharset(file))
                val buffreader = BufferedReader(inputreader)
                var line: String?
                while (buffreader.readLine().also { line = it } != null) {
                    content += """
                    ${line}
                    
                    """.trimIndent()
                }
                instream.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                instream.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                instream.close()
            }

        }
        return content
    }

    @JvmStatic
    fun getFileType(fileName: String?): ZegoFileType{
        // Matching ignores case; a name without a usable dot is compared as a whole, so "PDF" maps
        // to PDF, "notes" to UNKNOWN, and null to UNKNOWN.
        return when(getExtensionName(fileName)?.lowercase()){
            "txt", "xml", "md", "c", "cpp", "h", "hpp", "py", "js" -> ZegoFileType.TXT
            "doc", "docx" -> {
                ZegoFileType.DOC
            }
            "ppt", "pptx" -> {
                ZegoFileType.PPT
            }
            "xls", "xlsx" -> {
                ZegoFileType.ELS
            }
            "pdf" -> {
                ZegoFileType.PDF
            }
            "jpg", "png", "jpeg", "bmp" -> {
                ZegoFileType.IMG
            }
            else -> ZegoFileType.UNKNOWN
        }
    }

    @JvmStatic
    fun getDataBaseFile(context: Context?): File? {
        // Without a context the system data directory is returned; otherwise the first non-null of
        // external files, external cache, internal files and internal cache directories wins.
        return if (context == null) {
            Environment.getDataDirectory()
        } else {
            var file = context.getExternalFilesDir(null)
            if (file == null) {
                file = context.externalCacheDir
            }
            if (file == null) {
                file = context.filesDir
            }
            if (file == null) {
                file = context.cacheDir
            }
            file
        }
    }

    @JvmStatic
    fun getDataCacheFile(context: Context?): File? {
        return if (context == null) {
            Environment.getDataDirectory()
        } else {
            var file = context.externalCacheDir
            if (file == null) {
                file = context.cacheDir
            }
            file
        }
    }

    @JvmStatic
    fun formatFileSize(fileSize: Long): String? { //传入的fileSize单位为B
        val df = DecimalFormat("#0.00")
        // Units are powers of 1024: 1536 gives "1.50KB" and 5242880 gives "5.00MB". Anything below
        // 1 MiB, including negative values, is shown in KB.
        return if (fileSize == 0L) {
            "0.00KB"
        } else if (fileSize < 1024 * 1024) { //显示为KB
            df.format(fileSize.toDouble() / 1024) + "KB"
        } else if (fileSize < 1024 * 1024 * 1024) { // 显示为MB
            df.format(fileSize.toDouble() / (1024 * 1024)).toString() + "MB"
        } else { //显示为GB
            df.format(fileSize.toDouble() / (1024 * 1024 * 1024)) + "GB"
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyAssetsFileToSD(context: Context?, srcFileName: String, destFilePath: String) {
        // context must be non-null or the !! throws. Bytes are copied in 1 KB chunks until read
        // stops returning data, and an existing destination file is overwritten.
        val `is`: InputStream = context!!.assets.open(srcFileName)
        val os: OutputStream = FileOutputStream(destFilePath)
        val bytes = ByteArray(1024)
        var len: Int = `is`.read(bytes)
        while (len > 0) {
            os.write(bytes, 0, len)
            len = `is`.read(bytes)
        }
        os.flush()
        `is`.close()
        os.close()
    }

    @JvmStatic
    @Throws(IOException::class, ZipException::class)
    fun unZipFile(srcFile: File?, destFolderPath: String) {
        // Entries are handled in archive order. A directory entry's path is reinterpreted from
        // ISO-8859-1 bytes as GB2312 before mkdir, and file entries get the same conversion per
        // component in getRealFileName.
        val zipFile = ZipFile(srcFile)
        val zipEntries: Enumeration<*> = zipFile.entries()
        val temp = ByteArray(1024)
        var len: Int
        var realPath: String?
        val newPath = if (destFolderPath.endsWith("/")) destFolderPath else "$destFolderPath/"
        while (zipEntries.hasMoreElements()) {
            val entry = zipEntries.nextElement() as ZipEntry
            if (entry.isDirectory) {
                realPath = String(
                    (newPath + entry.name).toByteArray(Charset.forName("8859_1")),
                    Charset.forName("GB2312")
                )
                // An entry that resolves outside newPath throws ZipException, which ends the whole
                // extraction.
                val newFile = requireInsideDir(newPath, File(realPath))
                newFile.mkdir()
                continue
            }
            //save file
            val outputStream = BufferedOutputStream(FileOutputStream(requireInsideDir(newPath, getRealFileName(newPath, entry.name))))
            val inputStream = BufferedInputStream(zipFile.getInputStream(entry))
            while (inputStream.read(temp, 0, 1024).also { len = it } != -1) {
                outputStream.write(temp, 0, len)
            }
            inputStream.close()
            outputStream.close()
        }
        zipFile.close()
    }

    @Throws(IOException::class, ZipException::class)
    private fun requireInsideDir(baseDir: String, file: File?): File {
        // Canonical paths resolve "..", "." and symbolic links before the comparison.
        val basePath = File(baseDir).canonicalPath
        val filePath = file!!.canonicalPath
        // The separator suffix keeps a sibling such as /data/outside from passing as inside
        // /data/out. For example, base /data/out with entry ../x resolves to /data/x and throws.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        if (filePath != basePath && !filePath.startsWith(prefix)) {
            throw ZipException("Entry is outside of the target dir: ${file.path}")
        }
        return file
    }

    private fun getRealFileName(baseDir: String, absFileName: String): File? {
        var ret: File? = null
        // Every part before the last '/' becomes a directory and the last part becomes the file
        // name. For example, "a/b/c.txt" creates base/a/b and returns base/a/b/c.txt.
        val dirs = absFileName.split("/").toTypedArray()
        ret = File(baseDir)
        if (dirs.size > 1) {
            var i = 0
            val dirsLen = dirs.size - 1
            while (i < dirsLen) {
                var dir: String = dirs[i]
                try {
                    dir = String(dir.toByteArray(Charset.forName("8859_1")), Charset.forName("GB2312"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                ret = File(ret, dir)
                ++i
            }
            // The directory chain is checked before mkdirs, so no folder is created outside
            // baseDir.
            ret = requireInsideDir(baseDir, ret)
            if (!ret.exists()) {
                ret.mkdirs()
            }
            var substr: String = dirs[dirs.size - 1]
            try {
                substr = String(substr.toByteArray(Charset.forName("8859_1")), Charset.forName("GB2312"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            ret = File(ret, substr)
            return ret
        } else {
            ret = File(baseDir, absFileName)
        }
        return ret
    }

    @JvmStatic
    fun md5HashCode(fis: InputStream): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            val buffer = ByteArray(1024)
            var length: Int
            while (fis.read(buffer, 0, 1024).also { length = it } != -1) {
                md.update(buffer, 0, length)
            }
            fis.close()
            BigInteger(1, md.digest()).toString(16)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun md5HashCode(filePath: String?): String {
        // The stream is opened here, so a missing path throws FileNotFoundException instead of
        // returning "".
        return md5HashCode(FileInputStream(filePath))
    }

    @JvmStatic
    fun getExtensionName(filename: String?): String? {
        // Returns the text after the last dot, or the name unchanged when it has no dot or ends
        // with one. For example, "a.tar.gz" gives "gz" and "file." gives "file.".
        if (filename != null && filename.isNotEmpty()) {
            val dot = filename.lastIndexOf('.')
            if (dot > -1 && dot  < filename.length - 1) {
                return filename.substring(dot + 1)
            }
        }
        return filename
    }

    @JvmStatic
    private fun getCharset(file: File): String? {
        // GBK is kept unless a byte-order mark or a UTF-8 three-byte sequence is found, and it is
        // also returned for an empty file.
        var charset = "GBK"
        val first3Bytes = ByteArray(3)
        try {
            var checked = false
            val bis = BufferedInputStream(
                FileInputStream(file)
            )
            bis.mark(0)
            var read: Int = bis.read(first3Bytes, 0, 3)
            if (read == -1) return charset
            if (first3Bytes[0] == 0xFF.toByte() && first3Bytes[1] == 0xFE.toByte()) {
                charset = "UTF-16LE";
                checked = true
            } else if (first3Bytes[0] == 0xFE.toByte() && first3Bytes[1] == 0xFF.toByte()) {
                charset = "UTF-16BE";
                checked = true
            } else if (first3Bytes[0] == 0xEF.toByte() && first3Bytes[1] == 0xBB.toByte() && first3Bytes[2] == 0xBF.toByte()) {
                charset = "UTF-8";
                checked = true
            }
            // Rewinds so the scan below starts again from the first byte.
            bis.reset()
            if (!checked) {
                // ASCII bytes and valid two-byte UTF-8 pairs are skipped, and the first valid
                // three-byte sequence sets UTF-8. A byte of 0xF0 or more, a stray continuation
                // byte or a broken sequence stops the scan and keeps GBK. For example, E4 B8 AD
                // gives UTF-8, while C4 E3 stops at E3.
                var loc = 0
                @Suppress("ControlFlowWithEmptyBody")
                while (bis.read().also { read = it } != -1) {
                    loc++
                    if (read >= 0xF0) break
                    // 单独出现BF以下的，也算是GBK
                    if (0x80 <= read && read <= 0xBF) break
                    if (0xC0 <= read && read <= 0xDF) {
                        read = bis.read()
                        if (0x80 <= read && read <= 0xBF) {
                            // 双字节 (0xC0 - 0xDF)
                            // (0x80 - 0xBF),也可能在GB编码内
                        } else {
                            break
                        }
                    } else if (0xE0 <= read && read <= 0xEF) {
                        read = bis.read()
                        if (0x80 <= read && read <= 0xBF) {
                            read = bis.read()
                            if (0x80 <= read && read <= 0xBF) {
                                charset = "UTF-8"
                                break
                            } else break
                        } else break
                    }
                }
                println("$loc ${Integer.toHexString(read)}")
            }
            bis.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return charset
    }
}
