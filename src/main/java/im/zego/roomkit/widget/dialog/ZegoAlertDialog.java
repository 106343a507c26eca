/*
 * Builds a fixed-width, non-cancelable alert with an optional title, a message and up to two text
 * buttons, and forwards button taps to a DialogClickListener. The strings travel in the fragment
 * arguments: newInstance writes only non-empty values, and onViewCreated reads them back, hiding
 * the title or a button whose key is absent. DEFAULT_OK and DEFAULT_CANCEL are sentinels that
 * onViewCreated turns into the localized confirm and cancel strings. The blueLeft flag decides
 * which button gets the accent color.
 */
package im.zego.roomkit.widget.dialog;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import im.zego.roomkit.R;
import im.zego.roomkit.utils.ScreenUtils;

public class ZegoAlertDialog extends ZegoBaseDialogFragment {
    public static final String TAG = "ZegoAlertDialog";
    public static final String DEFAULT_CANCEL = "ZegoAlertDialog_DEFAULT_CANCEL";
    public static final String DEFAULT_OK = "ZegoAlertDialog_DEFAULT_OK";

    DialogClickListener dialogClickListener;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.roomkit_dialog_alert_layout, container, false);
    }

    /**
     * Example: newInstance("T", "M") gives a left Cancel and a right Confirm button, and the right
     * one gets the accent color because blueLeft is false.
     */
    public static ZegoAlertDialog newInstance(String title, String message) {
        return newInstance(title, message, DEFAULT_CANCEL, DEFAULT_OK, false);
    }

    /**
     * Null and empty strings are treated alike: neither is stored, so the matching view is hidden
     * (title, buttons) or keeps its layout text (message).
     */
    public static ZegoAlertDialog newInstance(String title, String message, String leftString, String rightString, boolean blueLeft) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        if (!TextUtils.isEmpty(message)) {
            bundle.putString("messages", message);
        }
        if (!TextUtils.isEmpty(leftString)) {
            bundle.putString("leftString", leftString);
        }
        if (!TextUtils.isEmpty(rightString)) {
            bundle.putString("rightString", rightString);
        }

        // Stored in every case; were it absent, getBoolean would also give false.
        bundle.putBoolean("blueLeft", blueLeft);

        ZegoAlertDialog zegoAlertDialog = new ZegoAlertDialog();
        zegoAlertDialog.setArguments(bundle);
        return zegoAlertDialog;
    }

    public static String getFragmentTag() {
        return TAG;
    }

    @Override
    protected boolean cancelable() {
        return false;
    }

    @Override
    protected boolean canceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView titleTextView = view.findViewById(R.id.dialog_account_title);
        TextView messageTextView = view.findViewById(R.id.dialog_account_message);
        TextView rightTextView = view.findViewById(R.id.dialog_account_right);
        TextView leftTextView = view.findViewById(R.id.dialog_account_left);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String message = bundle.getString("messages");
            String title = bundle.getString("title");
            String leftString = bundle.getString("leftString");
            String rightString = bundle.getString("rightString");
            boolean blueLeft = bundle.getBoolean("blueLeft");
            if (!TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
                titleTextView.setVisibility(View.VISIBLE);
            } else {
                titleTextView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(message)) {
                messageTextView.setText(message);
            }

            // Sentinels are checked before the plain-text case so a passed constant is shown as
            // its localized string, never literally; a missing value hides the button.
            if (DEFAULT_OK.equals(rightString)) {
                rightTextView.setText(R.string.roomkit_confirm);
            } else if (DEFAULT_CANCEL.equals(rightString)) {
                rightTextView.setText(R.string.roomkit_cancel);
            } else if (!TextUtils.isEmpty(rightString)) {
                rightTextView.setText(rightString);
            } else {
                rightTextView.setVisibility(View.GONE);
            }

            if (DEFAULT_OK.equals(leftString)) {
                leftTextView.setText(R.string.roomkit_confirm);
            } else if (DEFAULT_CANCEL.equals(leftString)) {
                leftTextView.setText(R.string.roomkit_cancel);
            } else if (!TextUtils.isEmpty(leftString)) {
                leftTextView.setText(leftString);
            } else {
                leftTextView.setVisibility(View.GONE);
            }

            // The accent color (extend_level4) goes to the left button when blueLeft is true and
            // to the right one otherwise; the other button gets gray_level18.
            if (blueLeft) {
                leftTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.roomkit_color_extend_level4));
                rightTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.roomkit_color_gray_level18));
            } else {
                leftTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.roomkit_color_gray_level18));
                rightTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.roomkit_color_extend_level4));
            }
        }

        // dismiss runs before the callback, and the callback receives this fragment.
        leftTextView.setOnClickListener(v -> {
            dismiss();
            if (dialogClickListener != null) {
                dialogClickListener.onLeftClick(this);
            }
        });

        rightTextView.setOnClickListener(v -> {
            dismiss();
            if (dialogClickListener != null) {
                dialogClickListener.onRightClick(this);
            }

        });
    }

    /**
     * The listener is a plain field, not an argument, so a fragment the system recreates has none
     * until this is called again.
     */
    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void onLeftClick(DialogFragment fragment);

        void onRightClick(DialogFragment fragment);
    }

    @Override
    protected Point getDialogSize() {
        // Width is 270 dp converted to pixels and height wraps content; the base class applies
        // this size in onStart.
        return new Point(ScreenUtils.dip2px(getContext(), 270), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
