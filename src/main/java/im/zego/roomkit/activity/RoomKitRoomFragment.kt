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

/**
 * Fragment for the in-room screen. It holds the room's service handles, views, dialogs and
 * listeners. Most views are lateinit, so reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class RoomKitRoomFragment : Fragment() {

    /**
     * The service fields read their singletons once, when the fragment is constructed, so the core
     * manager and room kit must already be set up before newInstance is called.
     */
    private val shareService: ZegoShareService = ZegoRoomKitCoreManager.shareService
    private val roomService: ZegoRoomService = ZegoRoomKitCoreManager.roomService
    /**
     * Internal, not private, so other classes in this module can use this service through the
     * fragment.
     */
    internal val userService: ZegoUserService = ZegoRoomKitCoreManager.userService
    private val messageService: ZegoMessageService = ZegoRoomKitCoreManager.messageService
    private val streamService: ZegoStreamService = ZegoRoomKitCoreManager.streamService
    private val inRoomService: ZegoInRoomService = ZegoRoomKit.inRoomService

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     * Construct the fragment on the main thread, or posted work will not run there.
     */
    private val mHandler = Handler()

    private lateinit var mRootView: View
    /**
     * Nullable and internal, so code in this module may find it null and must check before use.
     */
    internal var mZegoShareView: ZegoShareView? = null
    private var mCloudDiskView: CloudDiskView? = null
    private lateinit var mMemberListView: MembersWindow
    private lateinit var mRaiseHandView: View
    private lateinit var mStreamDebugWindow: StreamDebugWindow
    private lateinit var mRoomID: String

    //媒体控件层
    private lateinit var mVideoForegroundView: VideoToolsView
    private lateinit var mSharedVideoZone: VideoZoneView
    private lateinit var mUserLayout: RelativeLayout
    private lateinit var mRotateButton: RotateButton
    private lateinit var mAutoHideTopBar: CustomTopBar
    private lateinit var mJsonUILayoutModel: JsonUILayoutModel
    private lateinit var mRoomVideoRegion: VideoZoneView
    private lateinit var mAutoHideBottomBar: CustomBottomBar
    private lateinit var mWorkViewLayout: RelativeLayout //文件象限 含 文档, Excel, 白板

    private lateinit var mTopBarListener: TopBarListener
    private lateinit var mBottomBarCallback: BottomBarCallback
    private lateinit var mBottomBarInterface: BottomBarInterface
    private var mPluginManager: PluginManager? = null
    private var mCustomViewConstructor: CustomViewConstructor? = null

    private var mIMView: ZegoIMView? = null
    private var mShareIMView: ZegoIMView? = null
    /**
     * Stays null until the local member is known, so every reader must handle null.
     */
    internal var mMyUserModel: ZegoMemberModel? = null

    private var mRoomBeginView: RoomBeginMaskView? = null
    private var mShareRoomBeginView: RoomBeginMaskView? = null
    private var mOfflineDialog: ZegoMeetingDialog? = null
    private var mWeakNetworkDialog: ZegoMeetingDialog? = null
    private var mMeetingEndDialog: ZegoMeetingDialog? = null
    private var mPrepareFailedDialog: ZegoMeetingDialog? = null
    private var mEnterFailedDialog: ZegoMeetingDialog? = null
    private var mKickOffDialog: ZegoMeetingDialog? = null
    private var mChatInputDialog: ChatInputDialog? = null
    private var mWhiteboardInputDialog: WhiteboardInputDialog? = null

    /**
     * The two loading dialogs are separate fields, so each one can be dismissed on its own.
     */
    private var mLoadingDialog: AlertDialog? = null
    private var mCloseCourseLoadingDialog: AlertDialog? = null

    /**
     * Starts true, so drawing is allowed until a later update turns it off.
     */
    private var mIsCanDrawPermission: Boolean = true
    private var mLeaveDialog: ZegoLeaveDialog? = null

    private var isShowForeground: Boolean = false

    /**
     * The whiteboard mark starts open and the file mark starts closed. These two flags hold the
     * state from before the latest change.
     */
    private var preWhiteBoardMarkIsOpen = true
    private var preFileMarkIsOpen = false
    /**
     * Starts in share mode with the default video mode off.
     */
    private var mIsShareMode: Boolean = true
    private var mIsDefaultVideoMode: Boolean = false

    /**
     * Records whether the capture window service has been started, so later code can check it
     * before starting or stopping.
     */
    private var captureWindowServiceStarted: Boolean = false

    /**
     * Zero until it is measured, so any layout that uses it before then gets no status-bar offset.
     */
    private var statusBarHeight = 0

    private lateinit var mVideoViewMoreClickListener: ZegoMainVideoView.OnMoreClickListener
    private lateinit var mExcelListener: ExcelListener
    private lateinit var mOnOpenFileListener: OnOpenFileListener
    private lateinit var mSharingContentViewListener: SharingContentViewListener

    private lateinit var mIShareViewInterface: IShareViewInterface
    private lateinit var mInviteOpenAVListener: IInviteOpenAVListener

    private lateinit var mUIEventCallback: UIEventCallback
    private lateinit var mRoomCallback: RoomCallback

    /**
     * Must be assigned before it is posted to mHandler, or the access throws.
     */
    private lateinit var autoHideRunnable: Runnable
    private var joinRoomUIConfig: ZegoJoinRoomUIConfig? = null

    private lateinit var mMyFragmentManager: FragmentManager
    /**
     * The screen rects stay null until they are measured. Full-screen layout work must check them
     * first.
     */
    private var mWorkScreenRect: Rect? = null
    private var mFullScreeRect: Rect? = null
    private var mFullScreenLayout: RelativeLayout? = null
    private var mWidgetContainer: RelativeLayout? = null

    private lateinit var mSharingContentView: SharingContentView//文档view
    private lateinit var mExcelSheetView: ExcelSheetView //Excel view
    private lateinit var mWhiteboardToolsView: WhiteboardToolsView//白板 Layout Include
    private var streamCallback: StreamCallback? = null

    private var interruptUploadingDialog: ZegoMeetingDialog? = null

    private var mOnstageCountDownDialog: ZegoMeetingDialog? = null

    private var mShareToolsView: ShareToolsView? = null

    private lateinit var mUserCallback: UserCallback
    private lateinit var mShareLeftButtonsViewListener: ShareLeftButtonsViewListener
    private var mVideoToolListener: VideoToolListener? = null

    companion object {
        /**
         * Request codes for camera and microphone permission results. They must stay distinct from
         * each other and from any other request code this host uses.
         */
        const val REQUEST_CODE_FOR_CAMERA = 10002
        const val REQUEST_CODE_FOR_MIC = 10003
        const val TAG = "RoomKitRoomFragment"
        /**
         * Returns a fresh fragment with no arguments, so the room ID has to be set some other way
         * before mRoomID is read.
         */
        fun newInstance(): RoomKitRoomFragment = RoomKitRoomFragment()
    }
}
