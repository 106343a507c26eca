/*
 * Hosts the shared whiteboard surface of a room: it embeds the super board view, creates pure and
 * file boards, and keeps the board on screen in step with share notifications from
 * ZegoShareService. Share events arrive through ShareNotifyListener and board events through
 * mSuperBoardManagerListener. Both resolve a share to a board through mWhiteBoardIdHashMap, which
 * maps a first whiteboard id to a sub-view uniqueID, and then call switchSuperBoardView,
 * destroyBigBoardView or updateWhenBoardChanged. init must run before the rest works, because it
 * registers for notifications, attaches the board view and installs the manager listener; unInit
 * undoes this. Touch handling detects taps and, in scroll mode, turns horizontal swipes into page
 * flips, while a badge counts open-success notices for file shares created here.
 */
package im.zego.roomkit.shareview.whiteboard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Size
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout

import im.zego.roomkit.R
import im.zego.roomkit.courseware.OpenCourseCountView
import im.zego.roomkit.service.ZegoRoomKit
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkit.widget.HorizontalSlideGesture
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.gateway.share.api.ShareInstanceInfo
import im.zego.roomkitcore.gateway.share.notify.NotifyOpenShareSuccess
import im.zego.roomkitcore.gateway.share.notify.NotifyShareStatusResponse
import im.zego.roomkitcore.gateway.share.notify.NotifyShareSwitchResponse
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.share.ICommonShareNotify
import im.zego.roomkitcore.share.model.ShareType
import im.zego.roomkitcore.share.model.ZegoFileMetaData
import im.zego.roomkitcore.share.model.ZegoShareModel
import im.zego.roomkitcore.share.model.ZegoWhiteboardMetaData
import im.zego.roomkitcore.service.ZegoShareService
import im.zego.superboard.ZegoSuperBoardManager
import im.zego.superboard.ZegoSuperBoardSubView
import im.zego.superboard.ZegoSuperBoardView
import im.zego.superboard.callback.IZegoSuperBoardCreateCallback
import im.zego.superboard.callback.IZegoSuperBoardDestroyCallback
import im.zego.superboard.callback.IZegoSuperBoardManagerListener
import im.zego.superboard.callback.IZegoSuperBoardViewListener
import im.zego.superboard.enumType.ZegoSuperBoardFileType
import im.zego.superboard.model.ZegoCreateFileConfig
import im.zego.superboard.model.ZegoCreateWhiteboardConfig
import im.zego.superboard.model.ZegoSuperBoardSubViewModel
import im.zego.zegowhiteboard.ZegoWhiteboardManager
import kotlin.math.pow

/**
 * The class is also its own HorizontalSlideListener, so the GestureDetector built in the
 * constructor drives leftSlide and rightSlide.
 */
class WhiteboardShareController : FrameLayout, HorizontalSlideGesture.HorizontalSlideListener {

    private val TAG = "WhiteboardShareController"

    /**
     * Registered in init for the whiteboard, docs and placed-docs share types and unregistered in
     * unInit. The same instance must be passed to both calls.
     */
    private val shareNotifyListener = ShareNotifyListener()

    private var listener: IWhiteboardShareListener? = null

    /**
     * The badge sits on the activity's decor view, not inside this layout, so removeAllViews here
     * never detaches it. init adds it and unInit removes it.
     */
    private val openCountView = OpenCourseCountView(context)

    companion object {

        // Static, so every instance of this class shares it. Nothing in this class writes it.
        var sBigBoardViewInfo: String? = null

        // Reads the static value and returns an empty string instead of null when it is unset.
        val currentBigBoardViewInfo: String
            get() = sBigBoardViewInfo ?: ""

    }

    /**
     * Keyed by share id. A key exists only while a badge count is tracked for that share: it
     * starts at 1 when a file share succeeds, goes up by one on each open-success notice, and is
     * removed when the badge finishes or the share is deleted.
     */
    private val openCountMap = HashMap<String?, Int>()

    /**
     * When false, new file shares get no entry in openCountMap, so no badge appears for them.
     */
    private var mShouldDisplayOpenCount = false

    private val mShareService: ZegoShareService = ZegoRoomKitCoreManager.shareService

    /**
     * Filled from each sub-view model's first whiteboard id. A later model with the same first id
     * overwrites the earlier uniqueID.
     */
    private val mWhiteBoardIdHashMap = HashMap<String?, String?>() //用于存储   whiteboardId 和 uniqueId 的对应关系

    /**
     * Guards init and unInit, so a repeated call does nothing until the opposite call has run.
     */
    private var initialed = false

    private var toolsView: WhiteboardToolsView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    /**
     * All property initializers run before this body, including the listener and touch fields
     * declared further down, so init sees them set. Because init runs here, the view registers for
     * share events as soon as it is built.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        // The slop is read once here and used by dispatchTouchEvent to tell taps from drags.
        scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        gestureDetector = GestureDetector(context, HorizontalSlideGesture(this))
        init()
    }


    fun setShouldDisplayOpenCount(shouldDisplayOpenCount: Boolean) {
        mShouldDisplayOpenCount = shouldDisplayOpenCount
    }

    fun bindToolsView(toolsView: WhiteboardToolsView) {
        this.toolsView = toolsView
    }

    fun setListener(listener: IWhiteboardShareListener?) {
        this.listener = listener
    }

    fun init() {
        if (!initialed) {
            initialed = true

            mShareService.registerShareNotify(shareNotifyListener, TAG, ShareType.WHITE_BOARD, ShareType.DOCS, ShareType.PLACE_DOCS)

            // Finds the window root by walking up from this view's context. The badge goes in at
            // index 0, so it starts beneath the content until refreshOpenCountIfNeeds brings it to
            // the front. With no activity, no badge is added.
            val activity = getActivityFromView(this)
            activity?.window?.decorView?.let { item ->
                if (item is ViewGroup) {
                    item.addView(openCountView, 0)
                }
            }

            openCountView.setVisible(false)

            // Clears any earlier child, then detaches the board view from its old parent. Android
            // throws when a view that already has a parent is added again.
            removeAllViews()

            // The board view comes from the ZegoSuperBoardManager singleton, so it may still be
            // attached to a layout from an earlier screen.
            val superBoardView = superBoardView
            val parent: ViewParent? = superBoardView?.parent
            if (parent is ViewGroup) {
                parent.removeView(superBoardView)
            }

            Logger.i(TAG, "init superBoardView = $superBoardView")

            //重定向映射关系
            if (superBoardView == null) {
                // With no board view yet, the attach steps wait until the in-room service calls
                // back. The lambda reads superBoardView again at that point.
                ZegoRoomKit.getInRoomService().setSuperBoardListener {
                    // The list pull is asynchronous; its callback fills the id map after this view
                    // is attached.
                    pullWhiteboardList()
                    val tempSuperBoardView = this.superBoardView
                    addView(tempSuperBoardView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))

                    // Only scroll changes are forwarded, with page index and page count. Size
                    // changes are ignored.
                    tempSuperBoardView?.setBoardViewListener(object : IZegoSuperBoardViewListener {
                        override fun onSizeChange(visibleSize: Size, subViewModel: ZegoSuperBoardSubViewModel) {

                        }

                        override fun onScrollChange(currentPageIndex: Int, totalPageCount: Int, subViewModel: ZegoSuperBoardSubViewModel) {
                            listener?.onScrollChange(currentPageIndex, totalPageCount)
                        }
                    })

                    //初始化代理
                    ZegoSuperBoardManager.getInstance().setManagerListener(mSuperBoardManagerListener)
                }
            } else {
                // Same steps as the deferred branch, run at once because the board view already
                // exists.
                pullWhiteboardList()
                addView(superBoardView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))

                superBoardView.setBoardViewListener(object : IZegoSuperBoardViewListener {
                    override fun onSizeChange(visibleSize: Size, subViewModel: ZegoSuperBoardSubViewModel) {

                    }

                    override fun onScrollChange(currentPageIndex: Int, totalPageCount: Int, subViewModel: ZegoSuperBoardSubViewModel) {
                        listener?.onScrollChange(currentPageIndex, totalPageCount)
                    }
                })

                //初始化代理
                ZegoSuperBoardManager.getInstance().setManagerListener(mSuperBoardManagerListener)
            }
        }
    }

    /**
     * Tap detection state: written on ACTION_DOWN and read on ACTION_UP.
     */
    private var lastClickY = 0f
    private var lastClickX = 0f
    private var lastClickTime: Long = 0
    private var isClick = false


    /**
     * Undoes init: removes the badge, unregisters share notifications and tells the board manager
     * the room is left. removeAllViews runs even when not initialised, so the board view is
     * detached in every case.
     */
    fun unInit() {
        if (initialed) {
            initialed = false
            val activity = getActivityFromView(this)
            activity?.window?.decorView?.let { item ->
                if (item is ViewGroup) {
                    item.removeView(openCountView)
                }
            }

            mShareService.unRegisterShareNotify(shareNotifyListener)
            ZegoSuperBoardManager.getInstance().onLogoutRoom()
        }

        removeAllViews()
    }

    /**
     * Drawing and swipe-to-flip exclude each other, so both branches turn swiping off. The enable
     * flag only picks which mode is passed to the sub view. With no current sub view, only the
     * flag changes.
     */
    fun setCanDraw(enable: Boolean) {
        // 互斥
        isPPTCanSlide = false
        if (enable){
            currentSuperBoardSubView?.setOperationMode(10)
        }else{
            currentSuperBoardSubView?.setOperationMode(8)
        }
    }

    /**
     * Turns on swipe flipping. dispatchTouchEvent then feeds the gesture detector whenever the
     * content can flip.
     */
    fun setCanScroll() {
        isPPTCanSlide = true
        currentSuperBoardSubView?.setOperationMode(12)
    }

    fun deleteSelfLaser() {
        currentSuperBoardSubView?.deleteSelfLaser()
    }

    /**
     * A true isToNextPage calls preStep or flipToPrePage, and false calls nextStep or
     * flipToNextPage. leftSlide passes false and rightSlide passes true. Step calls are used only
     * when isStep is set and the file is a dynamic or custom H5 type; every other case moves by
     * whole pages.
     */
    fun flipToPage(isToNextPage: Boolean, isStep: Boolean) {
        val currentSubView = currentSuperBoardSubView
        if (currentSubView == null) {
            Logger.w(TAG, "切页ViewHolder为空")
            return
        }

        if (isToNextPage) {
            if (isSupportStepControl && isStep) {
                currentSubView.preStep(null)
            } else {
                currentSubView.flipToPrePage(null)
            }
        } else {
            if (isSupportStepControl && isStep) {
                currentSubView.nextStep(null)
            } else {
                currentSubView.flipToNextPage(null)
            }
        }

        // After a flip on a PPT or plain board the zoom is reset. This also lets canPPTFlipPage
        // allow the next swipe.
        if (isPPT || isPureWhiteboard) {
            setDefaultScale()
        }
    }


    private fun setDefaultScale() {
        currentSuperBoardSubView?.resetScale()
    }


    /**
     * True only for the two H5 file types, which move by animation steps. A null model gives
     * false.
     */
    val isSupportStepControl: Boolean
        get() {
            val currentSubVM = currentSubViewModel
            return currentSubVM?.fileType == ZegoSuperBoardFileType.DynamicPPTH5 || currentSubVM?.fileType == ZegoSuperBoardFileType.CustomH5
        }

    private val isPPT: Boolean
        get() {
            val currentSubVM = currentSubViewModel
            return currentSubVM?.fileType == ZegoSuperBoardFileType.PPT
        }

    /**
     * A null or blank fileID marks a board without a file. With no current sub view the model is
     * null, so this also reports true.
     */
    private val isPureWhiteboard: Boolean
        get() {
            val currentSubVM = currentSubViewModel
            return currentSubVM?.fileID.isNullOrBlank()
        }


    /**
     * 接收到信令后，切换分享内容
     *
     * @param id
     */
    private fun switchShareContent(id: String?) {
        // Resolves the share id to a whiteboard id through the share service map, then to a
        // sub-view uniqueID through mWhiteBoardIdHashMap. Whiteboard shares use their single
        // whiteboard id. Docs shares use the first entry of whiteboardIdList, and only when that
        // id is already mapped.
        val shareModel = getShareModel(id)
        Logger.i(TAG, "switchShareContent:$id, shareModel=$shareModel")
        var uniqueId = ""
        if (shareModel != null) {
            if (shareModel.type.isWhiteboard()) {
                uniqueId = mWhiteBoardIdHashMap[shareModel.whiteboardMetaData?.whiteboardId].toString()
            } else if (shareModel.type.isDocs()) {
                shareModel.fileMetaData?.apply {
                    val whiteboardId = whiteboardIdList.firstOrNull()
                    if (whiteboardId != null && mWhiteBoardIdHashMap.containsKey(whiteboardId)) {
                        Logger.i(TAG, "switchShareContent:$id, fileMetaData=$this")
                        uniqueId = mWhiteBoardIdHashMap[whiteboardId]!!
                    }
                }
            }
        } else {
            Logger.i(TAG, "switchShareContent:shareModel is null")
        }
        // An empty uniqueId means there was no share model or the docs lookup found no mapping. In
        // that case the shown board is left as it is.
        if (uniqueId.isEmpty()) {
            Logger.i(TAG, "switchShareContent(), not found uniqueID for shareId:$id")
        } else {
            switchSuperBoardView(uniqueId)
        }
    }

    /**
     * Null when the share service holds no model for the id.
     */
    private fun getShareModel(shareId: String?): ZegoShareModel? {
        return mShareService.shareModelMap[shareId]
    }

    /**
     * Reattaches the tools view to the current sub view, sets its background and pushes the
     * current page and page count to the listener. Does nothing while no sub view is shown. Call
     * it after any switch, add or remove so the tools and page info follow the shown board.
     */
    internal fun updateWhenBoardChanged() {

        if (currentSubViewModel != null) {
            val currentSubView = currentSuperBoardSubView
            toolsView?.attachZegoWhiteboardHolderView(currentSubView, this)
            if (currentSubView != null) {
                setSuperBoardBackgroundColor(currentSubView)

                listener?.onScrollChange(currentSubView.currentPage, currentSubView.pageCount)
            }
        }
    }


    fun stopPlayPPTVideo() {
        currentSuperBoardSubView?.stopPlayPPTVideo()
    }

    /**
     * Creates a local board first and then announces it as a share. The listener hears the final
     * result once, from whichever step ends the flow.
     */
    fun createPureWhiteboard(listener: ZegoWhiteBoardCreateListener) {

        // The page size is given as 16 by 9 units, with five pages and an empty name.
        createPureWhiteboardView(ZegoCreateWhiteboardConfig().apply {
            name = ""
            perPageWidth = 16
            perPageHeight = 9
            pageCount = 5
        }, callback = { errorCode, subViewModel ->
            if (errorCode == 0) {

                if (subViewModel != null) {
                    // The id map is filled before the share is announced, so switch notices for
                    // this share can resolve it.
                    putWhiteBoardID(subViewModel)
                }

                updateWhenBoardChanged()

                mShareService.createWhiteboardShare(
                    ZegoWhiteboardMetaData(
                        subViewModel?.whiteboardIDList?.firstOrNull() ?: ""
                    ),
                    object : IExecuteCallback<ShareInstanceInfo> {
                        override fun onFailed(errorCode: Int) {
                            Logger.e(TAG, "createWhiteBoard error: errorCode=$errorCode");
                            // When the gateway call fails, the new sub view is destroyed, so no
                            // local board is left without a share.
                            subViewModel?.uniqueID?.apply {
                                destroyBigBoardView(this) {
                                }
                            }
                            listener.onWhiteBoardCreated(errorCode)
                        }

                        override fun onSuccess(t: ShareInstanceInfo) {
                            // errorCode here is the creation result, which is 0 on this path.
                            listener.onWhiteBoardCreated(errorCode)
                            refreshOpenCountIfNeeds(t.id)
                        }

                    })
            } else {
                Logger.w(TAG, "setZegoCreateWhiteBoardListener--白板文件创建失败：$errorCode")
                listener.onWhiteBoardCreated(errorCode)
            }
        })
    }

    /**
     * fileName and fileId go into the share message; docsFileId is what the board loads.
     */
    fun createFileWhiteBoardView(fileName: String, fileId: String, docsFileId: String, listener: ZegoFileWhiteBoardCreateListener) {

        createFileWhiteboardView(ZegoCreateFileConfig().apply {
            fileID = docsFileId
        }, callback = { errorCode, subViewModel ->
            if (subViewModel != null) {
                // The mapping is added before errorCode is checked, so a model returned along with
                // an error still gets an entry.
                putWhiteBoardID(subViewModel)
            }
            Logger.i(TAG, "createFileWhiteBoardView:errorCode = $errorCode,subViewModel = $subViewModel")
            when (errorCode) {
                0 -> {
                    updateWhenBoardChanged()
                    Logger.i(TAG, "createFileWhiteBoard:send gateway message: fileName = $fileName, fileID = $fileId")
                    // The file type falls back to 0 and the whiteboard ids to an empty array when
                    // the model is null. The last array argument is always empty here.
                    mShareService.createFileShare(fileName, ZegoFileMetaData(fileId, docsFileId, subViewModel?.fileType?.fileType ?: 0, subViewModel?.whiteboardIDList?.toTypedArray() ?: arrayOf(), arrayOf()), object : IExecuteCallback<ShareInstanceInfo> {
                        override fun onFailed(errorCode: Int) {
                            listener.onFileWhiteBoardCreated(errorCode)
                            Logger.i(TAG, "createFileWhiteBoard:send gateway message: failed, errorCode = $errorCode")
                        }

                        override fun onSuccess(t: ShareInstanceInfo) {
                            Logger.i(TAG, "createFileWhiteBoard:send gateway message: success")
                            if (mShouldDisplayOpenCount) {
                                // The badge count starts at 1, and each later open-success notice
                                // for this share adds one. Example: two notices raise it to 3.
                                openCountMap[t.id] = 1
                            }
                            refreshOpenCountIfNeeds(t.id)
                            listener.onFileWhiteBoardCreated(errorCode)
                        }

                    })
                }
                // These two codes only show a top warning; the listener is not called for them.
                3120004 -> {
                    ToastUtils.showTopWarning(R.string.roomkit_share_load_file_failed_whiteboard_name_limit)
                }
                3120006 -> {
                    ToastUtils.showTopWarning(R.string.roomkit_share_load_file_failed_whiteboard_num_limit)
                }
                else -> {
                    Logger.w(TAG, "setZegoCreateWhiteBoardListener--白板文件创建失败：$errorCode")
                    listener.onFileWhiteBoardCreated(errorCode)
                }
            }
        })

    }

    /**
     * Keys the map on the first whiteboard id. first() throws if whiteboardIDList is empty.
     */
    fun putWhiteBoardID(subViewModel: ZegoSuperBoardSubViewModel) {
        mWhiteBoardIdHashMap[subViewModel.whiteboardIDList.first()] = subViewModel.uniqueID
    }

    fun removeWhiteBoardID(whiteBoardID: String) {
        mWhiteBoardIdHashMap.remove(whiteBoardID)
    }


    /**
     * 根据分享模块 Id 删除对应的视图
     */
    private fun deleteViewHolderByShareId(shareId: String, operatorId: String) {
        // Looks up the board the same way as switchShareContent. It shows a closing toast when the
        // room has begun and destroys the board only when the local user closed it. The id mapping
        // is dropped in every case.
        val roomService = ZegoRoomKitCoreManager.roomService
        val shareInfo = getShareModel(shareId)
        var uniqueID = ""
        var whiteboardId = ""
        val selfOperator = ZegoRoomKitCoreManager.userService.isSelf(operatorId)
        // Precondition: the share id must still be in the share service map, or the !! throws.
        if (shareInfo!!.type.isWhiteboard()) {
            whiteboardId = shareInfo.whiteboardMetaData?.whiteboardId.toString()
            uniqueID = mWhiteBoardIdHashMap[whiteboardId].toString()
        } else if (shareInfo.type.isDocs()) {
            whiteboardId = shareInfo.fileMetaData?.whiteboardIdList?.firstOrNull() ?: ""
            uniqueID = mWhiteBoardIdHashMap[whiteboardId].toString()
        }

        // The message depends on whether the local user or someone else closed the share; both
        // versions include the share title.
        if (roomService.isRoomBegin) {
            val content = if (selfOperator) {
                context.resources.getString(R.string.roomkit_file_closed_share_module_by_myself_tips, shareInfo.title)
            } else {
                context.resources.getString(R.string.roomkit_file_closed_share_module_by_other_tips, shareInfo.title)
            }
            ToastUtils.showTopTips(content)
        }

        // Only the operator's side destroys the sub view. Other members only drop the id mapping
        // here.
        if (!TextUtils.isEmpty(uniqueID) && ZegoRoomKitCoreManager.userService.isSelf(operatorId)) {
            destroyBigBoardView(uniqueID) { errorCode: Int ->
                Logger.i(TAG, "destroyBigBoardView: uniqueID = $uniqueID , errorCode = $errorCode")
            }
        }

        removeWhiteBoardID(whiteboardId)
    }

    //拉取当前房间内的白板列表
    private fun pullWhiteboardList() {
        // Runs asynchronously. On success it maps every existing sub view, so later share switches
        // can resolve them.
        ZegoSuperBoardManager.getInstance().querySuperBoardSubViewList { errorCode, superBoardSubViewList, map ->
            Logger.i(TAG, "onQueryBigBoardViewList errorCode = $errorCode, ready bigView count:${superBoardSubViewList.size}")
            if (errorCode == 0) {
                if (!superBoardSubViewList.isNullOrEmpty()) {

                    updateWhenBoardChanged()

                    (0 until superBoardSubViewList.size).forEach { item ->
                        val whiteboardViewHolder = superBoardSubViewList[item]
                        putWhiteBoardID(whiteboardViewHolder)
                    }
                }
            }
            // The count comes from the manager's BigBoardViewCount entry parsed as an integer,
            // falling back to the list size. Example: an entry of "3" gives 3 even if the list is
            // shorter. The listener is called on errors too.
            listener?.onGetList(errorCode, (map["BigBoardViewCount"] as String?)?.toInt() ?: superBoardSubViewList.size)
        }
    }

    /**
     * The share state is one-based while sheet indexes are zero-based. Sheet 0 is sent as 1, and
     * onShareStatusChange subtracts 1 on receipt.
     */
    fun setFileExcelSheet(shareId: String, sheetIndex: Int) {
        mShareService.setShareState(shareId, sheetIndex + 1, null)
    }

    /**
     * Only shares with an openCountMap entry show the badge. The entry is removed when the badge's
     * completion callback runs, which ends tracking for that share.
     */
    internal fun refreshOpenCountIfNeeds(shareId: String?) {
        if (openCountMap.containsKey(shareId)) {
            openCountView.setVisible(true)
            openCountView.bringToFront()
            openCountView.setOpenCount(openCountMap[shareId]!!) {
                openCountMap.remove(shareId)
            }
        }
    }

    /**
     * bindToolsView must have been called first, because toolsView is used with !!. Losing share
     * permission hides a visible badge, but its map entry stays.
     */
    fun onPermissionChanged(isCanShare: Boolean, isCanDraw: Boolean) {
        toolsView!!.onPermissionChanged(isCanShare, isCanDraw)
        if (!isCanShare) {
            if (openCountView.isShown()) {
                openCountView.setVisible(false)
            }
        }
    }


    /**
     * Read from the manager singleton on every access, so it is null until the board is ready.
     */
    private val superBoardView: ZegoSuperBoardView?
        get() = ZegoSuperBoardManager.getInstance().superBoardView

    val currentSuperBoardSubView: ZegoSuperBoardSubView?
        get() = superBoardView?.currentSuperBoardSubView


    private val currentSubViewModel: ZegoSuperBoardSubViewModel?
        get() {
            val currentSubView = currentSuperBoardSubView
            return currentSubView?.model
        }

    private fun createPureWhiteboardView(config: ZegoCreateWhiteboardConfig, callback: IZegoSuperBoardCreateCallback) {
        ZegoSuperBoardManager.getInstance().createWhiteboardView(config, callback)
    }

    private fun createFileWhiteboardView(config: ZegoCreateFileConfig, callback: IZegoSuperBoardCreateCallback) {
        ZegoSuperBoardManager.getInstance().createFileView(config, callback)
    }

    /**
     * The switch is asynchronous, and updateWhenBoardChanged runs in its callback. The Excel
     * handling below runs right after the request and does not wait for the switch to finish.
     */
    internal fun switchSuperBoardView(uniqueId: String) {
        Logger.i(TAG, "switchSuperBoardView, uniqueID:$uniqueId")
        superBoardView?.switchSuperBoardSubView(uniqueId) {
            Logger.i(TAG, "switchSuperBoardView: errorCode = $it")
            updateWhenBoardChanged()
        }
        // 如果分享的是excel，则设置sheetName列表
        mShareService.currentShare.apply {
            if (isExcel) {
                Logger.i(TAG, "update excel sheetName: ${currentSuperBoardSubView?.excelSheetNameList}")
                // Pushes the current sub view's sheet names to the file model, keyed by docs file
                // id, then selects the saved sheet again.
                mShareService.updateFileModelSheetNameListIfNeeds(fileMetaData?.docsFileId.orEmpty(), currentSuperBoardSubView?.excelSheetNameList?.toTypedArray()
                        ?: arrayOf())
                listener?.onExcelSheetChange()
                switchIfExcel(sheetIndex)
            }
        }
    }

    private fun destroyBigBoardView(uniqueId: String, callback: IZegoSuperBoardDestroyCallback) {
        ZegoSuperBoardManager.getInstance().destroySuperBoardSubView(uniqueId, callback)
    }

    /**
     * Switches the current sub view to the given sheet index. On success it resets the zoom and
     * applies the drawing mode again. Sharers draw if the tools view is visible and drag is not
     * selected, and scroll otherwise. Other users draw only when they have draw permission and the
     * same tools condition holds; otherwise drawing is turned off and scrolling is not enabled.
     */
    private fun switchIfExcel(sheetIndex: Int) {
        Logger.i(TAG, "start switchIfExcel: sheetIndex = $sheetIndex")
        val currentSubView = currentSubViewModel
        currentSubView?.let { viewModel ->
            superBoardView?.switchSuperBoardSubView(viewModel.uniqueID, sheetIndex) {
                if (it == 0) {
                    // sheetIndex is used directly as an index into the name list, so it must be in
                    // range or get throws.
                    Logger.i(TAG, "selectExcelSheet success: sheetName=${currentSuperBoardSubView?.excelSheetNameList?.get(sheetIndex)}")
                    setDefaultScale()
                    listener?.onExcelSheetChange()

                    val currentUser = ZegoRoomKitCoreManager.userService.currentUserModel
                    val shouldDraw = toolsView?.let {
                        it.isVisible() && !it.isDragSelected()
                    } ?: false
                    if (currentUser.isCanShare) {
                        if (shouldDraw) {
                            setCanDraw(true)
                        } else {
                            setCanScroll()
                        }
                    } else {
                        // 互斥
                        if (currentUser.isCanDraw) {
                            if (shouldDraw) {
                                setCanDraw(true)
                            } else {
                                setCanDraw(false)
                            }
                        } else {
                            setCanDraw(false)
                        }
                    }
                } else {
                    Logger.i(TAG, "selectExcelSheet failed")
                }
            }
        }
    }

    /**
     * 超级白板变化监听器
     */
    private val mSuperBoardManagerListener: IZegoSuperBoardManagerListener = object : IZegoSuperBoardManagerListener() {
        override fun onError(errorCode: Int) {
            Logger.i(TAG, "mSuperBoardManagerListener onError: errorCode=$errorCode")
        }

        // Maps the new board, then checks whether the current share points at it by first
        // whiteboard id. On a match the view switches to the board and the listener hears
        // onContentSwitch(true).
        override fun onRemoteSuperBoardSubViewAdded(subViewModel: ZegoSuperBoardSubViewModel) {
            Logger.i(TAG, "onRemoteSuperBoardSubViewAdded: subViewModel = $subViewModel , whiteBoardID = " + subViewModel.whiteboardIDList.firstOrNull().toString())

            this@WhiteboardShareController.updateWhenBoardChanged()

            //保存服务端向我们的白板id 还有 ViewHolder id
            putWhiteBoardID(subViewModel)

            mShareService.apply {
                currentShare?.let { item ->
                    if (item.type.isWhiteboard()) {
                        if (item.whiteboardMetaData?.whiteboardId == subViewModel.whiteboardIDList.firstOrNull()) {
                            Logger.i(TAG, "onRemoteSuperBoardSubViewAdded: current whiteboard share is inCorrect,switch again")
                            switchSuperBoardView(subViewModel.uniqueID)
                            listener?.onContentSwitch(true)
                        } else {
                            Logger.i(TAG, "onRemoteSuperBoardSubViewAdded: current whiteboard share is correct")
                        }
                    } else if (item.type.isDocs()) {
                        val whiteboardId = item.fileMetaData?.whiteboardIdList?.firstOrNull()
                        if (whiteboardId == subViewModel.whiteboardIDList.firstOrNull()) {
                            Logger.i(TAG, "onRemoteSuperBoardSubViewAdded: current docs share is inCorrect,switch again")
                            switchSuperBoardView(subViewModel.uniqueID)
                            listener?.onContentSwitch(true)
                        } else {
                            Logger.i(TAG, "onRemoteSuperBoardSubViewAdded: current docs share is correct")
                        }
                    }
                }
            }
        }

        // Drops the mapping for the first whiteboard id, using an empty key when the list is
        // empty.
        override fun onRemoteSuperBoardSubViewRemoved(subViewModel: ZegoSuperBoardSubViewModel) {
            Logger.i(TAG, "onRemoteSuperBoardSubViewRemoved: subViewModel = $subViewModel")
            this@WhiteboardShareController.updateWhenBoardChanged()

            //移除白板缓存
            removeWhiteBoardID(subViewModel.whiteboardIDList.firstOrNull() ?: "")
        }

        // Only refreshes the tools and page info for the sub view that is now current.
        override fun onRemoteSuperBoardSubViewSwitched(uniqueID: String) {
            Logger.i(TAG, "onRemoteSuperBoardSubViewSwitched: uniqueID = $uniqueID")

            this@WhiteboardShareController.updateWhenBoardChanged()
        }

        override fun onRemoteSuperBoardAuthChanged(authInfo: java.util.HashMap<String, Int>) {
            Logger.i(TAG, "onRemoteSuperBoardAuthChanged: authInfo=$authInfo")
        }

        override fun onRemoteSuperBoardGraphicAuthChanged(authInfo: java.util.HashMap<String, Int>) {
            Logger.i(TAG, "onRemoteSuperBoardGraphicAuthChanged: authInfo=$authInfo")
        }
    }

    private fun setSuperBoardBackgroundColor(subView: ZegoSuperBoardSubView) {
        subView.setWhiteboardBackgroundColor(context.resources.getColor(R.color.roomkit_color_extend_level1))
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it finds an Activity. Returns null
     * for a null view or a chain with no activity.
     */
    private fun getActivityFromView(view: View?): Activity? {
        view?.let { item ->
            var context = item.context
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                context = context.baseContext
            }
        }
        return null
    }

    // 左右按压是否可翻PPT页
    private var isPPTCanSlide = false

    /**
     * Stays 0 until the constructor body reads the real value.
     */
    private var scaledTouchSlop = 0

    /**
     * Built in the constructor, with this class as the HorizontalSlideListener.
     */
    private lateinit var gestureDetector: GestureDetector

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Swipes are recognised only in scroll mode and for content that can flip. The event goes
        // on to super either way.
        if (isPPTCanSlide && (isSupportStepControl || isPPT || isPureWhiteboard)) {
            gestureDetector.onTouchEvent(ev)
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastClickX = ev.x
                lastClickY = ev.y
                lastClickTime = System.currentTimeMillis()
                isClick = true
            }
            // Movement beyond the slop cancels the tap.
            MotionEvent.ACTION_MOVE -> if (ev.x - lastClickX > scaledTouchSlop || ev.y - lastClickY > scaledTouchSlop) {
                isClick = false
            }
            MotionEvent.ACTION_UP ->
                if (isClick) {
                    // A tap needs total movement under the slop and a press shorter than the
                    // double-tap timeout. Example: with a slop of 24 px, a drift of 10 px by 10 px
                    // is about 14.1 px, which still counts.
                    if (Math.sqrt((ev.x - lastClickX).toDouble().pow(2.0) + (ev.y - lastClickY).toDouble().pow(2.0)) < scaledTouchSlop) {
                        //移动距离小于手指可识别距离
                        if (System.currentTimeMillis() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                            //点击事件
                            if (ZegoWhiteboardManager.getInstance().toolType != 256) {
                                // No click is reported while the whiteboard tool type is 256.
                                listener?.onViewHolderClick()
                            }
                        }
                    }
                }
            else -> {
            }
        }
        // Returning super's result keeps drawing and scrolling on the board working alongside tap
        // detection.
        return super.dispatchTouchEvent(ev)
    }

    override fun leftSlide() {
        if (canPPTFlipPage()) flipToPage(false, false)
    }

    override fun rightSlide() {
        if (canPPTFlipPage()) flipToPage(true, false)
    }

    /**
     * Swipes flip pages only at a scale factor of exactly 1.0, so a zoomed page can be panned
     * without turning. A null sub view gives false.
     */
    private fun canPPTFlipPage(): Boolean { // PPT没有放大的情况下才能左右翻页
        val currentSuperBoardSubView = currentSuperBoardSubView
        return currentSuperBoardSubView?.scaleFactor?.equals(1.0f) == true
    }

    private inner class ShareNotifyListener : ICommonShareNotify() {
        /**
         * Shows a toast for each share opened by another user, but only after the room has begun.
         */
        override fun onShareListAdd(changeShareModels: List<ZegoShareModel>) {
            Logger.i(TAG, "onShareListAdd() changeShareModels");
            val roomService = ZegoRoomKitCoreManager.roomService
            val userService = ZegoRoomKitCoreManager.userService
            changeShareModels.forEach { item ->
                if (!userService.isSelf(item.creatorId) && roomService.isRoomBegin) {
                    ToastUtils.showTopTips(context.resources.getString(R.string.roomkit_file_opened_by_other_tips, item.creatorName, item.title))
                }
            }
        }

        /**
         * Also ends badge tracking for each deleted share.
         */
        override fun onShareListDelete(changeShareModels: List<ZegoShareModel>, operatorUid: String, operatorName: String) {
            changeShareModels.forEach { item ->
                deleteViewHolderByShareId(item.id, operatorUid)
                openCountMap.remove(item.id)
            }
        }

        override fun onShareSwitchChange(shareSwitch: NotifyShareSwitchResponse) {
            Logger.i(TAG, "onShareSwitchChange(), shareID:${shareSwitch.id}")
            // An empty id means no content, so the listener gets false. The open is then reported
            // to the service with the operator's uid.
            switchShareContent(shareSwitch.id)
            listener?.onContentSwitch(shareSwitch.id.isNotEmpty())
            mShareService.openShareFileSuccess(shareSwitch.operatorUid, shareSwitch.id, null)
        }

        override fun onShareStatusChange(shareStatus: NotifyShareStatusResponse) {
            // Converts the one-based state back to a sheet index. sheetIndex must not be null.
            switchIfExcel(shareStatus.sheetIndex!! - 1)
        }

        override fun onShareOpenSuccess(shareOpenSuccess: NotifyOpenShareSuccess) {
            Logger.i(TAG, "onShareOpenSuccess()  :  $shareOpenSuccess")
            // Counts only shares that are already tracked, then refreshes the badge. Example: a
            // count of 1 becomes 2.
            if (this@WhiteboardShareController.openCountMap.containsKey(shareOpenSuccess.shareId)) {
                this@WhiteboardShareController.openCountMap[shareOpenSuccess.shareId] = this@WhiteboardShareController.openCountMap[shareOpenSuccess.shareId]!! + 1
                this@WhiteboardShareController.refreshOpenCountIfNeeds(shareOpenSuccess.shareId)
            }
        }
    }
}
