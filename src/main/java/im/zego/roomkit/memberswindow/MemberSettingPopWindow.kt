/*
 * Builds a popup of room-wide host controls: switches for raising hands, locking the room and
 * attendee chat, plus buttons that turn off every mic or close every camera. The init block seeds
 * the switches from the room service's current status and then attaches listeners, so each user
 * toggle is sent to the room service, while the public setters mirror remote changes without
 * sending them back. The bulk mic and camera buttons open a confirmation dialog that needs a
 * fragment, supplied through init(fragment) and held weakly until unInit() clears it.
 */
package im.zego.roomkit.memberswindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import androidx.fragment.app.Fragment
import im.zego.roomkit.R
import im.zego.roomkit.activity.RoomKitRoomActivity
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkit.widget.BasePopWindow
import im.zego.roomkit.widget.dialog.ZegoCheckBoxDialog
import im.zego.roomkit.widget.dialog.ZegoCheckBoxDialog.DialogClickListener
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomService
import im.zego.roomkitcore.service.callback.IExecuteCallback
import java.lang.ref.WeakReference

/**
 * The layout is inflated with a null parent, so its root gets no layout params from a container
 * until the popup window shows it.
 */
class MemberSettingPopWindow(context: Context) :
    BasePopWindow(
        context,
        LayoutInflater.from(context).inflate(R.layout.roomkit_popwindow_member_setting, null, false)
    ) {

    private val roomService: ZegoRoomService
    /**
     * Used to resolve the dialog strings and to convert dp to pixels in setMargin.
     */
    private var mContext: Context = context

    private var mRaiseHandSetting: Switch
    private var mCloseAllCamera: Button
    private var mCloseAllMic: Button
    private var mLockRoom: Switch
    private var mAllowChat: Switch
    private var mBottomController: View
    /**
     * Assigned anew on every click of its button, so reading it before the first click throws.
     */
    private lateinit var closeMicDialog: ZegoCheckBoxDialog
    private lateinit var closeCameraDialog: ZegoCheckBoxDialog
    /**
     * Held weakly so the popup does not keep the fragment alive; it stays null until
     * init(fragment) is called.
     */
    private var mFragmentWeakReference: WeakReference<Fragment>? = null
    /**
     * Each flag is true when the next checked change on its switch comes from the user. The
     * matching setter clears it before changing the switch, so the listener skips the room service
     * call, and sets it back to true after.
     */
    private var isSelfOperRaiseHand = true
    private var isSelfOperLockRoom = true
    private var isSelfOperAllowChat = true
    /**
     * Pass isSelfOperate = false when mirroring a remote change, so it is not sent back to the
     * room service. A call that leaves the state unchanged fires no listener; the flag is set back
     * to true either way, so the user's next tap is sent.
     */
    fun setAllowRaiseHand(isAllowRaiseHand: Boolean, isSelfOperate: Boolean) {
        this.isSelfOperRaiseHand = isSelfOperate
        mRaiseHandSetting.isChecked = isAllowRaiseHand
        this.isSelfOperRaiseHand = true
    }

    /**
     * Works like setAllowRaiseHand, for the lock switch and its flag.
     */
    fun setLockRoom(isLock: Boolean, isSelfOperate: Boolean) {
        this.isSelfOperLockRoom = isSelfOperate
        mLockRoom.isChecked = isLock
        this.isSelfOperLockRoom = true
    }

    fun setAllowChat(isAllow: Boolean, isSelfOperate: Boolean) {
        this.isSelfOperAllowChat = isSelfOperate
        mAllowChat.isChecked = isAllow
        this.isSelfOperAllowChat = true
    }

    /**
     * GONE removes the row from the layout, so it takes no space, unlike INVISIBLE.
     */
    fun setRaiseHandVisible(isVisible: Boolean) {
        mRaiseHandSetting.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Hides or shows both bulk buttons together, because they sit inside this one container.
     */
    fun setCloseAllCameraMicVisible(isVisible: Boolean) {
        mBottomController.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    init {

        roomService = ZegoRoomKitCoreManager.roomService
        val roomStatus = roomService.roomStatus
        val uiossConfig = roomService.uiossConfig;
        val controlView = contentView

        mRaiseHandSetting = controlView.findViewById(R.id.allow_raise_hand_setting)
        // The checked state is set here, before the listener is attached further down, so seeding
        // from the room status sends nothing to the room service.
        mRaiseHandSetting.isChecked = roomStatus.isAllowRaiseHand

        mLockRoom = controlView.findViewById(R.id.lock_conference)
        mLockRoom.isChecked = roomStatus.isLocked

        mAllowChat = controlView.findViewById(R.id.allow_attendee_chat_in_word)
        mAllowChat.isChecked = roomStatus.isAllowChat

        // Shown only when the config value equals 2; any other value hides the lock switch.
        mLockRoom.visibility = if (uiossConfig.enableLockOrUnlockMeeting == 2) View.VISIBLE else View.GONE;
        mAllowChat.visibility = View.VISIBLE;
        mBottomController = controlView.findViewById(R.id.ll_seeting_bottom_controller)
        // These rows start visible; setRaiseHandVisible and setCloseAllCameraMicVisible can hide
        // them later.
        mBottomController.visibility = View.VISIBLE;
        mRaiseHandSetting.visibility = View.VISIBLE;

        mRaiseHandSetting.setOnCheckedChangeListener { _, isChecked ->
            if (isSelfOperRaiseHand) {
                // The toast text follows the state the user requested. On failure the toast is the
                // only response, and the switch keeps the user's position.
                roomService.setAllowRaiseHand(isChecked, object : IExecuteCallback<String> {
                    override fun onSuccess(s: String) {
                        if (isChecked) {
                            ToastUtils.showTopTips(R.string.roomkit_raise_hand_allow_by_you)
                        } else {
                            ToastUtils.showTopTips(R.string.roomkit_raise_hand_disable_by_you)
                        }
                    }

                    override fun onFailed(errorCode: Int) {
                        if (isChecked) {
                            ToastUtils.showTopTips(R.string.roomkit_raise_hand_allow_all_failed)
                        } else {
                            ToastUtils.showTopTips(R.string.roomkit_raise_hand_disable_all_failed)
                        }
                    }
                })
            }
            // Leaves the flag true after every change, whether the change was sent or skipped.
            isSelfOperRaiseHand = true;
        }
        mLockRoom.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isSelfOperLockRoom) {
                roomService.setRoomLock(isChecked, object : IExecuteCallback<String> {
                    override fun onFailed(errorCode: Int) {
                        ToastUtils.showTopToast(R.string.roomkit_lock_conference_failed);
                    }

                    override fun onSuccess(s: String) {
                    }
                })
            }
            isSelfOperLockRoom = true;
        }
        mAllowChat.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isSelfOperAllowChat) {
                // Passes a null callback, so unlike the other two switches there is no toast on
                // success or failure.
                roomService.setEnableChat(isChecked, null)
            }
            isSelfOperAllowChat = true;
        }

        mCloseAllMic = controlView.findViewById(R.id.close_all_mic)
        mCloseAllMic.setOnClickListener {
            closeAllMic()
        }

        mCloseAllCamera = controlView.findViewById(R.id.close_all_camera)
        mCloseAllCamera.setOnClickListener {
            closeAllCamera()
        }

        val mClose: ImageView = controlView.findViewById(R.id.close)
        mClose.setOnClickListener { dismiss() }
    }


    /**
     * Does nothing until init(fragment) has supplied a fragment to host the dialog, or once that
     * fragment has been collected, as closeAllCamera.
     */
    private fun closeAllMic() {
        if (mFragmentWeakReference == null) {
            return
        }
        // get() returns null once the fragment has been collected, and the method then returns
        // without a dialog.
        val fragment = mFragmentWeakReference!!.get() ?: return
        closeMicDialog = ZegoCheckBoxDialog.newInstance(
            mContext.getString(R.string.roomkit_control_all_mic_off),
            mContext.getString(R.string.roomkit_control_confirm_off_all_mic_tips),
            mContext.getString(R.string.roomkit_control_allow_on_mic),
            roomService.roomStatus.isAllowTurnOnMic
        )
        closeMicDialog.setDialogClickListener(object : DialogClickListener {
            override fun onConfirm(isChecked: Boolean) {
                // The false argument requests mics off. isChecked is the dialog's checkbox, which
                // starts from isAllowTurnOnMic and is passed on as the second argument.
                roomService.setRoomAllMicEnable(false, isChecked,null)
            }

            override fun onCancel() {}
        })
        // The !! throws if the fragment is not attached to a fragment manager when the user taps
        // the button.
        closeMicDialog.show(fragment.fragmentManager!!, null)
    }

    private fun closeAllCamera() {
        if (mFragmentWeakReference == null) {
            return
        }
        val fragment = mFragmentWeakReference!!.get() ?: return
        closeCameraDialog = ZegoCheckBoxDialog.newInstance(
            mContext.getString(R.string.roomkit_control_all_camera_off),
            mContext.getString(R.string.roomkit_control_confirm_off_all_camera_tips),
            mContext.getString(R.string.roomkit_control_allow_on_camera),
            roomService.roomStatus.isAllowTurnOnCamera
        )
        closeCameraDialog.setDialogClickListener(object : DialogClickListener {
            override fun onConfirm(isChecked: Boolean) {
                // Only the checkbox value is passed; it starts from isAllowTurnOnCamera.
                roomService.setRoomAllCameraClosed(isChecked,null)
            }

            override fun onCancel() {}
        })
        closeCameraDialog.show(fragment.fragmentManager!!, null)
    }

    /**
     * Must run before the bulk buttons can open their dialogs; a later call replaces the earlier
     * fragment.
     */
    fun init(fragment: Fragment) {
        mFragmentWeakReference = WeakReference(fragment)
    }

    /**
     * After this, the bulk buttons silently do nothing until init is called again.
     */
    fun unInit() {
        mFragmentWeakReference = null
    }

    fun setMargin() {
        // For example, portrait gives 25dp, which dip2px converts to pixels for the device's
        // screen density.
        val dp = if (RoomKitRoomActivity.isPortrait) 25F else 13F
        // The cast throws if the button's parent does not give it LinearLayout params.
        val layoutParams = mCloseAllCamera.layoutParams as LinearLayout.LayoutParams
        layoutParams.leftMargin = ScreenUtils.dip2px(mContext, dp)
        // Assigning the params back makes the view request a new layout; changing the margin field
        // alone would not.
        mCloseAllCamera.layoutParams = layoutParams
    }
}
