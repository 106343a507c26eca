package im.zego.roomkit.activity

import android.view.View
import androidx.fragment.app.Fragment
import im.zego.roomkit.im.ZegoIMView
import im.zego.roomkit.service.ZegoJoinRoomUIConfig
import im.zego.roomkit.sharecontent.ExcelSheetView
import im.zego.roomkit.sharecontent.SharingContentView
import im.zego.roomkit.shareview.ShareToolsView
import im.zego.roomkit.shareview.ZegoShareView
import im.zego.roomkit.toolbar.CustomBottomBar
import im.zego.roomkit.videowindow.VideoZoneView
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.chat.messagemodel.AttendMessageModel
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.member.ZegoMemberModel
import im.zego.roomkitcore.share.model.ShareType

class RoomKitRoomFragment : Fragment() {

    private val TAG: String = "RoomKitRoomFragment"

    private lateinit var mIMView: ZegoIMView
    private lateinit var mShareToolsView: ShareToolsView

    private lateinit var mSharingContentView: SharingContentView
    private lateinit var mExcelSheetView: ExcelSheetView

    private lateinit var mShareIMView: ZegoIMView

    private lateinit var mSharedVideoZone: VideoZoneView

    private lateinit var mMyUserModel: ZegoMemberModel

    private lateinit var mAutoHideBottomBar: CustomBottomBar

    private lateinit var mZegoShareView: ZegoShareView

    private lateinit var joinRoomUIConfig: ZegoJoinRoomUIConfig

    private val shareService = ZegoRoomKitCoreManager.shareService
    private val userService = ZegoRoomKitCoreManager.userService

    private var mIsCanDrawPermission = true

    /**
     * Whether any other user has the camera on
     */
    fun hasRemoteCameraOn(): Boolean {
        val userModelMap = userService.getUserModelMap()
        for (entry in userModelMap.entries) {
            // The map's values are cast here; an entry that is not a ZegoMemberModel throws
            // ClassCastException.
            val userModel = entry.value as ZegoMemberModel
            // Skips the local user so that only other users' cameras count; an empty map returns
            // false.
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
        if (!joinRoomUIConfig.isMemberJoinRoomMessageHidden) {
            val attendMessageModel = AttendMessageModel()
            attendMessageModel.setUserId(userModel.userID)
            attendMessageModel.setUserName(userModel.userName)
            attendMessageModel.setAttending(true)
            // Fixed mode updates one pinned line in both IM views, the normal one and the one
            // shown while sharing, instead of adding a tip to the message list.
            if (joinRoomUIConfig.isFixedInOutMessage) {
                mIMView.updateFixedMessage(attendMessageModel, true)
                mShareIMView.updateFixedMessage(attendMessageModel, true)
            } else {
                ZegoRoomKitCoreManager.messageService.addTipMessage(attendMessageModel)
            }
        }
    }

    private fun onUserLeaveRoom(userModel: ZegoMemberModel) {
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
        // Refreshes the share button count before the member update, passing whether the
        // shared-mode video zone is currently visible.
        updateShareBtnCount(mSharedVideoZone.visibility == View.VISIBLE)
        val userModel = userService.getUserModel(userID)
        // Throws NullPointerException if userID is no longer in the user map, so callers must pass
        // a user that is still present.
        getShowVideoView().onUpdateMember(userModel!!)
    }


    fun onPermissionChangedInner(hasPermission: Boolean) {
        Logger.i(TAG, "onPermissionChanged() called with: hasPermission = [$hasPermission]")
        mAutoHideBottomBar.refreshPageIndexView()
        // Resets the share button count with the video zone treated as hidden, before any dialogs
        // or views are closed.
        updateShareBtnCount(false)
        if (!hasPermission) {
            mZegoShareView.closeShareContentDialog()
            mAutoHideBottomBar.closeSwitchModelDialog()
            mAutoHideBottomBar.hideSharePopupWindow()
            mSharingContentView.closeFinishCourseDialog()

            // close share page
            if (mSharingContentView.visibility == View.VISIBLE) {
                mSharingContentView.hideWithAnimation()
            }

            // close excel
            if (mExcelSheetView.visibility == View.VISIBLE) {
                mExcelSheetView.hideWithAnimation()
            }
            // When the user may still draw, only the file count is hidden; otherwise the drawing
            // tool is closed as well.
            if (mIsCanDrawPermission) {
                mShareToolsView.setFileCountsVisible(false)
            } else {
                // Close the drawing tool
                switchMarkToolState(false, false)
            }
        } else {
            // Only a whiteboard share reopens the mark tool when permission is granted again.
            val onStageShareType = setOf(ShareType.WHITE_BOARD)
            if (onStageShareType.contains(shareService.currentShareType)) {
                switchMarkToolState(true, false)
            }
            showToolBars()
        }

        // Called on both grant and revoke, after the branches, so the share view always gets the
        // current share and draw flags from mMyUserModel.
        mZegoShareView.onPermissionChanged(mMyUserModel.isCanShare, mMyUserModel.isCanDraw)
    }
}
