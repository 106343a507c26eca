/*
 * Acts on the two choices of the leave dialog: the first choice leaves the room and the second
 * ends it. Both choices dismiss the dialog. If a file upload is still running, the fragment's
 * interrupt-upload dialog opens instead, with a flag that tells which choice was made.
 */
package im.zego.roomkit.activity

import android.os.Handler
import android.os.Looper

import im.zego.roomkit.clouddisk.FileUploadCacheCenter
import im.zego.roomkit.widget.dialog.ZegoLeaveDialog
import im.zego.roomkitcore.Logger.Logger

class LeaveRoomDialogListener(private val leaveDialog: ZegoLeaveDialog, private val fragment: RoomKitRoomFragment) : ZegoLeaveDialog.Listener {
    override fun onFirstItemClick() {
        Logger.i("RoomKitRoomFragment", "showLeaveRoomDialog() onFirstItemClick, will leaveRoom")
        leaveDialog.dismiss()
        // 离开房间，检查是否存在正在上传中的文件.
                if (FileUploadCacheCenter.hasUploadingFile()) {
                    fragment.showInterruptUploadingDialog(/*isLeaveRoom*/true)
                    return
                }
        // 删除自己画布上的激光笔.
                //将退出房间延后200ms执行.
                fragment.mZegoShareView.deleteSelfLaser()
        val handler: Handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ fragment.leaveRoomWithFinishActivity(false) }, 200)
    }

    override fun onSecondItemClick() {
        Logger.i("RoomKitRoomFragment", "showLeaveRoomDialog() onSecondItemClick, will exitRoom")
        leaveDialog.dismiss()
        // 结束房间，检查是否存在正在上传中的文件.
                if (FileUploadCacheCenter.hasUploadingFile()) {
                    fragment.showInterruptUploadingDialog(/*isLeaveRoom*/false)
                } else{
                    // Here the argument is true, not the false of the leave path; the log calls
                    // this path exitRoom.
                    fragment.leaveRoomWithFinishActivity(true)
                }

    }
}
