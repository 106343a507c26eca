/*
 * Shows a slide-in panel that lists the room's members and lets the local user change their own or
 * others' camera, mic, sharing and drawing rights, search the list, and open a per-member command
 * menu. The constructor calls initView, which inflates the layout, wires the adapter and registers
 * the user and room callbacks. init(fragment) must follow, because permission requests, settings
 * dialogs and the kick-out dialog all need the fragment. unInit removes the callbacks. mMemberList
 * is the one list handed to the adapter, and it holds either the full sorted roster or the current
 * search results, depending on mIsInSearch. User events either patch that list in place or re-run
 * the search, and room status events update the settings pop window.
 */
package im.zego.roomkit.memberswindow

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.CustomViewConstructor
import im.zego.roomkit.customjsonui.IFullScreenPopupWindow
import im.zego.roomkit.customjsonui.JsonUIManager
import im.zego.roomkit.customjsonui.ViewInfoModel
import im.zego.roomkit.im.FixCrashLinearLayoutManager
import im.zego.roomkit.utils.AppSettingsDialogHolderActivity
import im.zego.roomkit.utils.KeyBoardUtil
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkit.utils.Utils
import im.zego.roomkit.utils.ZegoPopupWindow
import im.zego.roomkit.widget.dialog.ZegoCheckBoxDialog
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog
import im.zego.roomkitcore.gateway.meeting.notify.NotifyRoomStatus
import im.zego.roomkitcore.permissions.api.ZegoPermission
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.ZegoRoomStatusChangedType
import im.zego.roomkitcore.service.ZegoUserService
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.service.member.ZegoMemberModel

import java.lang.ref.WeakReference

/**
 * Implements IFullScreenPopupWindow so that its container can size the inner panel and slide it in
 * or out; the animations only run when the view's tag is a ViewInfoModel.
 */
class MembersWindow : RelativeLayout, IFullScreenPopupWindow {

    companion object {
        const val TAG = "MembersWindow"
    }

    private lateinit var mViewLayout: View
    private lateinit var mCloseView: View
    private lateinit var mTitle: TextView
    private lateinit var mSettingBtn: View
    private lateinit var mSearchLayout: ViewGroup
    private lateinit var mSearchInput: EditText
    private lateinit var mSearchInputClear: View
    private lateinit var mSearchCancel: View
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mMembersAdapter: MembersAdapter
    private lateinit var mMyUserModel: ZegoMemberModel
    private lateinit var mStubMemberListEmpty: ViewStub
    /**
     * Stays null until the first empty search result inflates mStubMemberListEmpty. A ViewStub can
     * be inflated only once, so the inflated view is cached here and afterwards only shown or
     * hidden.
     */
    private var mMemberListEmptyView: TextView? = null
    private lateinit var mSearchInputWatcher: SearchInputTextWatcher
    private lateinit var mPopupWindowShadow: View

    private var mCloseMicDialog: ZegoCheckBoxDialog? = null
    private var mOpenMicDialog: ZegoMeetingDialog? = null
    private var mCloseCameraDialog: ZegoCheckBoxDialog? = null
    private var morePopupWindow: ZegoPopupWindow? = null
    /**
     * Held weakly so the window does not keep the fragment alive. Every action that needs the
     * fragment returns silently when it is gone or when init has not been called yet.
     */
    private var mFragmentWeakReference: WeakReference<Fragment>? = null

    private val userService: ZegoUserService = ZegoRoomKitCoreManager.userService
    private val roomService: ZegoRoomService = ZegoRoomKitCoreManager.roomService
    /**
     * The same list object is passed to mMembersAdapter.setData and is then changed in place,
     * followed by notify calls. Outside search mode it mirrors userService.getMemberList(); in
     * search mode it holds the search results.
     */
    private val mMemberList: ArrayList<ZegoMemberModel> = arrayListOf()
    /**
     * Built during construction, after the super constructor has run, so context is already
     * available; init(fragment) must still be called on it before use.
     */
    private val mSettingPopWindow: MemberSettingPopWindow = MemberSettingPopWindow(context)

    /**
     * Changed only by switchSearchMode. The user callbacks read it to choose between patching
     * mMemberList and re-running the search.
     */
    private var mIsInSearch = false

    /**
     * Given to the adapter in initView. For each row button it decides whether to act directly,
     * send an invitation, show a warning, or do nothing.
     */
    private var mMemberItemClickListener = object : IMembersItemInterface {
        override fun onCameraClicked(userModel: ZegoMemberModel) {
            // Target state: the opposite of the camera's current state.
            val isEnable = !userModel.isCameraEnable()
            val fragment = mFragmentWeakReference?.get() ?: return
            // 如果是操作自己，没有摄像头权限时，申请权限后直接返回
            if (userService.isSelf(userModel.getUserID()) && !ZegoPermission.hasCameraPermission()) {
                ZegoPermission.requestCameraPermissionInner(fragment, 10002, object : IExecuteCallback<String?> {
                    override fun onSuccess(result: String?) {
                    }

                    override fun onFailed(errorCode: Int) {
                        // Only a failure with code -10001 opens the dialog that leads to the app
                        // settings; any other failure code is ignored.
                        if (errorCode == -10001) {
                            AppSettingsDialogHolderActivity.startMeetingStyleSettingDialog(fragment,
                                    fragment.getString(R.string.roomkit_device_camera_privacy_title),
                                    fragment.getString(R.string.roomkit_device_camera_privacy_tip_phone),
                                    fragment.getString(R.string.roomkit_device_privacy_setting_button),
                                    fragment.getString(R.string.roomkit_cancel), 10002)
                        }
                    }
                })
                return
            }

            if (!isHostCanControlMembersCamera() && !userModel.isCameraEnable()) {
                // 配置不允许开启摄像头时提示
                ToastUtils.showTopWarning(R.string.roomkit_member_turn_on_cam_banned)
                return
            }

            // Turning on someone else's camera either sends an invitation or calls setUserCamera
            // with false as the third argument. Turning off, or acting on yourself, calls it with
            // true.
            if (isEnable && !userService.isSelf(userModel.getUserID())) { // 想开启别人视频，邀请操作
                if (isInviteOpenCameraEnabled()) {
                    // The camera path passes 2 to inviteOpenCameraOrMic; the mic path passes 1.
                    InviteOpenAVHelper.inviteOpenCameraOrMic(userModel, 2)
                } else {
                    userService.setUserCamera(userModel.getUserID(), isEnable, false, object : IExecuteCallback<String?> {
                        override fun onSuccess(retStr: String?) {
                        }

                        override fun onFailed(errorCode: Int) {
                            ToastUtils.showTopTips("操作失败，错误码: $errorCode")
                        }
                    })
                }
            } else { // 操作自己或关闭摄像头，直接操作
                userService.setUserCamera(userModel.getUserID(), isEnable, true, object : IExecuteCallback<String?> {
                    override fun onSuccess(retStr: String?) {
                    }

                    override fun onFailed(errorCode: Int) {
                        ToastUtils.showTopTips("操作失败，错误码: $errorCode")
                    }
                })
            }
        }

        override fun onMicClicked(userModel: ZegoMemberModel) {
            // Mirrors onCameraClicked, except that missing microphone permission for yourself goes
            // straight to the settings dialog, with request code 10003, and no permission request
            // is made.
            val isEnable = !userModel.isMicEnable()
            val fragment = mFragmentWeakReference?.get() ?: return
            if (userService.isSelf(userModel.getUserID()) && !ZegoPermission.hasAudioPermission()) {
                AppSettingsDialogHolderActivity.startMeetingStyleSettingDialog(fragment,
                        fragment.getString(R.string.roomkit_device_microphone_privacy_title),
                        fragment.getString(R.string.roomkit_device_microphone_privacy_tip_phone),
                        fragment.getString(R.string.roomkit_device_privacy_setting_button),
                        fragment.getString(R.string.roomkit_cancel), 10003)
                return
            }

            // The config gate only blocks turning a mic on; turning one off still goes on to the
            // branches below.
            if (!isHostCanControlMembersMic() && isEnable) {
                // 配置不允许开启麦克风时提示
                ToastUtils.showTopWarning(R.string.roomkit_member_turn_on_mic_banned)
                return
            }

            if (isEnable && !userService.isSelf(userModel.getUserID())) { // 想开启别人麦克风，邀请操作
                if (isInviteOpenMicEnabled()) {
                    InviteOpenAVHelper.inviteOpenCameraOrMic(userModel, 1)
                } else {
                    userService.setUserMic(userModel.getUserID(), isEnable, false, object : IExecuteCallback<String?> {
                        override fun onSuccess(retStr: String?) {
                        }

                        override fun onFailed(errorCode: Int) {
                            ToastUtils.showTopTips("操作失败，错误码: $errorCode")
                        }
                    })
                }
            } else { // 操作自己或关闭麦克风，直接操作
                userService.setUserMic(userModel.getUserID(), isEnable, true, object : IExecuteCallback<String?> {
                    override fun onSuccess(retStr: String?) {
                    }

                    override fun onFailed(errorCode: Int) {
                        ToastUtils.showTopTips("操作失败，错误码: $errorCode")
                    }
                })
            }
        }

        override fun onPermissionClicked(userModel: ZegoMemberModel) {
            // Current share right; the request below asks for the opposite.
            val isGranted = userModel.isCanShare()

            // The branches are checked in order, so the target's role wins first. For example, a
            // host tapping another host's share button gets the host toast even though
            // mMyUserModel is a host. An active third-party media share blocks any change, and
            // only a host or assistant reaches the actual setUserShare call.
            when {
                userModel.isHost() -> {
                    ToastUtils.showTopTips(R.string.roomkit_share_authorization_withdrawn_host_not_allow)
                }
                userModel.isAssistHost() -> {
                    ToastUtils.showTopTips(R.string.roomkit_share_authorization_withdrawn_assistant_not_allow)
                }
                ZegoRoomKitCoreManager.shareService.getThirdMediaShareModel() != null -> {
                    ToastUtils.showTopTips(R.string.roomkit_share_permissions_failed_toast)
                }
                mMyUserModel.isHostOrAssistant() -> {
                    userService.setUserShare(userModel.getUserID(), !isGranted, object : IExecuteCallback<String?> {
                        override fun onSuccess(retStr: String?) {

                        }

                        override fun onFailed(errorCode: Int) {
                            ToastUtils.showTopTips("操作失败，错误码: $errorCode")
                        }
                    })
                }
                else -> {
                    ToastUtils.showTopTips(R.string.roomkit_invite_to_stage_cancel_authorize_failed)
                }
            }
        }

        // Builds a menu holding one entry per command and shows it centred horizontally over the
        // panel. An empty command list shows nothing.
        override fun onMoreClicked(userModel: ZegoMemberModel, view: View, commandList: ArrayList<MoreCommand>) {
            if (commandList.size == 0) {
                return
            }
            val location = IntArray(2)
            mViewLayout.getLocationInWindow(location)
            val popWindowWidth = ScreenUtils.dip2px(context, 260f)
            // Worked example: the panel is at x=100 and is 1080px wide, and 260dp is 780px at
            // density 3. That gives popWindowX = 100 + (1080 - 780) / 2 = 250.
            val popWindowX = location[0] + (mViewLayout.width - popWindowWidth) / 2// 居中
            val popWindowHeight = ScreenUtils.dip2px(context, 39f)
            val popupWindow: ZegoPopupWindow = ZegoPopupWindow(context, R.layout.roomkit_popup_menu_layout,
                    popWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT, popWindowHeight)
            // 默认先添加第一个
            val firstCommand = commandList[0]
            addCommand(popupWindow, userModel, firstCommand)
            // 后面添加的用分割线
            for (i in 1 until commandList.size) {
                popupWindow.addDivider()
                addCommand(popupWindow, userModel, commandList[i])
            }
            // A shadow covers the panel while the menu is open and is hidden again by the dismiss
            // listener.
            mPopupWindowShadow.visibility = View.VISIBLE
            popupWindow.setOnDismissListener {
                mPopupWindowShadow.visibility = View.GONE
            }
            // Anchored to the bottom-left of the window, at the centred x and 11dp up from the
            // bottom.
            popupWindow.showAtLocation(mViewLayout, Gravity.BOTTOM or Gravity.LEFT, popWindowX, ScreenUtils.dip2px(context, 11f))
        }

        // Only hides the keyboard. The focus listener reacts only to gaining focus, so losing it
        // here does not leave search mode.
        override fun onKeyBoardHideOnLargeRoomClick() {
            mSearchInput.clearFocus()
            KeyBoardUtil.closeKeyboard(mSearchInput, context)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors lead here, so initView runs exactly once per instance, before any
     * call to init(fragment).
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Inflates the layout into this view, caches the child views, connects the adapter and the
     * search watcher, and registers the user and room callbacks. unInit must be called later to
     * remove those callbacks.
     */
    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.roomkit_layout_members_window, this)
        mMyUserModel = userService.currentUserModel
        mViewLayout = view.findViewById(R.id.view_layout)
        mCloseView = view.findViewById(R.id.close)
        mTitle = view.findViewById(R.id.title)
        mSettingBtn = view.findViewById(R.id.iv_member_settings)
        mSearchLayout = view.findViewById(R.id.input_layout)
        mSearchInput = view.findViewById(R.id.search_input)
        mSearchInputClear = view.findViewById(R.id.search_input_clear)
        mSearchCancel = view.findViewById(R.id.search_cancel)
        mRecyclerView = view.findViewById(R.id.recycler_view)
        mStubMemberListEmpty = view.findViewById(R.id.stub_member_list_empty)
        mPopupWindowShadow = view.findViewById(R.id.popup_window_shadow)

        mMembersAdapter = MembersAdapter(context)
        mMembersAdapter.setMemberItemListener(mMemberItemClickListener)
        mRecyclerView.layoutManager = FixCrashLinearLayoutManager(context)
        mRecyclerView.adapter = mMembersAdapter



        // Tapping the shadow area outside the panel hides the window with the same animation as
        // the close button.
        rootView.findViewById<View>(R.id.drawer_view_shadow).setOnClickListener {
            hideWithAnimation()
        }

        mSettingBtn.setOnClickListener {
            showSettingPopWindow()
        }

        // Sets the first visibility of the settings button and the search box from the local role;
        // onRoleChanged updates them later.
        if (mMyUserModel.isHostOrAssistant()) {
            // 主播和助理显示
            mSettingBtn.visibility = View.VISIBLE
            mSearchLayout.visibility = View.VISIBLE
        } else {
            // 其他角色隐藏
            mSettingBtn.visibility = View.GONE
            mSearchLayout.visibility = View.GONE
        }

        // Gaining focus enters search mode. Losing focus does not leave it; only the cancel button
        // or setVisibility(GONE) does.
        mSearchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                switchSearchMode(true)
            }
        }
        mSearchCancel.visibility = View.GONE
        mSearchCancel.setOnClickListener {
            switchSearchMode(false)
        }
        mSearchInputClear.visibility = View.GONE
        // Setting the text to empty makes the watcher report empty input, which restores the full
        // list. Focus and the keyboard are then given back so the user can type again straight
        // away.
        mSearchInputClear.setOnClickListener {
            mSearchInput.setText("")
            mSearchInput.requestFocus()
            KeyBoardUtil.openKeyboard(mSearchInput, context)
        }

        // The watcher runs the search on text changes and through searchMembers, and reports back
        // through the two methods below.
        mSearchInputWatcher = SearchInputTextWatcher()
        mSearchInputWatcher.setOnSearchListener(object : SearchInputTextWatcher.OnSearchListener {
            override fun onTextChanged(input: CharSequence) {
                // The clear button is visible exactly while the input has text.
                if (input.isNotEmpty() && mSearchInputClear.visibility != View.VISIBLE) {
                    mSearchInputClear.visibility = View.VISIBLE
                }

                // Empty input hides any empty-result view and reloads the full list, while
                // mIsInSearch stays true.
                if (input.isEmpty()) {
                    if (mSearchInputClear.visibility != View.GONE) {
                        mSearchInputClear.visibility = View.GONE
                    }
                    if (mMemberListEmptyView != null) {
                        if (mMemberListEmptyView!!.visibility == View.VISIBLE) {
                            mMemberListEmptyView!!.visibility = View.GONE
                        }
                    }
                    showNormalMemberList()
                }
            }

            override fun onSearchResult(searchResultList: ArrayList<ZegoMemberModel>) {
                // Zero results inflates the empty view on first use and shows it; any later
                // non-empty result hides it.
                if (searchResultList.size == 0) {
                    if (mMemberListEmptyView == null) {
                        mMemberListEmptyView = mStubMemberListEmpty.inflate() as TextView
                    }
                    mMemberListEmptyView?.visibility = View.VISIBLE
                } else if (mMemberListEmptyView != null) {
                    mMemberListEmptyView?.visibility = View.GONE
                }
                showSearchMemberList(searchResultList)
            }
        })
        mSearchInput.addTextChangedListener(mSearchInputWatcher)

        // Registered on every construction; unInit must remove them, or the services keep calling
        // into this view.
        userService.addUserCallback(mUserCallback)
        roomService.addRoomCallback(mRoomStateCallback)
    }

    /**
     * Must be called before any click handler that needs the fragment, and before the settings pop
     * window is shown. The close button only works after this call.
     */
    fun init(fragment: Fragment) {
        mFragmentWeakReference = WeakReference(fragment)
        mSettingPopWindow.init(fragment)

        // 初始化关闭按钮行为
        mCloseView.setOnClickListener { hideWithAnimation() }
    }

    /**
     * Hosts and assistants get the management title, everyone else the attendee title. Both are
     * filled with userService.getUserCount() formatted by Utils.getMemberCount.
     */
    private fun updateTitle() {
        mTitle.text = if (mMyUserModel.isHostOrAssistant()) {
            context.getString(R.string.roomkit_large_room_manage_attendee_count_string,
                    Utils.getMemberCount(userService.getUserCount()))
        } else {
            context.getString(R.string.roomkit_large_room_attendee_count_string,
                    Utils.getMemberCount(userService.getUserCount()))
        }
    }

    fun unInit() {
        userService.removeUserCallback(mUserCallback)
        roomService.removeRoomCallback(mRoomStateCallback)
    }

    /**
     * Refreshes the pop window's switches from the current room status, passing true as the second
     * argument, and sets row visibility from the JSON UI rules. The `!!` throws if JsonUIManager
     * has no UI model.
     */
    private fun showSettingPopWindow() {
        val roomStatus = roomService.getRoomStatus()
        mSettingPopWindow.setAllowRaiseHand(roomStatus.isAllowRaiseHand, true)
        mSettingPopWindow.setAllowChat(roomStatus.isAllowChat, true)
        mSettingPopWindow.setLockRoom(roomStatus.isLocked, true)

        val myzegoUIModel = JsonUIManager.getUIModel(context)!!
        // The raise-hand row appears only when video_link_type is 3, and the close-all camera/mic
        // row only when enable_all_user_control is 2.
        mSettingPopWindow.setRaiseHandVisible(myzegoUIModel.rules.video_link_type == 3)
        mSettingPopWindow.setCloseAllCameraMicVisible(myzegoUIModel.rules.enable_all_user_control == 2)

        // The pop window copies the panel's layout width and height so that it covers the panel
        // when shown at the bottom-right of this view.
        mSettingPopWindow.width = mViewLayout.layoutParams.width
        mSettingPopWindow.height = mViewLayout.layoutParams.height
        mSettingPopWindow.setMargin()
        mSettingPopWindow.showAtLocation(this, Gravity.BOTTOM or Gravity.RIGHT, 0, 0)
    }

    /**
     * Keeps the member list in step with server events. Join and leave events patch single rows;
     * stage and raise-hand events re-sort the list and refresh every row.
     */
    private val mUserCallback = object : ZegoUserService.IZegoUserCallback {
        override fun onUserEnter(userModel: ZegoMemberModel) {
            // Outside search, any entry with the same user ID is removed first, so a repeated join
            // does not duplicate the row. Example: [A, C] plus B gives [A, C, B], which sorts to
            // [A, B, C], so index 1 is reported as inserted.
            if (!mIsInSearch) {
                // 不是搜索状态再添加
                for (existUserModel in mMemberList) {
                    if (userModel.getUserID() == existUserModel.getUserID()) {
                        mMemberList.remove(existUserModel)
                        break
                    }
                }

                mMemberList.add(userModel)
                mMemberList.sort()
                val index = mMemberList.indexOf(userModel)
                // The insert is only reported when the index is below the adapter's reported item
                // count.
                if (index < mMembersAdapter.itemCount) {
                    mMembersAdapter.notifyItemInserted(index)
                }
            } else {
                // In search mode the list is not touched here; the search is re-run with the
                // current text and the result arrives through onSearchResult.
                mSearchInputWatcher.searchMembers(mSearchInput.text.toString())
            }

            updateTitle()
        }

        override fun onUserLeave(userModel: ZegoMemberModel) {
            if (mIsInSearch) {
                mSearchInputWatcher.searchMembers(mSearchInput.text.toString())
            } else {
                // 正常情况的处理
                val index = mMemberList.indexOf(userModel)
                mMemberList.remove(userModel)
                if (index >= 0 && index < mMembersAdapter.itemCount) {
                    mMembersAdapter.notifyItemRemoved(index)
                }
            }
            updateTitle()
        }

        // Reloads the full roster from userService once the pull finishes, unless search results
        // are on screen.
        override fun onPullUserListComplete() {
            if (!mIsInSearch) {
                // 拉取列表完成后，如果不是搜索状态，才显示正常列表
                showNormalMemberList()
            }
        }

        override fun onCameraChanged(userModel: ZegoMemberModel, isEnable: Boolean, isSelf: Boolean) {
            updateMember(userModel.getUserID())
        }

        override fun onMicChanged(userModel: ZegoMemberModel, isEnable: Boolean, isSelf: Boolean) {
            updateMember(userModel.getUserID())
        }

        override fun onStageChanged(userModel: ZegoMemberModel, isOnStage: Boolean, isSelf: Boolean) {
            // 上台、下台后重新排序
            mMemberList.sort()
            mMembersAdapter.notifyDataSetChanged()
        }

        override fun onShareChanged(userModel: ZegoMemberModel, isGranted: Boolean, isSelf: Boolean) {
            updateMember(userModel.getUserID())
        }

        // When the local user's role changes, the settings button and search box are shown only
        // for role value 4 and hidden otherwise, and the title is recomputed. All rows are
        // refreshed in every case.
        override fun onRoleChanged(userModel: ZegoMemberModel, role: Int) {
            val isSelf = userService.isSelf(userModel.getUserID()) // 角色变化的是不是我

            if (isSelf) { // 如果角色变化的是我，修改按钮显示
                if (role == 4) { // 根据身份控制设置按钮显示
                    mSettingBtn.visibility = View.VISIBLE
                    mSearchLayout.visibility = View.VISIBLE
                } else {
                    mSettingBtn.visibility = View.GONE
                    mSearchLayout.visibility = View.GONE
                }

                updateTitle()
            }

            mMembersAdapter.notifyDataSetChanged()
        }

        override fun onNameAvatarChange(userModel: ZegoMemberModel, avatarUrl: String) {
            updateMember(userModel.getUserID())
        }

        override fun onChatChanged(userModel: ZegoMemberModel, isCanChat: Boolean, isSelf: Boolean) {
            updateMember(userModel.getUserID())
        }

        override fun onDrawChanged(userModel: ZegoMemberModel, isCanDraw: Boolean, isSelf: Boolean) {
            updateMember(userModel.getUserID())
        }

        override fun onRaiseHandChanged(userModel: ZegoMemberModel, isRaiseHand: Boolean, isSelf: Boolean) {
            mMemberList.sort()
            mMembersAdapter.notifyDataSetChanged()
        }
    }

    /**
     * isSelf is true when the room change was made by the local user; it is passed to every pop
     * window setter. The change type decides which switches are updated and whether all rows are
     * redrawn.
     */
    private val mRoomStateCallback = object : ZegoRoomService.IRoomCallback {
        override fun onRoomStateChange(roomStatus: NotifyRoomStatus) {
            val isSelf = roomStatus.operatorUid.toString() == mMyUserModel.getUserID()
            val changedType = roomStatus.type
            if (changedType == ZegoRoomStatusChangedType.RoomBegin.value()) {
                onUpdateAllMember()
            } else if (changedType == ZegoRoomStatusChangedType.AllowChat.value()) {
                mSettingPopWindow.setAllowChat(roomStatus.isAllowChat, isSelf)
                onUpdateAllMember()
            } else if (changedType == ZegoRoomStatusChangedType.LockState.value()) {
                mSettingPopWindow.setLockRoom(roomStatus.isLocked, isSelf)
            } else if (changedType == ZegoRoomStatusChangedType.AllowRaiseHand.value()) {
                // Raise-hand permission comes from allowRaiseHand being exactly 2.
                // showSettingPopWindow reads isAllowRaiseHand instead.
                mSettingPopWindow.setAllowRaiseHand(roomStatus.allowRaiseHand == 2, isSelf)
            } else if (changedType == ZegoRoomStatusChangedType.AllUpdate.value()) {
                onUpdateAllMember()
                mSettingPopWindow.setAllowChat(roomStatus.isAllowChat, isSelf)
                mSettingPopWindow.setLockRoom(roomStatus.isLocked, isSelf)
                mSettingPopWindow.setAllowRaiseHand(roomStatus.allowRaiseHand == 2, isSelf)
            }
        }
    }

    /**
     * Rebuilds mMemberList from userService, sorts it, hands it to the adapter and updates the
     * title.
     */
    private fun showNormalMemberList() {
        mMemberList.clear()
        mMemberList.addAll(userService.getMemberList())
        mMemberList.sort()
        mMembersAdapter.setData(mMemberList)
        updateTitle()
    }

    /**
     * Same as showNormalMemberList but with search results, and the title is left unchanged.
     */
    private fun showSearchMemberList(searchResultList: List<ZegoMemberModel>) {
        mMemberList.clear()
        mMemberList.addAll(searchResultList)
        mMemberList.sort()
        mMembersAdapter.setData(mMemberList)
    }

    /**
     * Tells the adapter about the mode as well. Leaving search clears the text, which also makes
     * the watcher reload the full list, then drops focus and the keyboard and reloads the full
     * list again.
     */
    private fun switchSearchMode(inSearch: Boolean) {
        mIsInSearch = inSearch
        mMembersAdapter.setIsInSearch(mIsInSearch)
        if (mIsInSearch) {
            mSearchCancel.visibility = View.VISIBLE
        } else {
            mSearchCancel.visibility = View.GONE
            mSearchInput.setText("")
            mSearchInput.clearFocus()
            KeyBoardUtil.closeKeyboard(mSearchInput, context)
            showNormalMemberList()
        }
    }

    /**
     * hostControlOthersCameraNew decides the camera rules: 2 allows control and sends invitations,
     * 3 allows control and sets the camera directly, and any other value blocks turning cameras
     * on. The mic checks below follow the same rules with hostControlOthersMic.
     */
    private fun isHostCanControlMembersCamera(): Boolean {
        val hostControl = roomService.getUIOSSConfig().hostControlOthersCameraNew
        return hostControl == 2 || hostControl == 3
    }

    private fun isInviteOpenCameraEnabled(): Boolean {
        val hostControl = roomService.getUIOSSConfig().hostControlOthersCameraNew
        return hostControl == 2
    }

    private fun isHostCanControlMembersMic(): Boolean {
        val hostControl = roomService.getUIOSSConfig().hostControlOthersMic
        return hostControl == 2 || hostControl == 3
    }

    private fun isInviteOpenMicEnabled(): Boolean {
        val hostControl = roomService.getUIOSSConfig().hostControlOthersMic
        return hostControl == 2
    }

    /**
     * Maps each MoreCommand to a menu label and a click action. DISABLE_CHAT adds no entry.
     */
    private fun addCommand(popupWindow: ZegoPopupWindow, user: ZegoMemberModel, command: MoreCommand) {
        when (command) {
            MoreCommand.RAISE_HAND -> {
                popupWindow.addCommand(context.resources.getString(R.string.roomkit_raise_hand)) {
                    InviteOnstageHelper.raiseHand()
                }
            }
            MoreCommand.LEAVE_STAGE -> {
                popupWindow.addCommand(context.resources.getString(R.string.roomkit_invite_to_stage_leave)) {
                    InviteOnstageHelper.askLeaveStage(user.getUserID(), userService.isSelf(user.getUserID()))
                }
            }
            MoreCommand.INVITE_ONSTAGE -> {
                popupWindow.addCommand(context.resources.getString(R.string.roomkit_invite_to_stage)) {
                    if (userService.isSelf(user.getUserID())) {
                        InviteOnstageHelper.directOnstage()
                    } else {
                        InviteOnstageHelper.inviteOnstage(user)
                    }
                }
            }
            MoreCommand.PUT_HAND_DOWN -> {
                popupWindow.addCommand(context.resources.getString(R.string.roomkit_raise_hand_put_down)) {
                    InviteOnstageHelper.putHandDown(user.getUserID(), userService.isSelf(user.getUserID()))
                }
            }
            MoreCommand.KICK_OUT -> {
                popupWindow.addCommand(resources.getString(R.string.roomkit_meeting_remove)) {
                    showKickOutConfirmDialog(user)
                }
            }
            MoreCommand.DISABLE_DRAW -> {
                popupWindow.addCommand(resources.getString(R.string.roomkit_disallow_to_use_brush)) {
                    // Drawing cannot be taken from a member who can share; they get a tip instead
                    // of a request.
                    if (user.isCanShare()) {
                        ToastUtils.showTopTips(resources.getString(R.string.roomkit_can_not_disallow_to_use_brush_tips))
                    } else {
                        userService.setUserDraw(user.getUserID(), false, object : IExecuteCallback<String?> {
                            override fun onSuccess(retStr: String?) {
                                var name = user.getUserName()
                                // Long names are cut for the toast. For example, the 14-character
                                // "ABCDEFGHIJKLMN" becomes "ABCDEFGHIJ...".
                                if (name.length > 10) {
                                    name = name.substring(0, 10) + "..."
                                }
                                ToastUtils.showTopTips(R.string.roomkit_disallow_to_use_brush_success_tips, name)
                            }

                            override fun onFailed(errorCode: Int) {
                                ToastUtils.showTopTips(R.string.roomkit_disallow_to_use_brush_failed_tips)
                            }
                        })
                    }
                }

            }
            MoreCommand.ENABLE_DRAW -> {
                popupWindow.addCommand(resources.getString(R.string.roomkit_allow_to_use_brush)) {
                    userService.setUserDraw(user.getUserID(), true, object : IExecuteCallback<String?> {
                        override fun onSuccess(retStr: String?) {
                            var name = user.getUserName()
                            if (name.length > 10) {
                                name = name.substring(0, 10) + "..."
                            }
                            ToastUtils.showTopTips(R.string.roomkit_allow_to_use_brush_success_tips, name)
                        }

                        override fun onFailed(errorCode: Int) {
                            ToastUtils.showTopTips(R.string.roomkit_allow_to_use_brush_failed_tips)
                        }
                    })
                }
            }
            MoreCommand.ONSTAGE -> {
                popupWindow.addCommand(resources.getString(R.string.roomkit_invite_to_stage_attendee_accept)) {
                    // Accepting the stage invitation needs the room to have started;
                    // return@addCommand leaves only the click lambda.
                    if (!roomService.isRoomBegin()) {
                        ToastUtils.showTopWarning(R.string.roomkit_invite_to_stage_failed_room_not_start)
                        return@addCommand
                    }

                    InviteOnstageHelper.directOnstage()
                }
            }
            MoreCommand.DISABLE_CHAT -> {}
        }
    }

    /**
     * Asks for confirmation before removing a member, using the fragment's FragmentManager.
     * requireFragmentManager throws if the fragment is no longer attached, and nothing is shown if
     * the fragment reference is gone.
     */
    private fun showKickOutConfirmDialog(user: ZegoMemberModel) {
        val fragment = mFragmentWeakReference?.get() ?: return
        val kickOutConfirmDialog = ZegoMeetingDialog.newInstance(context
                .getString(R.string.roomkit_meeting_remove),
                context.getString(R.string.roomkit_meeting_kickout_tips, user.getUserName())
        )
        kickOutConfirmDialog.setLeftBtnString(context.getString(R.string.roomkit_cancel))
        kickOutConfirmDialog.setRightBtnString(context.getString(R.string.roomkit_confirm))
        kickOutConfirmDialog.setDialogClickListener(object : ZegoMeetingDialog.DialogClickListener {
            override fun onCancel() {
            }

            // The kick request is sent first and the dialog is dismissed afterwards; the request's
            // outcome is not awaited.
            override fun onConfirm() {
                kickOutUser(user)
                kickOutConfirmDialog.dismiss()
            }
        })

        kickOutConfirmDialog.show(fragment.requireFragmentManager(), "")
    }

    /**
     * Success and failure are both ignored here; the removal shows up in the list through
     * onUserLeave.
     */
    private fun kickOutUser(user: ZegoMemberModel) {
        userService.kickOutUser(user.getUserID(), object : IExecuteCallback<String?> {
            override fun onSuccess(json: String?) {
            }

            override fun onFailed(errorCode: Int) {
            }
        })
    }

    /**
     * Scans the list for the first matching ID and redraws only that row. A member missing from
     * the current list, for example one filtered out by the search, causes no update.
     */
    private fun updateMember(userId: String) {
        for ((index, user) in mMemberList.withIndex()) {
            if (user.getUserID() == userId) {
                if (index < mMembersAdapter.itemCount) {
                    mMembersAdapter.notifyItemChanged(index)
                }
                break
            }
        }
    }

    /**
     * Hiding with GONE always leaves search mode, so the panel reopens with the full list;
     * INVISIBLE leaves search mode as it is.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.GONE) {
            switchSearchMode(false)
        }
    }

    /**
     * Applies the size to the inner panel, not to this container, so the shadow around it keeps
     * filling the window.
     */
    override fun setViewLayoutParameters(layoutParameters: ViewGroup.LayoutParams) {
        mViewLayout.layoutParams = layoutParameters
    }

    /**
     * Does nothing unless the tag is a ViewInfoModel; push_orientation decides the slide
     * direction.
     */
    override fun showWithAnimation() {
        val tag = tag
        if (tag is ViewInfoModel) {
            CustomViewConstructor.showWithAnimation(this, mViewLayout, tag.push_orientation)
        }
    }

    override fun hideWithAnimation() {
        val tag = tag
        if (tag is ViewInfoModel) {
            CustomViewConstructor.hideWithAnimation(this, mViewLayout, tag.push_orientation)
        }
    }

    /**
     * Redraws every row from the current list without re-reading the roster from userService.
     */
    fun onUpdateAllMember() {
        mMembersAdapter.notifyDataSetChanged()
    }
}
