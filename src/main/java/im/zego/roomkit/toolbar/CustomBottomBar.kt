/*
 * Provides the configurable bottom toolbar of a room screen: it inflates a fixed layout (document
 * page indicator, spreadsheet index, mode-switch text) and builds its action buttons from the
 * ViewInfoModel stored in the view's tag. Button clicks are routed by integer tag through
 * mOnTagClickListener, and clicks on fixed views are routed by view id through onClick. Both
 * either forward to IToolBarCallback / IToolBarLayoutInterface or call the room, user and share
 * services directly. Visibility and enable setters store flags first, because layoutBtnByConfig
 * (run from onLandscapePortraitChanged) throws away every button and reapplies those flags.
 * setMeetingToolBar and refreshPageIndexView pull fresh state from the services.
 */
package im.zego.roomkit.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.CustomViewTag
import im.zego.roomkit.customjsonui.IUIViewInterface
import im.zego.roomkit.customjsonui.ViewInfoModel
import im.zego.roomkit.memberswindow.InviteOnstageHelper
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkit.utils.Utils
import im.zego.roomkit.widget.dialog.ZegoBottomDialog
import im.zego.roomkit.widget.dialog.ZegoBottomMoreDialog
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.permissions.api.ZegoPermission
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.ZegoShareService
import im.zego.roomkitcore.service.ZegoUserService
import im.zego.roomkitcore.service.callback.IExecuteCallback
import im.zego.roomkitcore.share.model.ZegoShareModel

/**
 * A ConstraintLayout that handles its fixed views through View.OnClickListener and receives screen
 * events through IUIViewInterface. The leave-stage and share dialogs are shown through the context
 * cast to AppCompatActivity.
 */
class CustomBottomBar @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(mContext, attrs, defStyleAttr), View.OnClickListener,
    IUIViewInterface {
    /**
     * Log tag, used only by setPagerIndexVisible.
     */
    private val TAG = "ToolBarLayout"

    /**
     * document operation button
     */
    private var mPrePage: ImageView? = null
    private var mNextPage: ImageView? = null
    /**
     * Asked to request a permission when the user turns on the camera or mic without it. If it is
     * null, the click goes straight on to the user service.
     */
    private var mDeviceListener:DeviceListener? = null

    /**
     * document switch current page indicator
     */
    private var mPurePageIndexView // page index view
            : TextView? = null
    /**
     * Besides showing the arrows, its visibility gates swipeLeft and swipeRight.
     */
    private var mPageIndexWithArrow // page indexer with arrow buttons
            : LinearLayout? = null
    private var mWithinPageIndexView // page index view within arrow buttons
            : TextView? = null


    /**
     * button group layout
     */
    private var mChat: CustomButton? = null
    /**
     * The button references stay null until layoutBtnByConfig creates the buttons. Each rebuild
     * replaces them, so setters use safe calls and rely on the cached flags below.
     */
    private var mMemberList: CustomButton? = null
    private var mShareBtn: CustomButton? = null
    private var mCamera: CustomButton? = null
    private var mMic: CustomButton? = null
    private var mDownStage: CustomButton? = null

    /**
     * Receives page, chat, member, share and mode callbacks. The page arrows dereference it with
     * !!, so it must be set before they are clicked.
     */
    private var mIToolBarCallback: IToolBarCallback? = null
    var mToolBarLayoutCallback: IToolBarLayoutInterface? = null
    /**
     * Cached so a rebuilt camera button gets the same selected state. enableCamera forces it to
     * false when the camera permission is missing.
     */
    private var mIsCameraEnable = false
    private var mIsMicEnable = false
    /**
     * The leave-stage button starts hidden, while the camera and mic buttons start shown.
     */
    private var mIsDownStageShow = false

    /**
     * These visibility flags keep the last requested state so that layoutBtnByConfig can reapply
     * it after it recreates the buttons.
     */
    private var mIsCameraShow = true
    private var mIsMicShow = true // default mic & camera button are showing
    private var mIsShareShow = true
    private var mIsMemberShow = true
    private var mIsChatShow = true
    private var mIsMemberCountShow = true
    /**
     * For chat, the selected state means chat is allowed. A click on an unselected chat button
     * shows the disabled tip instead of opening chat.
     */
    private var mIsChatEnable = true


    /**
     * document page information
     */
    private var mPageCount = 5

    /**
     * current page index, start from 1.
     */
    private var mCurrentPageIndex = 1

    /**
     * raise hand member count
     */
    private var handNum = 0

    /**
     * current room status
     */
    private var mIsShareMode = false
    /**
     * In portrait, setPagerIndexVisible keeps the page indexer invisible whatever it is asked.
     */
    private var mIsLandscape = false
    private val roomService: ZegoRoomService = ZegoRoomKitCoreManager.roomService
    private val userService: ZegoUserService = ZegoRoomKitCoreManager.userService
    /**
     * Cached so a rebuilt member button gets its count text back.
     */
    private var mMemberCount = 0
    /**
     * Passed negated as the last argument of ZegoBottomDialog.newInstance the next time
     * showShareDialog runs.
     */
    private var shareDialogLeftIsVisible = true

    /**
     * blocks the mode switch button when set
     */
    private var preventClick = false

    /**
     * Each layoutBtnByConfig overwrites it with whether the config's show_mode_change_button
     * equals 2, so the setter only lasts until the next rebuild.
     */
    private var mIsShowSwitchModeBtn = true // whether the mode switch button may be shown

    /**
     * Assigned at the end of init; nothing earlier in init reads it.
     */
    private val mShareService: ZegoShareService
    /**
     * Kept so closeSwitchModelDialog can dismiss it. Each switch back to video mode replaces it.
     */
    private var switchModeDialog: ZegoMeetingDialog? = null

    private var zegoBottomMoreDialog: ZegoBottomMoreDialog? = null
    /**
     * The last dialog built by showShareDialog. refreshPageIndexView and closeAllDialog dismiss
     * it.
     */
    private var shareDialog: ZegoBottomDialog? = null

    /**
     * Shared by every config-created button. It compares the view's Int tag with the CustomViewTag
     * values, and a tag matching none of them does nothing.
     */
    private val mOnTagClickListener = View.OnClickListener { v ->
        val tag = v.tag as Int
        if (tag == CustomViewTag.Bottom_Bar_Chat.value) {
            if (!mChat!!.isSelected) {
                ToastUtils.showTopWarning(R.string.roomkit_chat_disabled_by_host_tips)
                return@OnClickListener
            }
            mIToolBarCallback?.onChatClick()
        } else if (tag == CustomViewTag.Bottom_Bar_Members.value) {
            mIToolBarCallback?.onMemberListClick()
        } else if (tag == CustomViewTag.Bottom_Bar_Share.value) {
            // Sharing is blocked, in this order, by an active screen share, a virtual-camera
            // share, or a third-party media share. The first match shows a toast and stops. Only
            // when none exists does the code hide the toolbars and check that the room has begun.
            val screenShareModel = getScreenShareModel()
            if (screenShareModel != null) {
                if (userService.isSelf(screenShareModel.creatorId)) {
                    showTopToast(R.string.roomkit_share_screen_sharing_by_myself_tips)
                } else {
                    val text =
                        context.getString(R.string.roomkit_share_screen_other_sharing_tips).format(
                            screenShareModel.creatorName
                        )
                    ToastUtils.showTopTips(text)
                }
                return@OnClickListener
            }
            // The toast text differs only in the name it formats in: the "you" string for the own
            // share, otherwise the creator's name.
            val model = mShareService.shareModelMap.values.find { it.type.isVirtualCamera() }
            if (model != null) {
                if (userService.isSelf(model.creatorId)) {
                    val msg = context.getString(R.string.roomkit_share_virtual_camera_other_share_not_allow)
                        .format(context.getString(R.string.roomkit_you))
                    ToastUtils.showTopTips(msg)
                } else {
                    val msg = context.getString(R.string.roomkit_share_virtual_camera_other_share_not_allow)
                        .format(model.creatorName)
                    ToastUtils.showTopTips(msg)
                }
                return@OnClickListener
            }
            val musicShareModel = mShareService.thirdMediaShareModel
            if (musicShareModel != null) {
                // If the media share has no creator name, the host label is used instead.
                val name = musicShareModel.creatorName ?: context.getString(R.string.roomkit_host)
                ToastUtils.showTopWarning(R.string.roomkit_share_close_third_live_not_allow, name)
                return@OnClickListener
            }
            // The toolbars are hidden before the room-begun check, so they stay hidden even when
            // the share is refused with a warning.
            if (mToolBarLayoutCallback != null) {
                mToolBarLayoutCallback!!.hideToolBars()
            }
            if (!roomService.isRoomBegin) {
                ToastUtils.showTopWarning(R.string.roomkit_large_room_tips_share_failed)
                return@OnClickListener
            }
            showShareDialog()
        } else if (tag == CustomViewTag.Bottom_Bar_Camera.value) {
            // turn on/off camera
            val selected = !mCamera!!.isSelected
            // selected is the requested state, the opposite of the button's current selection. The
            // restrictions apply only when turning the camera on; turning it off always reaches
            // setUserCamera.
            val selfUserModel = userService.currentUserModel
            if (selected) {
                // A user whose role is 2 cannot turn the camera on while the room disallows it.
                if (selfUserModel.role == 2 && !roomService.isAllowTurnOnCamera) {
                    showTopToast(R.string.roomkit_all_attendee_not_allow_camera_on_by_host)
                    return@OnClickListener
                } else if (!hasCameraPermission() && mDeviceListener != null) {
                    mDeviceListener?.requestVideoPermission()
                    return@OnClickListener
                }
            }
            // The button's selection is not changed here. In this class, only enableCamera and
            // layoutBtnByConfig set it. The callback only reports the outcome.
            userService.setUserCamera(selfUserModel.userID, selected, true, object :
                IExecuteCallback<String?> {
                override fun onSuccess(data: String?) {
                    // The toast reflects the requested state, not a state read back from the
                    // service.
                    ToastUtils.showTopTips(if (selected) R.string.roomkit_turn_on_camera else R.string.roomkit_turn_off_camera)
                }

                override fun onFailed(errorCode: Int) {
                    ToastUtils.showTopTips("操作失败，错误码: $errorCode")
                }
            })
        } else if (tag == CustomViewTag.Bottom_Bar_Mic.value) {
            // turn on/off mic
            val selected = !mMic!!.isSelected
            // The mic follows the same rules as the camera: checks only when turning on, the
            // role-2 host restriction, the permission request through the listener, and no
            // selection change here.
            val selfUserModel = userService.currentUserModel
            if (selected) {
                if (selfUserModel.role == 2 && !roomService.isAllowTurnOnMic) {
                    showTopToast(R.string.roomkit_all_attendee_not_allow_mic_on_by_host)
                    return@OnClickListener
                } else if (!hasAudioPermission() && mDeviceListener != null) {
                    mDeviceListener?.requestAudioPermission()
                    return@OnClickListener
                }
            }
            userService.setUserMic(selfUserModel.userID, selected, true, object : IExecuteCallback<String?> {
                override fun onSuccess(data: String?) {
                    ToastUtils.showTopTips(if (selected) R.string.roomkit_turn_on_mic else R.string.roomkit_turn_off_mic)
                }

                override fun onFailed(errorCode: Int) {
                    ToastUtils.showTopTips("操作失败，错误码: $errorCode")
                }
            })
        } else if (tag == CustomViewTag.Bottom_Bar_Down_Stage.value) {
            // leave stage
            val dialog = ZegoMeetingDialog.newInstance(
                context.getString(R.string.roomkit_invite_to_stage_leave),
                context.getString(R.string.roomkit_invite_to_stage_attendee_off_msg)
            )
            // Only confirming asks InviteOnstageHelper to take the current user off stage. Closing
            // the dialog without confirming does nothing.
            dialog?.setConfirmListener {
                val selfUserModel = userService.currentUserModel
                InviteOnstageHelper.askLeaveStage(selfUserModel.userID, true)
            }
            // newInstance may return null, in which case nothing is shown.
            dialog?.show(((context) as AppCompatActivity).supportFragmentManager, null)
        }
    }
    /**
     * The fixed views found in init are always present after construction.
     */
    private val mDocumentPagerIndexer: FrameLayout
    private val mButtonLayout: LinearLayout
    private val mSwitchMode: TextView
    private val centerContainer: View
    private var excelIndex: TextView? = null


    /**
     * Lifecycle and connection hooks from IUIViewInterface are left empty here.
     */
    override fun onResume() {}
    override fun onPause() {}

    override fun onShareModeChanged(isShareMode: Boolean) {}
    override fun onTemporaryDisconnect() {}
    override fun onReconnect() {}
    override fun onDisconnect() {}

    /**
     * Must run after the layout is inflated. initListeners relies on mPrePage and mNextPage having
     * been found here.
     */
    private fun initPageIndicator() {
        mPurePageIndexView = findViewById(R.id.pure_page_index)
        mPageIndexWithArrow = findViewById(R.id.page_index_with_file)
        mWithinPageIndexView = findViewById(R.id.within_page_index)
        mPrePage = findViewById(R.id.page_index_left)
        mNextPage = findViewById(R.id.page_index_right)
        excelIndex = findViewById(R.id.page_excel)
        // The spreadsheet index is clicked through onClick, which forwards to onExcelIndexClicked.
        excelIndex?.setOnClickListener(this)
    }

    /**
     * Order matters: inflate, find the views, wire the page indicator, then attach the listeners
     * that dereference those views.
     */
    init {
        // Inflating with this as the root attaches the layout to the bar, so view is the bar
        // itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.roomkit_custom_bottom_bar_layout, this)
        mButtonLayout = view.findViewById(R.id.button_layout)
        mDocumentPagerIndexer = view.findViewById(R.id.page_indicator_layout)
        mSwitchMode = view.findViewById(R.id.meeting_mode_switch)
        centerContainer = view.findViewById(R.id.toolbar_center_container)
        initPageIndicator()
        initListeners()
        // A click on the bar itself, not on a child, falls into onClick's last branch and toggles
        // the title bar.
        setOnClickListener(this)
        mShareService = ZegoRoomKitCoreManager.shareService
    }

    /**
     * setup page switch button listeners
     */
    private fun initListeners() {
        // The !! requires the layout to contain both arrow ids.
        mPrePage!!.setOnClickListener(this)
        mNextPage!!.setOnClickListener(this)
        mSwitchMode.setOnClickListener(this)
    }

    /**
     * set raise hand member count
     *
     * @param handNum > 0
     */
    private fun setRaiseHand(handNum: Int) {
        // Clamps to 0, and shows the red point only to a controller while at least one hand is
        // raised. For example, -3 becomes 0 and the point is hidden.
        this.handNum = Math.max(handNum, 0)
        mMemberList?.showRedPoint(userService.currentUserModel.isController && this.handNum > 0)
    }

    /**
     * after user raise hand, need to add this member count
     *
     * @param handNumber > 0 add hand, < 0 remove hand.
     */
    fun addRaiseHand(handNumber: Int) {
        // A zero change would only repeat the same state, so it returns early.
        if (handNumber == 0) return

        // Adds the change to the stored count and clamps it. For example, 2 with -5 gives 0, and 2
        // with +1 gives 3.
        this.handNum = Math.max(this.handNum + handNumber, 0)
        setRaiseHand(this.handNum)
    }


    /**
     * Returns a share of screen type from the share map, or null if there is none.
     */
    private fun getScreenShareModel(): ZegoShareModel? {
        return mShareService.shareModelMap.values.find {
            it.type.isScreen()
        }
    }

    /**
     * Rebuilds every button from the ViewInfoModel in the view's tag. If the tag holds anything
     * else, the buttons stay as they are.
     */
    private fun layoutBtnByConfig() {
        if (tag is ViewInfoModel) {
            val toolBar = tag as ViewInfoModel
            // Half of item_offset_x goes to each button. For example, an offset of 20 gives 10,
            // and a missing offset gives 0.
            val margin = (toolBar.item_offset_x ?: 0f) / 2
            val toolBars = toolBar.items
            mButtonLayout.removeAllViews()
            mIsShowSwitchModeBtn = toolBar.show_mode_change_button == 2
            // The bar's own layout params supply the width and height passed to each button, so
            // they must already be set when this runs.
            val layoutParams = layoutParams
            for (item in toolBars) {
                val v = CustomButton.addButton(
                    context,
                    mButtonLayout,
                    item,
                    margin,
                    layoutParams.width,
                    layoutParams.height
                )
                v.setOnClickListener(mOnTagClickListener)
                // Buttons whose tag matches none of these cases still get the click listener but
                // keep no field reference.
                when (item.tag) {
                    CustomViewTag.Bottom_Bar_Chat.value -> {
                        mChat = v as CustomButton
                        mChat?.setVisibility(if (mIsChatShow) View.VISIBLE else View.GONE)
                        mChat?.setSelected(mIsChatEnable)
                    }
                    CustomViewTag.Bottom_Bar_Members.value -> {
                        mMemberList = v as CustomButton
                        mMemberList?.setVisibility(if (mIsMemberShow) View.VISIBLE else View.GONE)
                        mMemberList?.showRightBottomTV(mIsMemberCountShow)
                        // The red point, count text and visibility come from the cached fields,
                        // because the new button starts blank.
                        mMemberList?.showRedPoint(userService.currentUserModel.isController && handNum > 0)
                        mMemberList?.setRightBottomTVText(Utils.getMemberCount(mMemberCount))
                    }
                    CustomViewTag.Bottom_Bar_Share.value -> {
                        mShareBtn = v as CustomButton
                        mShareBtn?.setVisibility(if (mIsShareShow) View.VISIBLE else View.GONE)
                    }
                    CustomViewTag.Bottom_Bar_Camera.value -> {
                        mCamera = v as CustomButton
                        mCamera?.setSelected(mIsCameraEnable)
                        mCamera?.setVisibility(if (mIsCameraShow) View.VISIBLE else View.GONE)
                    }
                    CustomViewTag.Bottom_Bar_Mic.value -> {
                        mMic = v as CustomButton
                        mMic?.setSelected(mIsMicEnable)
                        mMic?.setVisibility(if (mIsMicShow) View.VISIBLE else View.GONE)
                    }
                    CustomViewTag.Bottom_Bar_Down_Stage.value -> {
                        mDownStage = v as CustomButton
                        mDownStage?.setVisibility(if (mIsDownStageShow) View.VISIBLE else View.GONE)
                    }
                }
            }
        }
    }


    /**
     * The buttons are rebuilt before the mode switch is updated, so the switch uses the config's
     * fresh mIsShowSwitchModeBtn. In portrait the switch is always GONE. In landscape it needs a
     * current share, a started room and share permission.
     */
    override fun onLandscapePortraitChanged(isLandScape: Boolean) {
        mIsLandscape = isLandScape
        setPagerIndexVisible(isLandScape)
        layoutBtnByConfig()
        mSwitchMode.setVisibility(if (mIsShowSwitchModeBtn && mShareService.currentShare != null
            && roomService.isRoomBegin
            && userService.currentUserModel.isCanShare
            && isLandScape) VISIBLE else GONE)
    }

    /**
     * The listener receives permission requests from the camera and mic clicks.
     */
    fun setAvDeviceListener(listener: DeviceListener?) {
        mDeviceListener = listener
    }

    fun setToolBarCallback(callback: IToolBarCallback?) {
        mIToolBarCallback = callback
    }

    fun setToolBarLayoutInterface(callback: IToolBarLayoutInterface?) {
        mToolBarLayoutCallback = callback
    }

    /**
     * A left swipe goes to the next page, and only while the arrow indexer is visible, which
     * refreshPageIndexView allows for users who can share or host.
     */
    fun swipeLeft() {
        if (mPrePage != null && mPageIndexWithArrow!!.visibility == VISIBLE) {
            onClick(mNextPage!!)
        }
    }

    /**
     * A right swipe goes to the previous page under the same visibility rule.
     */
    fun swipeRight() {
        if (mNextPage != null && mPageIndexWithArrow!!.visibility == VISIBLE) {
            onClick(mPrePage!!)
        }
    }

    private fun updatePageIndexTextView() {
        // Both numbers are capped at 999. For example, page 1200 of 1500 shows "999/999".
        val indexText =
            Math.min(mCurrentPageIndex, 999).toString() + "/" + Math.min(mPageCount, 999)
        mWithinPageIndexView?.text = indexText
        mPurePageIndexView?.text = indexText
    }

    /**
     * Read only the next time showShareDialog builds a dialog.
     */
    fun setShareDialogLeftVisible(isVisible: Boolean) {
        shareDialogLeftIsVisible = isVisible
    }

    /**
     * set document page info
     *
     * @param targetPage current display page number, start from 1
     * @param size       document total page
     */
    fun setDocumentIndexAndCount(targetPage: Int, size: Int) {
        // Sets the current page first, then the count. Both steps refresh the text.
        setDocumentCurrentPage(targetPage)
        setDocumentPageCount(size)
    }

    /**
     * set current display page number, start from 1 if page index.
     */
    fun setDocumentCurrentPage(targetPage: Int) {
        // No range check is done; the value is shown as given, subject to the 999 cap.
        mCurrentPageIndex = targetPage
        updatePageIndexTextView()
    }

    /**
     * set document total page
     */
    fun setDocumentPageCount(size: Int) {
        // The text width grows with the digits of the total. From 0 to 9 the inner width is 32dp,
        // below 100 it is 40dp (negatives included), and otherwise 46dp. For example, 25 pages
        // give a 40dp inner view and a 46dp pure view, because the pure view adds 3dp on each
        // side.
        mPageCount = size
        var offsetDp = 46
        if (size in 0..9) {
            offsetDp = 32
        } else if (size < 100) {
            offsetDp = 40
        }
        // input box margin 3
        val pureLayoutParams = mPurePageIndexView!!.layoutParams
        pureLayoutParams.width = ScreenUtils.dip2px(context, (offsetDp + 3 * 2).toFloat())
        mPurePageIndexView!!.layoutParams = pureLayoutParams
        val withinLayoutParams = mWithinPageIndexView!!.layoutParams
        withinLayoutParams.width = ScreenUtils.dip2px(context, offsetDp.toFloat())
        mWithinPageIndexView!!.layoutParams = withinLayoutParams
        updatePageIndexTextView()
    }

    fun enableCamera(enable: Boolean) {
        // Without the camera permission the state is forced off, whatever enable says.
        mIsCameraEnable = if (!hasCameraPermission()) false else enable
        if (mCamera != null) mCamera!!.isSelected = mIsCameraEnable
    }

    fun enableMic(enable: Boolean) {
        // Without the audio permission the mic state is forced off, whatever enable says.
        mIsMicEnable = if (!hasAudioPermission()) false else enable
        if (mMic != null) mMic!!.isSelected = mIsMicEnable
    }

    /**
     * Dismisses the more, share and mode-switch dialogs when they exist.
     */
    fun closeAllDialog() {
        if (zegoBottomMoreDialog != null) {
            zegoBottomMoreDialog!!.dismiss()
        }
        hideSharePopupWindow()
        closeSwitchModelDialog()
    }

    /**
     * Dispatches by view id for the fixed views and for the bar itself.
     */
    override fun onClick(v: View) {
        val id = v.id
        // The left arrow asks for the previous page (true), and the right arrow asks for the next
        // page (false). Moving the page is left to the callback.
        if (id == R.id.page_index_left) {
            if (mCurrentPageIndex >= 1) {
                mIToolBarCallback!!.onPageChange(true)
            }
        } else if (id == R.id.page_index_right) {
            if (mCurrentPageIndex <= mPageCount) {
                mIToolBarCallback!!.onPageChange(false)
            }
        } else if (id == R.id.meeting_mode_switch) {
            // While preventClick is set, the mode switch ignores taps.
            if (preventClick) return
            switchRoomMode()
        } else if (id == R.id.page_excel) {
            mIToolBarCallback?.onExcelIndexClicked();
        } else if (id == R.id.onstage) {
            mIToolBarCallback?.onStageClick()
        } else {
            // Reached by clicks on the bar's own background.
            if (mToolBarLayoutCallback != null){
                mToolBarLayoutCallback!!.updateTitleBarVisibility()
            }
        }
    }

    private fun hasCameraPermission(): Boolean {
        return ZegoPermission.hasCameraPermission()
    }

    private fun hasAudioPermission(): Boolean {
        return ZegoPermission.hasAudioPermission()
    }

    fun showTopToast(@StringRes resId: Int) {
        ToastUtils.showTopTips(resId)
    }

    /**
     * Only onStageClick has a default body; implementers must supply every other member.
     */
    interface IToolBarCallback {
        fun onMemberListClick()
        fun onStageClick() {}
        fun onChatClick()
        fun onPageChange(isLeft: Boolean)
        fun onSwitchMeetingMode(isVideoMode: Boolean)
        fun onFileBtnClicked()
        fun onWhiteBoardBtnClicked()
        fun onCaptureClicked()
        fun onExcelIndexClicked()
    }

    /**
     * Blocks or allows the mode switch button.
     */
    fun setPreventClick(preventClick: Boolean) {
        this.preventClick = preventClick
    }

    /**
     * Builds a new dialog on every call. The three icons, in order whiteboard, file and screen,
     * pair with the items of the string array.
     */
    fun showShareDialog() {
        val res = intArrayOf(
            R.drawable.roomkit_bottom_dialog_white_board,
            R.drawable.roomkit_bottom_dialog_file,
            R.drawable.roomkit_bottom_dialog_screen
        )
        // The top entry text is set only when the user can share and at least one share exists;
        // otherwise it is empty. The && skips the !! callback when the user cannot share.
        val top = if (userService.currentUserModel.isCanShare && mToolBarLayoutCallback!!.sharingSize > 0) mContext.getString(R.string.roomkit_file_sharing) else ""
        shareDialog = ZegoBottomDialog.newInstance(
            top,
            mContext.resources.getStringArray(R.array.conference_bottom_dialog_share_items),
            res,
            !shareDialogLeftIsVisible
        )
        // Top opens the shared list, left shares the whiteboard, middle shares a file, and right
        // shares the screen.
        shareDialog!!.setDialogClickListener(object : ZegoBottomDialog.DialogClickListener {
            override fun onTopClick() {
                if (mToolBarLayoutCallback != null) {
                    mToolBarLayoutCallback!!.showSharedListView()
                }
            }

            override fun onLeftClick() {
                shareWhiteBoard()
            }

            override fun onMiddleClick() {
                shareFile()
            }

            override fun onRightClick() {
                // Of the three share options, only screen sharing checks the share permission
                // here.
                if (!userService.currentUserModel.isCanShare) {
                    showTopToast(R.string.roomkit_meetingRoom_no_permission_tips)
                    return
                }
                shareScreen()
            }

            override fun onCancel() {}
        })
        // showNow adds the fragment immediately instead of waiting for a later transaction.
        shareDialog!!.showNow((context as AppCompatActivity?)!!.supportFragmentManager, null)
    }

    /**
     * The capture flow itself is left to the callback.
     */
    private fun shareScreen() {
        mIToolBarCallback?.onCaptureClicked()
    }

    private fun shareWhiteBoard() {
        mIToolBarCallback?.onWhiteBoardBtnClicked()
    }

    private fun shareFile() {
        mIToolBarCallback?.onFileBtnClicked()
    }

    fun hideSharePopupWindow() {
        shareDialog?.dismiss()
    }

    fun closeSwitchModelDialog() {
        switchModeDialog?.dismiss()
    }

    /**
     * Each of these setters stores the flag for later rebuilds and applies it at once only if the
     * button already exists.
     */
    fun setCameraVisible(visible: Boolean) {
        mIsCameraShow = visible
        mCamera?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun setShareVisible(visible: Boolean) {
        mIsShareShow = visible
        mShareBtn?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun setMemberBtnVisible(visible: Boolean, memberCountIsVisible: Boolean) {
        mIsMemberShow = visible
        mIsMemberCountShow = memberCountIsVisible
        mMemberList?.setVisibility(if (visible) View.VISIBLE else View.GONE)
        mMemberList?.showRightBottomTV(memberCountIsVisible)
    }

    fun setChatBtnVisible(visible: Boolean) {
        mIsChatShow = visible
        mChat?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * The selected state means chat is allowed; the chat click reads it.
     */
    fun setChatEnable(enable: Boolean) {
        mIsChatEnable = enable
        mChat?.setSelected(enable)
    }

    fun setMicVisible(visible: Boolean) {
        mIsMicShow = visible
        mMic?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun setDownStageVisible(visible: Boolean) {
        mIsDownStageShow = visible
        mDownStage?.setVisibility(if (visible) VISIBLE else GONE)
    }

    /**
     * set page index visible or not
     */
    fun setPagerIndexVisible(visible: Boolean) {
        // In landscape, a hidden indexer becomes INVISIBLE, not GONE, so its space is kept. In
        // portrait it is always INVISIBLE.
        Logger.i(TAG, "setPagerIndexVisible() called with: visible = [$visible]")
        if (mIsLandscape) {
            mDocumentPagerIndexer.setVisibility(if (visible) View.VISIBLE else View.INVISIBLE)
        } else {
            mDocumentPagerIndexer.setVisibility(View.INVISIBLE)
        }
    }


    // switch between screen-mode and video mode
    private fun switchRoomMode() {
        // The branch follows mIsShareMode as last set by setMeetingToolBar. The server calls below
        // do not change it; they only show and then dismiss the loading dialog, whether the call
        // succeeds or fails.
        if (!mIsShareMode) {
            // switch to screen-mode
            mToolBarLayoutCallback!!.showLoadingDialog(R.string.roomkit_starting_share)
            roomService.setRoomShareMode(true,
                object : IExecuteCallback<String> {
                    override fun onSuccess(data: String) {
                        mToolBarLayoutCallback!!.dismissLoadingDialog()
                    }

                    override fun onFailed(errorCode: Int) {
                        mToolBarLayoutCallback!!.dismissLoadingDialog()
                    }
                })
        } else {
            // switch to video mode
            val model = getScreenShareModel()
            if (model == null) {
                switchModeDialog = ZegoMeetingDialog.newInstance(
                    context.getString(R.string.roomkit_back_to_video_mode),
                    context.getString(R.string.roomkit_back_to_video_mode_altert_text)
                )
            } else {
                val desc = if (userService.isSelf(model.creatorId)) {
                    context.getString(R.string.roomkit_back_to_video_mode_from_screen_altert_text_self)
                } else {
                    context.getString(
                        R.string.roomkit_back_to_video_mode_from_screen_altert_text,
                        model.creatorName
                    )
                }
                switchModeDialog = ZegoMeetingDialog.newInstance(
                    context.getString(R.string.roomkit_back_to_video_mode_from_screen_altert_title),
                    desc
                )
            }
            // On confirm, the screen share is looked up again, because it may have changed while
            // the dialog was open. It is closed with its result ignored, and the room mode is set
            // back without waiting for the close to finish.
            switchModeDialog?.setConfirmListener {
                mToolBarLayoutCallback!!.showLoadingDialog(R.string.roomkit_ending_share)
                val screenShareModel = getScreenShareModel()
                if (screenShareModel != null) {
                    mShareService.closeShare(arrayOf(screenShareModel.id), object : IExecuteCallback<String> {
                        override fun onSuccess(data: String) {}
                        override fun onFailed(errorCode: Int) {}
                    })
                }
                roomService.setRoomShareMode(false,
                    object : IExecuteCallback<String> {
                        override fun onSuccess(data: String) {
                            mToolBarLayoutCallback!!.dismissLoadingDialog()
                        }

                        override fun onFailed(errorCode: Int) {
                            mToolBarLayoutCallback!!.dismissLoadingDialog()
                        }
                    })
            }
            // Without an AppCompatActivity context, neither the callback nor the dialog happens.
            // The callback fires when the dialog is shown, before the user confirms.
            if (context is AppCompatActivity) {
                mIToolBarCallback?.onSwitchMeetingMode(!mIsShareMode)
                switchModeDialog?.show((context as AppCompatActivity).supportFragmentManager, null)
            }
        }
    }

    /**
     * set room status
     *
     * @param isShare true switch to screen mode
     */
    fun setMeetingToolBar(isShare: Boolean) {
        // Refreshes the bar from the user service. Camera and mic are updated only for an on-stage
        // user, and the page index view is refreshed last.
        mIsShareMode = isShare
        val userModel = userService.currentUserModel
        val userCount = userService.getUserCount()
        val handCount = userService.getRaiseHandCount()

        setMemberCount(userCount)

        setRaiseHand(handCount)

        // A user who is off stage keeps the camera and mic states the bar had before.
        if (userModel.isOnstage) {
            enableCamera(userModel.isCameraEnable)
            enableMic(userModel.isMicEnable)
        }

        refreshPageIndexView()
    }

    /**
     * The !! requires the spreadsheet index view in the layout.
     */
    fun showExcelIndex(showExcel: Boolean) {
        if (showExcel) {
            excelIndex!!.setVisibility(VISIBLE)
        } else {
            excelIndex!!.setVisibility(GONE)
        }
    }

    fun setExcelName(name: String?) {
        excelIndex!!.text = name
    }

    /**
     * The next layoutBtnByConfig overwrites this value.
     */
    fun setIsShowSwitchModeBtn(isShow: Boolean) {
        mIsShowSwitchModeBtn = isShow
    }

    /**
     * Updates the mode switch text and visibility, then the center indicator, then dismisses any
     * open share dialog.
     */
    fun refreshPageIndexView() {
        val userModel = userService.currentUserModel
        val isCanShare = userModel.isCanShare
        val isHost = userModel.isHost

        // below render switch button behaviour
        val isVideoMode = !mIsShareMode
        mSwitchMode.setText(if (isVideoMode) R.string.roomkit_go_to_share_mode else R.string.roomkit_back_to_video_mode)
        // The switch is visible only when it is allowed, the user can share, and either the room
        // is already in share mode or a share exists. For example, video mode with no share hides
        // it.
        if (mIsShowSwitchModeBtn && isCanShare && (!isVideoMode || mShareService.hasCurrentShare())) {
            mSwitchMode.visibility = VISIBLE
        } else {
            mSwitchMode.visibility = GONE
        }

        // below render center container
        if (canShowPage()) {
            setPagerIndexVisible(true)
            // file
            if (mToolBarLayoutCallback!!.isCurrentExcel) {
                // show excel pager indexer
                showExcelIndex(true)
                if (isCanShare || isHost) {
                    excelIndex!!.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.roomkit_share_excel_list2,
                        0
                    )
                } else {
                    excelIndex!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            } else {
                showExcelIndex(false)
                // show arrow or not by user permission
                if (isCanShare || isHost) {
                    mPurePageIndexView!!.visibility = GONE
                    mPageIndexWithArrow!!.visibility = VISIBLE
                } else {
                    mPurePageIndexView!!.visibility = VISIBLE
                    mPageIndexWithArrow!!.visibility = GONE
                }
            }
        } else {
            setPagerIndexVisible(false)
        }
        hideSharePopupWindow()
    }

    /**
     * Returns true only when the room is in share mode and the current share type is neither
     * screen nor media.
     */
    fun canShowPage(): Boolean {
        val shareType = mShareService.currentShareType
        return roomService.roomStatus.isRoomModeShare
                && !shareType.isScreen()
                && !shareType.isMedia()
    }

    /**
     * Stored so a rebuilt member button shows the same count. The text is formatted by
     * Utils.getMemberCount.
     */
    fun setMemberCount(count: Int) {
        mMemberCount = count
        mMemberList?.setRightBottomTVText(Utils.getMemberCount(count))
    }

    /**
     * Implemented by the host screen to request runtime permissions.
     */
    interface DeviceListener {
        fun requestAudioPermission()
        fun requestVideoPermission()
    }

}
