/*
 * Shows a pop-up panel of tool buttons for one member's video. Call init() first to record the
 * local user and register a user-service callback. show() then stores the target member and flags,
 * and updateView() works out which buttons the room config and the two members' roles allow. It
 * rebuilds the grid and makes the panel visible. A button click passes the target to the listener
 * and hides the panel, and so does a stage, mic, camera or presence change for that target;
 * unInit() removes the callback.
 */
package im.zego.roomkit.videotools

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.RelativeLayout
import android.widget.TextView
import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.IUIViewInterface
import im.zego.roomkit.utils.Utils
import im.zego.roomkitcore.gateway.meeting.api.ZegoUIOSSConfig
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.ZegoUserService
import im.zego.roomkitcore.service.member.ZegoMemberModel

class VideoToolsView : RelativeLayout, IUIViewInterface {
    lateinit var mUserNameTV: TextView
    lateinit var mCloseView: View

    lateinit var mGridLayout: GridLayout
    lateinit var mFullScreenBtn: VideoToolsButton
    lateinit var mCameraBtn: VideoToolsButton
    lateinit var mMicBtn: VideoToolsButton
    lateinit var mSpeakerBtn: VideoToolsButton
    lateinit var mSharePermissionBtn: VideoToolsButton
    lateinit var mLeaveStageBtn: VideoToolsButton

    /**
     * Each flag records whether the matching button was added by the last updateView().
     * mIsShowFullScreen is copied from show(), while the others are computed. onStageChanged reads
     * them again to recount the grid columns.
     */
    private var mIsShowFullScreen = false
    private var mIsShowCamera = false
    private var mIsShowMic = false
    private var mIsShowSpeaker = false
    private var mIsShowPermission = false
    private var mIsShowLeaveStage = false

    /**
     * These are inputs from the last show() call: the first picks the full-screen label and
     * selected state, the second gates the leave-stage button.
     */
    private var isFullScreen = false
    private var isShowLeaveStage = false

    private var mVideoToolListener: IVideoToolsInterface? = null

    /**
     * Member the panel is open for; hide() sets it to null, so every callback that compares
     * against it does nothing while the panel is closed.
     */
    private var mCurrentUserModel: ZegoMemberModel? = null
    /**
     * Local user, set by init(); updateView() reads it, so calling show() before init() throws an
     * uninitialized-property error.
     */
    private lateinit var mMyUserModel: ZegoMemberModel

    /**
     * Every override first matches the event's user ID against the current target, so events about
     * other members are ignored.
     */
    private val mUserCallback = object : ZegoUserService.IZegoUserCallback {
        override fun onStageChanged(userModel: ZegoMemberModel, isOnstage: Boolean, selfSwitch: Boolean) {
            if (mCurrentUserModel != null && userModel.getUserID() == mCurrentUserModel!!.getUserID()) {
                // When the target leaves the stage, the leave-stage button is removed and the
                // columns are recounted from the other five flags before the panel closes.
                if (!isOnstage) {
                    mLeaveStageBtn.visibility = GONE
                    var count = 0
                    if (mIsShowFullScreen) {
                        count++
                    }
                    if (mIsShowCamera) {
                        count++
                    }
                    if (mIsShowMic) {
                        count++
                    }
                    if (mIsShowSpeaker) {
                        count++
                    }
                    if (mIsShowPermission) {
                        count++
                    }
                    // Only five flags are counted here, so count is at most 5 and the column count
                    // is set to 5.
                    if (count <= 5) {
                        mGridLayout.columnCount = 5
                    } else {
                        mGridLayout.columnCount = 4
                    }
                }
                hide()
            }
        }

        override fun onMicChanged(userModel: ZegoMemberModel, enable: Boolean, selfSwitch: Boolean) {
            if (mCurrentUserModel != null && userModel.getUserID() == mCurrentUserModel!!.getUserID()) {
                updateView()
                // The panel is refreshed, then closed once the target has both mic and camera off,
                // for example when the mic goes off while the camera is already off.
                if (!mCurrentUserModel!!.isMicEnable() && !mCurrentUserModel!!.isCameraEnable()) {
                    hide()
                }
            }
        }

        override fun onShareChanged(userModel: ZegoMemberModel, isCanShare: Boolean, selfSwitch: Boolean) {
            if (mCurrentUserModel != null && userModel.getUserID() == mCurrentUserModel!!.getUserID()) {
                // Only the share button's selected state changes; the set of buttons is not
                // rebuilt.
                mSharePermissionBtn.setSelected(isCanShare)
            }
        }

        override fun onCameraChanged(userModel: ZegoMemberModel, enable: Boolean, selfSwitch: Boolean) {
            if (mCurrentUserModel != null && userModel.getUserID() == mCurrentUserModel!!.getUserID()) {
                updateView()
                if (!mCurrentUserModel!!.isMicEnable() && !mCurrentUserModel!!.isCameraEnable()) {
                    hide()
                }
            }
        }

        // The panel closes when its target leaves the room.
        override fun onUserLeave(userModel: ZegoMemberModel) {
            if (mCurrentUserModel != null && userModel.getUserID() == mCurrentUserModel!!.getUserID()) {
                hide()
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // Inflating with this as the root attaches the layout to the view. The buttons found below
        // are reused, and updateView() removes them from the grid and adds them back.
        val layout: View =
            LayoutInflater.from(context).inflate(R.layout.roomkit_video_tools_view_layout, this)
        mUserNameTV = layout.findViewById(R.id.user_name)
        mCloseView = layout.findViewById(R.id.close)

        mGridLayout = layout.findViewById(R.id.tools_container)
        mFullScreenBtn = layout.findViewById(R.id.foreground_full_screen)
        mCameraBtn = layout.findViewById(R.id.foreground_camera)
        mMicBtn = layout.findViewById(R.id.foreground_micro_phone)
        mSpeakerBtn = layout.findViewById(R.id.foreground_speaker)
        mSharePermissionBtn = layout.findViewById(R.id.foreground_authority)
        mLeaveStageBtn = layout.findViewById(R.id.foreground_leave_stage)

        mFullScreenBtn.setImage(R.drawable.roomkit_drawable_video_tools_fullscreen)
        // The full-screen label is left unset here because updateView() picks it from
        // isFullScreen; the other buttons get fixed labels.
        mFullScreenBtn.setTextColor(resources.getColor(R.color.roomkit_color_gray_level26))
        mCameraBtn.setImage(R.drawable.roomkit_drawable_video_tools_camera)
        mCameraBtn.setText(R.string.roomkit_camera)
        mMicBtn.setImage(R.drawable.roomkit_drawable_video_tools_mic)
        mMicBtn.setText(R.string.roomkit_microphone)
        mSpeakerBtn.setImage(R.drawable.roomkit_drawable_video_tools_speaker)
        mSpeakerBtn.setText(R.string.roomkit_speaker)
        mSharePermissionBtn.setImage(R.drawable.roomkit_drawable_video_tools_permission)
        mSharePermissionBtn.setText(R.string.roomkit_share)
        mLeaveStageBtn.setImage(R.drawable.roomkit_full_screen_on_stage_icon)
        mLeaveStageBtn.setText(R.string.roomkit_invite_to_stage_leave)

        // Closing only hides the panel; no listener method is called.
        mCloseView.setOnClickListener { hide() }

        // Each tool button passes the current target to the listener and then hides the panel, and
        // it hides even when no listener is set. The !! relies on clicks arriving only while the
        // panel is shown, when mCurrentUserModel is set.
        mFullScreenBtn.setOnClickListener {
            if (mVideoToolListener != null) {
                mVideoToolListener!!.onFullScreenClicked(mCurrentUserModel!!)
            }
            hide()
        }
        mCameraBtn.setOnClickListener {
            if (mVideoToolListener != null) {
                mVideoToolListener!!.onCameraClicked(mCurrentUserModel!!)
            }
            hide()
        }
        mMicBtn.setOnClickListener {
            if (mVideoToolListener != null) {
                mVideoToolListener!!.onMicClicked(mCurrentUserModel!!)
            }
            hide()
        }
        mSpeakerBtn.setOnClickListener {
            if (mVideoToolListener != null) {
                mVideoToolListener!!.onSpeakerClicked(mCurrentUserModel!!)
            }
            hide()
        }
        mSharePermissionBtn.setOnClickListener {
            if (mVideoToolListener != null) {
                mVideoToolListener!!.onPermissionClicked(mCurrentUserModel!!)
            }
            hide()
        }
        mLeaveStageBtn.setOnClickListener {
            if (mVideoToolListener != null) {
                mVideoToolListener!!.onLeaveStageClicked(mCurrentUserModel!!)
            }
            hide()
        }
    }

    /**
     * Must run before show(), because updateView() needs mMyUserModel.
     */
    fun init(myUserModel: ZegoMemberModel) {
        mMyUserModel = myUserModel
        ZegoRoomKitCoreManager.userService.addUserCallback(mUserCallback)
    }

    /**
     * Removes the user callback; the panel's visibility and target stay as they are.
     */
    fun unInit() {
        ZegoRoomKitCoreManager.userService.removeUserCallback(mUserCallback)
    }

    fun setListener(listener: IVideoToolsInterface) {
        mVideoToolListener = listener
    }

    /**
     * Calling this while the panel is open replaces the target and rebuilds the buttons from
     * scratch.
     */
    fun show(
        userModel: ZegoMemberModel,
        isShowFullScreenBtn: Boolean,
        isFullScreen: Boolean,
        isShowLeaveStage: Boolean
    ) {
        mCurrentUserModel = userModel
        mIsShowFullScreen = isShowFullScreenBtn
        this.isFullScreen = isFullScreen
        this.isShowLeaveStage = isShowLeaveStage
        updateView()
    }

    /**
     * Needs mCurrentUserModel to be set; callbacks call it only after matching the target, so it
     * is not null there.
     */
    private fun updateView() {
        val roomService: ZegoRoomService = ZegoRoomKitCoreManager.roomService
        val userModel: ZegoMemberModel = mCurrentUserModel!!
        // The name is shortened with Utils.specificEllipsis so that it fits mUserNameTV.
        mUserNameTV.text = Utils.specificEllipsis(mUserNameTV, userModel.getUserName(), "")
        val config: ZegoUIOSSConfig = roomService.getUIOSSConfig()
        val isSelf: Boolean = mMyUserModel.getUserID() == userModel.getUserID()
        val allowUseMic = config.isAllowUseMic()
        val allowUseCamera = config.isAllowUseCamera()

        // The grid is emptied first, so buttons are always re-added in a fixed order: full screen,
        // camera, mic, speaker, share, leave stage.
        mGridLayout.removeAllViews()

        var count = 0
        // Example: a host looks at an audience member whose camera is off, and
        // hostControlOthersCameraNew is 1. Then userModel.isCameraEnable() || isSelf is false and
        // the camera button is hidden; with any other setting it would be shown. When the room
        // disallows the camera, isSelf no longer counts.
        mIsShowCamera =
            if (allowUseCamera) {// 房间打开操作自己摄像头权限
                if (mMyUserModel.isHostOrAssistant() && !userModel.isHost()) {
                    if (config.hostControlOthersCameraNew == 1) {
                        userModel.isCameraEnable() || isSelf //是主播可以打开关闭自己和普通成员的摄像头
                    } else {
                        true
                    }
                } else {
                    isSelf //不是主播可以打开关闭自己摄像头
                }
            } else {// 房间关闭操作自己摄像头权限
                if (mMyUserModel.isHostOrAssistant()) {
                    //是主播，且操作成员是HOST时，不允许关闭HOST的摄像头权限
                    if (userModel.isHost()) {
                        false
                    } else {
                        //A control B action状态
                        if (config.hostControlOthersCameraNew == 1) {
                            userModel.isCameraEnable() //是主播可以打开关闭普通成员的摄像头
                        } else {
                            true
                        }
                    }
                } else {
                    false //不是主播 关闭操作自己摄像头权限
                }
            }

        // The mic button follows the same rules as the camera button, but uses
        // hostControlOthersMic and the target's mic state.
        mIsShowMic =
            if (allowUseMic) {// 房间打开操作自己麦克风权限
                if (mMyUserModel.isHostOrAssistant() && !userModel.isHost()) {
                    if (config.hostControlOthersMic == 1) {
                        userModel.isMicEnable() || isSelf //是主播可以打开关闭自己和普通成员的麦克风
                    } else {
                        true
                    }
                } else {
                    isSelf //不是主播可以打开关闭自己麦克风
                }
            } else {// 房间关闭操作自己麦克风权限
                if (mMyUserModel.isHostOrAssistant()) {
                    //是主播，且操作成员是HOST时，不允许关闭HOST的麦克风权限
                    if (userModel.isHost()) {
                        false
                    } else {
                        //A control B action状态
                        if (config.hostControlOthersMic == 1) {
                            userModel.isMicEnable() //是主播可以打开关闭普通成员的麦克风
                        } else {
                            true
                        }
                    }
                } else {
                    false //不是主播 关闭操作自己麦克风权限
                }
            }

        // The speaker button appears for every member except the local user.
        mIsShowSpeaker = !isSelf

        // The share-permission button needs a local host or assistant and a target who is neither.
        mIsShowPermission = mMyUserModel.isHostOrAssistant() && !userModel.isHostOrAssistant()
        // Example: the host opens their own panel while on stage. The first branch fails because
        // the target is the host, and the isSelf branch returns !isHost, which is false, so the
        // host gets no leave-stage button. An assistant viewing themselves passes the first
        // branch.
        mIsShowLeaveStage = if (isShowLeaveStage) {
            if (userModel.isOnstage()) {
                if (mMyUserModel.isHostOrAssistant() && !userModel.isHost()) {
                    true
                } else if (isSelf) {
                    !mMyUserModel.isHost()
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
        if (mIsShowFullScreen) {
            // Each button gets fresh default GridLayout.LayoutParams before it is added, so the
            // grid places it in the next free cell.
            mFullScreenBtn.setLayoutParams(GridLayout.LayoutParams())
            mGridLayout.addView(mFullScreenBtn)
            // The selected state and label both follow isFullScreen, switching between full screen
            // and exit full screen.
            mFullScreenBtn.setSelected(isFullScreen)
            if (isFullScreen) {
                mFullScreenBtn.setText(R.string.roomkit_exit_fullscreen)
            } else {
                mFullScreenBtn.setText(R.string.roomkit_fullscreen)
            }
            count++
        }
        if (mIsShowCamera) {
            mCameraBtn.setLayoutParams(GridLayout.LayoutParams())
            mGridLayout.addView(mCameraBtn)
            // Selected states follow the target's current device state; the camera, mic, speaker
            // and share buttons do the same.
            mCameraBtn.setSelected(userModel.isCameraEnable())
            count++
        }
        if (mIsShowMic) {
            mMicBtn.setLayoutParams(GridLayout.LayoutParams())
            mGridLayout.addView(mMicBtn)
            mMicBtn.setSelected(userModel.isMicEnable())
            count++
        }
        if (mIsShowSpeaker) {
            mSpeakerBtn.setLayoutParams(GridLayout.LayoutParams())
            mGridLayout.addView(mSpeakerBtn)
            mSpeakerBtn.setSelected(userModel.isSpeakerEnable())
            count++
        }
        if (mIsShowPermission) {
            mSharePermissionBtn.setLayoutParams(GridLayout.LayoutParams())
            mGridLayout.addView(mSharePermissionBtn)
            mSharePermissionBtn.setSelected(userModel.isCanShare())
            count++
        }
        if (mIsShowLeaveStage) {
            mLeaveStageBtn.setLayoutParams(GridLayout.LayoutParams())
            mGridLayout.addView(mLeaveStageBtn)
            count++
        }

        // Up to five buttons fit in one row of five columns. When all six are shown, four columns
        // are used, giving rows of 4 and 2.
        if (count <= 5) {
            mGridLayout.columnCount = 5
        } else {
            mGridLayout.columnCount = 4
        }
        visibility = VISIBLE
    }

    /**
     * Clearing the target stops later callbacks from acting on it; the listener and the callback
     * registration are kept.
     */
    fun hide() {
        visibility = GONE
        mCurrentUserModel = null
    }

    /**
     * The IUIViewInterface hooks do nothing: the panel does not react to share mode, pause/resume
     * or orientation changes.
     */
    override fun onShareModeChanged(isShareMode: Boolean) {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onLandscapePortraitChanged(isLandScape: Boolean) {}
}
