/*
 * Handles the dialog that invites the local user to turn on the camera or microphone. Either
 * button dismisses the dialog first. Cancel replies 1 to the sender. Confirm first asks the user
 * service to switch the requested device on for the fragment's own user, then replies 2.
 */
package im.zego.roomkit.activity

import androidx.fragment.app.DialogFragment

import im.zego.roomkit.memberswindow.InviteOpenAVHelper
import im.zego.roomkit.utils.ActivityUtil
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog
import im.zego.roomkitcore.service.callback.IExecuteCallback

class InviteOpenAvCountDownDialogListener(private val senderId: String, private val inviteType: Int, private val fragment: RoomKitRoomFragment) : ZegoMeetingDialog.DialogClickListenerWithParam {
    override fun onCancel(dialog: DialogFragment) {
        ActivityUtil.dismissDialog(dialog)
        // 拒绝
        InviteOpenAVHelper.responseToInvite(senderId, inviteType, 1)
    }

    override fun onConfirm(dialog: DialogFragment) {
        ActivityUtil.dismissDialog(dialog)
        // 2: 邀请开启摄像头，其余为邀请开启麦克风
        if (inviteType == 2) {
            // The callbacks below ignore the result, so reply 2 is sent even if switching the
            // device on fails.
            fragment.userService
                    .setUserCamera(fragment.mMyUserModel.userID, true, false,
                            object : IExecuteCallback<String?> {
                                override fun onSuccess(obj: String?) {}
                                override fun onFailed(errorCode: Int) {}
                            })
        } else {
            // Any inviteType other than 2 reaches this branch and turns on the microphone.
            fragment.userService
                    .setUserMic(fragment.mMyUserModel.userID, true, false,
                            object : IExecuteCallback<String?> {
                                override fun onSuccess(obj: String?) {}
                                override fun onFailed(errorCode: Int) {}
                            })
        }
        // 同意
        InviteOpenAVHelper.responseToInvite(senderId, inviteType, 2)
    }

}
