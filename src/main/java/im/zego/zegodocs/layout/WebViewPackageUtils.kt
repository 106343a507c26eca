/*
 * Finds the PackageInfo of the system WebView provider, choosing the method by API level. Below
 * API 21 it returns null, and from API 26 it uses the public WebView.getCurrentWebViewPackage. In
 * between, it first asks the hidden WebViewFactory for the loaded package through reflection. If
 * that yields nothing, it looks up the provider's package name through reflection and resolves it
 * with PackageManager. The reflection and lookup failures that the helpers catch come back as
 * null.
 */
package im.zego.zegodocs.layout

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView
import java.lang.reflect.InvocationTargetException

class WebViewPackageUtils {
    // 下面是封装的工具类，用于获取webview包信息
    companion object {
        private fun getLoadedWebViewPackageInfo(): PackageInfo? {
            // 使用反射获取WebView包信息
            try {
                val factoryClass = Class.forName("android.webkit.WebViewFactory")
                val method = factoryClass.getMethod("getLoadedPackageInfo")
                // A static hidden method invoked with a null receiver; any exception, including a
                // null result failing the cast, yields null.
                return method.invoke(null) as PackageInfo
            } catch (e: Exception) {
                return null
            }
        }

        private fun resolveWebViewPackageInfo(context: Context): PackageInfo? {
            val implementationClassName: String
            try {
                // API 21 to 23 read the name from WebViewFactory and later levels from
                // WebViewUpdateService; in practice only 24 and 25 reach the second branch, since
                // API 26 and up return earlier.
                implementationClassName =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        val methodClass = Class.forName("android.webkit.WebViewFactory")
                        val method =
                            methodClass.getMethod("getWebViewPackageName")
                        method.invoke(null) as String
                    } else {
                        val methodClass: Class<*> = Class.forName("android.webkit.WebViewUpdateService")
                        val method =
                            methodClass.getMethod("getCurrentWebViewPackageName")
                        method.invoke(null) as String
                    }
            } catch (e: ClassNotFoundException) {
                return null
            } catch (e: IllegalAccessException) {
                return null
            } catch (e: InvocationTargetException) {
                return null
            } catch (e: NoSuchMethodException) {
                return null
            }
            val pm: PackageManager = context.getPackageManager()
            var packageInfo: PackageInfo? = null
            packageInfo = try {
                // The returned name is looked up with flags 0; if no package of that name is
                // installed, the result is null.
                pm.getPackageInfo(implementationClassName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                return null
            }
            return packageInfo
        }

        fun getCurrentWebViewPackage(context: Context): PackageInfo? {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return null
            }
            // Build.VERSION_CODES.O is API 26, the first level with the public
            // WebView.getCurrentWebViewPackage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return WebView.getCurrentWebViewPackage()
            }
            var webviewPackage: PackageInfo? = null
            // The loaded package is tried first; the name-based lookup runs only when it returns
            // null.
            webviewPackage = getLoadedWebViewPackageInfo()
            if (webviewPackage != null) {
                return webviewPackage
            }
            webviewPackage = resolveWebViewPackageInfo(context)
            return webviewPackage
        }
    }
}
