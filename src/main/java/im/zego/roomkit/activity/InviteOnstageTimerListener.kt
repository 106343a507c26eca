/*
 * Answers an on-stage invitation when its countdown ends. It sends reply 1, the same code the
 * dialog's cancel button sends, but only while the dialog is still showing.
 */
package im.zego.roomkit.activity

import im.zego.roomkit.memberswindow.InviteOnstageHelper
import im.zego.roomkit.utils.DialogUtils
import im.zego.roomkit.widget.dialog.ZegoBaseDialogFragment
import im.zego.roomkitcore.gateway.meeting.notify.NotifyInviteOnstage

class InviteOnstageTimerListener(private val notifyInviteOnstage: NotifyInviteOnstage) : DialogUtils.CountDownTimerListener() {
    override fun onFinish(dialog: ZegoBaseDialogFragment) {
        // A dialog that was already answered or closed sends no second reply.
        if (dialog.isShowing) {
            // 倒计时结束仍未处理，视为拒绝
            InviteOnstageHelper.responseToInvite(notifyInviteOnstage, 1);
        }
    }
}
