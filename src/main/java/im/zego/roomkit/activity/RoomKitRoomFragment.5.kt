package im.zego.roomkit.activity

import android.view.View
import androidx.fragment.app.Fragment
import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.CustomViewConstructor
import im.zego.roomkit.customjsonui.ILifeRecycleInterface
import im.zego.roomkit.customjsonui.JsonUILayoutModel
import im.zego.roomkit.customjsonui.ViewInfoModel
import im.zego.roomkit.shareview.ShareToolsView
import im.zego.roomkit.shareview.screenshare.ScreenShareHelper
import im.zego.roomkit.shareview.whiteboard.WhiteboardToolsView
import im.zego.roomkit.toolbar.CustomBottomBar
import im.zego.roomkit.toolbar.CustomTopBar
import im.zego.roomkit.utils.ActivityUtil
import im.zego.roomkit.utils.AppSettingsDialogHolderActivity
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkit.utils.ZegoViewAnimationUtils
import im.zego.roomkit.videotools.VideoToolsView
import im.zego.roomkit.videowindow.VideoZoneView
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.permissions.api.ZegoPermission
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoShareService
import im.zego.roomkitcore.service.ZegoUserService
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.service.member.ZegoMemberModel
import im.zego.roomkitcore.share.model.ShareType
import im.zego.roomkitcore.share.model.ZegoShareModel

/**
 * Room screen fragment. Every lateinit view below must be assigned before onResume or onPause
 * runs, or those callbacks throw on first access.
 */
class RoomKitRoomFragment : Fragment() {
    private val shareService: ZegoShareService = ZegoRoomKitCoreManager.shareService
    internal val userService: ZegoUserService = ZegoRoomKitCoreManager.userService

    private var captureWindowServiceStarted = false
    private lateinit var mRoomVideoRegion: VideoZoneView //房间视图 将保留在房间视图
    private lateinit var mRaiseHandView: View
    private lateinit var mSharedVideoZone: VideoZoneView //shareVideo 作为独立的房间视图
    private lateinit var mShareToolsView: ShareToolsView
    private lateinit var mAutoHideTopBar: CustomTopBar
    private lateinit var mAutoHideBottomBar: CustomBottomBar
    private lateinit var mVideoForegroundView: VideoToolsView
    private lateinit var mCustomViewConstructor: CustomViewConstructor
    private lateinit var mJsonUILayoutModel: JsonUILayoutModel
    internal lateinit var mMyUserModel: ZegoMemberModel
    private var mIsShareMode: Boolean = true //是音视频共享模式 展示互动区和大屏
    private var preWhiteBoardMarkIsOpen: Boolean = true //保存标记作画位置,白板键的标记点是否显示
    private var preFileMarkIsOpen: Boolean = false  //保存标记作画位置,文件是键的标记点是否显示

    private lateinit var mWhiteboardToolsView: WhiteboardToolsView

    override fun onResume() {
        super.onResume()
        Logger.i("RoomKitRoomFragment", "onResume")
        refreshLayoutWhenChanged()

        // viewList may be null, in which case no custom view gets a resume callback. Only views
        // implementing ILifeRecycleInterface are forwarded to.
        mCustomViewConstructor.viewList?.forEach {
            if (it is ILifeRecycleInterface) {
                it.onResume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.i("RoomKitRoomFragment", "onPause")
        mCustomViewConstructor.viewList?.forEach {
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
        // mIsShareMode starts true, so until it is changed the shared video zone is returned
        // rather than the room video region.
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
        // A tap first closes an open drawer; the tool bars toggle only when hideDrawerView reports
        // nothing was hidden.
        if (!hideDrawerView()) {
            // Bars count as shown only when both are visible; if just one is visible, the tap
            // shows both rather than hiding.
            if (mAutoHideTopBar.visibility == View.VISIBLE && mAutoHideBottomBar.visibility == View.VISIBLE) {
                hideToolBars()
            } else {
                showToolBars()
            }
        }
    }

    //隐藏工具条, 只隐藏 hidden_type 为 3 的控件
    private fun hideToolBars() {
        // A bar with no tag is never hidden here. A tag that is not a ViewInfoModel throws
        // ClassCastException on the cast below.
        if (mAutoHideTopBar.visibility == View.VISIBLE && mAutoHideTopBar.tag != null) {
            val canHide: Boolean =
                (mAutoHideTopBar.tag as ViewInfoModel).hidden_type == 3
            // Only hidden_type 3 allows auto-hide; any other value keeps the bar on screen.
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
        for (it in shareService.getShareModelMap().values) {
            // The !! throws if a docs-type model has no fileMetaData. Non-docs models are skipped
            // before the check, and the first matching model is returned.
            if (it.type.isDocs && it.fileMetaData!!.fileId == fileId) {
                return it
            }
        }
        return null
    }

    //显示媒体内容比如视频
    private fun mediaContentSwitch() {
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
        // Request code 10002 is passed both here and to the settings dialog, so both results come
        // back under the same code.
        ZegoPermission.requestCameraPermissionInner(this, 10002, object : IExecuteCallback<String> {
            override fun onSuccess(result: String) {

            }

            override fun onFailed(errorCode: Int) {
                // Only error -10001 leads to the app-settings dialog; every other failure is
                // ignored without feedback.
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
        // Same flow as the camera request, using request code 10003 for the microphone.
        ZegoPermission.requestAudioPermissionInner(this, 10003, object : IExecuteCallback<String> {
            override fun onSuccess(result: String) {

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
    private fun srceenShareContentSwitch() {
        showToolBars()

        //我进入会议室结束了上一个我自己分享的桌面 主动去展示自己共享视频
        if (userService.isSelf(ScreenShareHelper.getSharingUserID()) && !captureWindowServiceStarted) {
            // The app is sent to the desktop first, and the float window is shown over other apps.
            ActivityUtil.backToDesktop(activity)
            showShareFloatWindow()
        }

        switchMarkToolState(false, false)
        updateBottomBarPagerIndex()
    }

    //显示白板内容, 比如主持人把白板权限给你
    private fun whiteBoardContentSwitch() {
        hideDrawerView()
        updateTitleBarContent()
        showToolBars()
        updateBottomBarPagerIndex()

        //    显示标记点,白板共享的人或者被定义可以用白板的人 可以显示标记点
        if (mMyUserModel.isCanShare || mMyUserModel.isCanDraw) {
            // The mark tool state is restored per share type: whiteboard uses
            // preWhiteBoardMarkIsOpen (default true), docs use preFileMarkIsOpen (default false).
            // Other types leave the mark tool unchanged.
            if (setOf(ShareType.WHITE_BOARD).contains(shareService.currentShareType)) {
                switchMarkToolState(preWhiteBoardMarkIsOpen, false)
            } else if (setOf(ShareType.DOCS).contains(shareService.currentShareType)) {
                switchMarkToolState(preFileMarkIsOpen, false)
            }
            // This check reads the docs flag even when the current share is a whiteboard.
            if (preFileMarkIsOpen) {
                mWhiteboardToolsView.onSwitchContent()
            }
            // Share buttons are shown in both branches; only the mark tool depends on share or
            // draw rights.
            showShareBtns(true)
        } else {
            switchMarkToolState(false, false)
            showShareBtns(true)
        }
    }


    private fun onVideoBenchClick() {
        val videoZoneView = getShowVideoView()
        // The count comes from whichever zone getShowVideoView picks, but visibility is checked on
        // mSharedVideoZone alone.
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

        // Tool bars are hidden after every bench tap, including the empty-video case.
        hideToolBars()
    }
}
