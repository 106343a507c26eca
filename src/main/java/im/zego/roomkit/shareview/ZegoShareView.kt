/*
 * Hosts four share surfaces (the whiteboard/document controller and the screen-share,
 * virtual-camera and media containers) and shows the one matching the share service's current
 * type. The constructors inflate the layout and hand each controller a container plus a callback
 * object. Those callbacks switch visibility and forward UI events to the host through
 * IShareViewInterface. The host must call setShareViewInterface before any callback fires and
 * setFragmentManager before closeScreenShare, since both are lateinit and throw if read unset.
 * onDisconnect tears the controllers down and onReconnect re-initializes them, while resize keeps
 * the whiteboard at 16:9 inside the view's current size.
 */
package im.zego.roomkit.shareview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.IUIViewInterface
import im.zego.roomkit.shareview.mediashare.IMediaShareInterface
import im.zego.roomkit.shareview.mediashare.MediaShareController
import im.zego.roomkit.shareview.screenshare.ScreenShareHelper
import im.zego.roomkit.shareview.virtualcamera.VirtualCameraController
import im.zego.roomkit.shareview.whiteboard.IWhiteboardShareListener
import im.zego.roomkit.shareview.whiteboard.WhiteboardShareController
import im.zego.roomkit.shareview.whiteboard.WhiteboardToolsView
import im.zego.roomkit.utils.ActivityUtil
import im.zego.roomkit.utils.AlertDialogUtils
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.screenshare.IScreenShareHelperInterface
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.ZegoShareService
import im.zego.roomkitcore.service.ZegoUserService
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.share.model.ShareType

/**
 * Function: ShareUI类
 */
class ZegoShareView : ConstraintLayout, IUIViewInterface {
    /**所需核心库层共享模块的Service类*/
    private val roomService: ZegoRoomService
    /**
     * Like roomService and mShareService, this is taken from ZegoRoomKitCoreManager in every
     * constructor, so all three are set before initView runs.
     */
    private val userService: ZegoUserService
    private val mShareService: ZegoShareService

    /**是否支持自定义创建白板*/
    private var mIsCreateDefaultWhiteBoard = false

    /**所需交互层 whiteboard界面中显示的各个内容的View*/
    private lateinit var mWhiteboardShareController: WhiteboardShareController
    private lateinit var mScreenShareContainer: FrameLayout
    private lateinit var mVirtualCameraShareContainer: FrameLayout
    private lateinit var mMediaShareContainer: FrameLayout

    /**所需交互层 可控制whiteboard界面中各个内容的View或View区域，实现对应样式与操作*/
    private lateinit var mShareViewInterface: IShareViewInterface
    private lateinit var mMediaShareController: MediaShareController
    private lateinit var mVirtualCameraShareController: VirtualCameraController

    /**所需交互层 UI中的对话框*/
    internal var closeCourseLoadingDialog: AlertDialog? = null
    private var closeShareContentDialog: ZegoMeetingDialog? = null

    /**
     * Only read in closeScreenShare to show the confirm dialog, so it must be set before that
     * call.
     */
    private lateinit var mFragmentManager: FragmentManager

    /**
     * Returns false when there is no OSS config. It is read once in initView, so a config that
     * changes later does not update the whiteboard's open-count display.
     */
    private fun isShowFileCount(): Boolean {
        val ossConfig = roomService.getUIOSSConfig()
        return ossConfig != null && ossConfig.isShowFileCount()
    }

    /**水印View*/
    private lateinit var mWaterMark: View

    /**
     * Property initializers, including this and the listener objects below, run before any
     * secondary constructor body because there is no primary constructor, so initView sees them
     * all initialized.
     */
    private val TAG = "ZegoShareView"

    constructor(context: Context) : super(context){
        roomService = ZegoRoomKitCoreManager.roomService
        userService = ZegoRoomKitCoreManager.userService
        mShareService = ZegoRoomKitCoreManager.shareService
        // All three constructors repeat the same service lookup and then initView, so a change to
        // setup must be made in each one.
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet){
        roomService = ZegoRoomKitCoreManager.roomService
        userService = ZegoRoomKitCoreManager.userService
        mShareService = ZegoRoomKitCoreManager.shareService
        initView()
    }


    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        roomService = ZegoRoomKitCoreManager.roomService
        userService = ZegoRoomKitCoreManager.userService
        mShareService = ZegoRoomKitCoreManager.shareService
        initView()
    }

    private fun initView() {
        setBackgroundResource(R.color.roomkit_color_extend_level1)
        LayoutInflater.from(context).inflate(R.layout.roomkit_room_share_view, this)

        // The whiteboard controller is itself a view in the inflated layout, so its visibility and
        // layout params are set directly instead of through a container.
        mWhiteboardShareController = findViewById(R.id.whiteboard_container)
        mWhiteboardShareController.setShouldDisplayOpenCount(isShowFileCount())

        // Looked up from the window's root view rather than from this layout, so the watermark
        // view can sit outside this view's own hierarchy.
        mWaterMark = rootView.findViewById(R.id.share_watermark)

        mScreenShareContainer = findViewById(R.id.screen_share_container)
        // ScreenShareHelper is called statically and bound to this container and callback, unlike
        // the virtual camera and media controllers, which are instances owned by this view.
        ScreenShareHelper.init(context, mScreenShareContainer, mScreenShareHelperCallback)

        mVirtualCameraShareContainer = findViewById(R.id.virtual_camera_container)
        mVirtualCameraShareController = VirtualCameraController()
        mVirtualCameraShareController.init(context, mVirtualCameraShareContainer, mVirtualCameraListener)

        mMediaShareContainer = findViewById(R.id.media_share_container)
        mMediaShareController = MediaShareController()
        mMediaShareController.init(context, mMediaShareContainer, mAVFileShareCallback)

        // The listener is attached last, after every container exists, because its callbacks touch
        // all four containers.
        mWhiteboardShareController.setListener(mIWhiteboardShareListener)
    }

    /**
     * Description: 创建白板
     */
    fun createWhiteBoard() {
        // Toolbars are shown only when errorCode is 0, but the result is logged in every case.
        mWhiteboardShareController.createPureWhiteboard { errorCode ->
            // 创建白板成功时，显示工具栏
            if (errorCode == 0) {
                mShareViewInterface.showToolBars()
            }
            Logger.i(TAG, "createWhiteBoard complete:$errorCode")
        }
    }

    /**白板监听事件内容*/
    private val mIWhiteboardShareListener = object : IWhiteboardShareListener {
        override fun onScrollChange(currentPage: Int, pageCount: Int) {
            // Forwards the controller's page position unchanged, so the host's page indicator
            // follows whiteboard scrolling.
            mShareViewInterface.setDocumentIndexAndCount(currentPage, pageCount)
        }

        override fun onGetList(errorCode: Int, listSize: Int) {
            // A failed list fetch does nothing. On success, a blank whiteboard is made only if the
            // list is empty (listSize 0 or less) and setCreateDefaultWhiteBoard(true) was called
            // beforehand.
            if (errorCode == 0) {
                // 如果 errorCode 是 0，表示成功，如果 ppt 或者 白板没有分享，则新建一个空白的纯白板
                if (listSize <= 0 && mIsCreateDefaultWhiteBoard) {
                    createWhiteBoard()
                }
            }
        }

        override fun onViewHolderClick() {
            mShareViewInterface.updateTitleBarVisibility()
        }

        override fun onExcelSheetChange() {
            mShareViewInterface.updateBottomBarPagerIndex()
        }

        /**
         * 切换展示内容
         * @param inAnySharing
         */
        override fun onContentSwitch(inAnySharing: Boolean) {
            Logger.i(TAG, "onContentSwitch() inAnySharing = $inAnySharing")
            // Only the true case acts. When inAnySharing is false, visibility is left unchanged
            // and the host is not notified.
            if (inAnySharing) { // sharing
                mWhiteboardShareController.visibility = VISIBLE
                mMediaShareContainer.visibility = GONE
                mScreenShareContainer.visibility = GONE
                mVirtualCameraShareContainer.visibility = GONE

                // change ui
                mShareViewInterface.onContentSwitch()
            }
        }
    }

    /**
     * Only the open case acts: media becomes the single visible surface, the host is notified,
     * taps on the media view toggle the title bar, and any PPT video playing in the whiteboard is
     * stopped. A close event does nothing here.
     */
    private val mAVFileShareCallback = IMediaShareInterface { isOpen, fileId, fileName ->
        if (isOpen) {
            // 处于显示状态
            mWhiteboardShareController.visibility = GONE
            mMediaShareContainer.visibility = VISIBLE
            mScreenShareContainer.visibility = GONE
            mVirtualCameraShareContainer.visibility = GONE

            // 更新 ui
            mShareViewInterface.onContentSwitch()
            mMediaShareController.setOnClickListener { view ->
                mShareViewInterface.updateTitleBarVisibility()
            }
            mWhiteboardShareController.stopPlayPPTVideo()
        }
    }


    /**
     * Unlike the media callback, this picks the visible surface through switchUI, so the choice
     * comes from the share service's current type rather than being fixed to the camera container.
     */
    private val mVirtualCameraListener = object : VirtualCameraController.IVirtualCameraListener {
        override fun onContentSwitch() {
            // change ui
            switchUI(true)
            mShareViewInterface.onContentSwitch()
            mWhiteboardShareController.stopPlayPPTVideo()
        }
    }

    private val mScreenShareHelperCallback = object : IScreenShareHelperInterface {
        override fun onContentSwitch(inAnySharing: Boolean, operatorUid: String, operatorName: String) {
            // change ui
            switchUI(true)
            mShareViewInterface.onContentSwitch()
            // The click listener is set again on every switch, replacing the earlier one on the
            // helper.
            ScreenShareHelper.setOnClickListener { v ->
                mShareViewInterface.updateTitleBarVisibility()
            }
            mWhiteboardShareController.stopPlayPPTVideo()
        }

        /**
         * 处理屏幕共享停止后的UI内容
         */
        override fun onContentRemove() {
            // Screen-share teardown is left entirely to the host.
            mShareViewInterface.screenShareContentRemove()
        }
    }

    /**
     * 关闭共享
     */
    fun closeShareContentDialog() {
        ActivityUtil.dismissDialog(closeShareContentDialog)
    }


    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.mFragmentManager = fragmentManager
    }

    fun setShareViewInterface(shareViewInterface: IShareViewInterface) {
        this.mShareViewInterface = shareViewInterface
    }

    /**
     * Any earlier progress dialog is dismissed before a new one is created, so only one is
     * referenced at a time.
     */
    fun showCloseModuleLoadingDialog() {
        ActivityUtil.dismissDialog(closeCourseLoadingDialog)
        closeCourseLoadingDialog = AlertDialogUtils.createProgressDialog(context, R.string.roomkit_file_closing)
        closeCourseLoadingDialog!!.show()
    }

    fun hideCloseModuleLoadingDialog() {
        // The reference is kept after dismiss, so a later showCloseModuleLoadingDialog still
        // dismisses it again before replacing it.
        if (closeCourseLoadingDialog != null) {
            closeCourseLoadingDialog!!.dismiss()
        }
    }

    /**
     * 根据不同的共享类型，切换对应类型的UI
     * @param isShare 是否开始共享
     */
    fun switchUI(isShare: Boolean) {
        // Read from the share service on each call. With isShare true and type UNKNOWN, neither
        // branch runs and all visibilities stay as they were.
        val shareType = getShareType()
        if (!isShare) {
            // Checked before the containers are hidden, because afterwards media would always read
            // as GONE and its stage videos would never be stopped.
            if (mMediaShareContainer.visibility == VISIBLE) {
                mMediaShareController.stopRenderStageVideos()
            }

            mWhiteboardShareController.visibility = GONE
            mScreenShareContainer.visibility = GONE
            mMediaShareContainer.visibility = GONE
            mVirtualCameraShareContainer.visibility = GONE

            ShareController.hideWaterMarkView(mWaterMark)
        } else if (shareType != ShareType.UNKNOWN) {
            // WHITE_BOARD, DOCS and PLACE_DOCS all use the whiteboard controller. Each surface is
            // set independently, so exactly one is visible for a known type.
            mWhiteboardShareController.visibility = (if (shareType == ShareType.WHITE_BOARD || shareType == ShareType.DOCS || shareType== ShareType.PLACE_DOCS) VISIBLE else GONE)
            mScreenShareContainer.visibility = (if (shareType == ShareType.SCREEN) VISIBLE else GONE)
            mVirtualCameraShareContainer.visibility = (if (shareType == ShareType.VIRTUAL_CAMERA) VISIBLE else GONE)
            mMediaShareContainer.visibility = (if (shareType == ShareType.MEDIA || shareType == ShareType.MEDIA_BY_URL) VISIBLE else GONE)

            if (mMediaShareContainer.visibility == VISIBLE) {
                mMediaShareController.resumeTopStreamVideos()
            }
        }

        // This check runs after either branch, including the stop branch, and uses the room
        // subject as the watermark text.
        if (roomService.getUIOSSConfig()?.isEnableScreenShareWatermark() == true) {
            // enable watermark
            ShareController.setWaterMarkView(mWaterMark, roomService.getRoomParameter().subject)
        }
    }

    /**
     * 获取对应的表格视图、PPT页码
     */
    fun setFileExcelSheet(shareId: String, position: Int) {
        mWhiteboardShareController.setFileExcelSheet(shareId, position)
    }

    /**
     * 打开共享文件
     */
    fun openShareFile(fileName: String, fileId: String, docsFileId: String) {
        mWhiteboardShareController.createFileWhiteBoardView(fileName, fileId, docsFileId) { errorCode ->
            Logger.i(TAG, "onCreate:$errorCode")
        }
        // The white background is applied right away, before the create callback reports its
        // result.
        mWhiteboardShareController.setBackgroundColor(Color.WHITE)
    }

    /****************************************************************************************************************************************************/
    /****************************************************                IUIViewInterface        对接方法                  ******************************************************/
    /****************************************************************************************************************************************************/

    /**
     * IUIViewInterface.onDisconnect()下的处理内容
     */
    private fun notifyDisconnect() {
        // Unlike unInit, the whiteboard listener stays attached here, so onReconnect only has to
        // call init() again to resume receiving events.
        mWhiteboardShareController.unInit()
        mMediaShareController.uninit()
        mVirtualCameraShareController.unInit()
        ScreenShareHelper.unInit()
    }

    override fun onTemporaryDisconnect() {
        //可以在 onTemporaryDisconnect 中添加暂时断网时的逻辑处理
    }

    override fun onReconnectFromTemporaryDisconnect() {
        super.onReconnectFromTemporaryDisconnect()
        //可以在 onReconnectFromTemporaryDisconnect 中添加重连成功时的逻辑处理
    }


    /**
     * 翻页
     */
    fun flipToPage(isLeft: Boolean) {
        mWhiteboardShareController.flipToPage(isLeft, true)
    }

    /**
     * 权限发生改变
     */
    fun onPermissionChanged(isCanShare: Boolean, isCanDraw: Boolean) {
        // The whiteboard gets both flags first. Losing share permission also closes any open
        // close-share confirm dialog, because its button is no longer available.
        mWhiteboardShareController.onPermissionChanged(isCanShare, isCanDraw)

        // 当操作按钮消失，对应的弹窗也会自动消失
        if (!isCanShare) {
            ActivityUtil.dismissDialog(closeShareContentDialog)
        }
    }

    /**
     * 是否创建一个刚开始房间时的白板
     */
    fun setCreateDefaultWhiteBoard(isCreateDefaultWhiteBoard: Boolean) {
        // Read in onGetList, so it must be set before the share list arrives to have any effect.
        mIsCreateDefaultWhiteBoard = isCreateDefaultWhiteBoard
    }

    /**
     * 取消监听和 内存清理
     */
    fun unInit() {
        // The listener is detached before teardown so that no callback reaches mShareViewInterface
        // while the controller is being released.
        mWhiteboardShareController.setListener(null)
        mWhiteboardShareController.unInit()
        ScreenShareHelper.unInit()
        mMediaShareController.uninit()
        mVirtualCameraShareController.unInit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resize(w, h)
    }

    /**
     * 自身变为可见时，更新布局中whiteboardShareController的高宽
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The identity check ignores visibility changes of ancestors, so only this view becoming
        // visible re-sizes the whiteboard.
        if (changedView === this && visibility == VISIBLE) {
            resize(changedView.getWidth(), changedView.getHeight())
        }
    }

    private fun resize(width: Int, height: Int) {
        Logger.i(TAG,"ZegoShareView resize width=$width,height=$height")
        // A zero dimension, such as before the first layout pass, leaves the layout params
        // untouched.
        if (width == 0 || height == 0) {
            return
        }
        // 按16:9比例计算白板的高宽
        val layoutParams = mWhiteboardShareController.getLayoutParams()
        // Integer math: for 1920x1200, 1200*16/9 = 2133 > 1920, so the whiteboard becomes
        // 1920x1080. For 2000x900, 1600 is not > 2000, so it becomes 1600x900. Either way it fits
        // inside the view at 16:9.
        if (height * 16 / 9 > width) {
            layoutParams.width = width
            layoutParams.height = width * 9 / 16
        } else {
            layoutParams.height = height
            layoutParams.width = height * 16 / 9
        }
        // The safety check is computed only for this log line and does not decide whether the
        // layout update is posted.
        Logger.i(TAG, "reloadCurrentViewHolder:isSafeToRequestDirectly = " + isSafeToRequestDirectly(this.mWhiteboardShareController))
        //刷新白板的布局
        post { mWhiteboardShareController.setLayoutParams(layoutParams) }
    }

    /**
     * Outside a layout pass, returns false if any ancestor already has a layout request pending.
     * During a layout pass, returns true only when the view itself has no pending request.
     */
    private fun isSafeToRequestDirectly(view: View): Boolean {
        if (!view.isInLayout()) {
            var parent = view.getParent()
            while (parent != null) {
                if (parent!!.isLayoutRequested()) {
                    return false
                }
                parent = parent!!.getParent()
            }
            return true
        } else if (!view.isLayoutRequested()) {
            return true
        }
        return false
    }

    override fun onDisconnect() {
        notifyDisconnect()
    }

    /**
     * Restores everything notifyDisconnect released. The whiteboard uses its own no-argument init,
     * while the other three are re-bound to the same containers and callbacks.
     */
    override fun onReconnect() {
        mWhiteboardShareController.init()
        mMediaShareController.init(context, mMediaShareContainer, mAVFileShareCallback)
        ScreenShareHelper.init(context, mScreenShareContainer, mScreenShareHelperCallback)
        mVirtualCameraShareController.init(context, mVirtualCameraShareContainer, mVirtualCameraListener)
    }

    fun closeScreenShare() {
        val screenShareModel = ZegoRoomKitCoreManager.shareService.shareModelMap.values.firstOrNull {
            it.type.isScreen()
        }

        val cameraModel = mShareService.shareModelMap.values.firstOrNull {
            it.type.isVirtualCamera()
        }

        // With neither a screen share nor a virtual camera, no dialog is built and nothing is
        // shown.
        if (screenShareModel == null && cameraModel == null) {
            Logger.e("RoomKitRoomFragment", "click close screenshare, but no screenshare and virtual camera now")
            return
        }

        var isSelfShare = true

        //屏幕共享弹框
        if (screenShareModel != null) {
            if (userService.isSelf(screenShareModel.creatorId)) {
                closeShareContentDialog = ZegoMeetingDialog.newInstance(context.getString(R.string.roomkit_finish_share), context.getString(R.string.roomkit_share_screen_end_self_sharing_tips))
            } else {
                closeShareContentDialog = ZegoMeetingDialog.newInstance(context.getString(R.string.roomkit_finish_share), context.getString(R.string.roomkit_share_screen_end_sharing_tips, screenShareModel.creatorName))
                isSelfShare = false
            }
            // isSelfShare is captured by the lambda and read when the user confirms, after its
            // value has been settled above.
            closeShareContentDialog?.setConfirmListener {
                showCloseModuleLoadingDialog()
                if (isSelfShare) {
                    // One's own screen share is stopped locally, and the loading dialog is
                    // dismissed immediately instead of waiting for a service callback.
                    ScreenShareHelper.stopMyScreenShare()
                    ActivityUtil.dismissDialog(closeCourseLoadingDialog)
                } else {
                    // Someone else's share is closed through the service by its id. The loading
                    // dialog is dismissed on both success and failure, so it never stays open
                    // after a response.
                    mShareService.closeShare(arrayOf(screenShareModel.id), object : IExecuteCallback<String> {
                        override fun onFailed(errorCode: Int) {
                            ActivityUtil.dismissDialog(closeCourseLoadingDialog)
                        }

                        override fun onSuccess(s: String) {
                            ActivityUtil.dismissDialog(closeCourseLoadingDialog)
                        }
                    })
                }
            }
        } else {//虚拟摄像头弹框
            // cameraModel is non-null here because the early return rules out both being null and
            // this branch runs only when screenShareModel is null.
            if (userService.isSelf(cameraModel!!.creatorId)) {
                closeShareContentDialog = ZegoMeetingDialog.newInstance(context.getString(R.string.roomkit_finish_share), context.getString(R.string.roomkit_share_virtual_camera_end_self_confirm))
            } else {
                closeShareContentDialog = ZegoMeetingDialog.newInstance(context.getString(R.string.roomkit_finish_share), context.getString(R.string.roomkit_share_virtual_camera_end_confirm, cameraModel!!.creatorName))
                isSelfShare = false
            }
            closeShareContentDialog?.setConfirmListener {
                showCloseModuleLoadingDialog()
                // For one's own virtual camera the confirm also closes the share through the service.
                if (isSelfShare) {
                    mShareService.closeShare(arrayOf(cameraModel!!.id), object : IExecuteCallback<String> {
                        override fun onFailed(errorCode: Int) {
                            ActivityUtil.dismissDialog(closeCourseLoadingDialog)
                        }

                        override fun onSuccess(s: String) {
                            ActivityUtil.dismissDialog(closeCourseLoadingDialog)
                        }
                    })
                } else {
                    mShareService.closeShare(arrayOf(cameraModel!!.id), object : IExecuteCallback<String> {
                        override fun onFailed(errorCode: Int) {
                            ActivityUtil.dismissDialog(closeCourseLoadingDialog)
                        }

                        override fun onSuccess(s: String) {
                            ActivityUtil.dismissDialog(closeCourseLoadingDialog)
                        }
                    })
                }
            }
        }
        // Shown through mFragmentManager, so setFragmentManager must have been called or this
        // throws.
        closeShareContentDialog?.show(mFragmentManager, null)
    }

    /**
     * Callbacks this view makes into its host to update toolbars, the title bar, page indicators
     * and screen-share teardown.
     */
    interface IShareViewInterface {
        fun updateTitleBarVisibility()
        fun onContentSwitch()
        fun hideToolBars()
        fun showToolBars()
        fun setDocumentIndexAndCount(currentPage: Int, pageCount: Int)
        fun updateBottomBarPagerIndex()
        fun screenShareContentRemove()
    }

    override fun onShareModeChanged(isShareMode: Boolean) {
    }

    override fun onLandscapePortraitChanged(isLandScape: Boolean) {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    fun setCanScroll() {
        mWhiteboardShareController.setCanScroll()
    }

    fun enableViewHolderDraw(canDraw: Boolean) {
        mWhiteboardShareController.setCanDraw(canDraw)
    }

    fun deleteSelfLaser() {
        mWhiteboardShareController.deleteSelfLaser()
    }

    /**
     * Not cached, so switchUI and any other caller always see the service's latest type.
     */
    fun getShareType(): ShareType {
        return mShareService.currentShareType
    }


    /**
     * Passes the tools view straight through, so the whiteboard controller, not this view, owns
     * the binding.
     */
    fun bindToolsView(whiteboardToolsView: WhiteboardToolsView) {
        mWhiteboardShareController.bindToolsView(whiteboardToolsView)
    }


}
