package im.zego.roomkit.activity

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import im.zego.roomkit.clouddisk.CloudDiskView
import im.zego.roomkit.customjsonui.RotateButton
import im.zego.roomkit.im.ZegoIMView
import im.zego.roomkit.memberswindow.IInviteOpenAVListener
import im.zego.roomkit.memberswindow.InviteOpenAVHelper
import im.zego.roomkit.memberswindow.MembersWindow
import im.zego.roomkit.service.ZegoJoinRoomUIConfig
import im.zego.roomkit.sharecontent.ExcelSheetView
import im.zego.roomkit.sharecontent.SharingContentView
import im.zego.roomkit.shareview.ShareToolsView
import im.zego.roomkit.shareview.ZegoShareView
import im.zego.roomkit.shareview.whiteboard.WhiteboardToolsView
import im.zego.roomkit.toolbar.CustomBottomBar
import im.zego.roomkit.toolbar.CustomTopBar
import im.zego.roomkit.toolbar.IToolBarLayoutInterface
import im.zego.roomkit.videostream.videoview.ZegoMainVideoView
import im.zego.roomkit.videotools.IVideoToolsInterface
import im.zego.roomkit.videotools.VideoToolsView
import im.zego.roomkit.videowindow.VideoZoneView
import im.zego.roomkit.widget.RoomBeginMaskView
import im.zego.roomkitcore.service.ZegoRoomDetailInfo
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.member.ZegoMemberModel

class RoomKitRoomFragment : Fragment() {
    private var mIsShareMode = true           // 是否是分享模式
    private lateinit var joinRoomUIConfig: ZegoJoinRoomUIConfig     // UIConfig配置
    private var mMyFragmentManager: FragmentManager? = null
    private lateinit var mWhiteboardToolsView: WhiteboardToolsView   // 白板工具栏
    private lateinit var mAutoHideTopBar: CustomTopBar               // 顶部title bar
    private lateinit var mAutoHideBottomBar: CustomBottomBar         // 底部bar
    internal lateinit var mMyUserModel: ZegoMemberModel              // 自己的用户信息
    private lateinit var mMemberListView: MembersWindow              // 与会者列表
    private lateinit var mSharingContentView: SharingContentView     // 共享内容列表
    private lateinit var mCloudDiskView: CloudDiskView         // 云盘文件列表
    private lateinit var mExcelSheetView: ExcelSheetView             // Excel表格
    private val roomService: ZegoRoomService = ZegoRoomKitCoreManager.roomService
    private lateinit var mRoomBeginView: RoomBeginMaskView            // 开课前遮罩view
    private lateinit var mRoomVideoRegion: VideoZoneView              // 全屏动态的视频区域
    private lateinit var mShareRoomBeginView: RoomBeginMaskView       // 开课前遮罩view（分享模式）
    internal lateinit var mZegoShareView: ZegoShareView                // 实际内容显示区域

    private lateinit var mShareToolsView: ShareToolsView      // 共享左侧按钮

    private lateinit var mShareIMView: ZegoIMView                       // 共享模式下IM消息显示区域
    private lateinit var mIMView: ZegoIMView                       // 沉浸模式下IM消息显示区域

    private lateinit var mVideoForegroundView: VideoToolsView   // 视频区域浮层
    private lateinit var mSharedVideoZone: VideoZoneView         // 分享模式下的视频区域
    private lateinit var mRaiseHandView: View             // 举手按钮
    private var mVideoToolListener = object : IVideoToolsInterface { // 视频工具栏监听器

    }
    private lateinit var mRotateButton: RotateButton              // 视频区域旋转按钮
    private lateinit var mFullScreenLayout: RelativeLayout                    // 顶层全屏容器
    private val mVideoViewMoreClickListener =
        ZegoMainVideoView.OnMoreClickListener { view -> }

    private val mExcelListener = object : ExcelSheetView.ExcelListener {

    }

    private val mOnOpenFileListener = object : CloudDiskView.OnOpenFileListener {

    }

    private val mSharingContentViewListener = object : SharingContentView.SharingContentViewListener {

    }

    private val mIShareViewInterface = object : ZegoShareView.IShareViewInterface {

    }


    // 顶部bar点击事件
    private val mTopBarListener: CustomTopBar.ITopBarViewListener =
        object : CustomTopBar.ITopBarViewListener {

        }

    // 底部bar点击事件
    private val mBottomBarCallback = object : CustomBottomBar.IToolBarCallback {

    }

    // 底部bar点击事件
    private val mBottomBarInterface = object : IToolBarLayoutInterface {

    }

    private val mInviteOpenAVListener: IInviteOpenAVListener = object : IInviteOpenAVListener {

    }

    private val mShareLeftButtonsViewListener = object : ShareToolsView.ShareLeftButtonsViewListener {

    }

    // 绑定各个view的点击事件和监听器
    private fun bindViewEvent() {
        mAutoHideTopBar.setListener(mTopBarListener)
        // Registers with a shared helper instead of a view, so the listener lives outside this
        // fragment's view tree.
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
        // Page index controls are shown only to the host, and only after the room has begun;
        // neither condition alone is enough.
        mAutoHideBottomBar.setPagerIndexVisible(
            mMyUserModel.isHost && this.roomService.isRoomBegin
        )
        // The first flag controls the attendee button and the second controls the member count,
        // each inverted from its "hidden" config value.
        mAutoHideBottomBar.setMemberBtnVisible(
            joinRoomUIConfig.isAttendeesHidden.not(),
            joinRoomUIConfig.isMemberCountHidden.not()
        )
        mAutoHideBottomBar.setChatBtnVisible(joinRoomUIConfig.isChatHidden.not())
        // This runs after the per-button visibility setters above, so it works on buttons whose
        // config visibility is already applied.
        updateBottomButtonVisibility()

        // Hosts and assistants can always chat; other members need both their own chat permission
        // and room-wide chat to be allowed.
        setChatEnable((mMyUserModel.isChatEnable && roomService.roomStatus.isAllowChat) || mMyUserModel.isHostOrAssistant)

        // Taps on the full-screen container, video regions, share view and start masks all toggle
        // the title bars, so any of them can show or hide the bars.
        mFullScreenLayout.setOnClickListener { v ->
            updateTitleBarVisibility()
        }
        mRoomVideoRegion.setOnClickListener { v ->
            updateTitleBarVisibility()
        }
        mRoomVideoRegion.setVideoViewMoreClickListener(mVideoViewMoreClickListener)

        // The member list gets this fragment at init and starts hidden until it is opened.
        mMemberListView.init(this@RoomKitRoomFragment)
        mMemberListView.setVisibility(View.GONE)
        mSharingContentView.setVisibility(View.GONE)
        mSharingContentView.setListener(mSharingContentViewListener)
        // Whiteboard selection in the sharing list depends on the room's remote config for
        // operating the unique whiteboard.
        mSharingContentView.setWhiteBoardCanSelected(roomService.uiossConfig.isEnableOperateUniqueWhiteBoard)
        mCloudDiskView.setVisibility(View.GONE)

        // The cloud disk view is given this fragment before its open-file listener is set.
        mCloudDiskView.setFragment(this@RoomKitRoomFragment)
        mCloudDiskView.setOnOpenFileListener(mOnOpenFileListener)
        mExcelSheetView.setVisibility(View.GONE)
        mExcelSheetView.setListener(mExcelListener)
        mZegoShareView.setShareViewInterface(mIShareViewInterface)
        // Throws if the fragment manager is still null here, so it must be assigned before this
        // method runs.
        mZegoShareView.setFragmentManager(mMyFragmentManager!!)
        // The room info must already be loaded; a null value throws here instead of being skipped.
        val roomInfo: ZegoRoomDetailInfo = roomService.roomInfo!!
        // A default whiteboard is created only in share mode and only when the room has not yet
        // built its share content, so a rejoin does not add a second one.
        mZegoShareView.setCreateDefaultWhiteBoard(mIsShareMode && !roomInfo.hasCreatedShareModel)
        mZegoShareView.setOnClickListener { v ->
            updateTitleBarVisibility()
        }
        // Binds the whiteboard toolbar to the share view so the toolbar's actions apply to that
        // view.
        mZegoShareView.bindToolsView(mWhiteboardToolsView)

        mShareToolsView.setListener(mShareLeftButtonsViewListener)
        // Immersive mode and share mode each have a start mask; both start the room through the
        // same service call.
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

        // The two IM views, one for share mode and one for immersive mode, open the same chat
        // input dialog.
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
        // The share-mode video zone starts hidden.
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
}
