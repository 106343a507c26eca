package com.bralaro.androidbaseframemvvm.base.utils

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * Key-value storage of the app on MMKV's default instance. initMMKV must run first (the common
 * module does it at start).
 */
object SpUtils {

    /**
     * Any read or write before initMMKV throws UninitializedPropertyAccessException.
     */
    private lateinit var mmkv: MMKV

    /**
     * Initializes MMKV and returns its root directory.
     */
    fun initMMKV(context: Context): String? {
        val root = MMKV.initialize(context)
        mmkv = MMKV.defaultMMKV()
        return root
    }

    /**
     * Stores [value] under [key] by its type: String, Int, Long or Boolean. Null
     * removes the key.
     */
    fun put(key: String, value: Any?): Boolean = when (value) {
        // Types other than the four listed, Float and Double included, throw
        // IllegalArgumentException.
        null -> {
            remove(key)
            true
        }
        is String -> mmkv.encode(key, value)
        is Int -> mmkv.encode(key, value)
        is Long -> mmkv.encode(key, value)
        is Boolean -> mmkv.encode(key, value)
        else -> throw IllegalArgumentException("SpUtils can't store ${value.javaClass.name}")
    }

    /**
     * getString may return null. The Int, Long and Boolean getters give the default for a missing
     * key.
     */
    fun getString(key: String, defaultValue: String = ""): String? = mmkv.decodeString(key, defaultValue)

    fun getInt(key: String, defaultValue: Int = 0): Int? = mmkv.decodeInt(key, defaultValue)

    fun getLong(key: String, defaultValue: Long = 0L): Long? = mmkv.decodeLong(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean? = mmkv.decodeBool(key, defaultValue)

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }
}
