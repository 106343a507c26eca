/*
 * Keeps a set of plugin WebViews alive for a room and places them in a host RelativeLayout. `init`
 * unpacks the bundled widget zip into a local `widget` directory and registers for plugin and room
 * events. Widgets are created from two sources: type 1 entries in `getPluginList` responses and
 * type 1 plugin notifications. Each widget gets a numeric web view ID, and its `WidgetInfo` is
 * stored as the view tag. Two maps link plugin ID to web view ID to view, and later notifications
 * use them to reach the right page through `evaluateJavascript`. `bindView` and `refreshLayout`
 * attach the views, and `unInit` unregisters the listeners and drops every view.
 */
package im.zego.roomkit.plugin

import android.content.Context
import android.widget.RelativeLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import im.zego.roomkit.plugin.webview.RoomKitWebView
import im.zego.roomkit.service.ZegoInRoomService
import im.zego.roomkit.service.ZegoRoomKit
import im.zego.roomkit.utils.FileUtils
import im.zego.roomkit.utils.HttpUtils
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.utils.Utils
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.gateway.plugin.IZegoPluginServiceCallback
import im.zego.roomkitcore.gateway.plugin.api.GetPluginListResponse
import im.zego.roomkitcore.service.ZegoPluginService
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.service.member.ZegoMemberModel
import java.io.File

class PluginManager {

    /**
     * The three services are read when the object is constructed, not in `init`, so the core
     * manager and RoomKit must already be available when a PluginManager is created.
     */
    private val pluginService: ZegoPluginService = ZegoRoomKitCoreManager.pluginService

    private val roomService: ZegoRoomService = ZegoRoomKitCoreManager.roomService

    private val inRoomService: ZegoInRoomService = ZegoRoomKit.getInRoomService()

    /**
     * Stays null until `bindView`; `refreshLayout` does nothing while it is null, but `addWidget`,
     * `removeWidget` and `resizeWidget` dereference it with `!!`.
     */
    private var mContainer: RelativeLayout? = null
    /**
     * Set by `init` and cleared by `unInit`; almost every method uses it with `!!`, so they may
     * only run between those two calls.
     */
    private var mContext: Context? = null
    /**
     * Holds every created widget, whether or not it is currently attached to the container.
     */
    private val mWebViewID2WidgetMap: HashMap<String, RoomKitWebView> = HashMap()

    //存储插件ID --> WebView ID
    private val mPluginID2WebViewIDMap: HashMap<String, String> = HashMap()
    /**
     * Makes repeated `init` or `unInit` calls no-ops, so listeners are registered at most once per
     * init/unInit cycle.
     */
    private var mIsInitialized = false
    /**
     * Copied into each web view only when it is created; changing it later does not affect
     * existing widgets.
     */
    private var mIsAllowMove = true
    /**
     * Compared with a notification's `operator_uid`; it stays 0 until `init` runs.
     */
    private var mMyUid: Long = 0
    /**
     * Read by `refreshLayout` and the notify handler for the `role` URL parameter, so using either
     * before `init` throws.
     */
    private lateinit var mMyUserModel: ZegoMemberModel

    fun init(context: Context) {
        Logger.i(TAG, "init")
        if (mIsInitialized) {
            return
        }
        mIsInitialized = true
        // The context must be stored before `prepareWidgetFiles`, which reads `mContext`; a second
        // `init` keeps the first context.
        mContext = context
        prepareWidgetFiles()
        pluginService.addPluginNotify(mPluginNotify)
        roomService.addRoomCallback(mRoomCallback)

        mMyUserModel = ZegoRoomKitCoreManager.userService.currentUserModel
        mMyUid = mMyUserModel.userID.toLong()
    }

    fun refreshLayout() {
        // `run` returns the non-null Unit result of `removeAllViews`, so the elvis `return` fires
        // only when no container is bound.
        mContainer?.run {
            removeAllViews()
        } ?: return

        for (entry in mWebViewID2WidgetMap) {
            val webViewID = entry.key
            // A widget whose view has no `WidgetInfo` tag is left out of the layout.
            if (entry.value.tag != null) {
                val widgetInfo = entry.value.tag as WidgetInfo
                // Views that already have layout params were attached before or were created by a
                // notification, which already loaded the page, so they are re-added without
                // reloading. Views from `getPluginList` have no params on their first pass and are
                // laid out and loaded here. After that first pass they keep their params, so later
                // refreshes do not reload them.
                if (entry.value.layoutParams != null) {
                    addWidgetWithLocation(entry.value, widgetInfo.x, widgetInfo.y)
                } else {
                    addWidget(entry.value, widgetInfo.x, widgetInfo.y, widgetInfo.width, widgetInfo.height)
                    val url: String =  widgetInfo.url
                    // The query uses `pluginData=` carrying the whole plugin-list entry, unlike
                    // the notify path, which sends `data=`. For example, web view "0" gets
                    // `...&platform=8&webViewID=0&role=<role>&lang=<language>`.
                    val urlFull = HttpUtils.addParamsToUrl(
                        url,
                        "pluginData=" + widgetInfo.data + "&" + "platform=8&webViewID=" + webViewID + "&role="
                                + mMyUserModel.role + "&" +
                                "lang=" + inRoomService.joinRoomUIConfig.language.value()
                    )
                    Logger.i(TAG, "bindView, widgetInfo:$widgetInfo, loadUrl：$urlFull")
                    entry.value.loadUrl(urlFull)
                }
            }
        }
    }

    /**
     * Applies only to widgets created after the call.
     */
    fun setIsAllowMove(isAllowMove: Boolean) {
        mIsAllowMove = isAllowMove
    }

    fun bindView(container: RelativeLayout) {
        mContainer = container
        refreshLayout()
    }

    /**
     * Detaches the views but keeps both maps and the container reference, so a later
     * `refreshLayout` or `bindView` re-adds the same widgets.
     */
    fun unBindView() {
        mContainer?.removeAllViews()
    }

    fun unInit() {
        Logger.i(TAG, "unInit")
        if (!mIsInitialized) {
            return
        }
        // Listeners are removed before `clearData`; the web view ID counter in the companion is
        // not reset, so IDs keep growing across init cycles and instances.
        pluginService.removePluginNotify(mPluginNotify)
        roomService.removeRoomCallback(mRoomCallback)
        clearData()
        mIsInitialized = false
        mContext = null
    }

    private fun clearData() {
        for (entry in mWebViewID2WidgetMap) {
            // Each view is cleared before its reference is dropped from the map.
            entry.value.clear()
        }
        mWebViewID2WidgetMap.clear()
        mPluginID2WebViewIDMap.clear()
        mContainer?.removeAllViews()
    }

    /*
    * 预加载插件列表数据
    * 目前是返回数据为空
    */
    fun getPluginList(callback: IExecuteCallback<String>?) {
        // Success reports an empty string in every case; matching entries only fill the maps and
        // tags, and nothing is attached or loaded until `refreshLayout` runs with a bound
        // container.
        pluginService.getPluginList(object : IExecuteCallback<GetPluginListResponse>{
            override fun onFailed(errorCode: Int) {
                Logger.e(TAG, "getPluginList onError, errorCode: $errorCode")
                callback?.onFailed(errorCode)
            }

            override fun onSuccess(response: GetPluginListResponse) {
                Logger.i(TAG, "getPluginList onSuccess, response: $response")
                if (response.pluginsArray.isEmpty()) {
                    callback?.onSuccess("")
                    return
                }

                val listJsonArray = response.pluginsArray;
                listJsonArray.forEach { jsonObject ->
                    val extData: JsonObject = JsonParser.parseString(jsonObject["ext"].asString).asJsonObject
                    val type: Int = extData["type"].asInt
                    val pluginId = jsonObject["plugin_id"].asLong
                    // Only type 1 entries become widgets here; entries of any other type are
                    // ignored.
                    if (type == 1) {
                        // Plugin IDs are keyed as decimal strings, so a plugin that already has a
                        // widget is skipped and keeps at most one web view.
                        if (mPluginID2WebViewIDMap.containsKey(pluginId.toString() + "")) {
                            Logger.e(TAG, "notify: already has this plugin:$pluginId")
                            return@forEach
                        }

                        // type 1 动态加载插件
                        val widgetInfo = extData["mobile"].asJsonObject
                        val dataBaseFile = FileUtils.getDataBaseFile(mContext)
                        val baseLocalUrl = "file://" + dataBaseFile!!.absolutePath + File.separator + "widget"
                        val url = baseLocalUrl + widgetInfo["url"].asString
                        val x = widgetInfo["x"].asInt
                        val y = widgetInfo["y"].asInt
                        val width = widgetInfo["width"].asInt
                        val height = widgetInfo["height"].asInt
                        // The post-increment gives the first widget ID "0", the next "1", and so
                        // on.
                        val localWebViewID = webViewIncreaseID++.toString()
                        val widget = WidgetInfo(x, y, width, height, url, jsonObject)
                        val roomKitWebView = RoomKitWebView(localWebViewID, this@PluginManager, mContext)
                        roomKitWebView.setIsAllowMove(mIsAllowMove)
                        mWebViewID2WidgetMap[localWebViewID] = roomKitWebView
                        mPluginID2WebViewIDMap[pluginId.toString() + ""] = localWebViewID
                        roomKitWebView.tag = widget
                    }
                }
                callback?.onSuccess("")
            }
        })
    }

    private fun prepareWidgetFiles() {
        // Copies and unzips the asset when no local copy exists or when the local copy's MD5
        // differs from the asset's; otherwise the extracted files are reused.
        val dataBaseFile = FileUtils.getDataBaseFile(mContext)
        val localPath = dataBaseFile!!.absolutePath + File.separator + "widget"
        val data = mContext!!.assets.open(ASSETS_FILE)
        if (File(localPath + File.separator + ASSETS_FILE).exists()) {
            if (FileUtils.md5HashCode(localPath + File.separator + ASSETS_FILE) != FileUtils.md5HashCode(data)) {
                copyAndUnzip()
            }
        } else {
            copyAndUnzip()
        }
    }

    private fun copyAndUnzip() {
        val dataBaseFile = FileUtils.getDataBaseFile(mContext)
        val localPath = dataBaseFile!!.absolutePath + File.separator + "widget"
        val localFile = localPath + File.separator + ASSETS_FILE

        // 清空目录
        Utils.deleteDirectory(localPath)
        if (!File(localPath).exists()) {
            File(localPath).mkdirs()
        }
        FileUtils.copyAssetsFileToSD(mContext!!, ASSETS_FILE, localFile)
        FileUtils.unZipFile(File(localFile), localPath)
    }

    /**
     * Lets other code link a plugin ID to an existing web view ID, replacing any earlier link for
     * that plugin.
     */
    fun mapPluginID2WebViewID(pluginID: String, webViewID: String) {
        mPluginID2WebViewIDMap[pluginID] = webViewID
    }

    /**
     * Converts dp to px, and positive coordinates become margins while 0 or negative ones give a 0
     * margin. A value of -1 also centres the widget on that axis. For example, x=-1 and y=20 give
     * CENTER_HORIZONTAL with margins (0, px(20)). A container must be bound.
     */
    fun addWidget(widget: RoomKitWebView, x: Int, y: Int, width: Int, height: Int) : RoomKitWebView {
        Logger.i(TAG, "addWidget, x:$x, y:$y, width:$width, height:$height")
        val x1 = if (x > 0) {
            ScreenUtils.dip2px(mContext!!, x.toFloat())
        } else{
            0;
        }
        val y1 = if (y > 0) {
            ScreenUtils.dip2px(mContext!!, y.toFloat())
        } else {
            0;
        }
        val width1 = ScreenUtils.dip2px(mContext!!, width.toFloat())
        val height1 = ScreenUtils.dip2px(mContext!!, height.toFloat())
        val layoutParams: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(width1, height1)
        if (x != -1 && y != -1) {
            layoutParams.setMargins(x1, y1, 0, 0)
            mContainer!!.addView(widget, layoutParams)
        } else {
            if (x == -1) {
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            if (y == -1) {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            }
            layoutParams.setMargins(x1, y1, 0, 0)
            mContainer!!.addView(widget, layoutParams)
        }
        Logger.i(
            TAG,
            "addWidget, mContainer.width:" + mContainer!!.width + ", mContainer.height:" + mContainer!!.height + ", x1:" + x1 + ", y1:" + y1 + ", width1:" + width1 + ", height1:" + height1
        )
        return widget
    }

    /**
     * Reuses the view's existing params, so its width and height are kept and only the margins and
     * centring rules change. Rules are only added here, never removed.
     */
    private fun addWidgetWithLocation(widget: RoomKitWebView, x: Int, y: Int) : RoomKitWebView {
        Logger.i(TAG, "addWidget, x:$x, y:$y")
        val x1 = if (x > 0) {
            ScreenUtils.dip2px(mContext!!, x.toFloat())
        } else{
            0;
        }
        val y1 = if (y > 0) {
            ScreenUtils.dip2px(mContext!!, y.toFloat())
        } else {
            0;
        }
        var layoutParams: RelativeLayout.LayoutParams = widget.getLayoutParams() as RelativeLayout.LayoutParams
        if (x != -1 && y != -1) {
            layoutParams.setMargins(x1, y1, 0, 0)
            mContainer!!.addView(widget, layoutParams)
        } else {
            if (x == -1) {
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            if (y == -1) {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            }
            layoutParams.setMargins(x1, y1, 0, 0)
            mContainer!!.addView(widget, layoutParams)
        }
        Logger.i(
            TAG,
            "addWidget, mContainer.width:" + mContainer!!.width + ", mContainer.height:" + mContainer!!.height + ", x1:" + x1 + ", y1:" + y1
        )
        return widget
    }

    fun removeWidget(webViewID: String) {
        Logger.i(TAG, "removeWidget:$webViewID")
        // The widget is taken out of the view map first; an unknown ID only logs an error.
        val find: RoomKitWebView = mWebViewID2WidgetMap.remove(webViewID) ?: run {
            Logger.e(TAG, "can't find widget:$webViewID")
            return
        }
        for (entry in mPluginID2WebViewIDMap) {
            val pluginID: String = entry.key
            if (entry.value == webViewID) {
                // The loop breaks right after the removal, so iteration never continues over the
                // modified map.
                mPluginID2WebViewIDMap.remove(pluginID)
                break
            }
        }
        mContainer!!.removeView(find)
        find.clear()
    }

    /**
     * Per axis, -2 keeps the current margin and drops centring, -1 centres, and any other value
     * sets the margin and drops centring; width and height are always replaced. For example, x=-2
     * with leftMargin 30 and y=-1 give margins (30, 0) plus CENTER_VERTICAL. An unknown ID returns
     * silently.
     */
    fun resizeWidget(webViewID: String, x: Int, y: Int, width: Int, height: Int) {
        Logger.i(
            TAG,
            "resizeWidget, webViewID:$webViewID, x:$x, y:$y, width:$width, height:$height"
        )
        var x1 = if (x > 0) {
            ScreenUtils.dip2px(mContext!!, x.toFloat())
        } else{
            0;
        }
        var y1 = if (y > 0) {
            ScreenUtils.dip2px(mContext!!, y.toFloat())
        } else {
            0;
        }
        val width1 = ScreenUtils.dip2px(mContext!!, width.toFloat())
        val height1 = ScreenUtils.dip2px(mContext!!, height.toFloat())
        val find: RoomKitWebView = mWebViewID2WidgetMap[webViewID] ?: return
        val layoutParams: RelativeLayout.LayoutParams = find.getLayoutParams() as RelativeLayout.LayoutParams
        layoutParams.width = width1
        layoutParams.height = height1
        if (x == -2) {
            x1 = layoutParams.leftMargin
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
        } else if (x == -1) {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        } else {
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        if (y == -2) {
            y1 = layoutParams.topMargin
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL)
        } else if (y == -1) {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        } else {
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL)
        }
        layoutParams.setMargins(x1, y1, 0, 0)
        // Setting the mutated params back makes the view lay out again with the new values.
        find.setLayoutParams(layoutParams)
        Logger.i(
            TAG,
            "resizeWidget, mContainer.width:" + mContainer!!.width + ", mContainer.height:" + mContainer!!.height + ", x1:" + x1 + ", y1:" + y1 + ", width1:" + width1 + ", height1:" + height1
        )
    }

    private val mPluginNotify: IZegoPluginServiceCallback = object: IZegoPluginServiceCallback {
        override fun receiveServiceNotify(data: JsonObject?) {
            Logger.i(TAG, "notify: $data")
            // A missing `operator_uid` counts as 0, so such notifications reach the page unless
            // `mMyUid` is also 0.
            val notifyData = data!!["trans_data"].asJsonObject
            val operatorUId = if (notifyData.has("operator_uid")) notifyData["operator_uid"].asLong else 0L
            if (mMyUid == operatorUId) {
                // 自己的操作不需要下发到H5
                Logger.i(TAG, "notify: mMyUid == operatorUid")
                return
            }
            var operatorName:String? = ""
            if (notifyData.has("operator_name")) {
                operatorName  = notifyData["operator_name"].asString
            }

            val pluginId = notifyData["plugin_id"].asLong;
            // Notifications take one of three paths: type 1 creates a widget, type 2 sends the
            // `url` route to an existing page, and notifications without `ext` go to
            // `/pushCallback`.
            if (notifyData.has("ext")) {
                val extData: JsonObject = JsonParser.parseString(notifyData["ext"].asString).asJsonObject
                val type: Int = extData["type"].asInt
                if (type == 1) {
                    if (mPluginID2WebViewIDMap.containsKey(pluginId.toString() + "")) {
                        Logger.e(TAG, "notify: already has this plugin:$pluginId")
                        return
                    }

                    // type 1 动态加载插件
                    val widgetInfo = extData["mobile"].asJsonObject
                    val dataBaseFile = FileUtils.getDataBaseFile(mContext)
                    val baseLocalUrl = "file://" + dataBaseFile!!.absolutePath + File.separator + "widget"
                    val url = baseLocalUrl + widgetInfo["url"].asString
                    val x = widgetInfo["x"].asInt
                    val y = widgetInfo["y"].asInt
                    val width = widgetInfo["width"].asInt
                    val height = widgetInfo["height"].asInt
                    val localWebViewID = webViewIncreaseID++.toString()
                    val widget = WidgetInfo(x, y, width, height, url, data)
                    val roomKitWebView = RoomKitWebView(localWebViewID, this@PluginManager, mContext)
                    roomKitWebView.setIsAllowMove(mIsAllowMove)
                    mWebViewID2WidgetMap[localWebViewID] = roomKitWebView
                    mPluginID2WebViewIDMap[pluginId.toString() + ""] = localWebViewID
                    roomKitWebView.tag = widget
                    // With no container bound, the view gets pixel layout params, so a later
                    // `refreshLayout` attaches it through `addWidgetWithLocation` without
                    // reloading the page loaded below.
                    if (mContainer != null) {
                        addWidget(roomKitWebView, x, y, width, height)
                    } else {
                        roomKitWebView.layoutParams = RelativeLayout.LayoutParams(
                            ScreenUtils.dip2px(mContext!!, width.toFloat()),
                            ScreenUtils.dip2px(mContext!!, height.toFloat())
                        )
                    }
                    val urlFull = HttpUtils.addParamsToUrl(
                        url,
                        "data=" + data + "&" + "platform=8&webViewID=" + localWebViewID + "&role="
                                + mMyUserModel.role + "&" +
                                "lang=" + inRoomService.joinRoomUIConfig.language.value()
                    )
                    Logger.i(TAG, "notify: type 1，loadUrl：$urlFull")
                    roomKitWebView.loadUrl(urlFull)
                } else if (type == 2) {
                    // type 2 H5指令
                    val module :String = extData["url"].asString
                    val webViewID = mPluginID2WebViewIDMap[pluginId.toString() + ""] ?: return
                    val findWebView: RoomKitWebView = mWebViewID2WidgetMap[webViewID] ?: return
                    // `JsonPrimitive(module).toString()` turns the route into a quoted, escaped JS
                    // string literal. The notification object's JSON text is inserted as an object
                    // literal and stringified inside the page. A plugin with no known web view is
                    // dropped.
                    val evaluateJavascript = "javascript:window.roomkitJS.receiveOperateData(" + JsonPrimitive(module).toString() + ", window.JSON.stringify(" + data + "))"
                    Logger.i(TAG, "notify: type 2，evaluateJavascript：$evaluateJavascript")
                    findWebView.evaluateJavascript(evaluateJavascript, null)
                }
            } else {

                val webViewID = mPluginID2WebViewIDMap[pluginId.toString() + ""] ?: return
                val findWebView: RoomKitWebView = mWebViewID2WidgetMap[webViewID] ?: return

                val evaluateJavascript =  "javascript:window.roomkitJS.receiveOperateData('/pushCallback', window.JSON.stringify(" + data + "))"
                Logger.i(TAG, "notify: no ext，evaluateJavascript：$evaluateJavascript")
                findWebView.evaluateJavascript(evaluateJavascript, null)
            }
        }


    }

    private val mRoomCallback: ZegoRoomService.IRoomCallback = object: ZegoRoomService.IRoomCallback {
        override fun onReconnectFromTempDisconnect() {
            // Every widget, attached or not, is told the connection came back through the
            // `/networkReconnection` route with an empty object.
            for (entry in mWebViewID2WidgetMap) {
                val webViewID = entry.key
                val data = entry.value

                val evaluateJavascript =  "javascript:window.roomkitJS.receiveOperateData('/networkReconnection', window.JSON.stringify({}))"
                Logger.i(TAG, "webviewID: $webViewID, notifyTempBroken: evaluateJavascript：$evaluateJavascript")
                data.evaluateJavascript(evaluateJavascript, null)
            }
        }
    }

    /**
     * Stores the coordinates in dp, with -1 meaning centred, together with the full file URL and
     * the source JSON that is later passed to the page.
     */
    data class WidgetInfo(
        val x: Int,
        val y: Int,
        val width: Int,
        val height: Int,
        val url: String,
        val data: JsonObject
    )

    companion object {
        const val TAG: String = "PluginManager"
        const val ASSETS_FILE = "roomkitwidget.zip"
        /**
         * Shared by all PluginManager instances and never reset, so web view IDs stay unique
         * across instances within the process.
         */
        var webViewIncreaseID = 0
    }
}
