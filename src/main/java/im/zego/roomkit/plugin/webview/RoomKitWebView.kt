/*
 * Web view for a single plugin widget, identified by webViewID. It enables JavaScript and DOM
 * storage, injects the JS module bridge, and forwards close, resize and ID mapping to the
 * PluginManager. While moving is allowed, a drag shifts the view inside a RelativeLayout by
 * changing its margins.
 */
package im.zego.roomkit.plugin.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.RelativeLayout
import im.zego.roomkit.plugin.PluginManager

/**
 * 承载插件页面的 WebView：注入 JS 桥；允许移动时可拖动位置；关闭、改变大小交给 PluginManager
 */
@SuppressLint("ViewConstructor", "SetJavaScriptEnabled")
class RoomKitWebView(
    private val webViewID: String,
    private val pluginManager: PluginManager,
    context: Context?
) : WebView(context) {
    private var isAllowMove = true
    private var lastRawX = 0f
    private var lastRawY = 0f

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        setBackgroundColor(Color.TRANSPARENT)
        ZLJSModuleManager().injectToWebView(this)
    }

    fun setIsAllowMove(isAllowMove: Boolean) {
        this.isAllowMove = isAllowMove
    }

    fun mapPluginID2WebViewID(pluginID: String, webViewID: String) {
        pluginManager.mapPluginID2WebViewID(pluginID, webViewID)
    }

    fun resize(x: Int, y: Int, width: Int, height: Int) {
        pluginManager.resizeWidget(webViewID, x, y, width, height)
    }

    fun close() {
        pluginManager.removeWidget(webViewID)
    }

    /**
     * Loading is stopped and child views are removed before destroy; after destroy the view must
     * not be used.
     */
    fun clear() {
        stopLoading()
        removeAllViews()
        destroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Dragging works only when the parent has given RelativeLayout params; otherwise touches
        // go to the page alone.
        val params = layoutParams as? RelativeLayout.LayoutParams
        if (isAllowMove && params != null) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Margins move by the change since the last event. For example, a down at rawX
                    // 100 followed by a move to 130 adds 30 to leftMargin and makes 130 the new
                    // reference.
                    params.leftMargin += (event.rawX - lastRawX).toInt()
                    params.topMargin += (event.rawY - lastRawY).toInt()
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                    layoutParams = params
                }
            }
        }
        // The page still receives every touch, including the ones that drag the view.
        return super.onTouchEvent(event)
    }
}
