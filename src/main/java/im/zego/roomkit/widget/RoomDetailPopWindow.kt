/*
 * Shows the current room's details (formatted room ID, host name, scheduled start time and
 * subject) in a popup with close, copy and share actions. While the popup is open, the host
 * Activity window is dimmed to half alpha, and dismiss restores full alpha, so the two steps stay
 * paired. The popup's size replaces the measured size set by BasePopWindow: a full-width strip
 * 225dp high in portrait, or half the device width at full height in landscape.
 */
package im.zego.roomkit.widget

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import im.zego.roomkit.R
import im.zego.roomkit.service.ZegoRoomKit
import im.zego.roomkit.service.ZegoUIManager
import im.zego.roomkit.utils.ImageUtils
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkit.utils.Utils
import im.zego.roomkitcore.service.ZegoButtonEventType
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager

class RoomDetailPopWindow(context: Context, isPortrait : Boolean) :
    BasePopWindow(
        context,
        LayoutInflater.from(context).inflate(R.layout.roomkit_popwindow_room_detail, null, false)
    ) {

    init {
        // Window alpha changes only when the context is an Activity. With any other context the
        // popup shows without dimming.
        if (context is Activity) {
            val activity: Activity = context as Activity
            val lp: WindowManager.LayoutParams = activity.window.attributes
            lp.alpha = 0.5f
            activity.window.attributes = lp
        }
        val roomService = ZegoRoomKitCoreManager.roomService
        val userService = ZegoRoomKitCoreManager.userService
        if (isPortrait) {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ScreenUtils.dip2px(context, 225f)
        } else {
            width = ImageUtils.getDeviceCurrentSize(context).x /2
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // roomInfo must be set before the popup is built, because a null value throws here.
        val roomInfo = roomService.roomInfo!!

        // The hyphenated ID is for display only; the copy action copies the raw roomID.
        val roomID = Utils.getConferenceIdWithHyphen(roomInfo.roomID)
        val roomDetailIDView =
            contentView.findViewById<TextView>(R.id.tv_room_detail_id_value)
        roomDetailIDView.text = roomID

        val hostView =
            contentView.findViewById<TextView>(R.id.tv_room_detail_host_value)
        hostView.text = userService.creatorName

        val startTimeView =
            contentView.findViewById<TextView>(R.id.tv_room_detail_start_time_value)
        // A scheduled begin timestamp of zero means there is no time, so the field is left empty.
        startTimeView.text = if (roomInfo.scheduleBeginTimestamp == 0L) "" else Utils.getFormatTime(
            roomInfo.scheduleBeginTimestamp)

        val roomSubject = contentView.findViewById<TextView>(R.id.tv_room_detail_name)
        roomSubject.text = roomInfo.subject

        val closeView = contentView.findViewById<ImageView>(R.id.iv_room_detail_close)
        closeView.setOnClickListener {
            dismiss()
        }

        val copyView = contentView.findViewById<TextView>(R.id.tv_room_detail_copy)
        copyView.setOnClickListener {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Label", roomInfo.roomID)
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.showTopToast(R.string.roomkit_copy_succeeded)
        }

        val shareView = contentView.findViewById<ImageView>(R.id.iv_room_detail_share)
        // The share icon's visibility follows the invite flag in the join-room UI config. A click
        // is passed to ZegoUIManager as an invite button event.
        shareView.visibility = if (ZegoRoomKit.getInRoomService().getJoinRoomUIConfig().isInviteShow) View.VISIBLE else View.GONE
        shareView.setOnClickListener {
            ZegoUIManager.onButtonClicked(context, ZegoButtonEventType.ZegoButtonEventTypeInvite)
        }
    }

    override fun dismiss() {
        super.dismiss()

        // The content view was inflated with the constructor's context, so this reaches the same
        // Activity that init dimmed.
        contentView?.let {
            if (it.context is Activity) {
                val activity = it.context  as Activity
                val lp: WindowManager.LayoutParams = activity.window.attributes
                lp.alpha = 1f
                activity.window.attributes = lp
            }
        }
    }
}
