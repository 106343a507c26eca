/*
 * Keeps a registry of sub views, each wrapping one or more whiteboards from the
 * ZegoWhiteboardManager singleton, and turns that manager's events into sub view events for two
 * listeners, always stageDelegate before outerCallback. Sub views enter the registry through
 * onWhiteboardAddedInner (remote adds and room queries) or the create methods, and leave it
 * through remote removal, destroySuperBoardSubView or a logout. subViewList and
 * hasReturnHolderUniqueIDCollection are shared by every path; the second ensures each uniqueID is
 * announced as added at most once until it is removed or cleared. Remote events arrive only after
 * setInternalWhiteboardManagerListener has been called. Local switches go through switchInner,
 * which either asks the server or reorders zOrder locally, depending on the "localSwitch"
 * customized config.
 */
package im.zego.superboard

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import im.zego.superboard.callback.IZegoSuperBoardConstructorCallback
import im.zego.superboard.callback.IZegoSuperBoardCreateCallback
import im.zego.superboard.callback.IZegoSuperBoardDestroyCallback
import im.zego.superboard.callback.IZegoSuperBoardManagerListener
import im.zego.superboard.callback.IZegoSuperBoardQueryListCallback
import im.zego.superboard.callback.IZegoSuperBoardSwitchCallback
import im.zego.superboard.constant.ZegoSuperBoardErrorCodeUtil
import im.zego.superboard.model.ZegoCreateWhiteboardConfig
import im.zego.superboard.model.ZegoSuperBoardSubViewModel
import im.zego.superboard.utils.ZegoSuperBoardLogger
import im.zego.superboard.utils.ZegoSuperBoardUtils
import im.zego.zegowhiteboard.ZegoWhiteboardManager
import im.zego.zegowhiteboard.ZegoWhiteboardView
import im.zego.zegowhiteboard.callback.IZegoWhiteboardManagerListener
import im.zego.zegowhiteboard.model.ZegoWhiteboardViewModel

/**
 * The context is used only to build a default ZegoSuperBoardSubView when no constructor callback
 * supplies one.
 */
class ZegoSuperBoardManagerImpl(val context: Context) {
    private val TAG = "SuperBoardManagerImpl"

    /**
     * Listener set by the app; it receives every event after stageDelegate has received it.
     */
    internal var outerCallback: IZegoSuperBoardManagerListener? = null

    /**
     * Listener notified first; Excel switches bypass it and go to superBoardView instead.
     */
    internal var stageDelegate: IZegoSuperBoardManagerListener? = null

    //提供自定义的SuperBoardSubView
    private var superboardConstructorCallback: IZegoSuperBoardConstructorCallback? = null

    /**
     * All sub views currently tracked. mutableSetOf keeps insertion order, so lookups that scan it
     * return the earliest added match.
     */
    var subViewList: MutableSet<ZegoSuperBoardSubView> = mutableSetOf()
    /**
     * UniqueIDs already announced through onRemoteSuperBoardSubViewAdded; an ID is dropped on
     * removal or destroy so that a later add under the same ID is announced again.
     */
    var hasReturnHolderUniqueIDCollection: MutableSet<String> = mutableSetOf()

    //是否自动隐藏和现实文件，默认自动处理
    var autoSwitch = true


    fun didLoginRoom() {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "didLoginRoom()", 32, "")
    }

    /**
     * Empties both registries, then the underlying whiteboard manager; no removal events are sent
     * to the listeners here.
     */
    fun didLogoutRoom() {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "didLogoutRoom()", 36, "")
        clearSuperBoardViewList()
        ZegoWhiteboardManager.getInstance().clear()
    }

    fun setSuperBoardManagerListener(callback: IZegoSuperBoardManagerListener?) {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "setSuperBoardManagerListener()", 43, "callback = $callback")
        this.outerCallback = callback
    }

    fun setStageDelegate(delegate: IZegoSuperBoardManagerListener?) {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "setStageDelegate()", 48, "delegate:$delegate")
        this.stageDelegate = delegate
    }

    fun setSuperBoardViewConstructorCallback(callbackZego: IZegoSuperBoardConstructorCallback?) {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "setSuperBoardViewConstructorCallback()", 53, "callbackZego:$callbackZego")
        this.superboardConstructorCallback = callbackZego
    }

    /**
     * 清除ZegoSuperBoardManager内部的白板事件监听
     */
    fun clearInternalWhiteboardManagerListener() {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "clearInternalWhiteboardManagerListener()", 58, "")
        ZegoWhiteboardManager.getInstance().setWhiteboardManagerListener(null)
    }

    /**
     * Replaces any listener already set on the singleton, so only the most recent call routes
     * events, and clearInternalWhiteboardManagerListener stops all of them.
     */
    fun setInternalWhiteboardManagerListener() {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "setInternalWhiteboardManagerListener()", 65, "")
        ZegoWhiteboardManager.getInstance().setWhiteboardManagerListener(object : IZegoWhiteboardManagerListener {
            override fun onWhiteboardAdded(whiteboardView: ZegoWhiteboardView) {
                ZegoSuperBoardLogger.i("KEY_MANAGER", "onWhiteboardAdded()", 81, "whiteboardView:${whiteboardView.whiteboardViewModel}")
                var whiteboardModel = whiteboardView.whiteboardViewModel
                val fileId = whiteboardModel.fileInfo.fileID
                val fileType = whiteboardModel.fileInfo.fileType

                // A missing uniqueId is derived here: for fileType 4 it is the file ID, so every
                // whiteboard of that file resolves to the same holder in onWhiteboardAddedInner;
                // otherwise it is the whiteboard ID as text, e.g. 123 becomes "123". The room
                // query applies the same rule.
                if (TextUtils.isEmpty(whiteboardModel.uniqueId)) {
                    if (fileType != 4) {
                        whiteboardModel.uniqueId = whiteboardModel.whiteboardID.toString()
                    } else {
                        whiteboardModel.uniqueId = whiteboardModel.fileInfo.fileID
                    }
                }
                onWhiteboardAddedInner(whiteboardView)
            }

            override fun onWhiteboardRemoved(whiteboardID: Long) {
                // An ID held by no tracked sub view is logged and ignored, with no event sent.
                val holderView = findRelativeHolder(whiteboardID)
                if (holderView == null || !subViewList.contains(holderView)) {
                    ZegoSuperBoardLogger.w("KEY_MANAGER", "onWhiteboardRemoved()", 100, "can't find relative superBoardSubView, or subViewList not contain it")
                    return
                }

                // The sub view is dropped from the registry and the container before the listeners
                // hear of the removal, so they already see the reduced state.
                subViewList.remove(holderView)
                //从容器移除自己
                ZegoSuperBoardManager.getInstance().superBoardView?.removeView(holderView)

                ZegoSuperBoardLogger.i(
                    "KEY_MANAGER",
                    "onWhiteboardRemoved()",
                    95,
                    "removed whiteboardID=$whiteboardID, holderView=$holderView, subViewList size=${subViewList.size}"
                )

                // Clearing the announced flag lets the same uniqueID produce an add event again
                // later.
                hasReturnHolderUniqueIDCollection.remove(holderView.model.uniqueID)
                stageDelegate?.onRemoteSuperBoardSubViewRemoved(holderView.model)
                outerCallback?.onRemoteSuperBoardSubViewRemoved(holderView.model)
            }

            override fun onWhiteboardSwitched(whiteboardID: Long, zOrder: Long) {
                ZegoSuperBoardLogger.i("KEY_MANAGER", "onWhiteboardSwitched()", 105, "whiteboardID = $whiteboardID, zOrder = $zOrder")
                // When localSwitch is "true", remote switch events are ignored completely, since
                // switchInner then reorders zOrder locally instead of asking the server.
                val localSwitch = ZegoSuperBoardManager.getInstance().getCustomizedConfig("localSwitch")
                if (localSwitch != "true") {
                    // The event's own whiteboard ID is only a fallback: whenever subViewList is
                    // non-empty, getNextSubViewInfo supplies the target, which is the sub view
                    // holding the highest zOrder, together with its sheet index.
                    var holderView = findRelativeHolder(whiteboardID)
                    var excelIndex = 0

                    getNextSubViewInfo()?.let {
                        holderView = findRelativeHolder(it.first)
                        excelIndex = it.second
                    }

                    if (holderView == null || !subViewList.contains(holderView)) {
                        ZegoSuperBoardLogger.w("KEY_MANAGER", "onWhiteboardSwitched()", 131, "can't find relative superBoardSubView, or subViewList not contain it")
                        return
                    }

                    val currentSubView = ZegoSuperBoardManager.getInstance().superBoardView?.currentSuperBoardSubView
                    // Switching to another sub view first stops video in the current one. An Excel
                    // target goes to superBoardView with the sheet index, any other target goes to
                    // stageDelegate, and outerCallback is told in both cases.
                    if (holderView != currentSubView) {
                        //切换文件，首先暂停当前的视频播放，excel文件通过sheetIndex来控制切换
                        currentSubView?.stopPlayPPTVideo()

                        if (holderView!!.isExcel) {
                            ZegoSuperBoardManager.getInstance().superBoardView?.onRemoteSuperBoardSubViewExcelSwitched(holderView!!.model.uniqueID, excelIndex)
                        } else {
                            stageDelegate?.onRemoteSuperBoardSubViewSwitched(holderView!!.model.uniqueID)
                        }

                        outerCallback?.onRemoteSuperBoardSubViewSwitched(holderView!!.model.uniqueID)
                    }
                    //同一文件，通知excel子sheet切换
                    else {
                        // Within the same sub view only an Excel sheet change is passed on; a
                        // non-Excel sub view produces no callback.
                        if (holderView!!.isExcel) {
                            ZegoSuperBoardManager.getInstance().superBoardView?.onRemoteSuperBoardSubViewExcelSwitched(holderView!!.model.uniqueID, excelIndex)
                            outerCallback?.onRemoteSuperBoardSubViewSwitched(holderView!!.model.uniqueID)
                        }
                    }
                }
            }


            override fun onError(errorCode: Int) {
                ZegoSuperBoardLogger.i("KEY_MANAGER", "onError()", 69, "errorCode = $errorCode")
                //转错误码为superBoardSDK 统一错误码
                stageDelegate?.onError(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode))
                outerCallback?.onError(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode))
            }

            override fun onRoomStatusChanged(roomId: String, status: Int) {
                ZegoSuperBoardLogger.i("KEY_MANAGER", "onRoomStatusChanged()", 136, "roomId = $roomId, status = $status")

                // Status 0 maps to a logout and 1 to a login; any other value is ignored.
                when (status) {
                    0 -> ZegoSuperBoardManager.getInstance().onLogoutRoom()
                    1 -> ZegoSuperBoardManager.getInstance().onLoginRoom()
                }
            }

            override fun onWhiteboardAuthChanged(authInfo: HashMap<String, Int>) {
                ZegoSuperBoardLogger.i("KEY_MANAGER", "onWhiteboardAuthChanged()", 149, "authInfo = [$authInfo]")

                //notify subView to inner refresh auth
                subViewList.forEach {
                    it.setDocsViewAuthInfo(authInfo)
                }
                stageDelegate?.onRemoteSuperBoardAuthChanged(authInfo)
                outerCallback?.onRemoteSuperBoardAuthChanged(authInfo)
            }

            override fun onWhiteboardGraphicAuthChanged(authInfo: HashMap<String, Int>) {
                ZegoSuperBoardLogger.i("KEY_MANAGER", "onWhiteboardGraphicAuthChanged()", 158, "authInfo = [$authInfo]")

                // Graphic auth is only forwarded to the listeners; the sub views are not updated.
                stageDelegate?.onRemoteSuperBoardGraphicAuthChanged(authInfo)
                outerCallback?.onRemoteSuperBoardGraphicAuthChanged(authInfo)
            }
        })
    }

    /**
     * 内部出错
     */
    fun onInternalError(errorCode: Int) {
        // Lets other components report errors through the same converted path used for whiteboard
        // manager errors.
        ZegoSuperBoardLogger.i("KEY_MANAGER", "onInternalError()", 167, "errorCode = $errorCode")
        stageDelegate?.onError(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode))
        outerCallback?.onError(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode))
    }

    /**
     * 创建子白板，优先走providedSuperBoardSubView
     */
    private fun createSubView(): ZegoSuperBoardSubView {
        // A view from the constructor callback takes priority; if there is no callback, or it
        // returns null, a default view is built. Neither is added to subViewList here, and the
        // callers do that.
        var view = superboardConstructorCallback?.providedSuperBoardSubView()
        if (view != null) {
            ZegoSuperBoardLogger.i("KEY_MANAGER", "createSuperBoardSubView()", 175, "a new SuperBoardSubView created by providedSuperBoardSubView_callback, hash:${view.hashCode()}")
        } else {
            view = ZegoSuperBoardSubView(context)
            ZegoSuperBoardLogger.i("KEY_MANAGER", "createSuperBoardSubView()", 178, "a new SuperBoardSubView created by SuperBoardSubView constructor, hash:${view.hashCode()}")
        }
        return view
    }

    /**
     * 处理WhiteboardAdded事件
     */
    private fun onWhiteboardAddedInner(whiteboardView: ZegoWhiteboardView, loadFinishCallback: ((errorCode: Int) -> Unit)? = null): ZegoSuperBoardSubView {
        // Reuses the tracked sub view with the same uniqueId, so whiteboards of one file collect
        // in one holder; otherwise it makes a new hidden (GONE) one. Adding to the set is a no-op
        // for a reused holder. The holder is returned at once, before any file has finished
        // loading.
        val fileId = whiteboardView.whiteboardViewModel.fileInfo.fileID
        val holderView = findRelativeHolder(whiteboardView.whiteboardViewModel.uniqueId) ?: createSubView().apply { visibility = View.GONE }
        subViewList.add(holderView)

        //纯白板View，直接通知
        if (fileId.isBlank()) {
            holderView.onReceivePureWhiteboardView(whiteboardView)
            ZegoSuperBoardLogger.i("KEY_MANAGER", "onWhiteboardAddedInner()", 200, "direct notify for pure whiteboardView")
            loadFinishCallback?.invoke(0)

            notifyHolderOnAddedIfNeeds(holderView)
        }
        //附带文件的白板View，加载完成前不通知Add事件
        else {
            // loadFinishCallback receives every reported code. The add event waits until
            // isLoadInfoFinish is true, and a nonzero code is also forwarded to both listeners
            // whether or not the holder was announced.
            holderView.onReceiveFileWhiteboard(whiteboardView) { errorCode ->

                val isFinish = holderView.isLoadInfoFinish
                ZegoSuperBoardLogger.i("KEY_MANAGER", "onWhiteboardAddedInner()", 208, "onReceiveFileWhiteboard: isLoadInfoFinish=${isFinish}")
                loadFinishCallback?.invoke(errorCode)
                if (isFinish) {
                    notifyHolderOnAddedIfNeeds(holderView)
                }
                //出错
                if (errorCode != 0) {
                    stageDelegate?.onError(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode))
                    outerCallback?.onError(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode))
                }
            }
        }
        return holderView
    }

    //每个holder只通知一次Add事件，用uniqueID做标记
    internal fun notifyHolderOnAddedIfNeeds(holderView: ZegoSuperBoardSubView) {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "notifyHolderOnAddedIfNeeds()", 227, "subView:$holderView")
        // For example, two whiteboards of the same file both reach here; the second finds the
        // uniqueID already recorded and sends nothing.
        val uniqueId = holderView.model.uniqueID
        if (!hasReturnHolderUniqueIDCollection.contains(uniqueId)) {
            ZegoSuperBoardLogger.i(
                "KEY_MANAGER", "notifyHolderOnAddedIfNeeds()", 245,
                "the holder not yet notify, call onSuperBoardSubViewAdded,idList : ${holderView.whiteboardIDList}" +
                        " stageDelegate=$stageDelegate, outerCallback=$outerCallback"
            )
            hasReturnHolderUniqueIDCollection.add(uniqueId)
            stageDelegate?.onRemoteSuperBoardSubViewAdded(holderView.model)
            outerCallback?.onRemoteSuperBoardSubViewAdded(holderView.model)
        }
    }

    /**
     * login room后，query房间内的白板View
     */
    fun querySuperBoardSubViewList(callback: IZegoSuperBoardQueryListCallback) {
        // UniqueIds are filled in for every returned view even when the query failed. On success
        // the registry is rebuilt from the result, and onQuery is answered either at once (empty
        // room) or from a delayed readiness check.
        ZegoSuperBoardLogger.i("KEY_MANAGER", "querySuperBoardSubViewList()", 239, "start query")
        ZegoWhiteboardManager.getInstance().getWhiteboardViewList { errorCode, whiteboardViewList ->
            val maxZOrderWhiteboardView = whiteboardViewList.maxByOrNull { it.whiteboardViewModel.zOrder }

            ZegoSuperBoardLogger.i(
                "KEY_MANAGER",
                "querySuperBoardSubViewList()",
                242,
                "errorCode:$errorCode, ret WhiteboardViewList size:${whiteboardViewList.size}, maxZOrderModel:${maxZOrderWhiteboardView?.whiteboardViewModel}}, stageDelegate=$stageDelegate, outerCallback=$outerCallback"

            )
            //先生成唯一id
            for (whiteboardView in whiteboardViewList) {
                var whiteboardModel = whiteboardView.whiteboardViewModel
                val fileId = whiteboardModel.fileInfo.fileID
                val fileType = whiteboardModel.fileInfo.fileType

                //生成id
                if (TextUtils.isEmpty(whiteboardModel.uniqueId)) {
                    if (fileType == 4) {
                        whiteboardModel.uniqueId = whiteboardModel.fileInfo.fileID
                    } else {
                        whiteboardModel.uniqueId = whiteboardModel.whiteboardID.toString()
                    }
                }
            }

            if (errorCode == 0) {
                // Only logs; the registry is rebuilt below.
                didLoginRoom()
                var hasReturnCallback = false
                val newSubViews = hashSetOf<ZegoSuperBoardSubView>()
                for (whiteboardView in whiteboardViewList) {
                    // Each view's load result schedules a 1500 ms check on the main looper. By the
                    // time it runs, the rebuild below has already replaced subViewList, and a pure
                    // whiteboard's synchronous callback is likewise deferred.
                    val holderSubView = onWhiteboardAddedInner(whiteboardView) {
                        var loadFinishCount = 0

                        //延迟检查
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            val readyViews = hashSetOf<ZegoSuperBoardSubView>()
                            for (subView in subViewList) {
                                // loadFinishCount restarts at 0 in every check and counts loaded
                                // views across the whole list. Views that are loaded but fail
                                // checkIntegrity are counted yet left out of the result.
                                if (subView.isLoadInfoFinish) loadFinishCount++

                                if (subView.isLoadInfoFinish && subView.checkIntegrity()) {
                                    readyViews.add(subView)
                                    // Marking these as announced means later
                                    // notifyHolderOnAddedIfNeeds calls stay silent for them, since
                                    // the query result already delivers them.
                                    hasReturnHolderUniqueIDCollection.add(subView.model.uniqueID)
                                }
                            }

                            ZegoSuperBoardLogger.i("KEY_MANAGER", "querySuperBoardSubViewList()", 274, "subViewList.size:${subViewList.size}, loadFinishCount:${loadFinishCount}")

                            // hasReturnCallback is shared by all scheduled checks of this query,
                            // so onQuery fires at most once. Example: with 3 views, checks that
                            // see 2 loaded do nothing, and the first check seeing 3 of 3 reports.
                            if (subViewList.size == loadFinishCount && !hasReturnCallback) {
                                hasReturnCallback = true
                                val ext = HashMap<String, String>()
                                ext["SuperBoardSubViewCount"] = subViewList.size.toString()


                                ZegoSuperBoardLogger.i("KEY_MANAGER", "querySuperBoardSubViewList()", 281, "onQuery subViews count:${readyViews.size}, list:$readyViews")
                                callback.onQuery(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode), readyViews.map { it.model }.toTypedArray(), ext)
                            }
                        }, 1500)
                    }

                    newSubViews.add(holderSubView)
                }

                //把多的白板View给清掉
                val diffViews = hashSetOf<ZegoSuperBoardSubView>()
                for (subView in subViewList) {
                    if (!newSubViews.contains(subView)) {
                        diffViews.add(subView)
                    }
                }

                // The new set replaces the old one wholesale, so the stale sub views stop being
                // tracked.
                subViewList.clear()
                subViewList.addAll(newSubViews)

                val ext = HashMap<String, String>()
                ext["SuperBoardSubViewCount"] = subViewList.size.toString()

                for (subView in diffViews) {
                    stageDelegate?.onRemoteSuperBoardSubViewRemoved(subView.model)
                    outerCallback?.onRemoteSuperBoardSubViewRemoved(subView.model)
                }
                // With no views returned, no load callbacks are scheduled, so onQuery must be
                // answered here with an empty array.
                if (subViewList.isEmpty()) {
                    callback.onQuery(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode), arrayOf(), ext)
                }
            } else {
                // On failure nothing in the registry changes, and the caller gets the converted
                // code with an empty list.
                ZegoSuperBoardLogger.i("KEY_MANAGER", "querySuperBoardSubViewList()", 314, "onQuery bigViews errorCode:$errorCode, list:empty")
                callback.onQuery(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode), arrayOf(), HashMap())
            }
        }
    }

    /**
     * Returns the first sub view, in insertion order, whose whiteboard ID list contains the ID, or
     * null.
     */
    fun findRelativeHolder(whiteboardID: Long): ZegoSuperBoardSubView? {
        subViewList.forEach {
            if (it.hasWhiteboardID(whiteboardID)) {
                return it
            }
        }
        return null
    }

    /**
     * Matches on the sub view model's uniqueID; it returns the same result as
     * getSuperBoardSubView.
     */
    fun findRelativeHolder(uniqueID: String): ZegoSuperBoardSubView? {
        return subViewList.find { it.model.uniqueID == uniqueID }
    }

    fun getSuperBoardSubView(uniqueID: String): ZegoSuperBoardSubView? {
        return subViewList.find { it.model.uniqueID == uniqueID }
    }

    fun getSuperBoardSubViewModelList(): List<ZegoSuperBoardSubViewModel> {
        // Returns a snapshot list of models, so later registry changes do not alter it.
        return subViewList.map { it.model }
    }

    /**
     * 创建空白白板
     */
    fun createWhiteboardView(
        createWhiteboardConfig: ZegoCreateWhiteboardConfig,
        callbackZego: IZegoSuperBoardCreateCallback?
    ) {

        ZegoSuperBoardLogger.i("KEY_MANAGER", "createWhiteboardView()", 349, "start")
        // The sub view is made up front but only tracked once the server succeeds; on failure it
        // is discarded. The aspect width spans all pages, e.g. perPageWidth 16 and pageCount 5
        // give 80 by perPageHeight 9.
        val superBoardSubView = createSubView()
        val model = ZegoWhiteboardViewModel().apply {
            aspectWidth = (createWhiteboardConfig.perPageWidth * createWhiteboardConfig.pageCount)
            aspectHeight = createWhiteboardConfig.perPageHeight
            pageCount = createWhiteboardConfig.pageCount
            name = createWhiteboardConfig.name
            // The uniqueId is generated locally, so the derivation rule used for remote adds does
            // not apply.
            uniqueId = ZegoSuperBoardUtils.generateUniqueId()
        }

        ZegoWhiteboardManager.getInstance().createWhiteboardView(model) { errorCode, whiteboardView ->
            ZegoSuperBoardLogger.i("KEY_MANAGER", "createWhiteboardView()", 360, "errorCode:$errorCode, model:$model")
            if (errorCode == 0 && whiteboardView != null) {
                subViewList.add(superBoardSubView)
                superBoardSubView.onReceivePureWhiteboardView(whiteboardView)
                superBoardSubView.setOperationMode(10)
                callbackZego?.onViewCreated(0, superBoardSubView.model)
            } else {
                // On failure, or when no view is returned, the caller gets the raw code and a null
                // model.
                callbackZego?.onViewCreated(errorCode, null)
            }
        }
    }

    /**
     * 创建文档白板
     */
    fun createFileView(fileID: String, callbackZego: IZegoSuperBoardCreateCallback?) {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "createFileView()", 377, "start")
        //创建一个对象，用于存储SuperBoardSubView
        val superBoardSubView = createSubView()
        // The sub view is tracked only if creation succeeds and it passes checkIntegrity. If
        // errorCode is 0 but integrity fails, the caller receives 0 with a null model.
        superBoardSubView.createDocsAndWhiteBoardView(fileID) { errorCode, model ->
            ZegoSuperBoardLogger.i("KEY_MANAGER", "createFileView()", 382, "onCreate: errorCode=$errorCode, model=$model")
            if (errorCode == 0 && superBoardSubView.checkIntegrity()) {
                subViewList.add(superBoardSubView)
                callbackZego?.onViewCreated(errorCode, superBoardSubView.model)
            } else {
                callbackZego?.onViewCreated(errorCode, null)
            }
        }
    }

    /**
     * Picks the sub view whose highest-zOrder whiteboard has the largest zOrder, with a missing
     * model counting as 0. For example, A at 5 and B at 9 gives B. It returns null only when
     * subViewList is empty.
     */
    fun getNextSubViewInfo(): Pair<String, Int>? {
        val maxZOrderView = subViewList.maxByOrNull {
            it.maxZOrderWhiteboardModel?.zOrder ?: 0L
        }
        ZegoSuperBoardLogger.i("KEY_MANAGER", "getNextSubViewInfo()", 397, "maxZOrderModel:${maxZOrderView?.model}")

        maxZOrderView?.apply {
            var excelIndex = 0
            // For Excel, the sheet index comes from the winning whiteboard's ID; every other sub
            // view reports index 0.
            if (isExcel) excelIndex = getExcelIndexByWhiteboardID(maxZOrderWhiteboardModel?.whiteboardID ?: 0L)
            return Pair(model.uniqueID, excelIndex)
        }
        return null
    }

    fun clearSuperBoardViewList() {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "clearSuperBoardSubViewList()", 411, "")
        // The sub views stay in the container; only tracking and the announced flags are reset.
        subViewList.clear()
        hasReturnHolderUniqueIDCollection.clear()
    }

    fun destroySuperBoardSubView(uniqueID: String, callbackZego: IZegoSuperBoardDestroyCallback?) {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "destroySuperBoardSubView()", 417, "uniqueID = $uniqueID, callbackZego = $callbackZego")
        val superBoardSubView = getSuperBoardSubView(uniqueID)
        if (superBoardSubView != null) {
            ZegoSuperBoardLogger.i("KEY_MANAGER", "destroySuperBoardSubView()", 420, "find SubView=$superBoardSubView")
            // Tracking and the announced flag are dropped before the asynchronous destroy. The
            // container removal and the caller's callback happen only once destroy reports back.
            subViewList.remove(superBoardSubView)
            hasReturnHolderUniqueIDCollection.remove(superBoardSubView.model.uniqueID)
            superBoardSubView.destroyWhiteboardView { errorCode ->
                ZegoSuperBoardManager.getInstance().superBoardView?.removeView(superBoardSubView)
                callbackZego?.onViewDestroyed(errorCode)
            }
        } else {
            ZegoSuperBoardLogger.i("KEY_MANAGER", "destroySuperBoardSubView()", 425, "not find SubView, destroy failed")
            // An unknown uniqueID is reported through this fixed code, and nothing is changed.
            callbackZego?.onViewDestroyed(3140004)
        }
    }

    fun switchSuperBoardSubView(uniqueID: String, callbackZego: IZegoSuperBoardSwitchCallback?) {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "switchSuperBoardSubView()", 431, "uniqueID = $uniqueID, callbackZego = $callbackZego")
        // Keeps the sub view's current sheet, so switching to an Excel file returns to its last
        // sheet; non-Excel views get whatever index their currentExcelIndex reports.
        val sheetIndex = getSuperBoardSubView(uniqueID)?.currentExcelIndex ?: 0
        val superBoardSubView = getSuperBoardSubView(uniqueID)
        if (superBoardSubView == null) {
            callbackZego?.onViewSwitched(3140012)
            return
        }
        val localSwitch = ZegoSuperBoardManager.getInstance().getCustomizedConfig("localSwitch")
        // A localSwitch value of "true" keeps the switch local; any other value, including none,
        // sends it to the server.
        switchInner(superBoardSubView, sheetIndex, sendToServer = localSwitch != "true", callbackZego)
    }

    /**
     * Same as the overload above, but the caller chooses the sheet index.
     */
    fun switchSuperBoardSubView(uniqueID: String, sheetIndex: Int, callbackZego: IZegoSuperBoardSwitchCallback?) {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "switchSuperBoardSubView()", 437, "uniqueID = $uniqueID, sheetIndex = $sheetIndex, callbackZego = $callbackZego")
        val superBoardSubView = getSuperBoardSubView(uniqueID)
        if (superBoardSubView == null) {
            callbackZego?.onViewSwitched(3140012)
            return
        }
        val localSwitch = ZegoSuperBoardManager.getInstance().getCustomizedConfig("localSwitch")
        switchInner(superBoardSubView, sheetIndex, sendToServer = localSwitch != "true", callbackZego)
    }

    private fun switchInner(
        superBoardSubView: ZegoSuperBoardSubView,
        sheetIndex: Int = 0,
        sendToServer: Boolean,
        callbackZego: IZegoSuperBoardSwitchCallback?
    ) {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "switchSuperBoardSubView()", 495, " superBoardSubView:$superBoardSubView, sheetIndex = $sheetIndex, callbackZego = $callbackZego, autoSwitch=$autoSwitch")
        // With autoSwitch off, success is reported without any whiteboard being switched.
        if (autoSwitch) {

            /**
             * 切换真正的底层白板
             */
            fun switchWhiteboardViewBlock() {
                try {
                    // The sheet index selects a whiteboard ID from the sub view's list. An index
                    // out of range, or an entry that fails toLong, is caught below and reported as
                    // 3140012.
                    val whiteboardIDs = superBoardSubView.getWhiteboardIDList()
                    ZegoSuperBoardLogger.i("KEY_MANAGER", "switchSuperBoardSubView()", 454, "whiteboardIDs=$whiteboardIDs")
                    val switchWhiteboardID = whiteboardIDs[sheetIndex].toLong()
                    ZegoSuperBoardLogger.i("KEY_MANAGER", "switchSuperBoardSubView()", 456, "switchWhiteboardID=$switchWhiteboardID")

                    if (sendToServer) {
                        // The caller's result comes from the server's reply, converted.
                        ZegoWhiteboardManager.getInstance().switchWhiteboardView(switchWhiteboardID) { errorCode, _, _ ->
                            callbackZego?.onViewSwitched(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode))
                        }
                    } else {
                        //手动更改zOrder
                        superBoardSubView.changeWhiteboardZorder(
                            switchWhiteboardID,
                            System.currentTimeMillis()
                        )
                        callbackZego?.onViewSwitched(0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callbackZego?.onViewSwitched(3140012)
                }
            }

            val currentSubView = ZegoSuperBoardManager.getInstance().superBoardView?.currentSuperBoardSubView
            // A different sub view stops the current video and then switches. In the same sub
            // view, only an Excel sheet change switches; anything else, such as requesting sheet 1
            // while already on sheet 1, reports 0 without change.
            if (currentSubView != superBoardSubView) {
                //切换文件，首先暂停当前的视频播放，excel文件通过sheetIndex来控制切换
                currentSubView?.stopPlayPPTVideo()
                switchWhiteboardViewBlock()
            } else {
                //同一excel文件，切换子sheet
                if (superBoardSubView.isExcel && sheetIndex != currentSubView?.currentExcelIndex) {
                    switchWhiteboardViewBlock()
                } else {
                    callbackZego?.onViewSwitched(0)
                }
            }
        } else {
            callbackZego?.onViewSwitched(0)
        }
    }
}
