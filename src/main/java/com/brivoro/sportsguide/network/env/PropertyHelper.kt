/*
 * Reads settings for an environment from the asset file at envPath/conf.properties, using the
 * application's AssetManager. Each call opens, loads and closes the file again, so nothing is
 * cached. Any exception is printed and then swallowed, leaving the default result.
 */
package com.brivoro.sportsguide.network.env

import com.brivoro.sportsguide.application.BaseCommApplication
import java.io.IOException
import java.io.InputStream
import java.util.Properties

object PropertyHelper {
    fun getApiUrl(env: Environment): String {
        var path = ""
        var inputStream: InputStream? = null
        try {
            val envProp = String.format("%s/conf.properties", env.envPath)
            inputStream = BaseCommApplication.instance.getAssets().open(envProp)
            val properties = Properties()
            properties.load(inputStream)
            // A missing api.url key fails Kotlin's null check on this assignment. The catch then
            // turns that into an empty string.
            path = properties.getProperty("api.url")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // The stream is closed in finally, so it is released even when loading throws.
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return path
    }

    fun isRestfulApi(env: Environment) = run {
        var isRestful = false
        var inputStream: InputStream? = null
        try {
            val envProp = String.format("%s/conf.properties", env.envPath)
            inputStream = BaseCommApplication.instance.getAssets().open(envProp)
            val properties = Properties()
            properties.load(inputStream)
            val path: String? = properties.getProperty("api.isRestful")
            // Only the exact text "true" counts. "TRUE", any other value or a missing key gives
            // false.
            isRestful = path == "true"
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        isRestful
    }
}
