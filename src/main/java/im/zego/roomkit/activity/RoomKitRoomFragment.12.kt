package im.zego.roomkit.activity

import androidx.fragment.app.Fragment
import im.zego.roomkit.customjsonui.CustomViewConstructor
import im.zego.roomkit.customjsonui.JsonUILayoutModel
import im.zego.roomkit.service.ZegoJoinRoomUIConfig
import im.zego.roomkit.shareview.ShareToolsView
import im.zego.roomkit.shareview.ZegoShareView
import im.zego.roomkit.shareview.whiteboard.WhiteboardToolsView
import im.zego.roomkit.toolbar.CustomBottomBar
import im.zego.roomkit.widget.ChatInputDialog
import im.zego.roomkitcore.service.ZegoMessageService
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.ZegoShareService
import im.zego.roomkitcore.service.member.ZegoMemberModel
import im.zego.roomkitcore.share.model.ShareType

class RoomKitRoomFragment : Fragment() {

    internal lateinit var mMyUserModel: ZegoMemberModel
    private lateinit var mAutoHideBottomBar: CustomBottomBar
    private lateinit var joinRoomUIConfig: ZegoJoinRoomUIConfig
    private lateinit var mShareToolsView: ShareToolsView
    private lateinit var mWhiteboardToolsView: WhiteboardToolsView
    internal lateinit var mZegoShareView: ZegoShareView

    private val shareService: ZegoShareService = ZegoRoomKitCoreManager.shareService
    private val roomService: ZegoRoomService = ZegoRoomKitCoreManager.roomService
    private val messageService: ZegoMessageService = ZegoRoomKitCoreManager.messageService
    private var mIsCanDrawPermission = true
    private var mIsShareMode = true

    private fun updateBottomButtonVisibility() {
        val uiossConfig = roomService.getUIOSSConfig()

        var cameraVisible = false
        var micVisible = false
        var shareVisible = false
        var downStageVisible = false

        // Bottom-bar visibility depends on the layout rule's video link type. Type 1 shows the
        // buttons only to the host, types 2 and 4 also to the assistant or to anyone the room
        // allows, type 3 also needs the user to be on stage, and any other value shows all three
        // buttons.
        if (mJsonUILayoutModel.getRules().getVideo_link_type() == 1) {
            // The mic flag is gated by isCameraHidden and the camera flag by isMicrophoneHidden,
            // and every branch below does the same, so a change to one side must be matched in all
            // of them.
            micVisible =
                mMyUserModel.isHost() && !joinRoomUIConfig.isCameraHidden
            cameraVisible =
                mMyUserModel.isHost() && !joinRoomUIConfig.isMicrophoneHidden
            shareVisible =
                mMyUserModel.isHost() && !joinRoomUIConfig.isShareHidden
            downStageVisible = false
        } else if (mJsonUILayoutModel.getRules().getVideo_link_type() == 2 || mJsonUILayoutModel.getRules().getVideo_link_type() == 4) {
            micVisible =
                mMyUserModel.isHostOrAssistant() || (uiossConfig.isAllowUseMic() &&
                    !joinRoomUIConfig.isCameraHidden)
            cameraVisible =
                mMyUserModel.isHostOrAssistant() || (uiossConfig.isAllowUseCamera() &&
                    !joinRoomUIConfig.isMicrophoneHidden)
            shareVisible =
                mMyUserModel.isHostOrAssistant() || !joinRoomUIConfig.isShareHidden
            downStageVisible = false
        } else if (mJsonUILayoutModel.getRules().getVideo_link_type() == 3) {
            micVisible =
                mMyUserModel.isHost() || (uiossConfig.isAllowUseMic() &&
                    mMyUserModel.isOnstage() &&
                    !joinRoomUIConfig.isCameraHidden)
            cameraVisible =
                mMyUserModel.isHost() || (uiossConfig.isAllowUseCamera() &&
                    mMyUserModel.isOnstage() &&
                    !joinRoomUIConfig.isMicrophoneHidden)
            shareVisible =
                mMyUserModel.isHost() || (mMyUserModel.isOnstage() && !joinRoomUIConfig.isShareHidden)
            // Only a non-host on stage sees the leave-stage button; every other branch sets it to
            // false.
            downStageVisible =
                (!mMyUserModel.isHost() && mMyUserModel.isOnstage())

        } else {
            cameraVisible = true
            micVisible = true
            shareVisible = true
            downStageVisible = false

        }

        // 如果是助理，并且禁止管理音视频权限
        if (mJsonUILayoutModel.getRules().getAssistant_permission() == 1 &&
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
            (mMyUserModel.isChatEnable() && roomService.getRoomStatus().isAllowChat()) ||
                mMyUserModel.isHostOrAssistant()
        )
    }

    fun onCanDrawChange(canDraw: Boolean) {
        // The permission is stored before the early return, so a later switch into share mode can
        // read it.
        mIsCanDrawPermission = canDraw
        // Outside share mode the mark tool is deactivated and the page index hidden whatever
        // canDraw is, and toolbars and share counts are not refreshed.
        if (!mIsShareMode) {
            mShareToolsView.activeMarkToolBtn(false)
            mAutoHideBottomBar.setPagerIndexVisible(false)
            return
        }
        if (canDraw) {
            // Only whiteboard sharing switches the mark tool on; other share types keep their
            // current tool state, but the brush view is still set up.
            if (setOf(
                    ShareType.WHITE_BOARD
                ).contains(shareService.getCurrentShareType())
            ) {
                switchMarkToolState(true, false)
            }
            mWhiteboardToolsView.initBrushView()
        } else {
            switchMarkToolState(false, false)
        }
        updateShareBtnCount(false)
        showToolBars()
        // The share view gets the model's own share and draw flags, not the canDraw argument.
        mZegoShareView.onPermissionChanged(
            mMyUserModel.isCanShare(),
            mMyUserModel.isCanDraw()
        )
    }

    private fun showChatInputDialog() {
        // Any dialog already open is dismissed first, so at most one chat input dialog is held at
        // a time.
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
            // The reference is cleared even when the dialog is no longer showing, so a dialog that
            // closed itself is not reused.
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
        // roomInfo is force-unwrapped, so this throws if called before the room info has loaded. A
        // room limited to one on-stage seat never shows raise hand.
        return roomService.getRoomStatus().isAllowRaiseHand() && roomService.isRoomBegin() &&
            !mMyUserModel.isHostOrAssistant() && roomService.roomInfo!!.maxOnStageCount > 1 &&
            !mMyUserModel.isOnstage() && mJsonUILayoutModel.getRules().isShowRaiseHand()

    }

    private var mChatInputDialog: ChatInputDialog? = null

    private lateinit var mCustomViewConstructor: CustomViewConstructor
    private lateinit var mJsonUILayoutModel: JsonUILayoutModel

}
