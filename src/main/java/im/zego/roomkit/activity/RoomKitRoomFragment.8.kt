package im.zego.roomkit.activity

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import im.zego.roomkit.R
import im.zego.roomkit.clouddisk.FileUploadCacheCenter
import im.zego.roomkit.customjsonui.CustomViewConstructor
import im.zego.roomkit.customjsonui.IUIViewInterface
import im.zego.roomkit.plugin.PluginManager
import im.zego.roomkit.service.ZegoRoomKit
import im.zego.roomkit.service.ZegoUIManager
import im.zego.roomkit.shareview.screenshare.ScreenShareHelper
import im.zego.roomkit.toolbar.CustomTopBar
import im.zego.roomkit.utils.ActivityUtil
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkit.widget.ChatInputDialog
import im.zego.roomkit.widget.dialog.ZegoLeaveDialog
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.network.NetworkUtil
import im.zego.roomkitcore.service.ZegoLeaveRoomCommand
import im.zego.roomkitcore.service.ZegoLeaveRoomType
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomKitError
import im.zego.roomkitcore.service.callback.IExecuteCallback

class RoomKitRoomFragment : Fragment() {
    private val roomService = ZegoRoomKitCoreManager.roomService
    private val inRoomService = ZegoRoomKit.inRoomService

    private var captureWindowServiceStarted = false
    private lateinit var mAutoHideTopBar: CustomTopBar
    private val mBottomBarInterface = object : ZegoBottomBarBtnViewInterface {

        override fun onClickLeaveBtn(dialog: ZegoLeaveDialog?) {
            mLeaveDialog = dialog
        }

        override fun showLoadingDialog(resId: Int) {
            // Any loading dialog already showing is dismissed first, so only one is open at a time
            // and the field never loses track of a visible dialog.
            ActivityUtil.dismissDialog(mLoadingDialog)
            mLoadingDialog = AlertDialog.Builder(requireContext())
                .setMessage(resId)
                .setCancelable(false)
                .show()
        }
    }
    private var mLoadingDialog: AlertDialog? = null
    private var mWeakNetworkDialog: ZegoMeetingDialog? = null
    private var mChatInputDialog: ChatInputDialog? = null
    private var mLeaveDialog: ZegoLeaveDialog? = null
    private var mKickOffDialog: ZegoMeetingDialog? = null
    private var mPrepareFailedDialog: ZegoMeetingDialog? = null
    private var mMeetingEndDialog: ZegoMeetingDialog? = null
    private var mOfflineDialog: ZegoMeetingDialog? = null
    private var mCloseCourseLoadingDialog: AlertDialog? = null
    private var mEnterFailedDialog: ZegoMeetingDialog? = null

    private var mMyFragmentManager: FragmentManager? = null

    private lateinit var mCustomViewConstructor: CustomViewConstructor
    private lateinit var mPluginManager: PluginManager


    companion object {
        const val TAG = "RoomKitRoomFragment"
    }

    /**
     * 离开房间
     *
     * @param isEnd 是否是结束会议
     */
    private fun leaveRoomWithFinishActivity(isEnd: Boolean) {
        // 若屏幕共享是自己发起的，此时在结束会议或离开房间时
        // 首先停止自己的屏幕共享
        ScreenShareHelper.stopMyScreenShare()
        val command = if (isEnd) {
            val leaveRoomCommand =
                ZegoLeaveRoomCommand(ZegoLeaveRoomType.END)
            leaveRoomCommand
        } else {
            val leaveRoomCommand =
                ZegoLeaveRoomCommand(ZegoLeaveRoomType.LEAVE)
            leaveRoomCommand
        }
        // The activity finishes whatever the leave result is; the error e is ignored.
        roomService.leaveRoom(command) { e: ZegoRoomKitError? ->
            finishRoomActivity()
        }
    }

    /**
     * 结束界面
     */
    private fun finishRoomActivity() {
        Logger.i(TAG, "conferenceFinished() called")
        // Pending uploads are cancelled before the activity finishes, so none keep running after
        // the room has closed.
        FileUploadCacheCenter.cancelAndClear()
        // Dialogs are dismissed only when an activity is still attached; showFromActivity is still
        // called when activity is null.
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

        // The top bar is lateinit and may not be set yet if the room ends early, so it is checked
        // before its dialogs are closed.
        if (this::mAutoHideTopBar.isInitialized) {
            mAutoHideTopBar.dismissAllDialog()
        }
    }

    /**
     * 会议结束
     */
    private fun processConferenceFinished(userName: String?) {
        when {
            // Minimized, or capturing through the window service, there is no room screen to show
            // a dialog on, so the activity finishes at once; the capture service is stopped first
            // so it does not outlive the room.
            ZegoUIManager.isMinimized() -> {
                finishRoomActivity()
            }
            captureWindowServiceStarted -> {
                stopCaptureWindowService()
                finishRoomActivity()
            }
            else -> {
                // userName is put into the message as given, so callers passing "" get an empty
                // name in the text.
                mMeetingEndDialog = ZegoMeetingDialog.newInstance(
                    getString(R.string.roomkit_conference_end),
                    getString(R.string.roomkit_has_end_the_conference, userName)
                )
                mMeetingEndDialog?.setLeftBtnVisible(false)
                mMeetingEndDialog?.setConfirmListener {
                    finishRoomActivity()
                }
                // mMyFragmentManager!! throws if it was never set, so this branch needs the
                // fragment to be set up fully.
                mMeetingEndDialog?.show(mMyFragmentManager!!, null)
            }
        }
        Logger.i(TAG, "processConferenceFinished")
    }

    private fun showKickOutDialog(title_resourceId: Int, content_resourceId: Int) {
        showKickOutDialog(title_resourceId, getString(content_resourceId))
    }

    /**
     * Uses the same three-way choice as processConferenceFinished: finish at once when minimized
     * or capturing, else show a one-button dialog whose confirm finishes.
     */
    private fun showKickOutDialog(title_resourceId: Int, content: String) {
        when {
            ZegoUIManager.isMinimized() -> {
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
        mBottomBarInterface.showLoadingDialog(R.string.roomkit_joining_conference_network_reconnect)
    }

    private fun dismissReconnectDialog() {
        ActivityUtil.dismissDialog(mLoadingDialog)
    }

    // 显示重连失败对话框
    fun showOfflineDialog() {
        // The reconnect loading dialog is closed before the offline dialog is shown so the two do
        // not stack.
        dismissReconnectDialog()
        mOfflineDialog = ZegoMeetingDialog.newInstance(getString(R.string.roomkit_network_inaccess), getString(R.string.roomkit_network_connect_failed_mobile_tips))
        mOfflineDialog?.setLeftBtnString(getString(R.string.roomkit_exit))
        mOfflineDialog?.setRightBtnString(getString(R.string.roomkit_retry))
        mOfflineDialog?.setDialogClickListener(object : ZegoMeetingDialog.DialogClickListener {
            override fun onCancel() {
                // Exit leaves as a normal participant (LEAVE), never ending the meeting for
                // everyone.
                leaveRoomWithFinishActivity(false)
            }

            override fun onConfirm() {
                // Retry is only tried when the network is up; otherwise the offline dialog stays
                // open and a tip is shown.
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
        // A non-SUCCESS result first clears the reconnect loading dialog, then picks an exit path
        // by error code; ATTENDING leaves the screen as it is with no dialog and no finish.
        inRoomService.reconnect { errorCode ->
            if (errorCode != ZegoRoomKitError.SUCCESS) {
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
                // On success the plugin manager is set up again and callbacks are registered again
                // before any view hears onReconnect, so views work against a restored session;
                // context!! throws if the fragment has detached by the time the callback runs.
                mPluginManager.init(context!!)
                //重连成功
                registerCallbacks()
                mCustomViewConstructor.viewList.forEach { view->
                    if (view is IUIViewInterface) {
                        view.onReconnect()
                    }
                }
                try {
                    // The loading dialog is dismissed only when pullAllData completes, whatever
                    // its error code; if the call throws, the exception is logged and the dialog
                    // stays up.
                    roomService.pullAllData(object : IExecuteCallback {
                        override fun onComplete(errorCode: ZegoRoomKitError?) {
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

        // Reason codes 1, 19, 101, 102, 103 and 105 finish with no dialog; 201 is treated as a
        // conference end; every code not listed shows the removed-meeting dialog.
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
                // customMsg!! throws for reason 202 when no message is given.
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


}
