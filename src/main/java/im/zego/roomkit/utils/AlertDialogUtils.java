/*
 * Builds a progress dialog from the loading layout with a visible spinner and a message. It also
 * declares a two-button click callback interface.
 */
package im.zego.roomkit.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import im.zego.roomkit.R;

public class AlertDialogUtils {
    private static final String TAG = "AlertDialogUtils";

    private AlertDialogUtils() {
    }

    private static final class Holder {
        private static final AlertDialogUtils INSTANCE = new AlertDialogUtils();
    }

    public  AlertDialogUtils getInstance() {
        return Holder.INSTANCE;
    }

    public static AlertDialog createProgressDialog(Context context, int strResId) {
        View view = LayoutInflater.from(context).inflate(R.layout.roomkit_dialog_loading_layout, null);
        ProgressBar progressBar = view.findViewById(R.id.progress);
        TextView content = view.findViewById(R.id.content);
        progressBar.setVisibility(View.VISIBLE);
        // strResId must be a string resource ID, because setText(int) looks the text up in
        // resources.
        content.setText(strResId);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        // The dialog is not cancelable, so back presses and outside taps leave it open and the
        // caller must dismiss it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    /**
     * Callback pair for a positive and a negative button choice.
     */
    public interface OnClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }


}
