package com.example.locationservicedemo

import android.content.Context
import android.content.pm.PackageManager

/**
 * Finds which of the navigation apps that can be handed a route (AMap, Baidu, Tencent) are
 * installed.
 */
class ThridMapUtil {

    /**
     * Package names of the installed map apps; empty when there is no context or none is installed.
     */
    fun hasMap(context: Context?): List<String> {
        // The result keeps the order of MAP_PACKAGES.
        if (context == null) return emptyList()
        return MAP_PACKAGES.filter {
            try {
                // The call throws when a package is not installed. On Android 11 and later it also
                // throws for a package not visible to this app.
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    private companion object {
        val MAP_PACKAGES = listOf("com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map")
    }
}
