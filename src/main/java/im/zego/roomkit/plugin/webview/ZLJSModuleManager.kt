/*
 * Exposes native objects to a RoomKitWebView's JavaScript: injectToWebView adds a RoomKitNative
 * for that view to a name-keyed map, then registers each map entry on the view under its name.
 */
package im.zego.roomkit.plugin.webview

import android.annotation.SuppressLint
import im.zego.roomkitcore.Logger.Logger
import java.util.HashMap

class ZLJSModuleManager {
    // TODO 放到数组里进行管理更好一点
    private val mJSModuleMap: MutableMap<String, IJsModuleInterface> = HashMap()

    private fun addJSModule(jsModule: IJsModuleInterface) {
        // put returns the module it replaced, so a non-null result means two modules share one
        // name and only the newest stays.
        val previousJSModule = mJSModuleMap.put(jsModule.moduleName, jsModule)
        if (previousJSModule != null) {
            // [!] 对于同名的jsModule，将会覆盖，该报警出现后，需要根据代码栈排查问题。
            Logger.e(TAG, "duplicate jsModule" + jsModule.moduleName)
        }
    }

    @SuppressLint("AddJavascriptInterface")
    fun injectToWebView(webView: RoomKitWebView) {
        addJSModule(RoomKitNative(webView))
        for ((key, value) in mJSModuleMap) {
            webView.addJavascriptInterface(value, key)
        }
    }

    companion object {
        const val TAG = "ZLJSModuleManager"
    }
}
