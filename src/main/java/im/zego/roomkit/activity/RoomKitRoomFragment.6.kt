package im.zego.roomkit.activity

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import im.zego.roomkit.R
import im.zego.roomkit.clouddisk.CloudDiskView
import im.zego.roomkit.customjsonui.CustomViewConstructor
import im.zego.roomkit.customjsonui.CustomViewConstructorMeeting
import im.zego.roomkit.customjsonui.JsonUILayoutModel
import im.zego.roomkit.customjsonui.RotateButton
import im.zego.roomkit.im.ZegoIMView
import im.zego.roomkit.memberswindow.InviteOpenAVHelper
import im.zego.roomkit.memberswindow.MembersWindow
import im.zego.roomkit.plugin.PluginManager
import im.zego.roomkit.sharecontent.ExcelSheetView
import im.zego.roomkit.sharecontent.SharingContentView
import im.zego.roomkit.shareview.ShareToolsView
import im.zego.roomkit.shareview.ZegoShareView
import im.zego.roomkit.shareview.whiteboard.WhiteboardToolsView
import im.zego.roomkit.toolbar.CustomBottomBar
import im.zego.roomkit.toolbar.CustomTopBar
import im.zego.roomkit.utils.DialogUtils
import im.zego.roomkit.utils.ZegoViewAnimationUtils
import im.zego.roomkit.videotools.VideoToolsView
import im.zego.roomkit.videowindow.VideoZoneView
import im.zego.roomkit.widget.RoomBeginMaskView
import im.zego.roomkit.widget.dialog.ZegoBaseDialogFragment
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.member.ZegoMemberModel
import java.lang.ref.WeakReference

internal class RoomKitRoomFragment : Fragment() {
	// find views. 查找视图
	private lateinit var mRotateButton //房间视图
            : RotateButton
	private lateinit var mWorkViewLayout //房间视图
            : RelativeLayout
	private lateinit var mAutoHideTopBar //房间视图
            : CustomTopBar
	private lateinit var mAutoHideBottomBar: CustomBottomBar
	private lateinit var mRoomVideoRegion: VideoZoneView
	private lateinit var mSharedVideoZone: VideoZoneView
	private lateinit var mIMView: ZegoIMView
	private lateinit var mShareIMView: ZegoIMView
	private var mMemberListView: MembersWindow? = null
	private lateinit var mZegoShareView: ZegoShareView
	private lateinit var mSharingContentView: SharingContentView
	private lateinit var mCloudDiskView: CloudDiskView
	private lateinit var mExcelSheetView: ExcelSheetView
	private lateinit var mWidgetContainer: RelativeLayout
	private lateinit var mRaiseHandView: View
	private lateinit var mRoomBeginView: RoomBeginMaskView
	private lateinit var mShareRoomBeginView: RoomBeginMaskView

	// share tool bar
	private lateinit var mShareToolsView: ShareToolsView
	private lateinit var mWhiteboardToolsView: WhiteboardToolsView

	// VIDEO Foreground ToolView
	private lateinit var mVideoForegroundView: VideoToolsView
	private lateinit var mCustomViewConstructor: CustomViewConstructor
	private lateinit var mPluginManager: PluginManager

	// model. 数据模型
	// room service. 房间服务
	private val roomService: ZegoRoomService = ZegoRoomKitCoreManager.roomService

	// json ui data
	private lateinit var mJsonUILayoutModel: JsonUILayoutModel

	// local user data. 本地用户数据
	internal lateinit var mMyUserModel: ZegoMemberModel

	// 隐藏音视频区域
	fun hideColdBenchVideos() {
		// 隐藏音视频
		ZegoViewAnimationUtils.startTopViewAnimation(mSharedVideoZone!!, false)
		// 更新音视频按钮
		mShareToolsView!!.activeVideoBenchBtn(false)
	}

	/**
	 * mJsonUILayoutModel and mMyUserModel must be set before this runs, and the fragment must be
	 * attached, because context!! throws otherwise.
	 */
	private fun createViews() {
		//create views from json. 从json创建视图
		mCustomViewConstructor = CustomViewConstructorMeeting()
		// The constructor must build its views before any getView lookup. Every cast after this
		// fails at runtime if the JSON layout lacks that key or gives it another view type.
		mCustomViewConstructor!!.createViews(context!!, mJsonUILayoutModel)
		mWorkViewLayout = mCustomViewConstructor!!.getView("workView") as RelativeLayout
		mAutoHideTopBar = mCustomViewConstructor!!.getView("topView") as CustomTopBar
		mAutoHideBottomBar = mCustomViewConstructor!!.getView("bottomView") as CustomBottomBar
		mRoomVideoRegion = mCustomViewConstructor!!.getView("videoView")!! as VideoZoneView
		// Only this lookup goes into a nullable field. It is still cast with a non-null "as", so a
		// missing "memberView" throws here too.
		mMemberListView = mCustomViewConstructor!!.getView("memberView") as MembersWindow
		mZegoShareView = mCustomViewConstructor!!.getView("shareView") as ZegoShareView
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
		// The video tool view needs the local user before it is used, so it is initialised right
		// after lookup.
		mVideoForegroundView.init(mMyUserModel)
		mRoomVideoRegion.setRules(mJsonUILayoutModel.rules)
		mSharedVideoZone.setRules(mJsonUILayoutModel.rules)
		// Both video zones get the same rules and host flag, so the room layout and the share
		// layout stay consistent.
		mRoomVideoRegion.setIsHost(mMyUserModel.isHost())
		mSharedVideoZone.setIsHost(mMyUserModel.isHost())
		//更新 button 显示状态
		mAutoHideBottomBar.setShareDialogLeftVisible(roomService.getUIOSSConfig().isEnableOperateUniqueWhiteBoard())
		// These overlays start hidden and are shown later by room state, not at creation.
		mVideoForegroundView.setVisibility(View.GONE)
		mRoomBeginView!!.setVisibility(View.GONE)
		mShareRoomBeginView!!.setVisibility(View.GONE)
		mShareToolsView.setVisibility(View.GONE)
		mWhiteboardToolsView.setVisibility(View.GONE)
		//plugin manager
		mPluginManager = PluginManager()
		// The plugin manager needs a live context, so it has the same attached-fragment
		// precondition as the views.
		mPluginManager.init(context!!)
	}

	/**
	 * 邀请打开摄像头/麦克风的对话框按钮回调
	 */
	private class CountDownDialogClickListener constructor(
		private val senderId: String,
		private val inviteType: Int,
		fragment: RoomKitRoomFragment
	) :
		ZegoMeetingDialog.DialogClickListenerWithParam {
		/**
		 * The listener can outlive the fragment while the dialog and its timer are alive, so the
		 * fragment is held weakly and the listener does not keep it in memory.
		 */
		private val fragmentWeakReference: WeakReference<RoomKitRoomFragment?>

		init {
			fragmentWeakReference = WeakReference(fragment)
		}

		override fun onClick(positive: Boolean) {
			val fragment = fragmentWeakReference.get()
			// If the fragment has been collected or detached, the click is dropped and no response
			// is sent for the invite.
			if (fragment == null || fragment!!.isDetached()) {
				return
			}
			// A positive click replies with code 3 and a negative one with code 2. The same sender
			// id and invite type are passed back so the reply matches the invite.
			if (positive) {
				InviteOpenAVHelper.responseToInvite(
					senderId,
					inviteType,
					3
				)
			} else {
				InviteOpenAVHelper.responseToInvite(
					senderId,
					inviteType,
					2
				)
			}
		}

		override fun onDismiss(dialog: ZegoBaseDialogFragment?, isCancel: Boolean) {
		}
	}

	companion object {
		/**
		 * 收到打开摄像头/麦克风的邀请，显示倒计时对话框
		 * 倒计时结束时仍未处理则回复超时
		 */
		private fun inviteOpenAVListener(
			fragment: RoomKitRoomFragment,
			senderId: String, senderName: String, type: Int
		) {
			// Type 2 picks the camera title and tips; every other type value gets the microphone
			// wording. The countdown runs for 15, and both button labels reuse the link-mic reject
			// and agree strings.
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
				CountDownDialogClickListener(senderId, type, fragment),
				object : DialogUtils.CountDownTimerListener() {
					// On timeout this replies with code 4 only if the dialog is still showing, so
					// an invite already answered through a button is not answered a second time.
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
				// With no fragment manager, because the fragment is not attached, the dialog is
				// not shown and the invite gets no reply from this method.
				fragment.fragmentManager?.let { dialog.show(it, null) }
			}
		}
	}
}
