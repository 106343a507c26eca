/*
 * Saves and reads values in a named SharedPreferences file of the application. Long, String, Int,
 * Boolean and Float are stored natively, and any other value is stored as a Gson JSON string. The
 * companion functions are the entry points: each builds a fresh PreUtil for the file name,
 * SP_COOKIE by default, and the file is opened lazily on first access. Reads go through the
 * reified getValue, which uses a TypeToken for collections and a KClass for everything else.
 */
package com.brivoro.sportsguide.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivoro.sportsguide.application.BaseCommApplication
import java.lang.reflect.Type
import kotlin.reflect.KClass

class PreUtil(preName: String) {
    private val prefs: SharedPreferences by lazy {
        BaseCommApplication.instance.getSharedPreferences(preName, Context.MODE_PRIVATE)
    }

    private fun <T> getObj(key: String, clazz: Class<T>): T {
        val json = getPrefs().getString(key, "")
        return Gson().fromJson(json, clazz)
    }

    fun <T> getList(key: String, type: Type): T {
        val json = getPrefs().getString(key, "")
        return Gson().fromJson(json, type)
    }


    /**
     * For the five native types, a missing key returns def when def has the matching type,
     * otherwise a fixed fallback; any other class is decoded from JSON by getObj.
     */
    fun <T> getValue(key: String, tClass: KClass<*>, def: Any?): T {
        val prefs = getPrefs()
        val res: Any? = when (tClass) {
            // A def of the wrong type falls back too; for example, Int 5 given for a Long key
            // yields 0L when the key is absent.
            Long::class -> prefs.getLong(key, def as? Long ?: 0L)
            String::class -> prefs.getString(key, def as? String ?: "")
            Int::class -> prefs.getInt(key, def as? Int ?: 0)
            Boolean::class -> prefs.getBoolean(key, def as? Boolean ?: false)
            Float::class -> prefs.getFloat(key, def as? Float ?: 0f)
            else -> getObj(key, tClass.java)
        }
        return res as T
    }

    /**
     * The branch is picked by the runtime type of value, so a Double or a list is written as a
     * JSON string; apply commits asynchronously.
     */
    private fun <T> setValue(key: String, value: T) {
        with(getPrefs().edit()) {
            when (value) {
                is Long -> putLong(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, Gson().toJson(value))
            }
        }.apply()
    }


    private fun removeKey(key: String) {
        getPrefs().edit().remove(key).apply()
    }

    private fun clear() {
        getPrefs().edit().clear().apply()
    }

    @JvmName("preferences")
    private fun getPrefs() = prefs

    companion object {
        const val SP_COOKIE = "SP_COOKIE"
        fun <T> setValue(key: String, value: T, preName: String = SP_COOKIE) =
                PreUtil(preName).setValue(key, value)


        inline fun <reified T> getValue(key: String, o: T? = null, preName: String = SP_COOKIE): T? {
            return when {
                // The collection check only sees the erased class, while the anonymous TypeToken
                // subclass keeps the full generic type, such as the element type of a List, for
                // Gson.
                Collection::class.java.isAssignableFrom(T::class.java) -> PreUtil(preName).getList(key, object : TypeToken<T>() {}.type)
                else -> PreUtil(preName).getValue(key, T::class, o)
            }
        }



        fun removeKey(key: String, preName: String = SP_COOKIE) =
                PreUtil(preName).removeKey(key)

        fun clear(preName: String = SP_COOKIE) =
                PreUtil(preName).clear()
    }

}
