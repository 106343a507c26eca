package im.zego.roomkit.activity

import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import im.zego.roomkit.R
import im.zego.roomkit.clouddisk.CloudDiskView
import im.zego.roomkit.customjsonui.CustomViewConstructor
import im.zego.roomkit.customjsonui.IUIViewInterface
import im.zego.roomkit.customjsonui.JsonUILayoutModel
import im.zego.roomkit.im.ZegoIMView
import im.zego.roomkit.memberswindow.IInviteOpenAVListener
import im.zego.roomkit.memberswindow.InviteOnstageHelper
import im.zego.roomkit.memberswindow.InviteOpenAVHelper
import im.zego.roomkit.memberswindow.MembersWindow
import im.zego.roomkit.plugin.PluginManager
import im.zego.roomkit.service.ZegoUIManager
import im.zego.roomkit.sharecontent.ExcelSheetView
import im.zego.roomkit.sharecontent.SharingContentView
import im.zego.roomkit.shareview.ShareToolsView
import im.zego.roomkit.shareview.ZegoShareView
import im.zego.roomkit.shareview.screenshare.ScreenShareHelper
import im.zego.roomkit.shareview.whiteboard.WhiteboardToolsView
import im.zego.roomkit.toolbar.CustomBottomBar
import im.zego.roomkit.toolbar.CustomTopBar
import im.zego.roomkit.toolbar.IToolBarLayoutInterface
import im.zego.roomkit.utils.ActivityUtil
import im.zego.roomkit.utils.AlertDialogUtils
import im.zego.roomkit.utils.DialogUtils
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkit.videostream.StreamDebugWindow
import im.zego.roomkit.videostream.videoview.ZegoMainVideoView
import im.zego.roomkit.videotools.IVideoToolsInterface
import im.zego.roomkit.videowindow.VideoZoneView
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.gateway.meeting.notify.NotifyInviteOnstage
import im.zego.roomkitcore.gateway.meeting.notify.NotifyInviteOpen
import im.zego.roomkitcore.gateway.meeting.notify.NotifyRespondInvite
import im.zego.roomkitcore.gateway.meeting.notify.NotifyRoomStatus
import im.zego.roomkitcore.gateway.room.notify.NotifyKickOut
import im.zego.roomkitcore.network.NetworkUtil
import im.zego.roomkitcore.permissions.api.ZegoPermission
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.ZegoRoomStatusChangedType
import im.zego.roomkitcore.service.ZegoStreamService
import im.zego.roomkitcore.service.ZegoUserService
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.service.member.ZegoMemberModel
import im.zego.roomkitcore.share.model.ShareType
import im.zego.roomkitcore.share.model.ZegoShareFileModel

class RoomKitRoomFragment : Fragment() {
    private val shareService = ZegoRoomKitCoreManager.shareService
    private val roomService = ZegoRoomKitCoreManager.roomService
    private val userService = ZegoRoomKitCoreManager.userService
    private val streamService = ZegoRoomKitCoreManager.streamService
    lateinit var mMyUserModel : ZegoMemberModel
    private var mRoomID : String? = null
    private var isShowForeground = false
    private var captureWindowServiceStarted = false
    private lateinit var mRootView : View
    private lateinit var mAutoHideTopBar : CustomTopBar
    private lateinit var mAutoHideBottomBar : CustomBottomBar
    private lateinit var mCloudDiskView : CloudDiskView
    private lateinit var mExcelSheetView : ExcelSheetView
    private lateinit var mSharingContentView : SharingContentView
    private lateinit var mMemberListView : MembersWindow
    private lateinit var mZegoShareView : ZegoShareView
    private lateinit var mStreamDebugWindow : StreamDebugWindow
    private lateinit var mShareIMView : ZegoIMView
    private lateinit var mIMView : ZegoIMView
    private lateinit var mCustomViewConstructor : CustomViewConstructor
    private lateinit var mJsonUILayoutModel : JsonUILayoutModel
    private lateinit var mPluginManager : PluginManager
    private lateinit var mRaiseHandView : View
    private lateinit var mWhiteboardToolsView : WhiteboardToolsView
    private lateinit var mRoomVideoRegion : VideoZoneView
    private lateinit var mSharedVideoZone : VideoZoneView
    private val mHandler : Handler = Handler()
    private var mIsShareMode = true
    private var mLoadingDialog : AlertDialog? = null
    private var mOnstageCountDownDialog : ZegoMeetingDialog? = null

    private val mVideoViewMoreClickListener = ZegoMainVideoView.OnMoreClickListener { view ->
        view?.apply {
            // The tag must hold the user ID string or be null; a tag of any other type fails the
            // cast. Both menu actions look the user up again when they run, so a user who has
            // already left is skipped.
            val userId = this.tag as String? ;
            ZegoUIManager.showVideoRoomMoreDialog(activity, userId,
                {
                    val user = userService.getUserByID(userId)
                    if (user != null) {
                        InviteOnstageHelper.takeOnStage(user)
                    }
                },
                {
                    val user = userService.getUserByID(userId)
                    if (user != null) {
                        InviteOnstageHelper.leaveStage(user)
                    }
                })
        }
    }

    private val mExcelListener = object : ExcelSheetView.ExcelListener {
        override fun onCloseClick() {
            mExcelSheetView.hideWithAnimation()
        }

        override fun onExcelSheetClick(fileModel: ZegoShareFileModel, position: Int) {
            mZegoShareView.setFileExcelSheet(fileModel.id, position)
            mExcelSheetView.hideWithAnimation()
            // sheetName is indexed by the same position that was passed to the share view, so the
            // bottom bar shows the name of the sheet that was selected.
            fileModel.sheetName[position].let { mAutoHideBottomBar.setExcelName(it) }
        }
    }

    private val mOnOpenFileListener = object : CloudDiskView.OnOpenFileListener {
        override fun onOpenFile(fileName: String, fileId: String, docsFileId: String) {
            // The first lookup only checks whether the file is already open. An open file is
            // switched to in the sharing list; any other file is opened as a new share, and the
            // toolbars are shown for it.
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
            // The capture service is stopped only when this user owns the screen share and the
            // service was started. If the room is not in the foreground, the room activity is
            // brought back first so the user returns to it.
            if (userService.isSelf(ScreenShareHelper.getSharingUserID()) && captureWindowServiceStarted) {
                if (!isShowForeground) {
                    ActivityUtil.backToRoom(activity)
                }
                stopCaptureWindowService()
            }
            // Share buttons are restored whoever was sharing.
            showShareBtns(true)
        }

        override fun updateTitleBarVisibility() {
            this@RoomKitRoomFragment.updateTitleBarVisibility()
        }

        override fun onContentSwitch() {
            when (mZegoShareView.shareType) {
                ShareType.DOCS, ShareType.WHITE_BOARD -> {
                    this@RoomKitRoomFragment.whiteBoardContentSwitch()
                }
                ShareType.SCREEN -> {
                    // This calls srceenShareContentSwitch, with the spelling as the name stands.
                    // Any ShareType not listed here is ignored.
                    srceenShareContentSwitch()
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

    private val mTopBarListener = object : CustomTopBar.ITopBarViewListener{
        override fun moreViewClick() {
            hideToolBars()
        }

        override fun titleClick() {
            this@RoomKitRoomFragment.hideToolBars()
        }

        override fun debugStreamClick() {
            // The debug window is looked up again on each click, so this field is assigned here
            // and not during setup.
            mStreamDebugWindow = mRootView.findViewById(R.id.stream_debug_window)
            mStreamDebugWindow.startDebug()
        }

        override fun exitClick() {
            showLeaveRoomDialog()
        }

        override fun horizeontalBack() {
            // This returns early unless the layout rules allow user rotation; when they do, the
            // back action forces portrait orientation.
            if (!mJsonUILayoutModel.rules.isUserRotating){
                return
            }
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

    }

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
                var boardCount =
                    shareService.shareModelMap.values.count { it.type.isWhiteboard }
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

        override fun onCaptureClicked() {
            val title = getString(R.string.roomkit_screen_share_title, mMyUserModel.userName)
            ScreenShareHelper.requestShare(title, this@RoomKitRoomFragment)
        }

        override fun onPageChange(isLeft: Boolean) {
            mZegoShareView.flipToPage(isLeft)
        }

        override fun onExcelIndexClicked() {
            if(mMyUserModel.isCanShare) {
                mExcelSheetView.showWithAnimation()
            }
            hideToolBars()
        }
    }

    private val mBottomBarInterface = object : IToolBarLayoutInterface {
        override fun hideToolBars() {
            this@RoomKitRoomFragment.hideToolBars()
        }

        override fun updateTitleBarVisibility() {
            this@RoomKitRoomFragment.updateTitleBarVisibility()
        }

        override fun getSharingSize(): Int {
            var sharingSize = mSharingContentView.sharedContentCount
            return sharingSize
        }

        override fun showSharedListView() {
            hideToolBars()
            mSharingContentView.showWithAnimation()
        }

        override fun showLoadingDialog(stringRes: Int) {
            // Only one loading dialog is kept. A second request while one is showing is dropped,
            // so it does not stack a dialog that would never be dismissed.
            if (mLoadingDialog != null && mLoadingDialog!!.isShowing){
                return
            }
            mLoadingDialog = AlertDialogUtils.createProgressDialog(context,stringRes)
            mLoadingDialog!!.show()
        }

        override fun dismissLoadingDialog() {
            if (null != mLoadingDialog){
                mLoadingDialog!!.dismiss()
            }
        }

        override fun isCurrentExcel(): Boolean {
            // currentShare may be null; a missing share counts as not Excel.
            var isExcel = shareService.currentShare?.isExcel
            if (isExcel == null){
                return false
            }
           return isExcel
        }
    }

    private val mInviteOpenAVListener : IInviteOpenAVListener = object : IInviteOpenAVListener{
        override fun inviteOpenAV(uid: String, userName: String, inviteType: Int) {
            val title = getString(R.string.roomkit_invite_open_dialog_title, userName)
            var content = ""
            val isEnglish = mAutoHideTopBar.isEnglish
            // inviteType 2 builds the camera text and inviteType 1 builds the mic text; any other
            // value leaves content empty, and the dialog is still shown.
            if (inviteType == 2) {
                val append = if (!isEnglish) {
                    // substring(0, 5) and substring(0, 6) throw StringIndexOutOfBoundsException
                    // when userName is shorter than the cut length, so a name of four characters
                    // fails here in Chinese mode and a name of five fails in English mode.
                    userName.substring(0, 5)
                } else {
                    userName.substring(0, 6)
                }
                val deliverStr = if (!isEnglish) {
                    // The Chinese suffix is joined straight onto the name, while the English form
                    // puts a space before it, so "abcdef" becomes "abcdef and etc".
                    append + "等"
                } else {
                    "$append and etc"
                }
                content = getString(R.string.roomkit_invite_open_camera_by_host, deliverStr)
            }
            else if (inviteType == 1) {
                val append = if (!isEnglish) {
                    userName.substring(0, 5)
                } else {
                    userName.substring(0, 6)
                }
                val deliverStr = if (!isEnglish) {
                    append + "等"
                } else {
                    "$append and etc"
                }
                content = getString(R.string.roomkit_invite_open_mic_by_host, deliverStr)
            }

            val dialog = DialogUtils.createInviteOpenDialog(
                title, content, getString(R.string.roomkit_user_list_button_yes),
                {
                    InviteOpenAVHelper.agreeInvite(uid, inviteType)
                },
                {
                    InviteOpenAVHelper.refuseInvite(uid, inviteType)
                }
            )
            // The yes and no handlers pass back the same uid and inviteType, so the reply goes to
            // the operator who sent this invite.
            fireDialog(dialog)
        }
    }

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
        override fun onRoomStateChange(roomStatus: NotifyRoomStatus) {
            val type = roomStatus.type
            // AllUpdate carries every field, so each branch below also runs for it. The mic and
            // camera branches are the exception and run only for their own types.
            if (type == ZegoRoomStatusChangedType.RoomMode.value()
                || type == ZegoRoomStatusChangedType.AllUpdate.value()) {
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
                // Hosts and assistants can always chat. Other users need both the room-wide
                // permission and their own.
                setChatEnable((roomStatus.isAllowChat && mMyUserModel.isChatEnable) || mMyUserModel.isHostOrAssistant)
            }
            if (type == ZegoRoomStatusChangedType.RoomBegin.value()
                || type == ZegoRoomStatusChangedType.AllUpdate.value()) {
                // Only status 2 is treated as the room having begun.
                updateRoomBegin(roomStatus.status == 2)
            }
            if (type == ZegoRoomStatusChangedType.AllMicState.value()) {
                // A mic value of 0 means nothing changed. A value of 2 means enabled, and any
                // other nonzero value means disabled. When someone else made the change, this
                // client applies it to its own mic; when this user made it, only a tip is shown.
                if (roomStatus.mic != 0){
                    val enable = roomStatus.mic == 2
                    if (userService.isSelf(roomStatus.getOperatorUid().toString())) {
                        if (!enable) {
                            ToastUtils.showTopToast(R.string.roomkit_all_attendee_mic_off)
                        }
                    } else {
                        userService.setUserMic(mMyUserModel.userID,enable,true, RoomStateSetMicCallback()
                        )
                        if (!enable) {
                            ToastUtils.showTopToast(R.string.roomkit_all_attendee_mic_off_by_host)
                        }
                    }
                }
                // The user list is refreshed whether or not the mic state changed, so member views
                // pick up the new states.
                userService.pullUserList(RoomStatePullUserCallback(this@RoomKitRoomFragment))
            }
            if (type == ZegoRoomStatusChangedType.AllCameraState.value()) {
                if (roomStatus.camera != 0) {
                    val enable = roomStatus.camera == 2
                    if (userService.isSelf(roomStatus.getOperatorUid().toString())) {
                        if (!enable) {
                            ToastUtils.showTopToast(R.string.roomkit_all_attendee_camera_off)
                        }
                    } else {
                        userService.setUserCamera(mMyUserModel.userID,enable,true, RoomStateSetCameraCallback()
                        )
                        if (!enable) {
                            ToastUtils.showTopToast(R.string.roomkit_all_attendee_camera_off_by_host)
                        }
                    }
                }
                userService.pullUserList(RoomStateCameraPullCallback(this@RoomKitRoomFragment))
            }
            if (type == ZegoRoomStatusChangedType.LockState.value() || type == ZegoRoomStatusChangedType.AllUpdate.value()) {
                // A locked value of 0 shows no toast, which keeps an AllUpdate from reporting a
                // lock change that did not happen.
                if (roomStatus.locked != 0){
                    if (roomStatus.isLocked) {
                        ToastUtils.showTopToast(R.string.roomkit_lock_conference_toast)
                    } else {
                        ToastUtils.showTopToast(R.string.roomkit_unlock_conference_toast)
                    }
                }
            }
            if (type == ZegoRoomStatusChangedType.AllowRaiseHand.value() || type == ZegoRoomStatusChangedType.AllUpdate.value()) {
                // The local room status is updated before the UI check so that isShowRaiseHand and
                // later reads see the new value.
                roomService.getRoomStatus().isAllowRaiseHand =
                    roomStatus.allowRaiseHand == 2
                // Hosts and assistants handle raised hands and never show the raise-hand button
                // themselves.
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
                // This local handler shadows the field mHandler but also posts to the main looper.
                // The second pull runs 1000 ms after an AllUpdate so that a second, later snapshot
                // of the user list is fetched.
                val mHandler = Handler(Looper.getMainLooper())
                mHandler.postDelayed({
                    userService.pullUserList(RoomStateDelayedPullCallback(this@RoomKitRoomFragment))
                }, 1000)
            }
        }

        override fun onDisconnect() {
            // The room ID is saved before views and plugins are torn down, for use after the
            // disconnect.
            mRoomID = roomService.roomInfo!!.roomID

            for (view in mCustomViewConstructor.viewList){
                if (view is IUIViewInterface){
                    view.onDisconnect()
                }
            }
            mPluginManager.unInit()
            showOfflineDialog()
        }

        override fun onTempDisconnect() {
            for (view in mCustomViewConstructor.viewList){
                if (view is IUIViewInterface){
                    view.onTemporaryDisconnect()
                }
            }
            // A pending on-stage invite countdown cannot be answered while offline, so it is
            // closed before the reconnect dialog is shown.
            mOnstageCountDownDialog?.also {
                if (it.isShowing){
                    it.dismiss()
                }
            }
            showReconnectDialog()
        }

        override fun onReconnectFromTempDisconnect() {
            for (view in mCustomViewConstructor.viewList){
                if (view is IUIViewInterface){
                    view.onReconnectFromTemporaryDisconnect()
                }
            }
            // 0 is passed as the argument to the shared reconnect handling.
            onReconnectFromTemporyDisconnect(0)
        }

        override fun onKickOut(kickOut: NotifyKickOut) {
            receiveNotifyError(kickOut.reason, kickOut.customMsg)
        }

        override fun onReceiveCustomCommand(message: String) {

        }
    }
    /**
     * The bars are hidden only in the AlwaysHide state and only while they are shown, so a
     * repeated post does nothing.
     */
    private val autoHideRunnable: Runnable = Runnable {
        val state = mJsonUILayoutModel.userCanOpBarState
        if (state == UIEvent.AlwaysHide && isTopBottomShown) {
            hideToolBars()
        }

    }

    private var streamCallback = object : ZegoStreamService.IStreamServiceCallback{
        override fun onQualityChange(isWeak: Boolean, translatingToSaveMode: Boolean) {
            // With no connection at all, the disconnect flow reports the problem instead, so no
            // weak-network message is shown.
            if (!NetworkUtil.isConnected(context)){
                return
            }
            // The switch to audio-only is offered only when there is remote video to drop.
            // Otherwise only a warning is shown.
            if (ZegoUIManager.isAudioOnly() || !hasRemoteCameraOn()) {
                ToastUtils.showTopWarning(R.string.roomkit_network_local_bad)
                return
            }
            val roomId = roomService.roomInfo!!.roomID
            // The audio-only dialog is shown at most once per room ID; later weak-network events
            // in the same room only show a warning.
            if (ZegoUIManager.hasShowAudioOnly(context!!, roomId)) {
                ToastUtils.showTopWarning(R.string.roomkit_network_local_bad)
            } else {
                ZegoUIManager.setHasShowAudioOnly(context!! , roomId)
                showWeakNetworkDialog()
            }
        }
    }

    private val mUserCallback = object : ZegoUserService.IZegoUserCallback{
        override fun onRoleChanged(userModel: ZegoMemberModel, role: Int) {
            val userName: String = userModel.getUserName()
            val self = userService.isSelf(userModel.getUserID())
            // 4 表示助理角色
            val held: Boolean = role == 4
            // Losing the assistant role puts chat back under the room-wide rule, while gaining it
            // always enables chat.
            if (held) {
                if (self) {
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
            if (userService.isSelf(userModel.getUserID())) {
                mAutoHideBottomBar.enableCamera(enable)
                if (!selfSwitch) {
                    // When the host turns on the camera and camera permission is missing,
                    // permission is requested. 1000 ms later the camera is reported as off, so the
                    // server state does not claim a camera that cannot capture.
                    if (ZegoPermission.hasCameraPermission()) {
                        ToastUtils.showTopToast(
                            if (enable) R.string.roomkit_turn_on_camera_by_host
                            else R.string.roomkit_turn_off_camera_by_host)
                    } else {
                        if (enable) {
                            requestCameraPermission()
                            mHandler.postDelayed({
                                userService.setUserCamera(mMyUserModel.userID, false, selfSwitch, object : IExecuteCallback<String> {
                                    override fun onSuccess(obj: String) {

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
            if (userService.isSelf(userModel.getUserID())) {
                mAutoHideBottomBar.enableMic(enable)
                // For the mic, the same rollback applies both when the host turned it on and when
                // this user turned it on without audio permission.
                if (!selfSwitch) {
                    if (ZegoPermission.hasAudioPermission()) {
                        ToastUtils.showTopToast(
                            if (enable) R.string.roomkit_turn_on_mic_by_host
                            else R.string.roomkit_turn_off_mic_by_host)
                    } else {
                        if (enable) {
                            requestMicPermission()
                            mHandler.postDelayed({
                                userService.setUserMic(mMyUserModel.userID, false, selfSwitch, object : IExecuteCallback<String> {
                                    override fun onSuccess(obj: String) {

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
                            userService.setUserMic(mMyUserModel.userID, false, selfSwitch, object : IExecuteCallback<String> {
                                override fun onSuccess(obj: String) {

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
            if (userService.isSelf(userModel.getUserID())) {
                ToastUtils.showTopTips(
                    if (isCanShare) R.string.roomkit_share_authotization_granted
                    else R.string.roomkit_share_authorization_withdrawn
                )
                onPermissionChangedInner(isCanShare)

                // A non-host whose share right is withdrawn has an active screen share stopped,
                // but only if that share is their own.
                if (!mMyUserModel.isHost && !isCanShare) {
                    if (userModel.getUserID() == ScreenShareHelper.getSharingUserID()) {
                        ScreenShareHelper.stopMyScreenShare()
                    }
                }
            } else {
                if (selfSwitch) {
                    val id = if (isCanShare) R.string.roomkit_share_authorization_grant_placeholder else
                        R.string.roomkit_share_authorization_withdraw_placeholder
                    var userName = userModel.getUserName()
                    // Names longer than 10 characters are cut for the tip: an 11-character name
                    // becomes its first 10 characters followed by "...".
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
            // The invite interval for a rejoining user is cleared so that the user can be invited
            // again straight away.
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
            // The controller's raised-hand count is reduced by one when a user leaves with a
            // raised hand, so the count does not keep users who are gone.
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
            // Only the video zone for the current mode receives the member update.
            if (mIsShareMode) {
                mSharedVideoZone.onUpdateMember(userModel)
                mShareIMView.scrollToHistoryViewBottom()

            } else {
                mIMView.scrollToHistoryViewBottom()
                mRoomVideoRegion.onUpdateMember(userModel)
            }
            if (userService.isSelf(userModel.getUserID())) { //更新底部按钮
                updateBottomButtonVisibility()
            }
        }

        override fun onRaiseHandChanged(userModel: ZegoMemberModel, isRaiseHand: Boolean, selfSwitch: Boolean) {
            val isMine = userService.isSelf(userModel.getUserID())
            if (isMine) {
                mRaiseHandView.isSelected = isRaiseHand
            }
            if (mMyUserModel.isController) {
                // The count changes by plus or minus one for each event, so it relies on exactly
                // one event per raised-hand change.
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
            // Invites that arrive while minimized are ignored, and no dialog is queued for them.
            if (ZegoUIManager.isMinimized()) {
                return
            }
            val uid = notifyInviteOpen.getOperatorUid().toString()
            val userName = notifyInviteOpen.getOperatorName()
            val inviteType = notifyInviteOpen.getInviteType()
            InviteOpenAVHelper.checkToOpenInviteDialog(uid, userName, inviteType)
        }

        override fun notifyRespondInvite(notifyRespondInvite: NotifyRespondInvite) {
            val uid = notifyRespondInvite.getOperatorUid().toString()
            val userName = notifyRespondInvite.getOperatorName()
            val inviteType = notifyRespondInvite.getInviteType()
            val result = notifyRespondInvite.getResult()
            // Result 1 is refusal, 2 is acceptance and 4 is no response. Any other result shows
            // nothing, but the interval key is cleared in every case.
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
            // With the config flag set, the invite is answered with 2 at once and no dialog is
            // shown.
            if (roomService.getUIOSSConfig().isAllowOnStageWithoutConfirm) {
                InviteOnstageHelper.responseToInvite(notifyInviteOnstage, 2)
                return
            }
            // The dialog is built once, from the first invite, and then reused, so later invites
            // reuse its listeners and duration. An expiry is given in ms and converted to seconds,
            // for example 30000 gives 30; an expiry that is missing or 0 gives 15 s.
            if (mOnstageCountDownDialog == null) {
                mOnstageCountDownDialog = DialogUtils.createCountDownDialog(
                    getString(R.string.roomkit_invite_to_stage),
                    getString(R.string.roomkit_invite_to_stage_attendee_msg),
                    getString(R.string.roomkit_live_member_list_reject_linkmic),
                    getString(R.string.roomkit_invite_to_stage_attendee_accept),
                    if (notifyInviteOnstage.getExpiry() > 0) (notifyInviteOnstage.getExpiry() / 1000) else 15,
                    RoomStageAcceptListener(notifyInviteOnstage),
                    RoomStageCountDownListener(notifyInviteOnstage))
            }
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
    private var mVideoToolListener = object : IVideoToolsInterface{
        override fun onFullScreenClicked(userModel: ZegoMemberModel) {
            val userId = userModel.getUserID()
            if (mRoomVideoRegion.isUserVideoViewInFullScreen(userId)) {
                mRoomVideoRegion.exitFullScreenVideoViewWithUser()
            } else {
                mRoomVideoRegion.fullScreenVideoViewWithUser(userModel.getUserID())
            }
        }

        override fun onCameraClicked(userModel: ZegoMemberModel) {
            // When the host has forbidden turning cameras on, only turning on is blocked; turning
            // a camera off is still allowed.
            if (!userModel.isCameraEnable
                && !roomService.isAllowTurnOnCamera) {
                ToastUtils.showTopTips(R.string.roomkit_all_attendee_not_allow_camera_on_by_host)
                return
            }

            val enable = !userModel.isCameraEnable
            // Camera permission is checked only when this user turns their own camera on.
            if (enable && userService.isSelf(userModel.getUserID())) {
                if (!ZegoPermission.hasCameraPermission()) {
                    requestCameraPermission()
                    return
                }
            }
            // Turning on another user's camera goes through an invite with type 2 when invites are
            // enabled; otherwise the camera is set directly. The tip is shown only for this user's
            // own camera.
            if (isInviteOpenCameraEnabled() && !userService.isSelf(userModel.getUserID()) && enable) {
                InviteOpenAVHelper.inviteOpenCameraOrMic(userModel, 2)
            } else {
                userService.setUserCamera(userModel.getUserID(), enable, true, RoomStateCameraToolCallback())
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

            val enable = !userModel.isMicEnable
            if (enable && userService.isSelf(userModel.getUserID())) {
                if (!ZegoPermission.hasAudioPermission()) {
                    requestMicPermission()
                    return
                }
            }
            // The mic follows the same path as the camera, with invite type 1.
            if (isInviteOpenMicEnabled() && !userService.isSelf(userModel.getUserID()) && enable) {
                InviteOpenAVHelper.inviteOpenCameraOrMic(userModel, 1)
            } else {
                userService.setUserMic(userModel.getUserID(), enable, true, RoomStateMicToolCallback())
            }
            if (userService.isSelf(userModel.getUserID())) {
                ToastUtils.showTopTips(
                    if (enable) R.string.roomkit_turn_on_mic else R.string.roomkit_turn_off_mic
                ) }
        }

        override fun onSpeakerClicked(userModel: ZegoMemberModel) {
            val enable = !userModel.isSpeakerEnable
            streamService.setUserSpeaker(userModel, enable)
        }

        override fun onPermissionClicked(userModel: ZegoMemberModel) {
            // This toggles the user's current share right.
            userService.setUserShare(userModel.getUserID(),
                !userModel.isCanShare,
                RoomStateShareToolCallback()
            )
        }

        override fun onLeaveStageClicked(userModel: ZegoMemberModel) {
            InviteOnstageHelper.askLeaveStage(userModel.getUserID(), userService.isSelf(userModel.getUserID()))
        }
    }

}
