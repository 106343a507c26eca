/*
 * Helpers that create two-button dialogs, attach the caller's click listener, show them on the
 * given fragment manager with a null tag, and return them so the caller can keep a reference.
 */
package im.zego.roomkit.utils

import androidx.fragment.app.FragmentManager
import im.zego.roomkit.widget.dialog.ZegoAlertDialog
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog

object AppSettingDialog {
    /**
     * 显示一个拥有两个按钮的对话框，采用定制的对话框
     */
    @JvmStatic
    fun showDialog(
        fm: FragmentManager, title: String,
        rationale: String,
        positiveText: String,
        negativeText: String,
        dialogClickListener: ZegoAlertDialog.DialogClickListener,
    ): ZegoAlertDialog {
        // newInstance receives the negative text before the positive text, the reverse of this
        // method's parameter order.
        val dialog = ZegoAlertDialog.newInstance(title, rationale, negativeText, positiveText, false)
        dialog.setDialogClickListener(dialogClickListener)
        dialog.show(fm, null)
        return dialog
    }

    /**
     * 显示一个拥有两个按钮的对话框
     */
    @JvmStatic
    fun showMeetingDialog(
        fm: FragmentManager, title: String,
        rationale: String,
        positiveText: String,
        negativeText: String,
        dialogClickListener: ZegoMeetingDialog.DialogClickListener,
    ): ZegoMeetingDialog {
        val dialog = ZegoMeetingDialog.newInstance(title, rationale)
        // The negative text goes on the left button and the positive text on the right.
        dialog.setLeftBtnString(negativeText)
        dialog.setRightBtnString(positiveText)
        dialog.setDialogClickListener(dialogClickListener)
        dialog.show(fm, null)
        return dialog
    }
}
