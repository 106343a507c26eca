package com.brivoro.sportsguide.jsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject

/**
 * A WebView whose pages call the app's handlers by name:
 * `WebViewJavascriptBridge.callHandler(name, data, function (answer) {...})`.
 * The page's bridge object is injected by [BridgeWebViewClient] when a page has loaded.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class BridgeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private val handlers = HashMap<String, BridgeHandler>()
    private var defaultHandler: BridgeHandler = DefaultHandler()
    private val main = Handler(Looper.getMainLooper())

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(this, NATIVE)
    }

    fun registerHandler(name: String, handler: BridgeHandler) {
        handlers[name] = handler
    }

    fun setDefaultHandler(handler: BridgeHandler) {
        defaultHandler = handler
    }

    /**
     * Called by the page's bridge object; the answer goes back to the page's callback [id].
     * Only the app's own H5 pages ([TRUSTED_ORIGIN]) are answered.
     */
    @JavascriptInterface
    fun callHandler(name: String?, data: String?, id: String?) {
        main.post {
            if (url?.startsWith("$TRUSTED_ORIGIN/") != true) return@post
            (handlers[name] ?: defaultHandler).handler(data) { answer ->
                evaluateJavascript("WebViewJavascriptBridge._reply(${JSONObject.quote(id ?: "")}, ${JSONObject.quote(answer ?: "")})", null)
            }
        }
    }

    internal fun injectBridge() {
        evaluateJavascript(BRIDGE_JS, null)
    }

    companion object {
        private const val NATIVE = "BridgeNative"
        private const val TRUSTED_ORIGIN = "https://h5.app.example"
        private const val BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},n=0;" +
            "window.WebViewJavascriptBridge={callHandler:function(name,data,cb){var id='cb_'+(n++);if(cb)cbs[id]=cb;" +
            "$NATIVE.callHandler(name,typeof data==='string'?data:JSON.stringify(data),id);}," +
            "_reply:function(id,data){var cb=cbs[id];delete cbs[id];if(cb)cb(data);}};" +
            "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();"
    }
}
