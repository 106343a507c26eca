package im.zego.roomkit.utils

import android.annotation.SuppressLint
import android.content.Context

/**
 * Android 9 以前各厂商判断刘海屏的方式
 */
object NotchUtils {

    /**
     * Any reflection failure gives false, including a class that does not exist on this device.
     */
    fun hasNotchHW(context: Context): Boolean = try {
        val util = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
        // A static method, so the receiver passed to invoke is ignored.
        util.getMethod("hasNotchInScreen").invoke(util) as Boolean
    } catch (e: Exception) {
        false
    }

    @SuppressLint("PrivateApi")
    fun hasNotchXiaomi(context: Context): Boolean = try {
        val properties = context.classLoader.loadClass("android.os.SystemProperties")
        // Reads a system property with a default of 0. Only 1 counts as a notch.
        properties.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
            .invoke(properties, "ro.miui.notch", 0) == 1
    } catch (e: Exception) {
        false
    }

    /**
     * A plain feature query that needs no reflection and no try.
     */
    fun hasNotchOppo(context: Context): Boolean =
        context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")

    @SuppressLint("PrivateApi")
    fun hasNotchVivo(context: Context): Boolean = try {
        val feature = context.classLoader.loadClass("android.util.FtFeature")
        // 0x20：有刘海
        feature.getMethod("isFeatureSupport", Int::class.javaPrimitiveType).invoke(feature, 0x20) as Boolean
    } catch (e: Exception) {
        false
    }
}
