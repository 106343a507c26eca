// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native libmmkv.so can't load on the JVM: a small file-backed key-value store.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

/**
 * One store is one properties file under the root directory; every write saves the file, so
 * values outlive the process as MMKV's do.
 */
class MMKV private constructor(private val file: File) {

    private val values = Properties().apply {
        if (file.exists()) file.inputStream().use { load(it) }
    }

    companion object {
        private var rootDir: File? = null
        private var defaultInstance: MMKV? = null

        /**
         * Sets the root directory to files/mmkv of the app and returns its path.
         */
        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            rootDir = dir
            defaultInstance = null
            return dir.absolutePath
        }

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV {
            val dir = rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return defaultInstance ?: MMKV(File(dir, "mmkv.default")).also { defaultInstance = it }
        }
    }

    fun encode(key: String, value: String?): Boolean = write(key, value)

    fun encode(key: String, value: Int): Boolean = write(key, value.toString())

    fun encode(key: String, value: Long): Boolean = write(key, value.toString())

    fun encode(key: String, value: Boolean): Boolean = write(key, value.toString())

    fun decodeString(key: String, defaultValue: String?): String? = read(key) ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int): Int = read(key)?.toIntOrNull() ?: defaultValue

    fun decodeLong(key: String, defaultValue: Long): Long = read(key)?.toLongOrNull() ?: defaultValue

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = read(key)?.toBooleanStrictOrNull() ?: defaultValue

    fun removeValueForKey(key: String) {
        write(key, null)
    }

    @Synchronized
    private fun read(key: String): String? = values.getProperty(key)

    @Synchronized
    private fun write(key: String, value: String?): Boolean {
        if (value == null) values.remove(key) else values.setProperty(key, value)
        // Every write rewrites the whole file, unlike MMKV, which appends to a memory-mapped file.
        file.outputStream().use { values.store(it, null) }
        return true
    }
}
