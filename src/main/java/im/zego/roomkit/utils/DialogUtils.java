/*
 * Builds a meeting dialog whose right button label counts down each second and that dismisses
 * itself when the countdown ends. An optional listener observes each tick and the finish. The
 * timer starts from the dialog's show listener, so the countdown begins only once the dialog
 * appears.
 */
package im.zego.roomkit.utils;

import android.os.CountDownTimer;

import im.zego.roomkit.widget.dialog.ZegoBaseDialogFragment;
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog;

import java.util.concurrent.TimeUnit;

public class DialogUtils {

    /**
     * Overload without tick or finish observation; it passes a null listener.
     */
    public static ZegoMeetingDialog createCountDownDialog(String title, String content,
            String leftTxt, String rightTxt, int millisInFuture,
            ZegoMeetingDialog.DialogClickListenerWithParam listenerWithParam) {
        return createCountDownDialog(title, content, leftTxt, rightTxt, millisInFuture,
                listenerWithParam, null);
    }

    public static ZegoMeetingDialog createCountDownDialog(String title, String content,
            String leftTxt, String rightTxt, int millisInFuture,
            ZegoMeetingDialog.DialogClickListenerWithParam listenerWithParam,
            CountDownTimerListener countDownTimerListener) {
        ZegoMeetingDialog dialog = ZegoMeetingDialog.newInstance(title, content);
        dialog.setLeftBtnString(leftTxt);
        // Label is the text followed by whole seconds in parentheses, for example "OK" with 5000
        // ms gives "OK(5s)".
        dialog.setRightBtnString(String.format("%s(%ds)", rightTxt,
                TimeUnit.MILLISECONDS.toSeconds(millisInFuture)));
        dialog.setDialogClickListenerWithParam(listenerWithParam);
        // The second argument makes onTick fire about once per second.
        CountDownTimer countDownTimer = new CountDownTimer(
                TimeUnit.SECONDS.toMillis(millisInFuture), TimeUnit.SECONDS.toMillis(1)) {
            @Override
            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so 4999 ms remaining shows 4s; updateRightView pushes the
                // new text to the visible button.
                dialog.setRightBtnString(String.format("%s(%ds)", rightTxt,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                dialog.updateRightView();

                if (countDownTimerListener != null) {
                    countDownTimerListener.onTick(millisUntilFinished, dialog);
                }
            }

            @Override
            public void onFinish() {
                // The listener's onFinish runs before dismiss, so it still sees the dialog open.
                if (countDownTimerListener != null) {
                    countDownTimerListener.onFinish(dialog);
                }

                dialog.dismiss();
            }
        };
        // The timer is started from the show callback rather than here, so building the dialog
        // does not start the countdown.
        dialog.setShowListener(countDownTimer::start);
        return dialog;
    }

    /**
     * Both methods default to no-ops, so a subclass overrides only what it needs.
     */
    public abstract static class CountDownTimerListener {

        public void onTick(long millisUntilFinished, ZegoBaseDialogFragment dialog) {

        }

        public void onFinish(ZegoBaseDialogFragment dialog) {

        }
    }
}
