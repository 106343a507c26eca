package im.zego.roomkit.activity

import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.JsonUILayoutModel
import im.zego.roomkit.service.ZegoJoinRoomUIConfig
import im.zego.roomkit.shareview.ShareToolsView
import im.zego.roomkit.toolbar.CustomBottomBar
import im.zego.roomkit.toolbar.CustomTopBar
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkit.utils.ZegoViewAnimationUtils
import im.zego.roomkit.videowindow.VideoZoneView
import im.zego.roomkit.widget.RoomBeginMaskView
import im.zego.roomkit.widget.dialog.ZegoLeaveDialog
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.permissions.api.ZegoPermission
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.ZegoShareService
import im.zego.roomkitcore.service.ZegoToolBarHiddenMode
import im.zego.roomkitcore.service.member.ZegoMemberModel
import im.zego.roomkitcore.share.model.ShareType

class RoomKitRoomFragment : Fragment() {

    private val TAG = "RoomKitRoomFragment"

    /**
     * toolbar 顶部菜单栏
     */
    private lateinit var mAutoHideTopBar: CustomTopBar

    /**
     * toolbar 底部菜单栏
     */
    private lateinit var mAutoHideBottomBar: CustomBottomBar

    /**
     * 文件分享工具栏
     */
    private lateinit var mShareToolsView: ShareToolsView

    /**
     * 本人信息
     */
    internal lateinit var mMyUserModel: ZegoMemberModel

    private lateinit var mJsonUILayoutModel: JsonUILayoutModel

    /**
     * 举手按钮
     */
    private lateinit var mRaiseHandView: View

    /**
     * 房间开始面板
     */
    private lateinit var mRoomBeginView: RoomBeginMaskView

    private lateinit var mShareRoomBeginView: RoomBeginMaskView
    private val shareService: ZegoShareService = ZegoRoomKitCoreManager.shareService
    private val roomService: ZegoRoomService = ZegoRoomKitCoreManager.roomService
    private val mHandler = Handler()

    /**
     * 房间视频区域（小窗）
     */
    private lateinit var mRoomVideoRegion: VideoZoneView

    /**
     * 共享视频区域（大窗）
     */
    private lateinit var mSharedVideoZone: VideoZoneView
    private lateinit var joinRoomUIConfig: ZegoJoinRoomUIConfig
    private var mIsShareMode: Boolean = true//是否是共享
    // 离开房间对话框
    private var mLeaveDialog: ZegoLeaveDialog? = null
    /**
     * 更新开播状态
     */
    private fun updateRoomBegin(isRoomBegin: Boolean) {
        // Clearing the reference drops any leave dialog built for the previous begin state, so the
        // next one is created to match the new state.
        mLeaveDialog = null
        mAutoHideTopBar.setRoomIsBegin(isRoomBegin)
        mRoomVideoRegion.onRoomBegin(isRoomBegin)
        mSharedVideoZone.onRoomBegin(isRoomBegin)
        if (isRoomBegin) {
            mShareRoomBeginView.visibility = View.GONE
            mRoomBeginView.visibility = View.GONE
            // 开播时按 JsonUI 规则判断能否开麦摄像头， 能则请求缺少的权限， 否则关闭自己的麦克风和摄像头
            if (!(mMyUserModel.isAssistHost && mJsonUILayoutModel.rules.assistant_permission == 1)
                && (mJsonUILayoutModel.rules.video_link_type == 2 || mJsonUILayoutModel.rules.video_link_type == 4
                        || mMyUserModel.isHost)
            ){
                // Camera and mic are requested together only when both are enabled and both are
                // missing; otherwise at most one of the branches below runs, camera taking
                // precedence over mic.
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
                // Reached when the user is an assist host and assistant_permission is 1, or when
                // video_link_type is neither 2 nor 4 and the user is not the host; camera and mic
                // are then switched off rather than requested.
                Logger.i(TAG, "JsonUI配置房间里助理主持人不能开麦摄像头, 自己是助理主持人")
                mMyUserModel.setCameraEnable(false)
                mMyUserModel.setMicEnable(false)
            }

            showToolBars()

            // Mark tools are enabled only while a white board is being shared and the user may
            // draw; any other share type disables them even with draw permission.
            val hasDrawJurisdiction = shareService.getCurrentShareType() == ShareType.WHITE_BOARD && mMyUserModel.hasDrawPermission()
            switchMarkToolState(hasDrawJurisdiction, false)

            if (mIsShareMode) {
                // The video bench is activated and the shared video zone animated in only when the
                // share tools view is not already on screen, so a visible panel is not animated
                // twice.
                if (!mShareToolsView.isShown) {
                    mShareToolsView.activeVideoBenchBtn(true)
                    ZegoViewAnimationUtils.startTopViewAnimation(mSharedVideoZone, true)
                }
            }
            val isShowRaiseHand = isShowRaiseHand()
            // The host never gets the raise-hand button; for others its selected state mirrors the
            // current raise-hand flag.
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

            // Raise hand is hidden for everyone before the room begins.
            mRaiseHandView.visibility = View.GONE

            // Countdown is the begin time minus server time, in the units these timestamps share;
            // for example a begin of 1000 and a server time of 400 give 600. A room already past
            // its begin time gives a negative value.
            val countDown = roomService.getRoomParameter().beginTimestamp - ZegoRoomKitCoreManager.getServerTimeStamp()
            Logger.i(TAG, "isShareMode:$mIsShareMode, beginTime:${roomService.getRoomParameter().beginTimestamp}, serverTime:${ZegoRoomKitCoreManager.getServerTimeStamp()}")
            mShareRoomBeginView.startCountDown(countDown)
            mRoomBeginView.startCountDown(countDown)
            // Both masks get the same countdown; the second argument is the only difference
            // between the share-mode mask and the normal one.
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
            // Any pending hide is cancelled first so that repeated calls restart the 5 s timer
            // instead of stacking several hides.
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
        // Posted last, after every bar has been shown, so the hide always follows the latest show.
        mHandler.postDelayed(autoHideRunnable, 5000)
    }

    /**
     * 自动隐藏 bars 的 Runnable
     */
    private val autoHideRunnable = Runnable {
        // 隐藏所有 bars
        if (mAutoHideTopBar.visibility == View.VISIBLE) {
            ZegoViewAnimationUtils.startTopViewAnimation(mAutoHideTopBar, false)
        }
        if (mAutoHideBottomBar.visibility == View.VISIBLE) {
            ZegoViewAnimationUtils.startBottomViewAnimation(mAutoHideBottomBar, false)
        }
        if (mShareToolsView.visibility == View.VISIBLE) {
            ZegoViewAnimationUtils.startVSideAnimation(mShareToolsView, false)
        }
    }

}
