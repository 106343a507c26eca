/*
 * Groups stateless app helpers: an update check against ApkUpdateInfo, media volume, a
 * top-activity test, cache sizing and clearing, installed-package lookups, app name and version,
 * and opening a brand-specific system settings screen. Cache sizing recurses through getFolderSize
 * and formats the total with getFormatSize, while clearing recurses through deleteDir. Settings
 * routing tests Build.BRAND in a fixed order, then starts either a package's launch intent or an
 * explicit component. Some brands have fallbacks that run only when the previous startActivity
 * throws.
 */
package com.bralaro.androidbaseframemvvm.common.util

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Environment
import android.text.TextUtils

import com.bralaro.androidbaseframemvvm.common.bean.ApkUpdateInfo

import java.io.File
import java.math.BigDecimal
import java.util.Locale

object AppUtil {

    fun hasNewApp(
        context: Context,
        apkUpdateInfo: ApkUpdateInfo,
    ): Boolean {
        // The version string goes through toInt, so a non-numeric value throws. getVersionCode
        // returns 0 when the package lookup fails, so any positive version then counts as newer.
        return apkUpdateInfo.version.toInt() > getVersionCode(context)
    }

    /**
     *  设置媒体音量为最大音量的 70%
     */
    fun setAudioSize(context: Context) {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        //获取当前音量
        audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Sets the music stream to 70% of its maximum, truncated: a maximum of 15 gives 10.5,
        // stored as 10. Flags 0 requests no volume UI.
        audio.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.7f).toInt(),
            0
        )
    }

    /**
     * 判断Activity是否处于栈顶
     */
    fun isActivityTop(cls: Class<*>, context: Context): Boolean {
        // getRunningTasks(1) asks for at most one task. The test compares the top activity's fully
        // qualified class name with cls.name.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        //获取栈顶的Activity
        val cn = am.getRunningTasks(1)[0].topActivity!!
        return cn.className == cls.name
    }

    /**
     * 获取缓存总大小
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        // External cache is added only while external storage reports MEDIA_MOUNTED, and the byte
        // total is returned already formatted as text.
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /**
     * 清除所有缓存
     */
    fun clearAllCache(context: Context) {
        // Follows the same mounted-state rule as getTotalCacheSize, so the external cache is left
        // alone when storage is not mounted.
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * Deletes depth-first because File.delete cannot remove a non-empty directory. It stops at the
     * first child that fails and returns false without deleting the rest.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            children.forEach {
                val success = deleteDir(File(dir, it))
                if (!success) {
                    return false
                }
            }
        }
        return dir!!.delete()
    }

    /**
     * 获取文件夹大小
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        var size = 0L
        // Any exception, including a null file, is caught and printed, and the partial sum
        // gathered so far is returned.
        try {
            val fileList = file!!.listFiles()
            fileList.forEach {
                // 如果是文件夹则递归计算
                size = if (it.isDirectory) {
                    size + getFolderSize(it)
                } else {
                    size + it.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 格式化单位
     */
    fun getFormatSize(size: Double): String {
        // Divides by 1024 per unit and returns the first unit whose next step is below 1, rounded
        // half-up to two places. For example, 1,572,864 bytes is 1536 K, then 1.5 M, and since
        // that is at least 1 it gives "1.50M". Anything under 1024 bytes gives "0K".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "K"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "M"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        return BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB"
    }

    /**
     * 判断手机是否安装QQ
     */
    fun isQQClientAvailable(context: Context): Boolean {
        return isExistByPackageName(context, "com.tencent.mobileqq")
    }

    /**
     * 判断微信是否存在
     */
    fun isWeixinAvailable(context: Context): Boolean {
        return isExistByPackageName(context, "com.tencent.mm")
    }

    /**
     * 判断钉钉是否存在
     */
    fun isRimetAvailable(context: Context): Boolean {
        return isExistByPackageName(context, "com.alibaba.android.rimet")
    }

    /**
     * 通过包名判断是否存在
     */
    private fun isExistByPackageName(context: Context, packageName: String): Boolean {
        // Scans the installed-package list with flags 0 and requires an exact package-name match.
        // The three public checks above all delegate here.
        val packages = context.packageManager.getInstalledPackages(0)
        for (i in packages.indices) {
            val packageInfo = packages[i]
            if (packageInfo.packageName == packageName) {
                return true
            }
        }
        return false
    }

    /**
     * 获取App版本号
     */
    fun getAppVersionName(context: Context): String {
        return try {
            val versionName =
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            // Returns "V" plus the version name, an empty string when the name is empty, or just
            // "V" when the package lookup fails.
            if (!TextUtils.isEmpty(versionName) && versionName.isNotEmpty()) {
                "V$versionName"
            } else {
                ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "V"
        }
    }

    fun getVersionCode(context: Context): Int {
        val manager = context.packageManager
        return try {
            val info = manager.getPackageInfo(context.packageName, 0)
            // longVersionCode exists from API 28 and is truncated to Int here. Older releases read
            // versionCode. The result is 0 when the lookup fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode.toInt()
            } else {
                info.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * 获取应用名称
     */
    fun getAppName(context: Context): String? {
        val manager = context.packageManager
        return try {
            val info = manager.getPackageInfo(context.packageName, 0)
            // Resolves the label resource id from applicationInfo. Null is returned only on
            // NameNotFoundException.
            val labelRes = info.applicationInfo.labelRes
            context.resources.getString(labelRes)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    //跳转到系统设置  按手机品牌跳转到对应的管理界面
    fun goToSystemSetting(activity: Activity) {
        // The first matching brand wins, and a device whose brand matches none of these checks
        // gets no screen opened.
        if (isHuawei()) {
            goHuaWeiSetting(activity)
        } else if (isVIVO()) {
            goVIVOSetting(activity)
        } else if (isXiaomi()) {
            goXiaomiSetting(activity)
        } else if (isOPPO()) {
            goOPPOSetting(activity)
        } else if (isMeizu()) {
            goMeizuSetting(activity)
        } else if (isSamsung()) {
            goSamsungSetting(activity)
        } else if (isLeTV()) {
            goLetvSetting(activity)
        } else if (isSmartisan()) {
            goSmartisanSetting(activity)
        }
    }

    /**
     * 判断是否为华为手机
     */
    private fun isHuawei(): Boolean {
        // Matches either of two lowercase brand names.
        return if (null != Build.BRAND
            && (Build.BRAND.lowercase(Locale.getDefault()) == "huawei"
                    || Build.BRAND.lowercase(Locale.getDefault()) == "honor")
        ) {
            true
        } else false
    }

    /**
     * 跳转到华为设置界面
     */
    private fun goHuaWeiSetting(activity: Activity) {
        // If starting the first component throws, the second is tried, and a failure there
        // propagates to the caller.
        try {
            showActivity(
                activity,
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
            )
        } catch (e: Exception) {
            showActivity(
                activity,
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
            )
        }
    }

    /**
     * 判断手机是否为小米
     */
    private fun isXiaomi(): Boolean {
        return null != Build.BRAND && Build.BRAND.lowercase(Locale.getDefault()) == "xiaomi"
    }

    /**
     * 跳转到小米设置界面
     */
    private fun goXiaomiSetting(activity: Activity) {
        showActivity(
            activity,
            "com.miui.securitycenter",
            "com.miui.permcenter.autostart.AutoStartManagementActivity"
        )
    }

    /**
     * 判断是否为OPPO
     */
    private fun isOPPO(): Boolean {
        return null != Build.BRAND && Build.BRAND.lowercase(Locale.getDefault()) == "oppo"
    }

    /**
     * 跳转到OPPO设置界面
     */
    private fun goOPPOSetting(activity: Activity) {
        // Tries four packages' launch intents in turn, each only when the previous start threw. A
        // failure of the last one propagates.
        try {
            showActivity(activity, "com.coloros.phonemanager")
        } catch (e: Exception) {
            try {
                showActivity(activity, "com.oppo.safe")
            } catch (e1: Exception) {
                try {
                    showActivity(activity, "com.coloros.oppoguardelf")
                } catch (e2: Exception) {
                    showActivity(activity, "com.coloros.safecenter")
                }
            }
        }
    }

    /**
     * 判断是否为魅族
     */
    private fun isMeizu(): Boolean {
        return null != Build.BRAND && Build.BRAND.lowercase(Locale.getDefault()) == "meizu"
    }

    /**
     * 跳转到魅族设置界面
     */
    private fun goMeizuSetting(activity: Activity) {
        showActivity(activity, "com.meizu.safe")
    }

    /**
     * 判断是否为三星
     */
    private fun isSamsung(): Boolean {
        return null != Build.BRAND && Build.BRAND.lowercase(Locale.getDefault()) == "samsung"
    }

    /**
     * 跳转到三星设置界面
     */
    private fun goSamsungSetting(activity: Activity) {
        // Falls back to a second package when the first start throws. A failure of the fallback
        // propagates.
        try {
            showActivity(activity, "com.samsung.android.sm_cn")
        } catch (e: Exception) {
            showActivity(activity, "com.samsung.android.sm")
        }
    }

    /**
     * 判断是否为乐视
     */
    private fun isLeTV(): Boolean {
        return null != Build.BRAND && Build.BRAND.lowercase(Locale.getDefault()) == "letv"
    }

    /**
     * 跳转到乐视设置界面
     */
    private fun goLetvSetting(activity: Activity) {
        showActivity(
            activity,
            "com.letv.android.letvsafe",
            "com.letv.android.letvsafe.AutobootManageActivity"
        )
    }

    /**
     * 判断是否为锤子
     */
    private fun isSmartisan(): Boolean {
        return null != Build.BRAND && Build.BRAND.lowercase(Locale.getDefault()) == "smartisan"
    }

    private fun isVIVO(): Boolean {
        return null != Build.BRAND && Build.BRAND.lowercase(Locale.getDefault()) == "vivo"
    }

    /**
     * 跳转vivo权限页（白名单管理）
     */
    private fun goVIVOSetting(activity: Activity) {
        showActivity(activity, "com.iqoo.secure")
    }

    /**
     * 跳转到锤子设置界面
     */
    private fun goSmartisanSetting(activity: Activity) {
        showActivity(activity, "com.smartisanos.security")
    }

    private fun showActivity(activity: Activity, packageName: String) {
        // Starts the package's default launch entry from getLaunchIntentForPackage, so no
        // particular activity inside that package is targeted.
        activity.startActivity(activity.packageManager.getLaunchIntentForPackage(packageName))
    }

    private fun showActivity(activity: Activity, packageName: String, activityClassName: String) {
        val intent = Intent()
        intent.component = ComponentName(packageName, activityClassName)
        // Uses an explicit component with FLAG_ACTIVITY_NEW_TASK, so the screen opens in its own
        // task rather than the caller's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

}
