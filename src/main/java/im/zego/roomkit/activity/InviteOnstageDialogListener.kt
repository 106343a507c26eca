/*
 * Turns the two buttons of the on-stage invitation dialog into a reply to the stored notification.
 * Each button first dismisses the dialog and then sends its answer through InviteOnstageHelper:
 * cancel sends 1 and confirm sends 2.
 */
package im.zego.roomkit.activity

import androidx.fragment.app.DialogFragment

import im.zego.roomkit.memberswindow.InviteOnstageHelper
import im.zego.roomkit.utils.ActivityUtil
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog
import im.zego.roomkitcore.gateway.meeting.notify.NotifyInviteOnstage

class InviteOnstageDialogListener(private val notifyInviteOnstage: NotifyInviteOnstage) : ZegoMeetingDialog.DialogClickListenerWithParam {
    override fun onCancel(dialog: DialogFragment) {
        ActivityUtil.dismissDialog(dialog)
        // 拒绝
                InviteOnstageHelper.responseToInvite(notifyInviteOnstage, 1)
    }

    override fun onConfirm(dialog: DialogFragment) {
        ActivityUtil.dismissDialog(dialog)
                // 同意
                InviteOnstageHelper.responseToInvite(notifyInviteOnstage, 2)
    }
}
