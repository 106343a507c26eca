/*
 * Deletes single files and whole directory trees. deleteDirectory and deleteFile call each other
 * so that children are removed depth-first, and the first failure ends the walk and becomes the
 * result.
 */
package com.bralaro.androidbaseframemvvm.common.util

import java.io.File

/**
 * 文件工具类
 */
class FileUtil {
    companion object {
        fun deleteDirectory(filePath: String): Boolean {
            //如果dir不以文件分隔符结尾，自动添加文件分隔符
            var filePaths = filePath
            if (!filePaths.endsWith(File.separator))
                filePaths += File.separator
            val dirFile: File = File(filePaths)
            //如果dir对应的文件不存在，或者不是一个目录，则退出
            if (!dirFile.exists() || !dirFile.isDirectory)
                return false

            var flag = true
            //删除所有文件
            val files: Array<File> = dirFile.listFiles()
            var i = 0
            // Files go to deleteFile and subdirectories recurse. After any false return the loop
            // breaks and later entries stay untouched. Only the contents are removed; dirFile
            // itself remains.
            while (i < files.size) {
                if (files[i].isFile) {
                    flag = deleteFile(files[i].absolutePath)
                    if (!flag) break
                } else {
                    flag = deleteDirectory(files[i].absolutePath)
                    if (!flag) break
                }
                i++
            }
            return flag
        }

        /**
         *  删除单个文件
         */
        fun deleteFile(filePath: String?): Boolean {
            val file: File = File(filePath)
            if (file.isFile && file.exists())
                return file.delete()
            return false
        }
    }
}
