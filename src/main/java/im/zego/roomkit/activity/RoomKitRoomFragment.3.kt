package im.zego.roomkit.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.CustomViewConstructor
import im.zego.roomkit.customjsonui.CustomViewConstructorMeeting
import im.zego.roomkit.customjsonui.JsonUILayoutModel
import im.zego.roomkit.customjsonui.JsonUIManager
import im.zego.roomkit.customjsonui.Rules
import im.zego.roomkit.memberswindow.InviteOnstageHelper
import im.zego.roomkit.memberswindow.InviteOpenAVHelper
import im.zego.roomkit.memberswindow.MembersWindow
import im.zego.roomkit.plugin.PluginManager
import im.zego.roomkit.service.ZegoInRoomService
import im.zego.roomkit.service.ZegoJoinRoomUIConfig
import im.zego.roomkit.service.ZegoRoomKit
import im.zego.roomkit.service.ZegoUIManager
import im.zego.roomkit.shareview.ZegoShareView
import im.zego.roomkit.shareview.screenshare.ScreenShareHelper
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.utils.StatusBarUtils
import im.zego.roomkit.videostream.videoview.ZegoMainVideoView
import im.zego.roomkit.videotools.VideoToolsView
import im.zego.roomkit.videowindow.VideoZoneView
import im.zego.roomkit.widget.dialog.ZegoLeaveDialog
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.network.NetStateChangeReceiver
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.ZegoStreamService
import im.zego.roomkitcore.service.ZegoUserService
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.service.member.ZegoMemberModel

class RoomKitRoomFragment : Fragment() {

    private var mMyFragmentManager: FragmentManager? = null

    internal lateinit var mMyUserModel: ZegoMemberModel
    private lateinit var joinRoomUIConfig: ZegoJoinRoomUIConfig

    private lateinit var mPluginManager: PluginManager

    private lateinit var mRootView: View
    private var statusBarHeight = 0


    private lateinit var mVideoForegroundView: VideoToolsView
    private lateinit var mMemberListView: MembersWindow

    private lateinit var mFullScreenLayout: RelativeLayout
    private lateinit var mSharedVideoZone: VideoZoneView
    private lateinit var mRoomVideoRegion: VideoZoneView
    internal lateinit var mZegoShareView: ZegoShareView

    private var mLeaveDialog: ZegoLeaveDialog? = null

    private var isShowForeground = false

    private val roomService: ZegoRoomService = ZegoRoomKitCoreManager.getRoomService()
    internal val userService: ZegoUserService = ZegoRoomKitCoreManager.getUserService()
    private val streamService: ZegoStreamService = ZegoRoomKitCoreManager.getStreamService()
    private val inRoomService: ZegoInRoomService = ZegoRoomKit.getInRoomService()

    private var mIsCanDrawPermission = true
    private var mIsShareMode = true
    private var mIsDefaultVideoMode = false


    private val mUIEventCallback = UIEventCallback(this)
    private val mRoomCallback = RoomCallback(this)
    private val mUserCallback = UserCallback(this)
    private var streamCallback = StreamCallback(this)

    private var captureWindowServiceStarted = false

    private lateinit var mUserLayout: RelativeLayout

    private lateinit var mJsonUILayoutModel: JsonUILayoutModel
    private var mCustomViewConstructor: CustomViewConstructor? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a running room there is nothing to show, so the host activity is closed and
        // setup stops before any callback or receiver is registered.
        if (!roomService.isRunning()) {
            Logger.e("RoomKitRoomFragment", "onCreate, !roomService.isRunning()")
            activity?.finish()
            return
        }

        inRoomService.setActivityRef(activity)
        mCustomViewConstructor = CustomViewConstructorMeeting()
        // Prefer the host activity's manager; fall back to the fragment's own manager only when
        // the activity gives none.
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
        mIsDefaultVideoMode = roomService.getUIOSSConfig().isDefaultVideoMode
        mIsShareMode = !mIsDefaultVideoMode
        // Records the orientation at creation so refreshLayoutWhenChanged can tell whether a later
        // configuration change really flipped portrait and landscape.
        RoomKitRoomActivity.isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        mMyUserModel = userService.getCurrentUserModel()
        joinRoomUIConfig = inRoomService.getJoinRoomUIConfig()
        mIsCanDrawPermission = mMyUserModel.isCanDraw

        registerCallbacks()

        // Registered with the application context so the matching unregister in onDestroyView uses
        // the same context.
        NetStateChangeReceiver.registerReceiver(context!!.applicationContext)

        // The status bar height is only kept on notched screens; elsewhere it stays zero.
        statusBarHeight = if (ScreenUtils.hasNotch(activity)) {
            StatusBarUtils.getStatusBarHeight(context)
        } else {
            0
        }

        // A missing UI model and a parse exception are handled alike: log, finish the activity and
        // skip the orientation rules below, which need the model.
        try {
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

        // Rotate types 1 and 3 pin the orientation from screen_default_direction (1 means
        // landscape). Type 2 follows the sensor unless rotation is locked. Any other value leaves
        // the requested orientation unchanged.
        when (mRules.screen_rotate_type) {
            1 -> {
                activity!!.requestedOrientation =
                    if (mRules.screen_default_direction == 1) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            2 -> {
                activity!!.requestedOrientation =
                    if (SettingContentObserver.isLock()) ActivityInfo.SCREEN_ORIENTATION_NOSENSOR else ActivityInfo.SCREEN_ORIENTATION_SENSOR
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
        initView()
        // Failure is ignored, so onPullDataComplete runs only after a successful pull.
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
        // Returning to the foreground hides the floating share window shown by onStop.
        isShowForeground = true
        disMissShareFloatWindow()
    }

    override fun onStop() {
        super.onStop()
        isShowForeground = false

        // A capture status of 2 or more shows the floating share window while the fragment is not
        // visible.
        if (ScreenShareHelper.getCaptureStatus() >= 2) {
            showShareFloatWindow()
        }
    }

    override fun onDetach() {
        super.onDetach()
        Logger.i("RoomKitRoomFragment", "onDetach()")
    }

    /**
     * Undoes what onCreate and initView set up: callbacks, plugins, the network receiver, dialogs,
     * helper state and the user container layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        userService.removeUserCallback(mUserCallback)
        roomService.removeRoomCallback(mRoomCallback)
        ZegoUIManager.removeAudioOnlyCallback(mUIEventCallback)
        streamService.removeStreamServiceCallback(streamCallback)

        // The lateinit views and plugin manager are assumed to be set here, because onCreateView
        // runs only when onCreate did not bail out early.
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

        ScreenShareHelper.clearCaptureResources()

        // The capture window service is stopped only when this fragment started it.
        if (captureWindowServiceStarted) {
            stopCaptureWindowService()
        }
        ZegoUIManager.setUserContainerLayout(null)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Changes that arrive while the fragment is not resumed are dropped. The stored isPortrait
        // stays as it was, so the next change is still compared against the last laid-out
        // orientation.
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
        // Layout is rebuilt only when orientation actually flipped; other configuration changes
        // return here.
        if (RoomKitRoomActivity.isPortrait == isPortrait) {
            Logger.i(
                "RoomKitRoomFragment",
                "onReceive configchange isPortrait not changed"
            )
            return
        }
        // The screen rect is recalculated before the stored orientation is updated and before
        // layoutViews runs.
        calculateScreenRect()
        RoomKitRoomActivity.isPortrait = isPortrait
        layoutViews()
    }

    private fun registerCallbacks() {
        userService.addUserCallback(mUserCallback)
        roomService.addRoomCallback(mRoomCallback)
        ZegoUIManager.addAudioOnlyCallback(mUIEventCallback)
        streamService.addStreamServiceCallback(streamCallback)
    }

    /**
     * Order matters: the user container is registered and the screen rect computed before views
     * are created and laid out. Events are bound afterwards, and the initial share or video UI
     * comes from the current room status.
     */
    private fun initView() {
        mFullScreenLayout = mRootView.findViewById(R.id.full_screen_layout)
        mUserLayout = mRootView.findViewById(R.id.user_container)
        ZegoUIManager.setUserContainerLayout(mUserLayout)
        calculateScreenRect()
        createViews()
        layoutViews()
        bindViewEvent()
        switchMeetingUI(roomService.getRoomStatus().isRoomModeShare)
    }

    companion object {
        private fun videoViewMoreClickListener(
            videoPreviewFragment: RoomKitRoomFragment,
            view: ZegoMainVideoView
        ) {
            val isFullScreen = view.isFullScreen
            val model = videoPreviewFragment.userService.getUserModel(view.userID)
            val mRules: Rules = videoPreviewFragment.mJsonUILayoutModel.rules
            // A video_link_type of 3 adds the co-host button to the tools overlay.
            val hasCoHostBtn = mRules.video_link_type == 3
            // The overlay is shown only for a user the user service still knows. The second flag
            // is true when the room video region holds more than one video.
            if (model != null) {
                videoPreviewFragment.mVideoForegroundView.show(
                    model,
                    videoPreviewFragment.mRoomVideoRegion.videoCount > 1,
                    isFullScreen,
                    hasCoHostBtn
                )
            }
        }
    }

}
