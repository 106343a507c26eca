/*
 * Runs the in-room meeting screen: it builds the panels named in a JSON layout model, places them
 * inside computed screen rectangles, and swaps between a share layout (documents, whiteboards,
 * screen share beside a video strip) and a video-grid layout. Room, user and stream services push
 * events into listener objects kept as fields. Those listeners update bars, masks, dialogs and
 * permissions through shared helpers such as showToolBars, switchMarkToolState and
 * updateShareBtnCount. onCreate must load the layout model and register callbacks before
 * onCreateView builds the views, and a successful data pull then fills them through
 * onPullDataComplete. Leaving, kick-out and ended-room flows end in finishRoomActivity, which
 * finishes the host activity when attached.
 */
package im.zego.roomkit.activity

import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import im.zego.roomkit.clouddisk.CloudDiskView
import im.zego.roomkit.customjsonui.CustomViewConstructor
import im.zego.roomkit.customjsonui.JsonUILayoutModel
import im.zego.roomkit.customjsonui.RotateButton
import im.zego.roomkit.im.ZegoIMView
import im.zego.roomkit.memberswindow.IInviteOpenAVListener
import im.zego.roomkit.memberswindow.MembersWindow
import im.zego.roomkit.plugin.PluginManager
import im.zego.roomkit.service.ZegoInRoomService
import im.zego.roomkit.service.ZegoJoinRoomUIConfig
import im.zego.roomkit.service.ZegoRoomKit
import im.zego.roomkit.sharecontent.ExcelSheetView
import im.zego.roomkit.sharecontent.SharingContentView
import im.zego.roomkit.shareview.ShareToolsView
import im.zego.roomkit.shareview.ZegoShareView
import im.zego.roomkit.shareview.whiteboard.WhiteboardToolsView
import im.zego.roomkit.toolbar.CustomBottomBar
import im.zego.roomkit.toolbar.CustomTopBar
import im.zego.roomkit.videostream.StreamDebugWindow
import im.zego.roomkit.videostream.videoview.ZegoMainVideoView
import im.zego.roomkit.videotools.VideoToolsView
import im.zego.roomkit.videowindow.VideoZoneView
import im.zego.roomkit.widget.ChatInputDialog
import im.zego.roomkit.widget.RoomBeginMaskView
import im.zego.roomkit.widget.dialog.WhiteboardInputDialog
import im.zego.roomkit.widget.dialog.ZegoLeaveDialog
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog
import im.zego.roomkitcore.service.ZegoMessageService
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.ZegoShareService
import im.zego.roomkitcore.service.ZegoStreamService
import im.zego.roomkitcore.service.ZegoUserService
import im.zego.roomkitcore.service.member.ZegoMemberModel
import android.content.pm.ActivityInfo
import android.os.Looper
import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.IUIViewInterface
import im.zego.roomkit.memberswindow.InviteOnstageHelper
import im.zego.roomkit.memberswindow.InviteOpenAVHelper
import im.zego.roomkit.service.ZegoUIManager
import im.zego.roomkit.shareview.screenshare.ScreenShareHelper
import im.zego.roomkit.toolbar.IToolBarLayoutInterface
import im.zego.roomkit.utils.ActivityUtil
import im.zego.roomkit.utils.AlertDialogUtils
import im.zego.roomkit.utils.DialogUtils
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkit.videotools.IVideoToolsInterface
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.gateway.meeting.notify.NotifyInviteOnstage
import im.zego.roomkitcore.gateway.meeting.notify.NotifyInviteOpen
import im.zego.roomkitcore.gateway.meeting.notify.NotifyRespondInvite
import im.zego.roomkitcore.gateway.meeting.notify.NotifyRoomStatus
import im.zego.roomkitcore.gateway.room.notify.NotifyKickOut
import im.zego.roomkitcore.network.NetworkUtil
import im.zego.roomkitcore.permissions.api.ZegoPermission
import im.zego.roomkitcore.service.ZegoRoomStatusChangedType
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.share.model.ShareType
import im.zego.roomkitcore.share.model.ZegoShareFileModel
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import im.zego.roomkit.customjsonui.CustomViewConstructorMeeting
import im.zego.roomkit.customjsonui.JsonUIManager
import im.zego.roomkit.customjsonui.Rules
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.utils.StatusBarUtils
import im.zego.roomkitcore.network.NetStateChangeReceiver
import im.zego.roomkitcore.service.ZegoRoomDetailInfo
import im.zego.roomkit.customjsonui.ILifeRecycleInterface
import im.zego.roomkit.customjsonui.ViewInfoModel
import im.zego.roomkit.utils.AppSettingsDialogHolderActivity
import im.zego.roomkit.utils.ZegoViewAnimationUtils
import im.zego.roomkitcore.share.model.ZegoShareModel
import im.zego.roomkit.widget.dialog.ZegoBaseDialogFragment
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.Surface
import android.view.WindowManager
import im.zego.roomkit.clouddisk.FileUploadCacheCenter
import im.zego.roomkit.customjsonui.IFullScreenPopupWindow
import im.zego.roomkit.customjsonui.IOrientationEvent
import im.zego.roomkit.customjsonui.IPullDataComplete
import im.zego.roomkit.shareview.screenshare.CaptureWindowService
import im.zego.roomkitcore.service.ZegoLeaveRoomCommand
import im.zego.roomkitcore.service.ZegoLeaveRoomType
import im.zego.roomkitcore.service.ZegoRoomKitError
import im.zego.roomkitcore.service.ZegoToolBarHiddenMode
import im.zego.roomkit.customjsonui.IRoomModeEvent
import im.zego.roomkitcore.chat.messagemodel.AttendMessageModel
import im.zego.zegowhiteboard.ZegoWhiteboardManager

/**
 * Created through newInstance. Most lateinit view fields exist only after onCreateView has built
 * them from the layout model, so the event handlers below assume that build has happened.
 */
class RoomKitRoomFragment : Fragment() {

    /**
     * Each service handle is read once, when the fragment object is constructed, from the core
     * manager singletons, so every callback object below works against the same instances for the
     * fragment's whole life.
     */
    private val shareService: ZegoShareService = ZegoRoomKitCoreManager.shareService

    private val roomService: ZegoRoomService = ZegoRoomKitCoreManager.roomService

    /**
     * Internal rather than private because the companion-object helpers receive the fragment as a
     * parameter and read user models through it.
     */
    internal val userService: ZegoUserService = ZegoRoomKitCoreManager.userService

    private val messageService: ZegoMessageService = ZegoRoomKitCoreManager.messageService
    private val streamService: ZegoStreamService = ZegoRoomKitCoreManager.streamService
    private val inRoomService: ZegoInRoomService = ZegoRoomKit.getInRoomService()

    /**
     * Bound to the looper of the thread that constructs the fragment. It carries the 5 s auto-hide
     * of the bars and the 1000 ms delayed camera and microphone resets. removeCallbacks in
     * showToolBars can cancel the pending auto-hide only because every post of autoHideRunnable
     * goes through this same handler.
     */
    private val mHandler = Handler()

    private lateinit var mRootView: View
    internal lateinit var mZegoShareView: ZegoShareView                // 实际内容显示区域
    private lateinit var mCloudDiskView: CloudDiskView         // 云盘文件列表
    private lateinit var mMemberListView: MembersWindow
    private lateinit var mRaiseHandView: View
    private lateinit var mStreamDebugWindow: StreamDebugWindow
    /**
     * Written only in onDisconnect, from the room info, which must be non-null at that moment or
     * the !! throws.
     */
    private lateinit var mRoomID: String

    //媒体控件层
    private lateinit var mVideoForegroundView: VideoToolsView

    private lateinit var mSharedVideoZone: VideoZoneView
    private lateinit var mUserLayout: RelativeLayout
    private lateinit var mRotateButton: RotateButton
    /**
     * The top bar, the bottom bar and the share tools view are the three panels that showToolBars
     * reveals and that hideToolBars and autoHideRunnable slide away.
     */
    private lateinit var mAutoHideTopBar: CustomTopBar
    /**
     * Parsed layout description: its portrait and landscape lists drive layoutViews, and its rules
     * object decides rotation, link type, assistant limits and raise-hand display. Whether it is
     * initialized is the marker the lifecycle methods use to tell whether onCreate completed.
     */
    private lateinit var mJsonUILayoutModel: JsonUILayoutModel
    private lateinit var mRoomVideoRegion: VideoZoneView
    private lateinit var mAutoHideBottomBar: CustomBottomBar
    private lateinit var mWorkViewLayout: RelativeLayout //文件象限 含 文档, Excel, 白板

    /**
     * Top bar actions: the more and title taps just retract the auto-hiding bars, while exit opens
     * the leave flow, which checks pending uploads first.
     */
    private val mTopBarListener = object : CustomTopBar.ITopBarViewListener{
        override fun moreViewClick() {
            hideToolBars()
        }

        override fun titleClick() {
            this@RoomKitRoomFragment.hideToolBars()
        }

        override fun debugStreamClick() {
            // The debug window is looked up from the root view on each click, so
            // mStreamDebugWindow is only set after the first debug tap.
            mStreamDebugWindow = mRootView.findViewById(R.id.stream_debug_window)
            mStreamDebugWindow.startDebug()
        }

        override fun exitClick() {
            showLeaveRoomDialog()
        }

        override fun horizontalBack() {
            // Back from landscape forces portrait only when the rules say rotation is
            // user-controlled; for other rotate types the orientation set in onCreate is left
            // alone.
            if (!mJsonUILayoutModel.rules.isUserRotating()){
                return
            }
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

    }

    /**
     * Bottom bar actions. Several of them retract the bars first, before the panel they open is
     * shown.
     */
    private val mBottomBarCallback = object :CustomBottomBar.IToolBarCallback{
        override fun onStageClick() {
            super.onStageClick()
        }

        override fun onFileBtnClicked() {
            hideToolBars()
            mCloudDiskView.showWithAnimation()
        }

        override fun onWhiteBoardBtnClicked() {
            if (mMyUserModel.isCanShare) {
                //拿到当前的白板数量，如果打开的白板达到最大限制则提示
                val whiteBoardCount = roomService.getUIOSSConfig().maxSharingWhiteboardsCount
                // The limit comes from the UI config and the count from the open share models
                // whose type is a whiteboard. With a limit of 5 and 5 whiteboards open, 5 >= 5, so
                // a tip carrying 5 is shown and nothing is created; with 4 open, a new whiteboard
                // is created.
                var boardCount =
                    shareService.shareModelMap.values.count { it.type.isWhiteboard() }
                if (boardCount >= whiteBoardCount) {
                    ToastUtils.showTopTips(
                        getString(
                            R.string.roomkit_file_opened_whiteboard_count_limit_warning,
                            whiteBoardCount
                        )
                    )
                    return
                }
                mZegoShareView.createWhiteBoard()
            } else {
                ToastUtils.showTopTips(R.string.roomkit_meetingRoom_no_permission_tips)
            }
        }

        override fun onChatClick() {
            showChatInputDialog()
        }

        override fun onMemberListClick() {
            hideToolBars()
            mMemberListView.showWithAnimation()
        }

        override fun onSwitchMeetingMode(isVideoMode: Boolean) {
            hideToolBars()
        }

        // The screen share title is built from the user's own name. onActivityResult restarts this
        // request on code 9526 and forwards code 9527 back to the helper.
        override fun onCaptureClicked() {
            val title = getString(R.string.roomkit_screen_share_title, mMyUserModel.userName)
            ScreenShareHelper.requestShare(title, this@RoomKitRoomFragment)
        }

        override fun onPageChange(isLeft: Boolean) {
            mZegoShareView.flipToPage(isLeft)
        }

        override fun onExcelIndexClicked() {
            // The sheet list only opens for users with share permission, but the bars are
            // retracted in either case.
            if(mMyUserModel.isCanShare) {
                mExcelSheetView.showWithAnimation()
            }
            hideToolBars()
        }
    }

    /**
     * Lets the bottom bar reach fragment state: the count of open shares, the loading dialog and
     * the type of the current share.
     */
    private val mBottomBarInterface = object : IToolBarLayoutInterface {
        override fun hideToolBars() {
            this@RoomKitRoomFragment.hideToolBars()
        }

        override fun updateTitleBarVisibility() {
            this@RoomKitRoomFragment.updateTitleBarVisibility()
        }

        override fun getSharingSize(): Int {
            return mSharingContentView.sharedContentCount
        }

        override fun showSharedListView() {
            hideToolBars()
            mSharingContentView.showWithAnimation()
        }

        override fun showLoadingDialog(stringRes: Int) {
            // A loading dialog that is already showing is kept, so a second request, for example a
            // reconnect during a running load, does not stack a second dialog; otherwise a new one
            // replaces the stored reference.
            if (mLoadingDialog != null && mLoadingDialog!!.isShowing){
                return
            }
            mLoadingDialog = AlertDialogUtils.createProgressDialog(context,stringRes)
            mLoadingDialog!!.show()
        }

        override fun dismissLoadingDialog() {
            // Only dismisses; the reference stays set, so the isShowing check above decides
            // whether a later call builds a new dialog.
            if (null != mLoadingDialog){
                mLoadingDialog!!.dismiss()
            }
        }

        override fun isCurrentExcel(): Boolean {
            // A missing current share counts as not Excel, so callers get false rather than null.
            var isExcel = shareService.currentShare?.isExcel
            if (isExcel == null){
                return false
            }
           return isExcel
        }
    }

    private lateinit var mPluginManager : PluginManager
    private lateinit var mCustomViewConstructor : CustomViewConstructor
    private lateinit var mIMView: ZegoIMView                       // 沉浸模式下IM消息显示区域
    private lateinit var mShareIMView: ZegoIMView                       // 共享模式下IM消息显示区域

    // local user data. 本地用户数据
    internal lateinit var mMyUserModel: ZegoMemberModel

    /**
     * 房间开始面板
     */
    private lateinit var mRoomBeginView: RoomBeginMaskView

    private lateinit var mShareRoomBeginView: RoomBeginMaskView       // 开课前遮罩view（分享模式）
    /**
     * Each dialog reference is kept so that dismissAllDialogs can close it when the room screen
     * finishes or the view is destroyed.
     */
    private var mOfflineDialog: ZegoMeetingDialog? = null
    private var mWeakNetworkDialog: ZegoMeetingDialog? = null
    private var mMeetingEndDialog: ZegoMeetingDialog? = null
    private var mPrepareFailedDialog: ZegoMeetingDialog? = null
    private var mEnterFailedDialog: ZegoMeetingDialog? = null
    private var mKickOffDialog: ZegoMeetingDialog? = null
    private var mChatInputDialog: ChatInputDialog? = null
    private var mWhiteboardInputDialog: WhiteboardInputDialog? = null

    private var mLoadingDialog: AlertDialog? = null

    private var mCloseCourseLoadingDialog: AlertDialog? = null

    /**
     * Seeded from the user model in onCreate and updated by onCanDrawChange.
     * onPermissionChangedInner reads it to decide whether losing share permission also closes the
     * marking tools.
     */
    private var mIsCanDrawPermission: Boolean = true

    private var mLeaveDialog: ZegoLeaveDialog? = null
    /**
     * True between onStart and onStop. When the own screen share ends while the fragment is not
     * visible, screenShareContentRemove brings the room activity back first.
     */
    private var isShowForeground: Boolean = false

    /**
     * Last marking-tool state per share kind, written at the end of switchMarkToolState and
     * restored by whiteBoardContentSwitch. Whiteboards start with the tools open and documents
     * with them closed.
     */
    private var preWhiteBoardMarkIsOpen = true

    private var preFileMarkIsOpen = false

    /**
     * Replaced in onCreate by the inverse of the default-video-mode setting and later by
     * switchMeetingUI. It picks which video zone and which message view receive updates.
     */
    private var mIsShareMode: Boolean = true

    private var mIsDefaultVideoMode: Boolean = false

    /**
     * Set by every startCaptureWindowService call, including the one that only hides the float
     * window, and cleared only by stopCaptureWindowService. The ending flows check it to stop the
     * service before finishing.
     */
    private var captureWindowServiceStarted: Boolean = false

    /**
     * Nonzero only on screens with a notch, as set in onCreate; calculateScreenRect uses it to
     * inset the work rectangle.
     */
    private var statusBarHeight = 0

    /**
     * Forwards to the companion helper with this fragment, which opens the per-user tool overlay
     * for the tapped tile.
     */
    private val mVideoViewMoreClickListener = ZegoMainVideoView.OnMoreClickListener { view ->
        videoViewMoreClickListener(this, view)
    }

    private val mExcelListener = object : ExcelSheetView.ExcelListener {
        override fun onCloseClick() {
            mExcelSheetView.hideWithAnimation()
        }

        // The chosen sheet index is sent to the share view, the list closes, and the bottom bar
        // shows the picked sheet's name. position must be inside fileModel.sheetName or the index
        // lookup throws.
        override fun onExcelSheetClick(fileModel: ZegoShareFileModel, position: Int) {
            mZegoShareView.setFileExcelSheet(fileModel.id, position)
            mExcelSheetView.hideWithAnimation()
            fileModel.sheetName[position].let { mAutoHideBottomBar.setExcelName(it) }
        }
    }

    private val mOnOpenFileListener = object : CloudDiskView.OnOpenFileListener {
        // A document whose file id is already among the open shares is switched to instead of
        // being opened again. Only a new file goes to the share view, after which the bars are
        // shown. The cloud disk panel closes in both cases.
        override fun onOpenFile(fileName: String, fileId: String, docsFileId: String) {
            var fileModel = getFileModelByFileId(fileId)
            if (fileModel != null) {
                val openedModel = getFileModelByFileId(fileId)
                mSharingContentView.switchShare(openedModel!!.id)
            } else {
                mZegoShareView.openShareFile(fileName, fileId, docsFileId)
                showToolBars()
            }
            mCloudDiskView.hideWithAnimation()
        }
    }

    /**
     * Forwards the sharing list's close and close-module loading requests; the share view owns
     * that loading dialog.
     */
    private val mSharingContentViewListener = object : SharingContentView.SharingContentViewListener {
        override fun onCloseBtnClicked() {
            mSharingContentView.hideWithAnimation()
        }

        override fun showCloseModuleLoadingDialog() {
            mZegoShareView.showCloseModuleLoadingDialog()
        }

        override fun hideCloseModuleLoadingDialog() {
            mZegoShareView.hideCloseModuleLoadingDialog()
        }
    }

    /**
     * Callbacks from the share view back into the fragment, which keep bars, page index and
     * marking tools in step with whatever content is shown.
     */
    private val mIShareViewInterface = object : ZegoShareView.IShareViewInterface {

        override fun showToolBars() {
            this@RoomKitRoomFragment.showToolBars()
        }

        override fun hideToolBars() {
            this@RoomKitRoomFragment.hideToolBars()
        }

        override fun updateBottomBarPagerIndex() {
            this@RoomKitRoomFragment.updateBottomBarPagerIndex()
        }

        override fun setDocumentIndexAndCount(currentPage: Int, pageCount: Int) {
            mAutoHideBottomBar.setDocumentIndexAndCount(currentPage, pageCount)
        }

        override fun screenShareContentRemove() {
            // The capture cleanup runs only when the removed screen share was the user's own and
            // the float-window service was started: if the room is not in the foreground it is
            // brought back first, then the service stops. Share buttons are requested in every
            // case, though showShareBtns does nothing before the room begins.
            if (userService.isSelf(ScreenShareHelper.sharingUserID) && captureWindowServiceStarted) {
                if (!isShowForeground) {
                    ActivityUtil.backToRoom(activity)
                }
                stopCaptureWindowService()
            }
            showShareBtns(true)
        }

        override fun updateTitleBarVisibility() {
            this@RoomKitRoomFragment.updateTitleBarVisibility()
        }

        override fun onContentSwitch() {
            // Chooses the handler from the share view's current type: documents and whiteboards
            // restore marking tools, screen share may send the user to the desktop, and media and
            // virtual camera close the marking tools.
            when (mZegoShareView.getShareType()) {
                ShareType.DOCS, ShareType.WHITE_BOARD -> {
                    this@RoomKitRoomFragment.whiteBoardContentSwitch()
                }
                ShareType.SCREEN -> {
                    // Any ShareType not listed here is ignored.
                    screenShareContentSwitch()
                }
                ShareType.MEDIA, ShareType.MEDIA_BY_URL -> {
                    mediaContentSwitch()
                }
                ShareType.VIRTUAL_CAMERA -> {
                    virtualCameraContentSwitch()
                }
                else -> {}
            }
        }
    }

    /**
     * Forwards to the companion helper, which shows the 15 s countdown dialog for a camera or
     * microphone invite.
     */
    private val mInviteOpenAVListener = IInviteOpenAVListener { senderId, senderName, type ->
        inviteOpenAVListener(this, senderId, senderName, type)
    }

    /**
     * Audio-only changes go to both video zones, so the hidden one already matches when the
     * meeting mode switches. A quit requested from outside finishes the activity whatever isEnd
     * holds.
     */
    private val mUIEventCallback = object : ZegoUIManager.IUIEventListener{
        override fun onSwitchAudioOnly(isAudioOnly: Boolean) {
            mSharedVideoZone.onAudioOnlyChanged(isAudioOnly)
            mRoomVideoRegion.onAudioOnlyChanged(isAudioOnly)
        }

        override fun notifyQuitRoomByOutSideRequest(isEnd: Boolean) {
            finishRoomActivity()
        }
    }

    private val mRoomCallback = object : ZegoRoomService.IRoomCallback {
        // A room status notification carries one change type. AllUpdate matches the mode, chat,
        // begin, lock and raise-hand sections at once and also schedules a delayed user-list pull,
        // while the all-mic and all-camera sections run only for their own types.
        override fun onRoomStateChange(roomStatus: NotifyRoomStatus) {
            val type = roomStatus.type
            if (type == ZegoRoomStatusChangedType.RoomMode.value()
                || type == ZegoRoomStatusChangedType.AllUpdate.value()) {
                // The mode is read from the room service's status, not from the notification,
                // before the layout is switched.
                val isRoom = roomService.getRoomStatus().isRoomModeShare
                switchMeetingUI(isRoom)
            }
            if (type == ZegoRoomStatusChangedType.AllowChat.value()
                || type == ZegoRoomStatusChangedType.AllUpdate.value()) {
                if (roomStatus.isAllowChat) {
                    ToastUtils.showTopToast(R.string.roomkit_chat_enabled_by_host_tips)
                } else {
                    ToastUtils.showTopToast(R.string.roomkit_chat_disabled_by_host_tips)
                }
                // Chat is open when the room allows it and this user is not individually muted,
                // and always for host and assistant. For example, isAllowChat true with
                // isChatEnable false gives false for an attendee but true for an assistant.
                setChatEnable((roomStatus.isAllowChat && mMyUserModel.isChatEnable) || mMyUserModel.isHostOrAssistant)
            }
            if (type == ZegoRoomStatusChangedType.RoomBegin.value()
                || type == ZegoRoomStatusChangedType.AllUpdate.value()) {
                // updateRoomBegin gets true only when status equals 2; any other value shows the
                // not-started masks and countdown.
                updateRoomBegin(roomStatus.status == 2)
            }
            if (type == ZegoRoomStatusChangedType.AllMicState.value()) {
                // A mic value of 0 skips enforcement; 2 means enable and any other nonzero value
                // disable. The operator only sees a tip, while every other user applies the value
                // to their own microphone. The user list is pulled in every case.
                if (roomStatus.mic != 0){
                    val enable = roomStatus.mic == 2
                    if (userService.isSelf(roomStatus.operatorUid.toString())) {
                        if (!enable) {
                            ToastUtils.showTopToast(R.string.roomkit_all_attendee_mic_off)
                        }
                    } else {
                        userService.setUserMic(mMyUserModel.userID,enable,true, RoomStateChangeExecuteCallback()
                        )
                        if (!enable) {
                            ToastUtils.showTopToast(R.string.roomkit_all_attendee_mic_off_by_host)
                        }
                    }
                }
                userService.pullUserList(RoomStateChangeAttendeeCallback2(this@RoomKitRoomFragment))
            }
            if (type == ZegoRoomStatusChangedType.AllCameraState.value()) {
                // Same rule as the mic block: a camera value of 0 skips, 2 enables and other
                // nonzero values disable, applied to the own camera unless this user is the
                // operator.
                if (roomStatus.camera != 0) {
                    val enable = roomStatus.camera == 2
                    if (userService.isSelf(roomStatus.operatorUid.toString())) {
                        if (!enable) {
                            ToastUtils.showTopToast(R.string.roomkit_all_attendee_camera_off)
                        }
                    } else {
                        userService.setUserCamera(mMyUserModel.userID,enable,true, RoomStateChangeExecuteCallback3()
                        )
                        if (!enable) {
                            ToastUtils.showTopToast(R.string.roomkit_all_attendee_camera_off_by_host)
                        }
                    }
                }
                userService.pullUserList(RoomStateChangeAttendeeCallback4(this@RoomKitRoomFragment))
            }
            if (type == ZegoRoomStatusChangedType.LockState.value() || type == ZegoRoomStatusChangedType.AllUpdate.value()) {
                // A locked value of 0 shows no tip; otherwise isLocked picks the lock or unlock
                // text.
                if (roomStatus.locked != 0){
                    if (roomStatus.isLocked) {
                        ToastUtils.showTopToast(R.string.roomkit_lock_conference_toast)
                    } else {
                        ToastUtils.showTopToast(R.string.roomkit_unlock_conference_toast)
                    }
                }
            }
            if (type == ZegoRoomStatusChangedType.AllowRaiseHand.value() || type == ZegoRoomStatusChangedType.AllUpdate.value()) {
                // The flag is written into the shared room status before the checks below, because
                // isShowRaiseHand reads it from there; writing it later would test the old value.
                roomService.getRoomStatus().setAllowRaiseHand(
                    roomStatus.allowRaiseHand == 2)
                // Host and assistant never get the raise-hand button. When raising is allowed, the
                // button appears only if isShowRaiseHand also passes, selected to match the user's
                // current state; when disallowed it is hidden with a tip.
                if (!mMyUserModel.isHostOrAssistant) {
                    if (roomStatus.allowRaiseHand == 2) {
                        if (isShowRaiseHand()) {
                            mRaiseHandView.visibility = View.VISIBLE
                            mRaiseHandView.isSelected = mMyUserModel.isRaiseHand
                            ToastUtils.showTopTips(R.string.roomkit_raise_hand_allow_all_by_host)
                        }
                    } else {
                        mRaiseHandView.visibility = View.GONE
                        ToastUtils.showTopTips(R.string.roomkit_raise_hand_disable_all_by_host)
                    }
                }
            }
            if (type == ZegoRoomStatusChangedType.AllUpdate.value()) {
                Logger.i("RoomKitRoomFragment","bcdefg notifyRoomStatus: pullUserList 1")
                // A new main-looper handler, separate from the field of the same name, delays the
                // user-list pull by 1000 ms after a full update.
                val mHandler = Handler(Looper.getMainLooper())
                mHandler.postDelayed({
                    userService.pullUserList(RoomStateChangeAttendeeCallback5(this@RoomKitRoomFragment))
                }, 1000)
            }
        }

        // Permanent loss of connection: views are told first, plugins are torn down, and the
        // offline dialog offers exit or retry. A successful reconnect later re-inits the plugin
        // manager and re-registers callbacks.
        override fun onDisconnect() {
            mRoomID = roomService.roomInfo!!.roomID

            for (view in mCustomViewConstructor.getViewList()){
                if (view is IUIViewInterface){
                    view.onDisconnect()
                }
            }
            mPluginManager.unInit()
            showOfflineDialog()
        }

        // Temporary loss: views are told, a showing on-stage invite countdown is dismissed, and
        // the reconnect loading dialog is shown, which onReconnectFromTempDisconnect later
        // dismisses.
        override fun onTempDisconnect() {
            for (view in mCustomViewConstructor.getViewList()){
                if (view is IUIViewInterface){
                    view.onTemporaryDisconnect()
                }
            }
            mOnstageCountDownDialog?.also {
                if (it.isShowing){
                    it.dismiss()
                }
            }
            showReconnectDialog()
        }

        override fun onReconnectFromTempDisconnect() {
            for (view in mCustomViewConstructor.getViewList()){
                if (view is IUIViewInterface){
                    view.onReconnectFromTemporaryDisconnect()
                }
            }
            // After the views are told, the reconnect loading dialog is dismissed and a success
            // tip is shown.
            onReconnectFromTemporaryDisconnect(0)
        }

        override fun onKickOut(kickOut: NotifyKickOut) {
            // Kick-out reasons are handled in receiveNotifyError, which either finishes at once or
            // shows a single-button dialog that finishes on confirm.
            receiveNotifyError(kickOut.reason, kickOut.customMsg)
        }

        override fun onReceiveCustomCommand(message: String) {

        }
    }

    /**
     * 自动隐藏 bars 的 Runnable
     */
    private val autoHideRunnable = Runnable {
        // 隐藏所有 bars
        if (mAutoHideTopBar.visibility == View.VISIBLE) {
            // Unlike hideToolBars, this checks only visibility and not the hidden_type tag, so
            // every visible bar slides out when the timer posted by showToolBars fires.
            ZegoViewAnimationUtils.startTopViewAnimation(mAutoHideTopBar, false)
        }
        if (mAutoHideBottomBar.visibility == View.VISIBLE) {
            ZegoViewAnimationUtils.startBottomViewAnimation(mAutoHideBottomBar, false)
        }
        if (mShareToolsView.visibility == View.VISIBLE) {
            ZegoViewAnimationUtils.startLeftViewAnimation(mShareToolsView, false)
        }
    }

    private lateinit var joinRoomUIConfig: ZegoJoinRoomUIConfig     // UIConfig配置
    /**
     * Prefers the activity's support fragment manager and falls back to the fragment's own.
     * Dialogs are shown with it, and the !! at those calls assumes one was found.
     */
    private var mMyFragmentManager: FragmentManager? = null
    /**
     * Set by calculateScreenRect and also copied into static fields of CustomViewConstructor;
     * layoutViews uses both rectangles to size views placed under the room view or the work view.
     */
    private lateinit var mWorkScreenRect: Rect
    private lateinit var mFullScreenRect: Rect
    private lateinit var mFullScreenLayout: RelativeLayout                    // 顶层全屏容器
    private lateinit var mWidgetContainer: RelativeLayout
    private lateinit var mSharingContentView: SharingContentView//文档view
    private lateinit var mExcelSheetView: ExcelSheetView //Excel view
    private lateinit var mWhiteboardToolsView: WhiteboardToolsView//白板 Layout Include

    private var streamCallback = object : ZegoStreamService.IStreamServiceCallback{
        // Nothing happens when the device is offline. If audio-only is already on or no other user
        // has a camera on, only a warning is shown; otherwise the audio-only suggestion dialog
        // appears once per room, and later reports fall back to the warning.
        override fun onQualityChange(isWeak: Boolean, translatingToSaveMode: Boolean) {
            if (!NetworkUtil.isConnected(context)){
                return
            }
            if (ZegoUIManager.isAudioOnly() || !hasRemoteCameraOn()) {
                ToastUtils.showTopWarning(R.string.roomkit_network_local_bad)
                return
            }
            val roomId = roomService.roomInfo!!.roomID
            if (ZegoUIManager.hasShowAudioOnly(context!!, roomId)) {
                ToastUtils.showTopWarning(R.string.roomkit_network_local_bad)
            } else {
                ZegoUIManager.setHasShowAudioOnly(context!! , roomId)
                showWeakNetworkDialog()
            }
        }
    }

    private var interruptUploadingDialog: ZegoMeetingDialog? = null
    /**
     * Kept so a showing on-stage invite dialog is reused instead of stacked, and so a temporary
     * disconnect can dismiss it.
     */
    private var mOnstageCountDownDialog: ZegoMeetingDialog? = null

    /**
     * 文件分享工具栏
     */
    private lateinit var mShareToolsView: ShareToolsView

    /**
     * User events from the user service. Each handler first checks whether the event concerns this
     * user: own changes update bars and permissions, while others' changes mostly show tips and
     * refresh video tiles.
     */
    private val mUserCallback = object : ZegoUserService.IZegoUserCallback{
        override fun onRoleChanged(userModel: ZegoMemberModel, role: Int) {
            val userName: String = userModel.getUserName()
            val self = userService.isSelf(userModel.getUserID())
            // 4 表示助理角色
            val held: Boolean = role == 4
            if (held) {
                if (self) {
                    // Becoming assistant opens chat for this user; losing the role makes chat
                    // follow the room allow flag again. The permission refresh below runs only for
                    // own role changes.
                    mAutoHideBottomBar.setChatEnable(true)
                    ToastUtils.showTopToast(R.string.roomkit_member_list_was_enabled_assistant_tips)
                } else {
                    ToastUtils.showTopToast(getString(R.string.roomkit_member_list_enable_assistant_tips_placeholder, userName))
                }
            } else {
                if (self) {
                    mAutoHideBottomBar.setChatEnable(roomService.getRoomStatus().isAllowChat)
                    ToastUtils.showTopToast(R.string.roomkit_member_list_was_disabled_assistant_tips)
                } else {
                    ToastUtils.showTopToast(getString(R.string.roomkit_member_list_disable_assistant_tips_placeholder, userName))
                }
            }
            if (self) {
                onPermissionChangedInner(held)
            }
        }

        override fun onCameraChanged(userModel: ZegoMemberModel, enable: Boolean, selfSwitch: Boolean) {
            // For the own camera, the bottom bar mirrors the new state. When someone else switched
            // it, a tip is shown if camera permission exists; if it does not and the camera was
            // turned on, permission is requested and 1000 ms later the own camera is set to off.
            // The tile is refreshed for every user.
            if (userService.isSelf(userModel.getUserID())) {
                mAutoHideBottomBar.enableCamera(enable)
                if (!selfSwitch) {
                    if (ZegoPermission.hasCameraPermission()) {
                        ToastUtils.showTopToast(
                            if (enable) R.string.roomkit_turn_on_camera_by_host
                            else R.string.roomkit_turn_off_camera_by_host)
                    } else {
                        if (enable) {
                            requestCameraPermission()
                            mHandler.postDelayed({
                                userService.setUserCamera(mMyUserModel.userID, false, selfSwitch, object : IExecuteCallback<String?> {
                                    override fun onSuccess(obj: String?) {

                                    }

                                    override fun onFailed(errorCode: Int) {
                                        ToastUtils.showTopTips("操作失败，错误码: $errorCode")
                                    }

                                })
                            },1000)
                        }
                    }
                }
            }
            val userID = userModel.getUserID()
            updateVideoZone(userID)
        }

        override fun onMicChanged(userModel: ZegoMemberModel, enable: Boolean, selfSwitch: Boolean) {
            Logger.i("RoomKitRoomFragment","onMicEnable(): userId = " + userModel.getUserID() + ", enable = " + enable + ", selfSwitch = " + selfSwitch)
            // Like the camera handler, but the missing-permission path also runs when the user
            // switched the mic on themselves: permission is requested and the own mic is set to
            // off after 1000 ms.
            if (userService.isSelf(userModel.getUserID())) {
                mAutoHideBottomBar.enableMic(enable)
                if (!selfSwitch) {
                    if (ZegoPermission.hasAudioPermission()) {
                        ToastUtils.showTopToast(
                            if (enable) R.string.roomkit_turn_on_mic_by_host
                            else R.string.roomkit_turn_off_mic_by_host)
                    } else {
                        if (enable) {
                            requestMicPermission()
                            mHandler.postDelayed({
                                userService.setUserMic(mMyUserModel.userID, false, selfSwitch, object : IExecuteCallback<String?> {
                                    override fun onSuccess(obj: String?) {

                                    }

                                    override fun onFailed(errorCode: Int) {

                                    }

                                })
                            },1000)
                        }
                    }
                } else {
                    if (!ZegoPermission.hasAudioPermission() && enable) {
                        requestMicPermission()
                        mHandler.postDelayed({
                            userService.setUserMic(mMyUserModel.userID, false, selfSwitch, object : IExecuteCallback<String?> {
                                override fun onSuccess(obj: String?) {

                                }

                                override fun onFailed(errorCode: Int) {

                                }

                            })
                        },1000)
                    }
                }
            }
            updateVideoZone(userModel.getUserID())
        }

        override fun onShareChanged(
            userModel: ZegoMemberModel,
            isCanShare: Boolean,
            selfSwitch: Boolean
        ) {
            // For own changes a tip is shown and permissions are refreshed; a non-host who loses
            // share permission while being the screen sharer has that share stopped.
            if (userService.isSelf(userModel.getUserID())) {
                ToastUtils.showTopTips(
                    if (isCanShare) R.string.roomkit_share_authotization_granted
                    else R.string.roomkit_share_authorization_withdrawn
                )
                onPermissionChangedInner(isCanShare)

                if (!mMyUserModel.isHost && !isCanShare) {
                    if (userModel.getUserID() == ScreenShareHelper.sharingUserID) {
                        ScreenShareHelper.stopMyScreenShare()
                    }
                }
            } else {
                // Another user's change is announced only when selfSwitch is true. Names over 10
                // characters are cut to the first 10 plus three dots, so the 12-character name
                // ABCDEFGHIJKL shows as ABCDEFGHIJ...
                if (selfSwitch) {
                    val id = if (isCanShare) R.string.roomkit_share_authorization_grant_placeholder else
                        R.string.roomkit_share_authorization_withdraw_placeholder
                    var userName = userModel.getUserName()
                    if (userName.length > 10) {
                        val substring = userName.substring(0,10)
                        userName = "$substring..."
                    }
                    ToastUtils.showTopTips(id, userName)
                }
            }
        }

        override fun onDrawChanged(userModel: ZegoMemberModel, isCanDraw: Boolean, selfSwitch: Boolean) {
            if (userService.isSelf(userModel.getUserID())) {
                ToastUtils.showTopTips(
                    if (isCanDraw) R.string.roomkit_you_are_allowed_to_use_brush
                    else R.string.roomkit_you_are_disallowed_to_use_brush
                )
                onCanDrawChange(isCanDraw)
            }
        }

        override fun onUserEnter(userModel: ZegoMemberModel) {
            // Clears that user's on-stage invite interval and refreshes member count, share button
            // count, video tiles and online number. The join message is added only for other
            // users, because the own join message is added in onPullDataComplete.
            InviteOnstageHelper.removeIntervalKey(userModel.getUserID())
            Logger.i("RoomKitRoomFragment", "onUserEnterRoom, userCount:" + userService.getUserCount())
            mAutoHideBottomBar.setMemberCount(userService.getUserCount())
            updateShareBtnCount(mSharedVideoZone.visibility == View.VISIBLE)
            this@RoomKitRoomFragment.getShowVideoView().onUserJoin(userModel)
            mAutoHideTopBar.updateOnLineNum()
            if (!userService.isSelf(userModel.getUserID())){
                onUserEnterRoom(userModel)
            }
        }

        override fun onUserLeave(userModel: ZegoMemberModel) {
            Logger.i("RoomKitRoomFragment", "onUserExitRoom, userCount:" + userService.getUserCount())
            mAutoHideBottomBar.setMemberCount(userService.getUserCount())
            // Controllers keep a raise-hand counter, so a leaving user whose hand was up
            // decrements it by one.
            if (mMyUserModel.isController && userModel.isRaiseHand){
                mAutoHideBottomBar.addRaiseHand(-1)
            }
            updateShareBtnCount(mSharedVideoZone.visibility == View.VISIBLE)
            this@RoomKitRoomFragment.getShowVideoView().onUserLeave(userModel)
            mAutoHideTopBar.updateOnLineNum()
            onUserLeaveRoom(userModel)
        }

        override fun onStageChanged(userModel: ZegoMemberModel, isOnstage: Boolean, selfSwitch: Boolean) {
            mShareIMView.inputIMViewScrollToBottom()
            InviteOnstageHelper.removeIntervalKey(userModel.getUserID())
            // Own stage changes toggle the raise-hand button: leaving the stage shows it
            // unselected if isShowRaiseHand allows, and going on stage hides it. The tips differ
            // for a self-initiated leave and a requested one.
            if (userService.isSelf(userModel.getUserID())) {
                if (!isOnstage) {
                    if (isShowRaiseHand()) {
                        mRaiseHandView.visibility = View.VISIBLE
                        mRaiseHandView.isSelected = false
                    }
                    if (selfSwitch) {
                        ToastUtils.showTopTips(R.string.roomkit_invite_to_stage_left)
                    } else {
                        ToastUtils.showTopTips(R.string.roomkit_invite_to_stage_asked_leave)
                    }
                } else {
                    mRaiseHandView.visibility = View.GONE
                    ToastUtils.showTopTips(R.string.roomkit_invite_to_stage_onstage)
                }
            } else {
                if (isOnstage) {
                    ToastUtils.showTopTips(
                        R.string.roomkit_invite_to_stage_attendee_accept_placeholder,
                        userModel.getUserName()
                    )
                } else {
                    ToastUtils.showTopTips(
                        R.string.roomkit_invite_to_stage_leave_placeholder,
                        userModel.getUserName()
                    )
                }
            }
            // Only the zone and message view of the current mode are refreshed; the other zone is
            // refilled by setData when switchMeetingUI shows it.
            if (mIsShareMode) {
                mSharedVideoZone.onUpdateMember(userModel)
                mShareIMView.scrollToHistoryViewBottom()

            } else {
                mIMView.scrollToHistoryViewBottom()
                mRoomVideoRegion.onUpdateMember(userModel)
            }
            // For link type 3 the bottom buttons depend on isOnstage, so own stage changes
            // recompute them.
            if (userService.isSelf(userModel.getUserID())) { //更新底部按钮
                updateBottomButtonVisibility()
            }
        }

        override fun onRaiseHandChanged(userModel: ZegoMemberModel, isRaiseHand: Boolean, selfSwitch: Boolean) {
            val isMine = userService.isSelf(userModel.getUserID())
            // The own button reflects the raised state; controllers also adjust the counter by +1
            // or -1 and bring the bars up.
            if (isMine) {
                mRaiseHandView.isSelected = isRaiseHand
            }
            if (mMyUserModel.isController) {
                mAutoHideBottomBar.addRaiseHand(if (isRaiseHand) 1 else -1)
                showToolBars()
            }
        }

        override fun onChatChanged(userModel: ZegoMemberModel, isCanChat: Boolean, selfSwitch: Boolean) {
            if (userService.isSelf(userModel.getUserID())) {
                setChatEnable(isCanChat || mMyUserModel.isHostOrAssistant)
                if (isCanChat) {
                    ToastUtils.showTopTips(R.string.roomkit_you_ware_allowed_to_chat)
                } else {
                    ToastUtils.showTopTips(R.string.roomkit_you_ware_not_allowed_to_chat)
                }
            }
        }

        override fun onNameAvatarChange(userModel: ZegoMemberModel, avatarUrl: String) {
           val showVideoView = getShowVideoView()
            showVideoView.onUpdateMember(userModel)
        }

        override fun notifyInviteOpen(notifyInviteOpen: NotifyInviteOpen) {
            // Camera and microphone invites are ignored while the room is minimized.
            if (ZegoUIManager.isMinimized) {
                return
            }
            val uid = notifyInviteOpen.operatorUid.toString()
            val userName = notifyInviteOpen.operatorName
            val inviteType = notifyInviteOpen.inviteType
            InviteOpenAVHelper.checkToOpenInviteDialog(uid, userName, inviteType)
        }

        override fun notifyRespondInvite(notifyRespondInvite: NotifyRespondInvite) {
            val uid = notifyRespondInvite.operatorUid.toString()
            val userName = notifyRespondInvite.operatorName
            val inviteType = notifyRespondInvite.inviteType
            val result = notifyRespondInvite.result
            // Result 1 shows the declined text, 2 the accepted text and 4 the no-response text;
            // inviteType 2 picks the camera wording and other types the mic wording. Other results
            // show nothing, but the interval key is cleared for any result.
            when (result) {
                1 -> {
                    ToastUtils.showTopTips(
                        if (inviteType == 2) R.string.roomkit_disagree_invite_open_camera else R.string.roomkit_disagree_invite_open_mic,
                        userName
                    )
                }

                2 -> {
                    ToastUtils.showTopTips(
                        if (inviteType == 2) R.string.roomkit_agree_invite_open_camera else R.string.roomkit_agree_invite_open_mic,
                        userName
                    )
                }

                4 -> {
                    ToastUtils.showTopTips(R.string.roomkit_send_invite_no_response, userName)

                }
            }
            InviteOpenAVHelper.removeIntervalKey(uid, inviteType)
        }

        override fun notifyInviteOnstage(notifyInviteOnstage: NotifyInviteOnstage) {
            // When the UI config allows going on stage without confirmation, the invite is
            // answered at once with response 2 and no dialog appears.
            if (roomService.getUIOSSConfig().isAllowOnStageWithoutConfirm()) {
                InviteOnstageHelper.responseToInvite(notifyInviteOnstage, 2)
                return
            }
            // A new dialog is built for each invite unless one is still showing, so its listeners
            // and duration follow that invite. An expiry is given in ms and converted to seconds,
            // for example 30000 gives 30; an expiry that is missing or 0 gives 15 s.
            if (mOnstageCountDownDialog == null || !mOnstageCountDownDialog!!.isShowing) {
                mOnstageCountDownDialog = DialogUtils.createCountDownDialog(
                    getString(R.string.roomkit_invite_to_stage),
                    getString(R.string.roomkit_invite_to_stage_attendee_msg),
                    getString(R.string.roomkit_live_member_list_reject_linkmic),
                    getString(R.string.roomkit_invite_to_stage_attendee_accept),
                    if (notifyInviteOnstage.expiry > 0) (notifyInviteOnstage.expiry / 1000) else 15,
                    InviteOnstageDialogListener(notifyInviteOnstage),
                    InviteOnstageTimerListener(notifyInviteOnstage))
            }
            // fragmentManager must be non-null here or the !! throws.
            if (!mOnstageCountDownDialog!!.isShowing) {
                mOnstageCountDownDialog!!.show(fragmentManager!!,null)
            }
        }

        override fun notifyRefuseInviteOnstage(operatorId: String, operatorName: String) {
            InviteOnstageHelper.removeIntervalKey(operatorId)
            ToastUtils.showTopTips(R.string.roomkit_invite_to_stage_attendee_refuse_placeholder,
                operatorName)
        }
    }

    private val mShareLeftButtonsViewListener = object : ShareToolsView.ShareLeftButtonsViewListener{

        override fun onVideoBenchClick() {
            this@RoomKitRoomFragment.onVideoBenchClick()
        }

        override fun onShareContentClick() {
            hideToolBars()
            mSharingContentView.showWithAnimation()
        }

        override fun onCloseScreenShareClick() {
            mZegoShareView.closeScreenShare()
        }

        override fun onMarkToolsClick() {
            // The marking tool is toggled from the tools view's visibility, with the toast
            // enabled, and the bars are retracted afterwards.
            if (mWhiteboardToolsView.visibility == View.VISIBLE) {
                switchMarkToolState(false, true)
            } else {
                this@RoomKitRoomFragment.switchMarkToolState(true, true)
            }
            hideToolBars()

        }

        override fun onVideoSeatClick() {

        }

    }

    /**
     * Actions from the per-user tool overlay, which is opened from the more button on a video
     * tile.
     */
    private var mVideoToolListener = object : IVideoToolsInterface{
        override fun onFullScreenClicked(userModel: ZegoMemberModel) {
            val userId = userModel.getUserID()
            // Toggles the full-screen tile in the video-grid region for this user.
            if (mRoomVideoRegion.isUserVideoViewInFullScreen(userId)) {
                mRoomVideoRegion.exitFullScreenVideoViewWithUser()
            } else {
                mRoomVideoRegion.fullScreenVideoViewWithUser(userModel.getUserID())
            }
        }

        override fun onCameraClicked(userModel: ZegoMemberModel) {
            // Only turning a camera on is blocked by the room rule; turning one off passes this
            // check.
            if (!userModel.isCameraEnable
                && !roomService.isAllowTurnOnCamera) {
                ToastUtils.showTopTips(R.string.roomkit_all_attendee_not_allow_camera_on_by_host)
                return
            }

            // The room rule is checked first; then, for the own camera, a missing permission
            // triggers a request and stops here with no state change. For another user, turning on
            // becomes an invite of type 2 when invite mode is enabled; otherwise the camera is set
            // directly. Only the own change shows a tip.
            val enable = !userModel.isCameraEnable
            if (enable && userService.isSelf(userModel.getUserID())) {
                if (!ZegoPermission.hasCameraPermission()) {
                    requestCameraPermission()
                    return
                }
            }
            if (isInviteOpenCameraEnabled() && !userService.isSelf(userModel.getUserID()) && enable) {
                InviteOpenAVHelper.inviteOpenCameraOrMic(userModel, 2)
            } else {
                userService.setUserCamera(userModel.getUserID(), enable, true, CameraClickedExecuteCallback())
            }
            if (userService.isSelf(userModel.getUserID())) {
                ToastUtils.showTopTips(
                    if (enable) R.string.roomkit_turn_on_camera else R.string.roomkit_turn_off_camera
                )
            }
        }

        override fun onMicClicked(userModel: ZegoMemberModel) {
            if (!userModel.isMicEnable
                && !roomService.isAllowTurnOnMic) {
                ToastUtils.showTopTips(R.string.roomkit_all_attendee_not_allow_mic_on_by_host)
                return
            }

            // Same order as the camera handler, with invite type 1 for the microphone.
            val enable = !userModel.isMicEnable
            if (enable && userService.isSelf(userModel.getUserID())) {
                if (!ZegoPermission.hasAudioPermission()) {
                    requestMicPermission()
                    return
                }
            }
            if (isInviteOpenMicEnabled() && !userService.isSelf(userModel.getUserID()) && enable) {
                InviteOpenAVHelper.inviteOpenCameraOrMic(userModel, 1)
            } else {
                userService.setUserMic(userModel.getUserID(), enable, true, MicClickedExecuteCallback())
            }
            if (userService.isSelf(userModel.getUserID())) {
                ToastUtils.showTopTips(
                    if (enable) R.string.roomkit_turn_on_mic else R.string.roomkit_turn_off_mic
                ) }
        }

        override fun onSpeakerClicked(userModel: ZegoMemberModel) {
            // The speaker state is flipped through the stream service, not the user service.
            val enable = !userModel.isSpeakerEnable
            streamService.setUserSpeaker(userModel, enable)
        }

        override fun onPermissionClicked(userModel: ZegoMemberModel) {
            userService.setUserShare(userModel.getUserID(),
                !userModel.isCanShare,
                PermissionClickedExecuteCallback()
            )
        }

        override fun onLeaveStageClicked(userModel: ZegoMemberModel) {
            InviteOnstageHelper.askLeaveStage(userModel.getUserID(), userService.isSelf(userModel.getUserID()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is closed unless a room is already running; nothing else in onCreate runs
        // then, so mMyUserModel and the layout model stay unset.
        if (!roomService.isRunning()) {
            Logger.e("RoomKitRoomFragment", "onCreate, !roomService.isRunning()")
            activity?.finish()
            return
        }

        inRoomService.setActivityRef(activity)
        mCustomViewConstructor = CustomViewConstructorMeeting()
        mMyFragmentManager = if (activity?.supportFragmentManager != null) {
            activity?.supportFragmentManager
        } else {
            fragmentManager
        }
        if (mMyFragmentManager == null) {
            Logger.i(
                "RoomKitRoomFragment",
                "fragment is null"
            )
        }
        mIsDefaultVideoMode = roomService.getUIOSSConfig().isDefaultVideoMode()
        mIsShareMode = !mIsDefaultVideoMode
        // The orientation is stored in a static flag on the activity, so refreshLayoutWhenChanged
        // can tell a real rotation from a repeated callback.
        RoomKitRoomActivity.isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        mMyUserModel = userService.currentUserModel
        joinRoomUIConfig = inRoomService.getJoinRoomUIConfig()
        mIsCanDrawPermission = mMyUserModel.isCanDraw

        // Callbacks and the network receiver are registered before the layout model is loaded.
        // That is why onDestroyView removes the callbacks before its isInitialized check and uses
        // mMyUserModel, set just above, as the sign that the receiver was registered.
        registerCallbacks()

        NetStateChangeReceiver.registerReceiver(context!!.applicationContext)

        statusBarHeight = if (ScreenUtils.hasNotch(activity)) {
            StatusBarUtils.getStatusBarHeight(context)
        } else {
            0
        }

        try {
            // A null model or a parse exception finishes the activity and leaves
            // mJsonUILayoutModel unset, which onCreateView and onDestroyView check.
            if (JsonUIManager.getUIModel(requireContext()) == null) {
                Logger.e("RoomKitRoomFragment", "mRunningRoom.uiJson = null ")
                activity?.finish()
                return
            }
            mJsonUILayoutModel = JsonUIManager.getUIModel(requireContext())!!
        } catch (e: Exception) {
            Logger.e("RoomKitRoomFragment", "parse UI config error, " + e.stackTraceToString())
            activity?.finish()
            return
        }

        val mRules: Rules = mJsonUILayoutModel.rules

        // Rotate types 1 and 3 fix the orientation to landscape when screen_default_direction is 1
        // and to portrait otherwise. Type 2 follows the sensor unless the system rotation lock is
        // on. Any other type leaves the activity orientation unchanged.
        when (mRules.screen_rotate_type) {
            1 -> {
                activity!!.requestedOrientation =
                    if (mRules.screen_default_direction == 1) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            2 -> {
                activity!!.requestedOrientation =
                    if (SettingContentObserver.isLock) ActivityInfo.SCREEN_ORIENTATION_NOSENSOR else ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
            3 -> {
                activity!!.requestedOrientation =
                    if (mRules.screen_default_direction == 1) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mRootView = inflater.inflate(R.layout.roomkit_room_fragment, container, false)
        // If onCreate bailed out, the bare layout is returned without building views, so no
        // lateinit view is touched.
        if (!this::mJsonUILayoutModel.isInitialized) {
            return mRootView
        }
        initView()
        // Views are built first, then all room data is pulled; only a successful pull triggers
        // onPullDataComplete, and a failure triggers nothing here.
        roomService.pullAllData(object : IExecuteCallback<Any?> {
            override fun onSuccess(`object`: Any?) {
                onPullDataComplete()
            }

            override fun onFailed(errorCode: Int) {}
        })
        return mRootView
    }

    override fun onStart() {
        super.onStart()
        Logger.i("RoomKitRoomFragment", "onStart() called")
        // Coming back to the foreground hides the capture float window if its service was started.
        isShowForeground = true
        disMissShareFloatWindow()
    }

    override fun onStop() {
        super.onStop()
        isShowForeground = false

        // When the fragment leaves the foreground with a capture status of 2 or more, the float
        // window is shown.
        if (ScreenShareHelper.getCaptureStatus() >= 2) {
            showShareFloatWindow()
        }
    }

    override fun onDetach() {
        super.onDetach()
        Logger.i("RoomKitRoomFragment", "onDetach()")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks are removed unconditionally, because registerCallbacks ran in onCreate
        // whenever a room was running.
        userService.removeUserCallback(mUserCallback)
        roomService.removeRoomCallback(mRoomCallback)
        ZegoUIManager.removeAudioOnlyCallback(mUIEventCallback)
        streamService.removeStreamServiceCallback(streamCallback)

        if (!this::mJsonUILayoutModel.isInitialized) {
            // mMyUserModel is set just before the receiver is registered, so it shows whether
            // unregistering is needed when the views were never built.
            if (this::mMyUserModel.isInitialized) {
                NetStateChangeReceiver.unRegisterReceiver(context!!.applicationContext)
            }
            return
        }

        // Past the check above, the lateinit views and plugin manager are set, because onCreate
        // completed and onCreateView built them.
        mPluginManager.unInit()
        NetStateChangeReceiver.unRegisterReceiver(
            context!!.applicationContext
        )

        dismissAllDialogs()
        mLeaveDialog = null
        mMemberListView.unInit()
        mVideoForegroundView.unInit()
        mSharedVideoZone.onPause()

        mZegoShareView.unInit()

        InviteOpenAVHelper.unRegisterListener()
        InviteOpenAVHelper.clearData()
        InviteOnstageHelper.clearData()

        // Screen-capture resources are released, a started capture service is stopped, and the
        // user container published by initView is cleared.
        ScreenShareHelper.clearCaptureResources()

        if (captureWindowServiceStarted) {
            stopCaptureWindowService()
        }
        ZegoUIManager.userContainerLayout = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Changes while not resumed are skipped; onResume calls refreshLayoutWhenChanged, so a
        // rotation that happened in the background is applied on return.
        if (!isResumed) {
            return
        }
        Logger.i("RoomKitRoomFragment", "onConfigurationChanged: newConfig:$newConfig")
        refreshLayoutWhenChanged()
    }

    private fun refreshLayoutWhenChanged() {
        Logger.i(
            "RoomKitRoomFragment",
            "refreshLayoutWhenChanged"
        )
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        Logger.i(
            "RoomKitRoomFragment",
            "refreshLayoutWhenChanged, isPortrait: " + RoomKitRoomActivity.isPortrait
                .toString() + ", isPortrait:" + isPortrait
        )
        // Only a real change reruns layout. With the stored flag true and the new orientation
        // landscape, the values differ, so rectangles are recomputed, the flag is updated and
        // every view is laid out again. Two callbacks for the same orientation do the work once.
        if (RoomKitRoomActivity.isPortrait == isPortrait) {
            Logger.i(
                "RoomKitRoomFragment",
                "onReceive configchange isPortrait not changed"
            )
            return
        }
        // The rectangles are recomputed before layoutViews because it sizes views from them.
        calculateScreenRect()
        RoomKitRoomActivity.isPortrait = isPortrait
        layoutViews()
    }

    private fun registerCallbacks() {
        // Called from onCreate and again after a successful reconnect; onDestroyView removes the
        // same four callbacks.
        userService.addUserCallback(mUserCallback)
        roomService.addRoomCallback(mRoomCallback)
        ZegoUIManager.addAudioOnlyCallback(mUIEventCallback)
        streamService.addStreamServiceCallback(streamCallback)
    }

    private fun initView() {
        // The user container is published first. Rectangles are computed before views are created
        // and placed because layoutViews reads them. Events are bound once the views exist, and
        // the starting mode comes from the room status.
        mFullScreenLayout = mRootView.findViewById(R.id.full_screen_layout)
        mUserLayout = mRootView.findViewById(R.id.user_container)
        ZegoUIManager.userContainerLayout = mUserLayout
        calculateScreenRect()
        createViews()
        layoutViews()
        bindViewEvent()
        switchMeetingUI(roomService.getRoomStatus().isRoomModeShare)
    }

    // 绑定各个view的点击事件和监听器
    private fun bindViewEvent() {
        mAutoHideTopBar.setListener(mTopBarListener)
        InviteOpenAVHelper.registerListener(mInviteOpenAVListener)
        mAutoHideBottomBar.setToolBarLayoutInterface(mBottomBarInterface)
        mAutoHideBottomBar.setToolBarCallback(mBottomBarCallback)
        mAutoHideBottomBar.setAvDeviceListener(object : CustomBottomBar.DeviceListener {
            override fun requestAudioPermission() {
                requestMicPermission()
            }

            override fun requestVideoPermission() {
                requestCameraPermission()
            }

        })
        // Initial page-index visibility, for the host once the room has begun;
        // updateBottomBarPagerIndex replaces it whenever content or bars change.
        mAutoHideBottomBar.setPagerIndexVisible(
            mMyUserModel.isHost && this.roomService.isRoomBegin
        )
        mAutoHideBottomBar.setMemberBtnVisible(
            joinRoomUIConfig.isAttendeesHidden.not(),
            joinRoomUIConfig.isMemberCountHidden.not()
        )
        mAutoHideBottomBar.setChatBtnVisible(joinRoomUIConfig.isChatHidden.not())
        updateBottomButtonVisibility()

        // The starting chat state uses the same rule as the room status handler: own chat flag and
        // room flag, or host or assistant.
        setChatEnable((mMyUserModel.isChatEnable && roomService.roomStatus.isAllowChat) || mMyUserModel.isHostOrAssistant)

        mFullScreenLayout.setOnClickListener { v ->
            updateTitleBarVisibility()
        }
        mRoomVideoRegion.setOnClickListener { v ->
            updateTitleBarVisibility()
        }
        mRoomVideoRegion.setVideoViewMoreClickListener(mVideoViewMoreClickListener)

        mMemberListView.init(this@RoomKitRoomFragment)
        mMemberListView.setVisibility(View.GONE)
        mSharingContentView.setVisibility(View.GONE)
        mSharingContentView.setListener(mSharingContentViewListener)
        mSharingContentView.setWhiteBoardCanSelected(roomService.uiossConfig.isEnableOperateUniqueWhiteBoard())
        mCloudDiskView.setVisibility(View.GONE)

        mCloudDiskView.setFragment(this@RoomKitRoomFragment)
        mCloudDiskView.setOnOpenFileListener(mOnOpenFileListener)
        mExcelSheetView.setVisibility(View.GONE)
        mExcelSheetView.setListener(mExcelListener)
        mZegoShareView.setShareViewInterface(mIShareViewInterface)
        // The !! requires that onCreate found a fragment manager.
        mZegoShareView.setFragmentManager(mMyFragmentManager!!)
        val roomInfo: ZegoRoomDetailInfo = roomService.roomInfo!!
        // A default whiteboard is requested only in share mode and only when the room has no share
        // model yet, so joining a room that already has content does not add another.
        mZegoShareView.setCreateDefaultWhiteBoard(mIsShareMode && !roomInfo.hasCreatedShareModel)
        mZegoShareView.setOnClickListener { v ->
            updateTitleBarVisibility()
        }
        // The share view drives the whiteboard tools panel it is bound to.
        mZegoShareView.bindToolsView(mWhiteboardToolsView)

        mShareToolsView.listener = mShareLeftButtonsViewListener
        // Both begin masks start the room through the room service when their begin button is
        // used.
        mRoomBeginView.setListener(object : RoomBeginMaskView.MaskViewListener {
            override fun roomBeginClick() {
                this@RoomKitRoomFragment.roomService.startRoom()
            }
        })
        mRoomBeginView.setOnClickListener { v ->
            updateTitleBarVisibility()
        }
        mShareRoomBeginView.setListener(object : RoomBeginMaskView.MaskViewListener {
            override fun roomBeginClick() {
                this@RoomKitRoomFragment.roomService.startRoom()
            }
        })
        mShareRoomBeginView.setOnClickListener { v ->
            updateTitleBarVisibility()
        }

        mShareIMView.setIMListener(object : ZegoIMView.IMListener {
            override fun setIMEditListener() {
                this@RoomKitRoomFragment.showChatInputDialog()
            }
        })
        mIMView.setIMListener(object : ZegoIMView.IMListener {
            override fun setIMEditListener() {
                this@RoomKitRoomFragment.showChatInputDialog()
            }
        })
        mVideoForegroundView.setListener(mVideoToolListener)
        mSharedVideoZone.setVisibility(View.GONE)
        mSharedVideoZone.setOnClickListener { view ->
            this@RoomKitRoomFragment.updateTitleBarVisibility()
        }
        mSharedVideoZone.setVideoViewMoreClickListener { view -> }
        mRaiseHandView.setOnClickListener { view ->

        }
        mRotateButton.setOnClickListener { v ->

        }
    }

    override fun onResume() {
        super.onResume()
        Logger.i("RoomKitRoomFragment", "onResume")
        refreshLayoutWhenChanged()

        // After the layout is refreshed, views that follow the lifecycle are resumed; onPause
        // pauses the same set.
        mCustomViewConstructor.getViewList()?.forEach {
            if (it is ILifeRecycleInterface) {
                it.onResume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.i("RoomKitRoomFragment", "onPause")
        mCustomViewConstructor.getViewList()?.forEach {
            if (it is ILifeRecycleInterface) {
                it.onPause()
            }
        }
    }

    // in chinese
    // 获取当前展示的视频控件
    // in english
    // Get currently displayed video view
    internal fun getShowVideoView(): VideoZoneView {
        return if (mIsShareMode) {
            mSharedVideoZone
        } else {
            mRoomVideoRegion
        }
    }

    // in chinese
    // 切换工具栏的显示
    // in english
    // Toggle tool bars visibility
    private fun updateTitleBarVisibility() {
        // A tap first tries to close an open drawer. Only when hideDrawerView returns false are
        // the bars toggled: hidden when top and bottom are both visible, shown otherwise.
        if (!hideDrawerView()) {
            if (mAutoHideTopBar.visibility == View.VISIBLE && mAutoHideBottomBar.visibility == View.VISIBLE) {
                hideToolBars()
            } else {
                showToolBars()
            }
        }
    }

    //隐藏工具条, 只隐藏 hidden_type 为 3 的控件
    private fun hideToolBars() {
        // Tags are set by layoutViews, so a bar not placed for the current orientation has no tag
        // and is never hidden here. The share tools view is retracted through showShareBtns, which
        // also refreshes its counts.
        if (mAutoHideTopBar.visibility == View.VISIBLE && mAutoHideTopBar.tag != null) {
            val canHide: Boolean =
                (mAutoHideTopBar.tag as ViewInfoModel).hidden_type == 3
            if (canHide) {
                ZegoViewAnimationUtils.startTopViewAnimation(mAutoHideTopBar, false)
            }
        }

        if (mAutoHideBottomBar.visibility == View.VISIBLE && mAutoHideBottomBar.tag != null) {
            val canHide: Boolean =
                (mAutoHideBottomBar.tag as ViewInfoModel).hidden_type == 3
            if (canHide) {
                ZegoViewAnimationUtils.startBottomViewAnimation(mAutoHideBottomBar, false)
            }
        }

        if (mShareToolsView.visibility == View.VISIBLE && mShareToolsView.tag != null) {
            val canHide: Boolean =
                (mShareToolsView.tag as ViewInfoModel).hidden_type == 3
            if (canHide) {
                showShareBtns(false)
            }
        }
    }

    private fun getFileModelByFileId(fileId: String): ZegoShareModel? {
        // Only document shares are compared, and their fileMetaData must be present; the first
        // match wins, and null means the file is not open.
        for (it in shareService.getShareModelMap().values) {
            if (it.type.isDocs() && it.fileMetaData!!.fileId == fileId) {
                return it
            }
        }
        return null
    }

    //显示媒体内容比如视频
    private fun mediaContentSwitch() {
        // Media content shows the bars and closes the marking tools; virtual camera content closes
        // the marking tools and also hides the share buttons.
        showToolBars()
        switchMarkToolState(false, false)
    }

    //显示虚拟相机的内容
    private fun virtualCameraContentSwitch() {
        //显示虚拟相机的内容
        switchMarkToolState(false, false)
        showShareBtns(false)
    }

    private fun requestCameraPermission() {
        // Request code 10002 matches REQUEST_CODE_FOR_CAMERA. On error code -10001 a settings
        // dialog is opened with the same code; onActivityResult takes no action for 10002.
        ZegoPermission.requestCameraPermissionInner(this, 10002, object : IExecuteCallback<String?> {
            override fun onSuccess(result: String?) {

            }

            override fun onFailed(errorCode: Int) {
                if (-10001 == errorCode) {
                    val title = getString(R.string.roomkit_device_camera_privacy_title)
                    val tip = getString(R.string.roomkit_device_camera_privacy_tip_phone)
                    AppSettingsDialogHolderActivity.startMeetingStyleSettingDialog(this@RoomKitRoomFragment,
                        title, tip, getString(R.string.roomkit_device_privacy_setting_button),
                        getString(R.string.roomkit_cancel), 10002)
                }
            }

        })
    }

    private fun requestMicPermission() {
        // Same flow as the camera request, with code 10003 matching REQUEST_CODE_FOR_MIC and the
        // microphone texts.
        ZegoPermission.requestAudioPermissionInner(this, 10003, object : IExecuteCallback<String?> {
            override fun onSuccess(result: String?) {

            }

            override fun onFailed(errorCode: Int) {
                if (-10001 == errorCode) {
                    val title = getString(R.string.roomkit_device_microphone_privacy_title)
                    val tip = getString(R.string.roomkit_device_microphone_privacy_tip_phone)
                    AppSettingsDialogHolderActivity.startMeetingStyleSettingDialog(this@RoomKitRoomFragment,
                        title, tip, getString(R.string.roomkit_device_privacy_setting_button),
                        getString(R.string.roomkit_cancel), 10003)
                }
            }

        })
    }

    //显示共享桌面的内容 比如主持人把共享权限给你
    private fun screenShareContentSwitch() {
        showToolBars()

        //我进入会议室结束了上一个我自己分享的桌面 主动去展示自己共享视频
        if (userService.isSelf(ScreenShareHelper.sharingUserID) && !captureWindowServiceStarted) {
            // When the shared screen is the user's own and no float-window service runs yet, the
            // app goes to the desktop and the float window is started. Once the service starts,
            // its flag is set and later switches skip this step.
            ActivityUtil.backToDesktop(activity)
            showShareFloatWindow()
        }

        switchMarkToolState(false, false)
        updateBottomBarPagerIndex()
    }

    //显示白板内容, 比如主持人把白板权限给你
    private fun whiteBoardContentSwitch() {
        // Closes drawers, refreshes the title and page index and shows the bars. Users who may
        // share or draw get the remembered marking state for the current kind, and the tools view
        // is told about the switch when preFileMarkIsOpen is set.
        hideDrawerView()
        updateTitleBarContent()
        showToolBars()
        updateBottomBarPagerIndex()

        //    显示标记点,白板共享的人或者被定义可以用白板的人 可以显示标记点
        if (mMyUserModel.isCanShare || mMyUserModel.isCanDraw) {
            if (setOf(ShareType.WHITE_BOARD).contains(shareService.currentShareType)) {
                switchMarkToolState(preWhiteBoardMarkIsOpen, false)
            } else if (setOf(ShareType.DOCS).contains(shareService.currentShareType)) {
                switchMarkToolState(preFileMarkIsOpen, false)
            }
            if (preFileMarkIsOpen) {
                mWhiteboardToolsView.onSwitchContent()
            }
            showShareBtns(true)
        } else {
            switchMarkToolState(false, false)
            showShareBtns(true)
        }
    }

    private fun onVideoBenchClick() {
        val videoZoneView = getShowVideoView()
        // An empty video zone only gets a tip; otherwise the shared video strip toggles and the
        // bench button follows its state. The bars retract in both cases.
        if (videoZoneView.getVideoCount() == 0) {  //没有视图
            ToastUtils.showTopTips(R.string.roomkit_file_opened_video_empty_tips)
        } else {   //显示
            if (mSharedVideoZone.visibility == View.VISIBLE) {
                hideColdBenchVideos()
            } else {
                ZegoViewAnimationUtils.startTopViewAnimation(mSharedVideoZone, true)
                mShareToolsView.activeVideoBenchBtn(true)
            }
        }

        hideToolBars()
    }

    // 隐藏音视频区域
    fun hideColdBenchVideos() {
        // 隐藏音视频
        ZegoViewAnimationUtils.startTopViewAnimation(mSharedVideoZone!!, false)
        // 更新音视频按钮
        mShareToolsView!!.activeVideoBenchBtn(false)
    }

    private fun createViews() {
        //create views from json. 从json创建视图
        mCustomViewConstructor = CustomViewConstructorMeeting()
        // A fresh constructor replaces the one made in onCreate, so every later lookup uses the
        // views built here. Each named view must exist in the layout model, because a null from
        // getView fails the cast to these non-null types.
        mCustomViewConstructor!!.createViews(context!!, mJsonUILayoutModel)
        mWorkViewLayout = mCustomViewConstructor!!.getView("workView") as RelativeLayout
        mAutoHideTopBar = mCustomViewConstructor!!.getView("topView") as CustomTopBar
        mAutoHideBottomBar = mCustomViewConstructor!!.getView("bottomView") as CustomBottomBar
        mRoomVideoRegion = mCustomViewConstructor!!.getView("videoView")!! as VideoZoneView
        mMemberListView = mCustomViewConstructor!!.getView("memberView") as MembersWindow
        mZegoShareView = mCustomViewConstructor!!.getView("shareView") as ZegoShareView
        // The grid-mode message view has no input dialog, while the share-mode one uses one; both
        // follow the translation setting from the UI config.
        mIMView = mCustomViewConstructor!!.getView("messageView") as ZegoIMView
        mShareIMView = mCustomViewConstructor!!.getView("share_messageView") as ZegoIMView
        //更新 ZegoIMView
        mIMView.setRoomParameter(
            ZegoIMView.IMViewLayoutType.NO_INPUT_DIALOG,
            roomService.getUIOSSConfig().isShowImTranslate()
        )
        mShareIMView.setRoomParameter(
            ZegoIMView.IMViewLayoutType.HAS_INPUT_DIALOG,
            roomService.getUIOSSConfig().isShowImTranslate()
        )
        mSharedVideoZone = mCustomViewConstructor!!.getView("share_videoView") as VideoZoneView
        mSharingContentView =
            mCustomViewConstructor!!.getView("shareListView") as SharingContentView
        mCloudDiskView = mCustomViewConstructor!!.getView("coursewareView") as CloudDiskView
        mExcelSheetView = mCustomViewConstructor!!.getView("sheetListView") as ExcelSheetView
        mWidgetContainer = mCustomViewConstructor!!.getView("pluginView") as RelativeLayout
        mRaiseHandView = mCustomViewConstructor!!.getView("raiseHandView") as View
        mRoomBeginView = mCustomViewConstructor!!.getView("startMaskView") as RoomBeginMaskView
        mShareRoomBeginView =
            mCustomViewConstructor!!.getView("share_startMaskView") as RoomBeginMaskView
        mWhiteboardToolsView =
            mCustomViewConstructor!!.getView("boardToolView") as WhiteboardToolsView
        mShareToolsView = mCustomViewConstructor!!.getView("shareToolView") as ShareToolsView
        mRotateButton = mCustomViewConstructor!!.getView("rotateButton") as RotateButton
        mVideoForegroundView = mCustomViewConstructor!!.getView("videoToolView") as VideoToolsView
        // The tool overlay is bound to the own user model, and both video zones get the layout
        // rules and the host flag.
        mVideoForegroundView.init(mMyUserModel)
        mRoomVideoRegion.setRules(mJsonUILayoutModel.rules)
        mSharedVideoZone.setRules(mJsonUILayoutModel.rules)
        mRoomVideoRegion.setIsHost(mMyUserModel.isHost())
        mSharedVideoZone.setIsHost(mMyUserModel.isHost())
        //更新 button 显示状态
        mAutoHideBottomBar.setShareDialogLeftVisible(roomService.getUIOSSConfig().isEnableOperateUniqueWhiteBoard())
        // Overlays and masks start hidden; updateRoomBegin, switchMeetingUI and the marking-tool
        // logic reveal them later.
        mVideoForegroundView.setVisibility(View.GONE)
        mRoomBeginView!!.setVisibility(View.GONE)
        mShareRoomBeginView!!.setVisibility(View.GONE)
        mShareToolsView.setVisibility(View.GONE)
        mWhiteboardToolsView.setVisibility(View.GONE)
        //plugin manager
        mPluginManager = PluginManager()
        // The plugin manager is created after the views; its widgets are bound to the plugin
        // container only once the plugin list arrives in onPullDataComplete.
        mPluginManager.init(context!!)
    }

    private fun layoutViews() {
        Logger.i("RoomKitRoomFragment", "layoutViews, orientation:${resources.configuration.orientation}")
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Only the list for the current orientation is applied; views absent from it keep the
        // place and tag from an earlier pass.
        val list = if (isPortrait) mJsonUILayoutModel.portrait else mJsonUILayoutModel.landscape

        for (item in list) {
            val view = mCustomViewConstructor.getView(item.name)
            if (view == null) {
                Logger.w("RoomKitRoomFragment", "layoutViews, customViewConstructor.getView(${item.name}) is null")
                continue
            }
            Logger.i("RoomKitRoomFragment", "layoutViews, customViewConstructor.getView(${item.name}) is exist")

            // The list item is stored as the tag, which hideToolBars and updateShareBtnCount read
            // back as a ViewInfoModel.
            view.tag = item
            var layoutParams = CustomViewConstructor.getLayoutParamsFromConfig(
                context!!, item, mFullScreenRect, mWorkScreenRect)
            Logger.i("RoomKitRoomFragment", "layoutParams.height: ${layoutParams.height}), layoutParams.width: ${layoutParams.width}), " +
                 "leftMargin: ${layoutParams.leftMargin}, rightMargin: ${layoutParams.rightMargin}")

            // A view that already has a parent only gets new params and is brought to front, so
            // the list order decides stacking on each pass. A new view is added under the room
            // container or the work container; a full-screen popup fills its parent and receives
            // the computed params separately. Any other parent name leaves the view detached.
            if(view!!.parent != null){
                if (view is IFullScreenPopupWindow) {
                    view.setViewLayoutParameters(layoutParams)
                } else {
                    view.layoutParams = layoutParams
                }
                view!!.bringToFront()
            }else {
                when (item.parent) {
                    "roomView" -> {
                        if (view is IFullScreenPopupWindow) {
                            view.setViewLayoutParameters(layoutParams)
                            val fullScreenParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            mFullScreenLayout.addView(view, fullScreenParams)
                        } else {
                            mFullScreenLayout.addView(view, layoutParams)
                        }
                    }
                    "workView" -> {
                        if (view is IFullScreenPopupWindow) {
                            view.setViewLayoutParameters(layoutParams)
                            val fullScreenParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            mWorkViewLayout.addView(view, fullScreenParams)
                        } else {
                            mWorkViewLayout.addView(view, layoutParams)
                        }
                    }
                    else -> {}
                }
            }
            if (view is IOrientationEvent){
                // Orientation-aware views get true for landscape and false for portrait.
                view.onLandscapePortraitChanged(!isPortrait)
            }

            val colorString = item.background_color
            // The stored color has no leading hash, which is added here, so 1A1A1A becomes
            // #1A1A1A; a value Color.parseColor cannot read throws.
            if (!TextUtils.isEmpty(colorString)){
                view.setBackgroundColor(Color.parseColor("#$colorString"))
            }
        }

        mPluginManager.refreshLayout()
    }

    private fun calculateScreenRect(){
        val metric = context!!.resources.displayMetrics
        mFullScreenRect = Rect(0, 0, metric.widthPixels, metric.heightPixels)

        val winManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = winManager.defaultDisplay
        var rotation = display.rotation
        // The work rectangle is inset by the status bar height and by a side width on the side
        // chosen by the rotation. With rotation 90, width 2000, statusBarHeight 80 and a side
        // width of 75, the work rect is Rect(80, 0, 1925, height).
        val sideScreenWidth = ScreenUtils.dip2px(context!!,25f)
        mWorkScreenRect = when (rotation) {
            Surface.ROTATION_0 ->//竖屏 Rect(0  StatusHeight   widthPixels   heightPixels  )
                Rect(0 , statusBarHeight + 0, metric.widthPixels ,metric.heightPixels )
            Surface.ROTATION_90 ->
                Rect(0 + statusBarHeight, 0 , metric.widthPixels - sideScreenWidth, metric.heightPixels )
            Surface.ROTATION_180 ->
                Rect(0, 0 ,metric.widthPixels - sideScreenWidth, metric.heightPixels)
            Surface.ROTATION_270 ->
                Rect(0 + sideScreenWidth, 0 , metric.widthPixels -statusBarHeight, metric.heightPixels)
            else ->
                Rect(0, 0 ,metric.widthPixels - sideScreenWidth, metric.heightPixels)
        }

        CustomViewConstructor.sRoomViewRect = mFullScreenRect
        CustomViewConstructor.sWorkViewRect = mWorkScreenRect
    }

    internal fun onPullDataComplete() {
        // Runs once the first data pull succeeds: the own join message, loading dismissal, begin
        // state, plugin binding, bottom buttons and mode switch all use the pulled data, and views
        // that want the event are told last.
        onUserEnterRoom(mMyUserModel)
        dismissLoadingDialog()
        updateRoomBegin(roomService.isRoomBegin())
        mPluginManager.getPluginList(object : IExecuteCallback<String> {
            override fun onSuccess(obj: String) {
                Logger.i("RoomKitRoomFragment", "mWidgetManager.getPluginList onSuccess")
                mPluginManager.bindView(mWidgetContainer)
            }

            override fun onFailed(errorCode: Int) {

            }
        })

        updateBottomButtonVisibility()
        switchMeetingUI(roomService.roomStatus.isRoomModeShare)

        for(item in mCustomViewConstructor.getViewList()) {
            if (item is IPullDataComplete) {
                item.onPullDataComplete()
            }
        }
    }

    private fun showShareFloatWindow() {
        // On API 23 and later the float window starts only when overlay drawing is allowed;
        // without it nothing is shown and the service flag keeps its value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
            } else {
                startCaptureWindowService(true)
            }
        } else {
            startCaptureWindowService(true)
        }
    }

    private fun disMissShareFloatWindow() {
        Logger.i("RoomKitRoomFragment", "disMissShareFloatWindow() called")
        // Hiding reuses the start path with SHOW false, so the service keeps running and
        // captureWindowServiceStarted stays true.
        if (captureWindowServiceStarted) {
            startCaptureWindowService(false)
        }
    }

    private fun stopCaptureWindowService() {
        // Stopping clears the flag; only this method resets it.
        val intent = Intent(activity, CaptureWindowService::class.java)
        activity!!.stopService(intent)
        captureWindowServiceStarted = false
    }

    private fun startCaptureWindowService(showFloat: Boolean) {
        val intent = Intent(activity, CaptureWindowService::class.java)
        intent.putExtra("SHOW", showFloat)
        activity!!.startService(intent)
        captureWindowServiceStarted = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.i("RoomKitRoomFragment", "onActivityResult, requestCode: $requestCode, resultCode: $resultCode, data:$data")
        // 9526: start the screen share request, 9527: screen capture result, 1002: cloud disk result
        when (requestCode) {
            9526 -> {
                val title = getString(R.string.roomkit_screen_share_title, mMyUserModel.userName)
                ScreenShareHelper.requestShare(title, this)
            }
            9527 -> {
                ScreenShareHelper.onActivityResult(requestCode, resultCode, data)
            }
            // Returns from the camera and microphone settings dialogs need no action here.
            10002, 10003 -> {
            }
            1002 -> mCloudDiskView.handleActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result is forwarded, unfiltered, to the cloud disk view.
        mCloudDiskView.handleRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun clear() {
        dismissLoadingDialog()
    }

    private fun dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog!!.dismiss()
        }
    }

    fun showLeaveRoomDialog() {
        Logger.i("RoomKitRoomFragment", "showLeaveRoomDialog() ")
        hideToolBars()
        // A non-host with uploads in progress is routed to the upload warning instead, which
        // leaves the room after confirmation.
        if (!mMyUserModel.isHost && FileUploadCacheCenter.hasUploadingFile()) {
            showInterruptUploadingDialog(true)
            return
        }
        if (mLeaveDialog == null) {
            // The dialog is built once and cached. Its argument equals isHost && isRoomBegin, so a
            // host before the room begins gets false. updateRoomBegin clears the cache, so the
            // next open reflects the new begin state.
            mLeaveDialog = ZegoLeaveDialog.newInstance(!(!mMyUserModel.isHost || !roomService.isRoomBegin()))
            mLeaveDialog!!.setDialogClickListener(LeaveRoomDialogListener(mLeaveDialog!!, this))
        }

        mLeaveDialog!!.show(mMyFragmentManager!!, null)
    }

    // Warns that running uploads are interrupted before leaving or ending the room
    internal fun showInterruptUploadingDialog(leaveOnly: Boolean) {
        Logger.i("RoomKitRoomFragment", "showInterruptUploadingDialog()")
        var title: String
        var message: String
        // leaveOnly true picks the exit texts and a LEAVE command; false picks the end texts and
        // an END command.
        if (leaveOnly) {
            title = getString(R.string.roomkit_exit_conference_alert_title)
            message = getString(R.string.roomkit_file_cancel_upload_leave_room_alert_msg)
        } else {
            title = getString(R.string.roomkit_conference_end)
            message =
                getString(R.string.roomkit_file_cancel_upload_end_room_alert_msg)
        }
        interruptUploadingDialog = ZegoMeetingDialog.newInstance(title, message)
        interruptUploadingDialog!!.setConfirmListener {
            // Uploads are interrupted and their info cleared before leaving or ending, so this
            // happens even if the room call then fails. The leave/end result is logged and the
            // activity then finishes.
            interruptUploadingDialog!!.dismiss()
            FileUploadCacheCenter.interruptUploading()
            FileUploadCacheCenter.clearUploadInfoInInform()
            val type = if (leaveOnly) ZegoLeaveRoomType.LEAVE else ZegoLeaveRoomType.END
            roomService.leaveRoom(ZegoLeaveRoomCommand(type)) { e: ZegoRoomKitError? ->
                Logger.i("RoomKitRoomFragment", "leaveRoom($type) result: $e")
                finishRoomActivity()
            }
        }
        interruptUploadingDialog!!.show(mMyFragmentManager!!, null)
    }

    /**
     * 离开房间
     *
     * @param isEnd 是否是结束会议
     */
    internal fun leaveRoomWithFinishActivity(isEnd: Boolean) {
        // 若屏幕共享是自己发起的，此时在结束会议或离开房间时
        // 首先停止自己的屏幕共享
        ScreenShareHelper.stopMyScreenShare()
        val command = if (isEnd) {
            ZegoLeaveRoomCommand(ZegoLeaveRoomType.END)
        } else {
            ZegoLeaveRoomCommand(ZegoLeaveRoomType.LEAVE)
        }
        // The activity finishes whether leaving succeeds or returns an error.
        roomService.leaveRoom(command) { e: ZegoRoomKitError? ->
            finishRoomActivity()
        }
    }

    /**
     * 结束界面
     */
    private fun finishRoomActivity() {
        Logger.i(TAG, "conferenceFinished() called")
        // Uploads are cancelled first. The activity is finished and dialogs closed only while
        // attached, and the in-room service is handed the activity either way, possibly null.
        FileUploadCacheCenter.cancelAndClear()
        if (activity != null) {
            activity!!.finish()
            dismissAllDialogs()
        }
        inRoomService.showFromActivity(activity)
    }

    /**
     * 隐藏所有弹窗
     */
    private fun dismissAllDialogs() {
        Logger.i(TAG, "dismissAllDialogs() called")

        // mAutoHideTopBar is checked because this can run before createViews, for example from an
        // outside quit request that arrives after onCreate registered the callbacks.
        ActivityUtil.dismissDialog(mLoadingDialog)
        ActivityUtil.dismissDialog(mChatInputDialog)
        ActivityUtil.dismissDialog(mKickOffDialog)
        ActivityUtil.dismissDialog(mOfflineDialog)
        ActivityUtil.dismissDialog(mMeetingEndDialog)
        ActivityUtil.dismissDialog(mWeakNetworkDialog)
        ActivityUtil.dismissDialog(mPrepareFailedDialog)
        ActivityUtil.dismissDialog(mLeaveDialog)
        ActivityUtil.dismissDialog(mCloseCourseLoadingDialog)
        ActivityUtil.dismissDialog(mEnterFailedDialog)

        if (this::mAutoHideTopBar.isInitialized) {
            mAutoHideTopBar.dismissAllDialog()
        }
    }

    /**
     * 会议结束
     */
    private fun processConferenceFinished(userName: String?) {
        // A minimized room and a running capture service both finish straight away, the latter
        // after stopping the service. Otherwise a confirm-only dialog names the user who ended the
        // room; the callers here pass an empty name.
        when {
            ZegoUIManager.isMinimized -> {
                finishRoomActivity()
            }
            captureWindowServiceStarted -> {
                stopCaptureWindowService()
                finishRoomActivity()
            }
            else -> {
                mMeetingEndDialog = ZegoMeetingDialog.newInstance(
                    getString(R.string.roomkit_conference_end),
                    getString(R.string.roomkit_has_end_the_conference, userName)
                )
                mMeetingEndDialog?.setLeftBtnVisible(false)
                mMeetingEndDialog?.setConfirmListener {
                    finishRoomActivity()
                }
                mMeetingEndDialog?.show(mMyFragmentManager!!, null)
            }
        }
        Logger.i(TAG, "processConferenceFinished")
    }

    private fun showKickOutDialog(title_resourceId: Int, content_resourceId: Int) {
        // Resolves the content text and delegates to the string overload.
        showKickOutDialog(title_resourceId, getString(content_resourceId))
    }

    private fun showKickOutDialog(title_resourceId: Int, content: String) {
        // Same three-way choice as processConferenceFinished: minimized finishes, a running
        // capture service is stopped first, and otherwise a confirm-only dialog finishes on
        // confirm.
        when {
            ZegoUIManager.isMinimized -> {
                finishRoomActivity()
            }
            captureWindowServiceStarted -> {
                stopCaptureWindowService()
                finishRoomActivity()
            }
            else -> {
                mKickOffDialog = ZegoMeetingDialog.newInstance(getString(title_resourceId), content)
                mKickOffDialog?.setLeftBtnVisible(false)
                mKickOffDialog?.setConfirmListener {
                    finishRoomActivity()
                }
                mKickOffDialog?.show(mMyFragmentManager!!, null)
            }
        }
    }

    fun showReconnectDialog() {
        // Reuses the bottom bar's loading dialog, so the already-showing guard there applies.
        mBottomBarInterface.showLoadingDialog(R.string.roomkit_joining_conference_network_reconnect)
    }

    private fun dismissReconnectDialog() {
        ActivityUtil.dismissDialog(mLoadingDialog)
    }

    // 显示重连失败对话框
    fun showOfflineDialog() {
        // The reconnect loading dialog is dismissed first. Exit leaves without ending. Retry works
        // only with a network: it closes this dialog, shows the loading dialog and reconnects;
        // without a network the dialog stays open with a tip.
        dismissReconnectDialog()
        mOfflineDialog = ZegoMeetingDialog.newInstance(getString(R.string.roomkit_network_inaccess), getString(R.string.roomkit_network_connect_failed_mobile_tips))
        mOfflineDialog?.setLeftBtnString(getString(R.string.roomkit_exit))
        mOfflineDialog?.setRightBtnString(getString(R.string.roomkit_retry))
        mOfflineDialog?.setDialogClickListener(object : ZegoMeetingDialog.DialogClickListener {
            override fun onCancel() {
                leaveRoomWithFinishActivity(false)
            }

            override fun onConfirm() {
                if (NetworkUtil.isConnected(activity)) {
                    mOfflineDialog?.dismiss()
                    showReconnectDialog()
                    reconnect()
                } else {
                    ToastUtils.showTopTips(getString(R.string.roomkit_network_failure))
                }
            }
        })
        mOfflineDialog?.show(mMyFragmentManager!!, null)
    }

    // 重连逻辑
    fun reconnect() {
        inRoomService.reconnect { errorCode ->
            if (errorCode != ZegoRoomKitError.SUCCESS) {
                // Any failure dismisses the loading dialog: ENDED and unlisted codes follow the
                // ended-room flow, LOCKED shows a confirm-only locked notice that finishes, and
                // ATTENDING does nothing further.
                dismissLoadingDialog()
                when (errorCode) {
                    ZegoRoomKitError.ENDED -> {
                        processConferenceFinished("")
                    }
                    ZegoRoomKitError.ATTENDING -> {

                    }
                    ZegoRoomKitError.LOCKED -> {
                        mMeetingEndDialog = ZegoMeetingDialog.newInstance(
                            getString(R.string.roomkit_tip),
                            getString(R.string.roomkit_conference_locked_alert)
                        )
                        mMeetingEndDialog?.setLeftBtnVisible(false)
                        mMeetingEndDialog?.setConfirmListener {
                            finishRoomActivity()
                        }
                        mMeetingEndDialog?.show(mMyFragmentManager!!, null)
                    }
                    else -> {
                        processConferenceFinished("")
                    }
                }
            } else {
                // Success undoes onDisconnect: plugins re-init, callbacks re-register, views are
                // told, and a fresh data pull dismisses the loading dialog on either result.
                mPluginManager.init(context!!)
                //重连成功
                registerCallbacks()
                mCustomViewConstructor.getViewList().forEach { view->
                    if (view is IUIViewInterface) {
                        view.onReconnect()
                    }
                }
                try {
                    roomService.pullAllData(object : IExecuteCallback<Any?> {
                        override fun onSuccess(data: Any?) {
                            Logger.i(TAG, "pullAllData:success")
                            dismissLoadingDialog()
                        }

                        override fun onFailed(errorCode: Int) {
                            Logger.i(TAG, "pullAllData:$errorCode")
                            dismissLoadingDialog()
                        }
                    })
                } catch (e: Exception) {
                    Logger.e(TAG, "reconnect:" + e.stackTrace)
                }
            }

        }
    }

    //接收退出通知
    private fun receiveNotifyError(reason: Int, customMsg: String?) {

        // Reasons 1, 19, 101, 102, 103 and 105 finish at once; 201 uses the ended-room flow; 104,
        // 302, 303 and 203 show fixed texts; 202 shows the server's custom message, which must be
        // non-null; any other reason shows the removed-room text.
        when (reason) {
            1 -> {
                finishRoomActivity()
            }
            19,
            101,
            102,
            103,
            105 -> {
                finishRoomActivity()
            }
            104 -> {
                showKickOutDialog(R.string.roomkit_exit_conference_alert_title, R.string.roomkit_device_manage_meeting_already_by_pc)
            }
            303 -> {
                showKickOutDialog(R.string.roomkit_tip, R.string.roomkit_already_leave_room)
            }
            302 -> {
                showKickOutDialog(R.string.roomkit_tip, R.string.roomkit_on_kickout)
            }
            201 -> {
                processConferenceFinished("")
            }
            202 -> {
                showKickOutDialog(R.string.roomkit_exit_conference_alert_title, customMsg!!)
            }
            203 -> {
                showKickOutDialog(R.string.roomkit_meeting_remove, R.string.roomkit_delete_conference_while_some_one_in)
            }
            else -> {
                showKickOutDialog(R.string.roomkit_meeting_remove, R.string.roomkit_meeting_removed_already)
            }
        }
    }

    /**
     * 更新开播状态
     */
    private fun updateRoomBegin(isRoomBegin: Boolean) {
        // Clears the cached leave dialog so its end option matches the new begin state.
        mLeaveDialog = null
        mAutoHideTopBar.setRoomIsBegin(isRoomBegin)
        mRoomVideoRegion.onRoomBegin(isRoomBegin)
        mSharedVideoZone.onRoomBegin(isRoomBegin)
        // Media rule used in both branches: unless the user is an assistant under
        // assistant_permission 1, link types 2 and 4 or the host request missing permissions. When
        // the room has begun and the rule fails, the own camera and mic are set off; an attendee
        // under link type 3, for example, takes that path.
        if (isRoomBegin) {
            mShareRoomBeginView.visibility = View.GONE
            mRoomBeginView.visibility = View.GONE
            // 开播时按 JsonUI 规则判断能否开麦摄像头， 能则请求缺少的权限， 否则关闭自己的麦克风和摄像头
            if (!(mMyUserModel.isAssistHost && mJsonUILayoutModel.rules.assistant_permission == 1)
                && (mJsonUILayoutModel.rules.video_link_type == 2 || mJsonUILayoutModel.rules.video_link_type == 4
                        || mMyUserModel.isHost)
            ){
                // At most one request is made: a combined one when both devices are enabled and
                // both permissions are missing, else the camera one if it is enabled and missing,
                // else the mic one.
                if (mMyUserModel.isCameraEnable && mMyUserModel.isMicEnable && !ZegoPermission.hasCameraPermission() && !ZegoPermission.hasAudioPermission()) {
                    // 都没有权限
                    ZegoPermission.requestCameraAndMicPermissionInner(this)
                } else if (mMyUserModel.isCameraEnable && !ZegoPermission.hasCameraPermission()) {
                    // 请求摄像头权限
                    requestCameraPermission()
                } else if (mMyUserModel.isMicEnable && !ZegoPermission.hasAudioPermission()) {
                    // 请求麦克风权限
                    requestMicPermission()
                }
            } else {
                Logger.i(TAG, "JsonUI配置房间里助理主持人不能开麦摄像头, 自己是助理主持人")
                mMyUserModel.setCameraEnable(false)
                mMyUserModel.setMicEnable(false)
            }

            showToolBars()

            // Marking opens on begin only for a whiteboard and a user with draw permission.
            val hasDrawJurisdiction = shareService.getCurrentShareType() == ShareType.WHITE_BOARD && mMyUserModel.hasDrawPermission()
            switchMarkToolState(hasDrawJurisdiction, false)

            // In share mode, the video strip is revealed with its bench button active when the
            // share tools are not on screen.
            if (mIsShareMode) {
                if (!mShareToolsView.isShown) {
                    mShareToolsView.activeVideoBenchBtn(true)
                    ZegoViewAnimationUtils.startTopViewAnimation(mSharedVideoZone, true)
                }
            }
            // Non-hosts see the raise-hand button only if isShowRaiseHand passes, selected to
            // their current state.
            val isShowRaiseHand = isShowRaiseHand()
            if (!mMyUserModel.isHost && isShowRaiseHand) {
                mRaiseHandView.visibility = View.VISIBLE
                mRaiseHandView.setSelected(mMyUserModel.isRaiseHand)
            } else {
                mRaiseHandView.visibility = View.GONE
            }
            val str = if (mMyUserModel.isHost) R.string.roomkit_large_room_tips_start_succeeded else R.string.roomkit_large_room_tips_room_is_start
            ToastUtils.showTopTips(str)
        } else {
            // 未开播时按 JsonUI 规则判断能否开麦摄像头， 能则请求缺少的权限
            if (!(mMyUserModel.isAssistHost && mJsonUILayoutModel.rules.assistant_permission == 1)
                && (mJsonUILayoutModel.rules.video_link_type == 2 || mJsonUILayoutModel.rules.video_link_type == 4
                        || mMyUserModel.isHost)
            ){
                if (mMyUserModel.isCameraEnable && mMyUserModel.isMicEnable && !ZegoPermission.hasCameraPermission() && !ZegoPermission.hasAudioPermission()) {
                    // 都没有权限
                    ZegoPermission.requestCameraAndMicPermissionInner(this)
                } else if (mMyUserModel.isCameraEnable && !ZegoPermission.hasCameraPermission()) {
                    // 请求摄像头权限
                    requestCameraPermission()
                } else if (mMyUserModel.isMicEnable && !ZegoPermission.hasAudioPermission()) {
                    // 请求麦克风权限
                    requestMicPermission()
                }
            }

            mRaiseHandView.visibility = View.GONE

            // The countdown is the begin timestamp minus the server time, in the unit both use; a
            // begin 60000 ahead of server time gives 60000, and a past begin gives a negative
            // value. Both masks get it, plus the host flag and a flag set only for the grid-mode
            // mask.
            val countDown = roomService.getRoomParameter().beginTimestamp - ZegoRoomKitCoreManager.getServerTimeStamp()
            Logger.i(TAG, "isShareMode:$mIsShareMode, beginTime:${roomService.getRoomParameter().beginTimestamp}, serverTime:${ZegoRoomKitCoreManager.getServerTimeStamp()}")
            mShareRoomBeginView.startCountDown(countDown)
            mRoomBeginView.startCountDown(countDown)
            mShareRoomBeginView.setRoomMaskView(mMyUserModel.isHost, false)
            mRoomBeginView.setRoomMaskView(mMyUserModel.isHost, true)
        }
    }

    /**
     * 显示toolbar
     */
    private fun showToolBars() {
        // 显示后 5s 自动隐藏所有 bar，直到再次触发操作
        mHandler.apply {
            // Removing the pending runnable restarts the timer, so calls at 0 s and 3 s hide the
            // bars at 8 s rather than 5 s.
            removeCallbacks(autoHideRunnable)
        }
        // 更新bottom bar 翻页逻辑 index
        updateTitleBarContent()
        updateBottomBarPagerIndex()
        if (mAutoHideTopBar.visibility != View.VISIBLE) {
            ZegoViewAnimationUtils.startTopViewAnimation(mAutoHideTopBar, true)
        }
        // 底部栏不是始终隐藏时才显示
        if (joinRoomUIConfig.bottomBarHiddenMode != ZegoToolBarHiddenMode.ZEGO_TOOL_BAR_ALWAYS_HIDDEN) {
            if (mAutoHideBottomBar.visibility != View.VISIBLE) {
                ZegoViewAnimationUtils.startBottomViewAnimation(mAutoHideBottomBar, true)
            }
        }
        if (mShareToolsView.visibility != View.VISIBLE) {
            showShareBtns(true)
        }
        mHandler.postDelayed(autoHideRunnable, 5000)
    }

    private fun updateTitleBarContent() {
        mAutoHideTopBar.updateTitleBarContent()
        updateBottomBarPagerIndex()
    }

    private fun updateBottomBarPagerIndex() {
        // The index is hidden first and shown again only for a document or whiteboard once the
        // room has begun in share mode; with no current share it stays hidden.
        mAutoHideBottomBar.refreshPageIndexView()
        mAutoHideBottomBar.setPagerIndexVisible(false)
        val currentShare = shareService.getCurrentShare()
        currentShare?.apply {
            if ((type.isDocs() || type.isWhiteboard())
                && roomService.isRoomBegin
                && roomService.getRoomStatus().isRoomModeShare
            ) {
                mAutoHideBottomBar.setPagerIndexVisible(true)
            } else {
                mAutoHideBottomBar.setPagerIndexVisible(false)
            }

            // For Excel content the sheet list is rebound, and the bar shows the current sheet
            // name only when sheetIndex is in range; with 3 sheets, index 3 leaves the previous
            // name in place.
            if (currentShare.isExcel) {
                val fileModel: ZegoShareFileModel? = getFileModelById(id)
                if (fileModel != null) {
                    mExcelSheetView.bindData(fileModel)
                    if (fileModel.sheetIndex < fileModel.sheetName.size) {
                        val sheetName: String =
                            fileModel.sheetName[fileModel.sheetIndex]
                        mAutoHideBottomBar.setExcelName(sheetName)
                    }
                }
            }
        }
    }

    private fun getFileModelById(shareId: String?): ZegoShareFileModel? {
        // shareId must be non-null; a missing share or one without file metadata gives null.
        val shareModel = getShareModel(shareId!!)

        return if (shareModel?.fileMetaData != null) {
            convertToFileModelById(shareId, shareModel.fileMetaData!!.sheetNameList)
        } else {
            null
        }
    }

    private fun getShareModel(shareId: String): ZegoShareModel? {
        return shareService.shareModelMap[shareId]
    }

    private fun convertToFileModelById(shareId: String, sheetNames: Array<String>): ZegoShareFileModel? {
        val shareModel = getShareModel(shareId)

        // Only document shares convert. Sheet names and index are copied only when the built model
        // reports Excel, which depends on the fileType set just before.
        if (shareModel == null || !shareModel.type.isDocs()) {
            return null
        }

        val model = ZegoShareFileModel()

        model.id = shareModel.id
        model.title = shareModel.title
        model.fileId = shareModel.fileMetaData!!.fileId
        model.docsFileId = shareModel.fileMetaData!!.docsFileId
        model.fileType = shareModel.fileMetaData!!.fileType

        if (model.isExcel) {
            model.sheetName = sheetNames
            model.sheetIndex = shareModel.sheetIndex
        }

        return model
    }

    private fun closeShareDialogs() {
        // Closes every share-related dialog; switchMeetingUI calls this when leaving share mode.
        mCloudDiskView.closeAllDialog()
        ScreenShareHelper.closeAllDialog()
        mAutoHideBottomBar.closeAllDialog()
        mSharingContentView.closeShareContentDialog()
        ActivityUtil.dismissDialog(mWhiteboardInputDialog)
    }

    private fun switchMeetingUI(isShare: Boolean) {
        // Stores the mode first so getShowVideoView and later updates use it, tells the bottom bar
        // and mode-aware views, then swaps video zone, message view and begin mask to the pair for
        // that mode.
        mIsShareMode = isShare
        mAutoHideBottomBar.setMeetingToolBar(isShare)
        for (view in mCustomViewConstructor.getViewList()) {
            if (view is IRoomModeEvent) {
                view.onShareModeChanged(isShare)
            }
        }
        if (mIsShareMode) {
            mRoomVideoRegion.setVisibility(View.GONE)
            // 会议未开始时，仅主持人和设置可以预览房间视频，否则不预览房间视频
            if (roomService.isRoomBegin || mMyUserModel.isHost || mJsonUILayoutModel.rules.isEnableUserPreviewVideo()) {
                mSharedVideoZone.setVisibility(View.VISIBLE)
                mSharedVideoZone.setData(userService.getMemberList())
            }
            mIMView.setVisibility(View.GONE)
            mShareIMView.setVisibility(View.VISIBLE)
            mShareIMView.notifyDataSetChanged()
            mShareRoomBeginView.setVisibility(
                if (roomService.isRoomBegin) View.GONE else View.VISIBLE
            )
            mRoomBeginView.setVisibility(View.GONE)
        } else {
            mRoomVideoRegion.setVisibility(View.VISIBLE)
            mRoomVideoRegion.setData(userService.getMemberList())
            mSharedVideoZone.setVisibility(View.GONE)
            mIMView.setVisibility(View.VISIBLE)
            mIMView.notifyDataSetChanged()
            mShareIMView.setVisibility(View.GONE)
            mShareRoomBeginView.setVisibility(View.GONE)
            mRoomBeginView.setVisibility(if (roomService.isRoomBegin) View.GONE else View.VISIBLE)
        }
        mZegoShareView.switchUI(isShare)
        // Leaving share mode closes drawers, share dialogs, share buttons, page index, share view
        // and whiteboard tools. Entering it shows the bars and opens marking only for a whiteboard
        // and a user who can share or draw.
        if (!isShare) {
            hideDrawerView()
            closeShareDialogs()
            showShareBtns(false)
            mAutoHideBottomBar.setPagerIndexVisible(false)
            mZegoShareView.setVisibility(View.GONE)
            mWhiteboardToolsView.visibility = View.GONE
        } else {
            showToolBars()
            val isMyShareOrDraw =
                mMyUserModel.isCanShare || mMyUserModel.isCanDraw
            switchMarkToolState(
                isMyShareOrDraw && setOf(ShareType.WHITE_BOARD).contains(shareService.getCurrentShareType()),
                false
            )
            // Set visible and then recomputed by updateBottomBarPagerIndex, which may hide it
            // again.
            mAutoHideBottomBar.setPagerIndexVisible(true)
            mZegoShareView.setVisibility(View.VISIBLE)
            updateBottomBarPagerIndex()
        }
    }

    // 弱网时提示切换为纯音频
    private fun showWeakNetworkDialog() {
        // Confirming switches the UI to audio only through ZegoUIManager; the left button only
        // closes the dialog.
        mWeakNetworkDialog = ZegoMeetingDialog.newInstance(
            getString(R.string.roomkit_tip),
            getString(R.string.roomkit_audio_only_switch_tips)
        )
        mWeakNetworkDialog!!.setRightBtnString(getString(R.string.roomkit_audio_only))
        mWeakNetworkDialog!!.show(mMyFragmentManager!!, null)
        mWeakNetworkDialog!!.setConfirmListener(ZegoMeetingDialog.ConfirmListener {
            ZegoUIManager.setAudioOnly(true)
        })
    }

    fun onReconnectFromTemporaryDisconnect(errorCode: Int) {
        dismissReconnectDialog()
        ToastUtils.showTopTips(R.string.roomkit_network_reconnect_succeeded)
    }

    /**
     * Whether any other user has the camera on
     */
    fun hasRemoteCameraOn(): Boolean {
        // Walks all user models, skipping the own one, and stops at the first with its camera
        // enabled; an empty map gives false.
        val userModelMap = userService.getUserModelMap()
        for (entry in userModelMap.entries) {
            val userModel = entry.value as ZegoMemberModel
            if(userService.isSelf(userModel.userID)){
                continue
            }
            if(userModel.isCameraEnable){
                return true
            }
        }
        return false
    }

    private fun onUserEnterRoom(userModel: ZegoMemberModel) {
        // Nothing is added when join messages are hidden. In fixed mode both message views are
        // updated in place; otherwise a tip message goes into the message service.
        if (!joinRoomUIConfig.isMemberJoinRoomMessageHidden) {
            val attendMessageModel = AttendMessageModel()
            attendMessageModel.setUserId(userModel.userID)
            attendMessageModel.setUserName(userModel.userName)
            attendMessageModel.setAttending(true)
            if (joinRoomUIConfig.isFixedInOutMessage) {
                mIMView.updateFixedMessage(attendMessageModel, true)
                mShareIMView.updateFixedMessage(attendMessageModel, true)
            } else {
                ZegoRoomKitCoreManager.messageService.addTipMessage(attendMessageModel)
            }
        }
    }

    private fun onUserLeaveRoom(userModel: ZegoMemberModel) {
        // Mirror of onUserEnterRoom, using the leave-hidden flag and attending set to false.
        if (!joinRoomUIConfig.isMemberLeaveRoomMessageHidden) {
            val attendMessageModel = AttendMessageModel()
            attendMessageModel.setUserId(userModel.userID)
            attendMessageModel.setUserName(userModel.userName)
            attendMessageModel.setAttending(false)
            if (joinRoomUIConfig.isFixedInOutMessage) {
                mIMView.updateFixedMessage(attendMessageModel, false)
                mShareIMView.updateFixedMessage(attendMessageModel, false)
            } else {
                ZegoRoomKitCoreManager.messageService.addTipMessage(attendMessageModel)
            }
        }
    }

    private fun updateVideoZone(userID: String) {
        // The user must exist in the user service or the !! throws; the bench button is activated
        // only while the shared strip is visible.
        updateShareBtnCount(mSharedVideoZone.visibility == View.VISIBLE)
        val userModel = userService.getUserModel(userID)
        getShowVideoView().onUpdateMember(userModel!!)
    }

    fun onPermissionChangedInner(hasPermission: Boolean) {
        Logger.i(TAG, "onPermissionChanged() called with: hasPermission = [$hasPermission]")
        // Losing permission closes every share dialog, the sharing list and the sheet list; a user
        // who may still draw keeps the marking tools with file counts hidden, and others lose the
        // tools. Gaining it reopens marking for a whiteboard and shows the bars. The share view
        // always gets both current flags.
        mAutoHideBottomBar.refreshPageIndexView()
        updateShareBtnCount(false)
        if (!hasPermission) {
            mZegoShareView.closeShareContentDialog()
            mAutoHideBottomBar.closeSwitchModelDialog()
            mAutoHideBottomBar.hideSharePopupWindow()
            mSharingContentView.closeShareContentDialog()

            // close share page
            if (mSharingContentView.visibility == View.VISIBLE) {
                mSharingContentView.hideWithAnimation()
            }

            // close excel
            if (mExcelSheetView.visibility == View.VISIBLE) {
                mExcelSheetView.hideWithAnimation()
            }
            if (mIsCanDrawPermission) {
                mShareToolsView.setFileCountsVisible(false)
            } else {
                // Close the drawing tool
                switchMarkToolState(false, false)
            }
        } else {
            val onStageShareType = setOf(ShareType.WHITE_BOARD)
            if (onStageShareType.contains(shareService.currentShareType)) {
                switchMarkToolState(true, false)
            }
            showToolBars()
        }

        mZegoShareView.onPermissionChanged(mMyUserModel.isCanShare, mMyUserModel.isCanDraw)
    }

    private fun updateBottomButtonVisibility() {
        // Each link type sets the four buttons, and the assistant limit below then overrides
        // camera and mic. For link type 3, an onstage attendee with mic allowed and not hidden
        // sees the mic and the leave-stage button, while an attendee off stage sees none of the
        // four.
        val uiossConfig = roomService.getUIOSSConfig()

        var cameraVisible = false
        var micVisible = false
        var shareVisible = false
        var downStageVisible = false

        if (mJsonUILayoutModel.rules.video_link_type == 1) {
            // The mic flag is gated by isMicrophoneHidden and the camera flag by isCameraHidden,
            // and every branch below does the same, so a change to one side must be matched in all
            // of them.
            micVisible =
                mMyUserModel.isHost() && !joinRoomUIConfig.isMicrophoneHidden
            cameraVisible =
                mMyUserModel.isHost() && !joinRoomUIConfig.isCameraHidden
            shareVisible =
                mMyUserModel.isHost() && !joinRoomUIConfig.isShareHidden
            downStageVisible = false
        } else if (mJsonUILayoutModel.rules.video_link_type == 2 || mJsonUILayoutModel.rules.video_link_type == 4) {
            // Link types 2 and 4 show camera, mic and share to host and assistant regardless of
            // the hidden flags.
            micVisible =
                mMyUserModel.isHostOrAssistant() || (uiossConfig.isAllowUseMic() &&
                    !joinRoomUIConfig.isMicrophoneHidden)
            cameraVisible =
                mMyUserModel.isHostOrAssistant() || (uiossConfig.isAllowUseCamera() &&
                    !joinRoomUIConfig.isCameraHidden)
            shareVisible =
                mMyUserModel.isHostOrAssistant() || !joinRoomUIConfig.isShareHidden
            downStageVisible = false
        } else if (mJsonUILayoutModel.rules.video_link_type == 3) {
            micVisible =
                mMyUserModel.isHost() || (uiossConfig.isAllowUseMic() &&
                    mMyUserModel.isOnstage() &&
                    !joinRoomUIConfig.isMicrophoneHidden)
            cameraVisible =
                mMyUserModel.isHost() || (uiossConfig.isAllowUseCamera() &&
                    mMyUserModel.isOnstage() &&
                    !joinRoomUIConfig.isCameraHidden)
            shareVisible =
                mMyUserModel.isHost() || (mMyUserModel.isOnstage() && !joinRoomUIConfig.isShareHidden)
            downStageVisible =
                (!mMyUserModel.isHost() && mMyUserModel.isOnstage())

        } else {
            // Any other link type shows camera, mic and share to everyone.
            cameraVisible = true
            micVisible = true
            shareVisible = true
            downStageVisible = false

        }

        // 如果是助理，并且禁止管理音视频权限
        if (mJsonUILayoutModel.rules.assistant_permission == 1 &&
            mMyUserModel.isAssistHost()
        ) {
            // 工具栏相机、麦克风不显示
            cameraVisible = false
            micVisible = false
        }

        mAutoHideBottomBar.setCameraVisible(cameraVisible)
        mAutoHideBottomBar.setMicVisible(micVisible)
        mAutoHideBottomBar.setShareVisible(shareVisible)
        mAutoHideBottomBar.setDownStageVisible(downStageVisible)
        // 本人可聊天且房间允许聊天，或本人是主持人/助理时，聊天可用
        mAutoHideBottomBar.setChatEnable(
            (mMyUserModel.isChatEnable() && roomService.getRoomStatus().isAllowChat) ||
                mMyUserModel.isHostOrAssistant()
        )
    }

    fun onCanDrawChange(canDraw: Boolean) {
        // The flag is stored before the mode check, so onPermissionChangedInner sees it even in
        // video mode, where only the mark button and the page index are reset.
        mIsCanDrawPermission = canDraw
        if (!mIsShareMode) {
            mShareToolsView.activeMarkToolBtn(false)
            mAutoHideBottomBar.setPagerIndexVisible(false)
            return
        }
        if (canDraw) {
            if (setOf(
                    ShareType.WHITE_BOARD
                ).contains(shareService.getCurrentShareType())
            ) {
                switchMarkToolState(true, false)
            }
            // Gaining draw reopens marking only for a whiteboard, but the brush view is reset for
            // any content.
            mWhiteboardToolsView.initBrushView()
        } else {
            switchMarkToolState(false, false)
        }
        updateShareBtnCount(false)
        showToolBars()
        mZegoShareView.onPermissionChanged(
            mMyUserModel.isCanShare(),
            mMyUserModel.isCanDraw()
        )
    }

    private fun showChatInputDialog() {
        // Any previous dialog is closed and a new one built each time; sent text goes out under
        // the own id and name.
        hideChatInputDialog()
        hideToolBars()
        mChatInputDialog = ChatInputDialog(activity)
        mChatInputDialog?.show()
        mChatInputDialog?.setChatMessageListener {
            messageService.sendMessage(mMyUserModel.getUserID() , mMyUserModel.getUserName() , it)
        }
    }

    private fun hideChatInputDialog() {
        mChatInputDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            mChatInputDialog = null
        }
    }

    private fun hideDrawerView(): Boolean {
        return mCustomViewConstructor.hideDrawerView()
    }

    /**
     * 不是老师并且没有上台则显示举手按钮
     */
    fun isShowRaiseHand(): Boolean {
        // All six conditions must hold; with maxOnStageCount 1 the button never shows, and an
        // onstage user, a host or an assistant never sees it.
        return roomService.getRoomStatus().isAllowRaiseHand && roomService.isRoomBegin() &&
            !mMyUserModel.isHostOrAssistant() && roomService.roomInfo!!.maxOnStageCount > 1 &&
            !mMyUserModel.isOnstage() && mJsonUILayoutModel.rules.isShowRaiseHand()

    }

    /**
     * 是否展示文档共享工具栏（涂鸦，激光笔等按钮）
     */
    private fun showShareBtns(isShow: Boolean) {
        // Before the room begins nothing moves; in video mode the panel is hidden whatever isShow
        // asks, and the counts are refreshed afterwards.
        if (!roomService.isRoomBegin) {
            return
        }
        val roomStatus = roomService.getRoomStatus()
        var show = isShow
        show = if (roomStatus.isRoomModeVideo) {
            false
        } else {
            show
        }
        ZegoViewAnimationUtils.startLeftViewAnimation(mShareToolsView, show)
        updateShareBtnCount(false)
    }

    /**
     * 更新文档共享工具栏（视频席位按钮及开启视频的人数）
     */
    fun updateShareBtnCount(isActivate: Boolean) {
        // The shared video zone's tag is set by layoutViews, so before layout this returns early.
        // hidden_type 2 shows the bench button and other values hide it. A count of 0 deactivates
        // the bench button; a positive count activates it only when isActivate is true and
        // otherwise leaves it as it was.
        val sharedVideoTag = mSharedVideoZone.tag ?: return
        val viewModel = sharedVideoTag as ViewInfoModel
        if (viewModel.hidden_type == 2) {
            mShareToolsView.showWithType(
                ShareToolsView.VideoBtnType.BENCH,
                mMyUserModel.isCanShare,
                mMyUserModel.isCanDraw
            )
        } else {
            mShareToolsView.showWithType(
                ShareToolsView.VideoBtnType.GONE,
                mMyUserModel.isCanShare,
                mMyUserModel.isCanDraw
            )
        }
        val openVideoCount = userService.getOpenVideoCount()
        mShareToolsView.setBenchCount(openVideoCount)
        if (openVideoCount == 0) {
            mShareToolsView.activeVideoBenchBtn(false)
        } else {
            // 激活视频席位按钮
            if (isActivate) {
                mShareToolsView.activeVideoBenchBtn(true)
            }
        }
        mShareToolsView.updateShareCounts()
    }

    /**
     * 标注工具激活状态切换
     * @param isSelect 是否激活
     */
    fun switchMarkToolState(isSelect: Boolean, showToast: Boolean) {
        // Before the room begins the tools view is shown directly in any mode; after it begins it
        // animates in only in share mode. The drawing setup runs only after begin.
        if (isSelect) {
            //打开标注工具
            if (showToast) {
                ToastUtils.showTopTips(R.string.roomkit_marker)
            }
            mShareToolsView.activeMarkToolBtn(true)

            // 房间未开始时直接显示，否则共享模式下以动画显示
            if (!roomService.isRoomBegin) {
                mWhiteboardToolsView.setVisibility(View.VISIBLE)
            } else {
                if (mIsShareMode) {
                    ZegoViewAnimationUtils.startRightViewAnimation(mWhiteboardToolsView, true)
                }
            }

            // 房间已开始时根据当前工具设置画板状态
            if (roomService.isRoomBegin) {
                if (mWhiteboardToolsView.isDragSelected()) {
                    // 拖动工具选中时允许文档滑动
                    mZegoShareView.setCanScroll()
                } else {
                    // 其他的工具都可以画板
                    mZegoShareView.enableViewHolderDraw(true)
                    // 如果拥有画笔权限或者拥有共享权限可以点选或者画板
                    if (mMyUserModel.isCanDraw || mMyUserModel.isCanShare) {
                        if (mWhiteboardToolsView.isSupportStepControl()) { //如果支持点击控制
                            // 点击工具选中时切换到点击模式
                            if (mWhiteboardToolsView.isClickSelected()) {
                                ZegoWhiteboardManager.getInstance()
                                    .setToolType(256)
                            }
                        } else {

                            // 画笔工具选中时使用当前画笔类型
                            if (mWhiteboardToolsView.isBrushSelected()) {
                                ZegoWhiteboardManager.getInstance()
                                    .setToolType(mWhiteboardToolsView.getCurrentBrushToolType())
                            }
                        }
                    }
                }
            }
        } else {
            //关闭标注工具
            mShareToolsView.activeMarkToolBtn(false)
            ZegoViewAnimationUtils.startRightViewAnimation(
                mWhiteboardToolsView,
                false
            )
            // 如果自身有共享权限就重新可以滚动，否则关闭画板
            if (mMyUserModel.isCanShare) {
                mZegoShareView.setCanScroll()
            } else {
                mZegoShareView.enableViewHolderDraw(false)
            }
            // 拥有画笔或共享权限且点击工具选中时，将工具类型重置
            if (mMyUserModel.isCanDraw || mMyUserModel.isCanShare) {
                if (mWhiteboardToolsView.isClickSelected()) {
                    ZegoWhiteboardManager.getInstance().setToolType(0)
                }
            }
            // 关闭激光笔
            mZegoShareView.deleteSelfLaser()
            mWhiteboardToolsView.disMissPopWindow()
        }

        //记录涂鸦状态
        if (setOf<ShareType>(ShareType.WHITE_BOARD)
                .contains(shareService.currentShareType)
        ) {
            // Remembered per kind for whiteBoardContentSwitch; media, screen and other share types
            // leave both remembered states unchanged.
            preWhiteBoardMarkIsOpen = isSelect
        } else if (setOf<ShareType>(ShareType.DOCS).contains(shareService.currentShareType)) {
            preFileMarkIsOpen = isSelect
        }
    }

    private fun isInviteOpenCameraEnabled(): Boolean {
        // Invite mode is on when the config value equals 2; then turning on another user's camera
        // sends an invite instead of switching it.
        return roomService.getUIOSSConfig().hostControlOthersCameraNew == 2
    }

    private fun isInviteOpenMicEnabled(): Boolean {
        // Same test for the microphone, using the hostControlOthersMic setting.
        return roomService.getUIOSSConfig().hostControlOthersMic == 2
    }

    /**
     * 是否开启聊天消息的输入
     * @param isAllowChat true: 开启，反之则不允许聊天输入
     */
    private fun setChatEnable(isAllowChat: Boolean) {
        // Disabling also closes an open input dialog, and both message views follow the same flag.
        mAutoHideBottomBar.setChatEnable(isAllowChat)
        if (!isAllowChat) {
            hideChatInputDialog()
        }

        mIMView.setChatEnable(isAllowChat)
        mShareIMView.setChatEnable(isAllowChat)
    }

    companion object {
        /**
         * These codes match the literals used in the permission requests and skipped in
         * onActivityResult.
         */
        const val REQUEST_CODE_FOR_CAMERA = 10002
        const val REQUEST_CODE_FOR_MIC = 10003
        const val TAG = "RoomKitRoomFragment"
        /**
         * Takes no arguments; the room state comes from the core services.
         */
        fun newInstance(): RoomKitRoomFragment = RoomKitRoomFragment()

        private fun videoViewMoreClickListener(
            videoPreviewFragment: RoomKitRoomFragment,
            view: ZegoMainVideoView
        ) {
            // Opens the tool overlay for the tile's user, and a user no longer in the user service
            // gets nothing. The second flag is whether the grid region holds more than one tile,
            // and the co-host button appears only for link type 3.
            val isFullScreen = view.isFullScreen
            val model = videoPreviewFragment.userService.getUserModel(view.userID)
            val mRules: Rules = videoPreviewFragment.mJsonUILayoutModel.rules
            val hasCoHostBtn = mRules.video_link_type == 3
            if (model != null) {
                videoPreviewFragment.mVideoForegroundView.show(
                    model,
                    videoPreviewFragment.mRoomVideoRegion.getVideoCount() > 1,
                    isFullScreen,
                    hasCoHostBtn
                )
            }
        }

        /**
         * 收到打开摄像头/麦克风的邀请，显示倒计时对话框
         * 倒计时结束时仍未处理则回复超时
         */
        private fun inviteOpenAVListener(
            fragment: RoomKitRoomFragment,
            senderId: String, senderName: String, type: Int
        ) {
            // The countdown is fixed at 15 s; type 2 uses camera texts and other types mic texts.
            // When the timer ends with the dialog still showing, response 4 is sent; the buttons
            // are handled by InviteOpenAvCountDownDialogListener.
            val dialog = DialogUtils.createCountDownDialog(
                fragment.getString(
                    if (type == 2) R.string.roomkit_conference_advanced_camera_on else R.string.roomkit_conference_advanced_mic_on
                ),
                if (type == 2) fragment.getString(
                    R.string.roomkit_invite_open_camera_tips,
                    senderName
                ) else fragment.getString(
                    R.string.roomkit_invite_open_mic_tips,
                    senderName
                ),
                fragment.getString(R.string.roomkit_live_member_list_reject_linkmic),
                fragment.getString(R.string.roomkit_live_member_list_agree_linkmic),
                15,
                InviteOpenAvCountDownDialogListener(senderId, type, fragment),
                object : DialogUtils.CountDownTimerListener() {
                    override fun onFinish(dialog: ZegoBaseDialogFragment) {
                        if (dialog.isShowing()) {
                            InviteOpenAVHelper.responseToInvite(
                                senderId,
                                type,
                                4
                            )
                        }
                    }
                })
            // show dialog.
            if (!dialog.isShowing) {
                // Shown only when a fragment manager is available; otherwise the invite gets no
                // dialog.
                fragment.fragmentManager?.let { dialog.show(it, null) }
            }
        }
    }
}
