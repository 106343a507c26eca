/*
 * Turns JSON messages from page script into native actions for one RoomKitWebView.
 * onWebViewCallback reads an integer type plus optional ids, url and data, then picks one action:
 * forward a request to the plugin service, close or resize the view, show a toast or alert dialog,
 * answer a data query, or log. Replies go back through runJs as a javascript: call to
 * window.roomkitJS.receiveOperateData with '/jsCallback' and a JSON payload that echoes the
 * request's callback_id. UI work and script evaluation are posted to the view, because
 * JavascriptInterface methods run on a background thread.
 */
package im.zego.roomkit.plugin.webview

import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkit.widget.dialog.ZegoAlertDialog
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.callback.IExecuteCallback

/**
 * The wrapped view is used to post UI work, evaluate script, read context and position, and record
 * which plugin id belongs to which webView id.
 */
class RoomKitNative(private val mWebView: RoomKitWebView) : IJsModuleInterface {

    companion object {
        const val TAG = "RoomKitNative"
    }

    /**
     * JsonParser throws on malformed text, and asJsonObject throws if the top level is not an
     * object, so the message must be a JSON object with an integer type field.
     */
    @JavascriptInterface
    override fun onWebViewCallback(data: String) {
        Logger.i(TAG, "onWebViewCallback: $data")
        val jsonParse = JsonParser.parseString(data)
        val jsonObject = jsonParse.asJsonObject
        val dataType = jsonObject["type"].asInt
        // -1 marks an absent id. An absent callback_id is still echoed as -1 in replies.
        var webViewID = -1
        var pluginID = -1
        var api: String? = null
        if (jsonObject.has("webView_id")) {
            webViewID = jsonObject["webView_id"].asInt
        }
        if (jsonObject.has("plugin_id")) {
            pluginID = jsonObject["plugin_id"].asInt
        }
        if (jsonObject.has("url")) {
            api = jsonObject["url"].asString
        }
        var callbackID = -1
        if (jsonObject.has("callback_id")) {
            callbackID = jsonObject["callback_id"].asInt
        }
        // When data is absent, the request body and echoed data serialise as {}. A non-object data
        // value makes getAsJsonObject throw.
        var apiData = JsonObject()
        if (jsonObject.has("data")) {
            apiData = jsonObject.getAsJsonObject("data")
        }
        // The mapping is recorded before the type dispatch, and only when both ids were sent, so a
        // message of any type can register it.
        if (webViewID != -1 && pluginID != -1) {
            mWebView.mapPluginID2WebViewID(pluginID.toString(), webViewID.toString())
        }
        when (dataType) {
            // API Callback
            1 -> {
                // url is the command name and data is sent as JSON text. The success response must
                // be a JSON object; callback_id is added to it, so {"code":0} with callback 7 goes
                // back as {"code":0,"callback_id":7}.
                ZegoRoomKitCoreManager.pluginService.requestServiceCommand(api, apiData.toString(),
                        object : IExecuteCallback<String> {
                            override fun onSuccess(response: String) {
                                Logger.i(TAG, "onExecuteCallback()  : api = $api, response = $response")
                                val responseJson = JsonParser.parseString(response).asJsonObject
                                responseJson.addProperty("callback_id", callbackID)
                                val jsStr = buildJsCallback(responseJson.toString())
                                runJs(jsStr, null)
                            }

                            override fun onFailed(errorCode: Int) {
                            }

                        })
            }
            // Quit the fullscreen page
            2 -> {
                // Posted because this method runs off the UI thread.
                mWebView.post {
                    mWebView.close()
                }
            }
            // Show toast
            3 -> {
                // message and tips_type are read on the bridge thread. tips_type 1 shows a tip, 2
                // shows a warning, and any other value shows nothing.
                val msg = apiData["message"].asString
                val tipsType = apiData["tips_type"].asInt
                mWebView.post {
                    when (tipsType) {
                        1 -> {
                            ToastUtils.showTopTips(msg)
                        }
                        2 -> {
                            ToastUtils.showTopWarning(msg)
                        }
                    }
                }
            }
            // Pop-up prompt box notification
            4 -> {
                // button_list needs at least one entry: the first is the left button and an
                // optional second is the right. The reply's selected_index is 0 for left and 1 for
                // right.
                mWebView.post {
                    val title = apiData["title"].asString
                    val message = apiData["message"].asString
                    val buttonList = apiData["button_list"].asJsonArray
                    val left = buttonList[0].asString
                    var right: String? = null
                    if (buttonList.size() > 1) {
                        right = buttonList[1].asString
                    }
                    val dialog = ZegoAlertDialog.newInstance(title, message, left, right, false)
                    dialog.setDialogClickListener(object : ZegoAlertDialog.DialogClickListener {
                        override fun onLeftClick(dialog: DialogFragment) {
                            val jsStr = "javascript:window.roomkitJS.receiveOperateData('/jsCallback', '{\"callback_id\":$callbackID, \"data\":{\"selected_index\":0}}')"
                            runJs(jsStr, null)
                        }

                        override fun onRightClick(dialog: DialogFragment) {
                            val jsStr = "javascript:window.roomkitJS.receiveOperateData('/jsCallback', '{\"callback_id\":$callbackID, \"data\":{\"selected_index\":1}}')"
                            runJs(jsStr, null)
                        }

                    })
                    // The view's context must be a FragmentActivity, or this cast throws.
                    dialog.show((mWebView.context as FragmentActivity).supportFragmentManager,
                            "roomkitwidget dialog")
                }
            }
            // Data Query
            5 -> {
                // url must match one of these keys exactly, including the leading slash on two of
                // them. Any other value gets no reply.
                when (api) {
                    "/get_user_data" -> {
                        getUserData(callbackID)
                    }

                    "getPluginData" -> {
                        getPluginData(callbackID, apiData)
                    }

                    "getCurrentTimestamp" -> {
                        getCurrentTimeStamp(callbackID)
                    }

                    "/get_room_data" -> {
                        getRoomData(callbackID)
                    }
                }
            }
            // Resize the webview
            6 -> {
                mWebView.post {
                    // x and y default to -2 when absent, while width and height are required.
                    // After resizing, the reply carries only the callback_id.
                    var x = -2
                    var y = -2

                    if (apiData.has("x")) {
                        x = apiData["x"].asInt
                    }
                    if (apiData.has("y")) {
                        y = apiData["y"].asInt
                    }
                    val width = apiData["width"].asInt
                    val height = apiData["height"].asInt
                    mWebView.resize(x, y, width, height)
                    val jsStr = "javascript:window.roomkitJS.receiveOperateData('/jsCallback', '{\"callback_id\":$callbackID}')"
                    runJs(jsStr, null)
                }
            }
            // log
            7 -> {
                // The log text is optional at the top level of the message and defaults to an
                // empty string.
                val log = if (jsonObject.has("log")) {
                    jsonObject["log"].asString
                } else {
                    ""
                }
                Logger.i(TAG, "log from webivew: $log")
            }
        }
    }

    /**
     * roomInfo must be non-null here, or the !! throws.
     */
    private fun getRoomData(callbackID: Int) {
        val roomID = ZegoRoomKitCoreManager.roomService.roomInfo!!.roomID
        val jsStr = buildJsCallback("{\"room_id\":$roomID, \"callback_id\":$callbackID}")
        runJs(jsStr, null)
    }

    private fun getCurrentTimeStamp(callbackID: Int) {
        val timeStamp = ZegoRoomKitCoreManager.getServerTimeStamp()
        // Built as a single-quoted JS string literal directly rather than through buildJsCallback.
        // Both interpolated values are numbers, so nothing needs escaping.
        val jsStr = "javascript:window.roomkitJS.receiveOperateData('/jsCallback', '{\"current_timestamp\":$timeStamp, " + "\"callback_id\":$callbackID}')"
        runJs(jsStr, null)
    }

    /**
     * Reports the view's current position converted with px2dip and truncated to int, and echoes
     * the request's data object back unchanged.
     */
    private fun getPluginData(callbackID: Int, apiData: JsonObject) {
        val x = ScreenUtils.px2dip(mWebView.context, mWebView.x).toInt()
        val y = ScreenUtils.px2dip(mWebView.context, mWebView.y).toInt()
        val jsStr = buildJsCallback("{\"x\":$x, \"y\":$y, \"data\":$apiData, \"callback_id\":$callbackID}")
        runJs(jsStr, null)
    }

    private fun getUserData(callbackID: Int) {
        val currentUser = ZegoRoomKitCoreManager.userService.currentUserModel
        // Wrapping the name in JsonPrimitive quotes and escapes it, so quotes or backslashes in a
        // user name keep the payload valid JSON.
        val nickName = JsonPrimitive("${currentUser.userName}").toString()
        val jsStr = buildJsCallback("{\"uid\":${currentUser.userID}, \"nick_name\":$nickName, " +
                "\"role\":${currentUser.role}, \"callback_id\":$callbackID}")
        runJs(jsStr, null)
    }

    /**
     * JsonPrimitive(payload).toString() gives a double-quoted, escaped string literal, so {"a":1}
     * becomes "{\"a\":1}". The page therefore receives the payload as text to parse.
     */
    private fun buildJsCallback(payload: String): String {
        val literal = JsonPrimitive(payload).toString()
        return "javascript:window.roomkitJS.receiveOperateData('/jsCallback', $literal)"
    }

    /**
     * Logs the script, then posts evaluation to the view's thread. This lets it be called from the
     * bridge thread and from service callbacks alike; resultCallback may be null.
     */
    internal fun runJs(jsStr: String, resultCallback: ValueCallback<String>?) {
        Logger.i(TAG, "evaluateJavascript: $jsStr")
        mWebView.post {
            mWebView.evaluateJavascript(jsStr, resultCallback)
        }
    }

    /**
     * Annotating the getter exposes getModuleName() to page script as well.
     */
    @get:JavascriptInterface
    override val moduleName: String
        get() = "roomkitNative"

}
