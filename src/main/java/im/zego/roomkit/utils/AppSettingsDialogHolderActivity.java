/*
 * Hosts a permission-rationale dialog in its own activity and reports the outcome to the caller
 * that launched it for a result. A caller passes an Activity or a Fragment to startSettingDialog
 * or startMeetingStyleSettingDialog. Those methods pack the texts and the style flag into extras,
 * and onCreate reads them back. The dialog's buttons funnel into onClick. The positive button
 * opens the system app-details screen, and the return from that screen finishes the activity with
 * RESULT_OK. The negative button finishes at once with RESULT_CANCELED.
 */
package im.zego.roomkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import im.zego.roomkit.R;
import im.zego.roomkit.widget.dialog.ZegoAlertDialog;
import im.zego.roomkit.widget.dialog.ZegoBaseDialogFragment;
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog;

public class AppSettingsDialogHolderActivity extends AppCompatActivity {

    /**
     * Request code used by startSettingDialog; the meeting-style variant takes the caller's own
     * code instead.
     */
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    /**
     * Extra keys written by startSettingActivity and read back in onCreate.
     */
    private static final String TITLE_EXTRA = "title";
    private static final String RATIONALE_EXTRA = "rationale";
    private static final String POSITIVE_EXTRA = "positiveText";
    private static final String NEGATIVE_EXTRA = "negativeText";

    private static final String IS_MEETING_STYLE_EXTRA = "is_meeting_style";

    /**
     * Request code used to launch system settings screen.
     */
    private static final int APP_SETTINGS_RC = 7534;

    /**
     * Dialog shown in onCreate, kept so that onDestroy can dismiss it.
     */
    private ZegoBaseDialogFragment mDialog;

    private static void startSettingActivity(Object object, String title, String rationale, String positiveText, String negativeText, boolean isMeetingStyle, int requestCode) {
        Activity activity = RoomKitActivityLifecycleCallbacks.getTopActivity();
        if (activity != null) {
            // When this holder is already the top activity, the request is dropped so that a
            // second settings dialog is not stacked on the first.
            if (activity instanceof AppSettingsDialogHolderActivity) {
                return;
            }
        }
        Context context;
        // object must be an Activity or a Fragment; it supplies the context here and also receives
        // the result through startForResult.
        if (object instanceof Activity) {

            context = (Activity) object;

        } else if (object instanceof Fragment) {

            context = ((Fragment) object).getContext();

        } else {
            throw new IllegalStateException("Unknown object: " + object);
        }

        Intent intent = new Intent(context, AppSettingsDialogHolderActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(RATIONALE_EXTRA, rationale);
        intent.putExtra(POSITIVE_EXTRA, positiveText);
        intent.putExtra(NEGATIVE_EXTRA, negativeText);
        intent.putExtra(IS_MEETING_STYLE_EXTRA, isMeetingStyle);
        startForResult(object, intent, requestCode);
    }

    public static void startSettingDialog(Object object, String title, String rationale, String positiveText, String negativeText) {
        // Uses the standard dialog style and the fixed DEFAULT_SETTINGS_REQ_CODE.
        startSettingActivity(object,title,rationale,positiveText,negativeText,false, DEFAULT_SETTINGS_REQ_CODE);
    }

    public static void startMeetingStyleSettingDialog(Object object, String title, String rationale, String positiveText, String negativeText, int requestCode) {
        startSettingActivity(object,title,rationale,positiveText,negativeText,true, requestCode);
    }

    private static void startForResult(Object object, Intent intent, int requestCode) {
        // The result goes back to whichever object started it, so a Fragment caller gets it in its
        // own onActivityResult.
        if (object instanceof Activity) {
            ((Activity) object).startActivityForResult(intent, requestCode);
        } else if (object instanceof Fragment) {
            ((Fragment) object).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get params from intent
        String title = getIntent().getStringExtra(TITLE_EXTRA);
        String rationale = getIntent().getStringExtra(RATIONALE_EXTRA);
        String positiveText = getIntent().getStringExtra(POSITIVE_EXTRA);
        String negativeText = getIntent().getStringExtra(NEGATIVE_EXTRA);
        boolean isMeetingStyle = getIntent().getBooleanExtra(IS_MEETING_STYLE_EXTRA,false);

        // A missing or empty title or rationale becomes an empty string; missing button labels
        // fall back to the settings-button and cancel string resources.
        title = TextUtils.isEmpty(title) ? "" : title;
        rationale = TextUtils.isEmpty(rationale) ? "" : rationale;
        positiveText = TextUtils.isEmpty(positiveText) ? getString(R.string.roomkit_device_privacy_setting_button) : positiveText;
        negativeText = TextUtils.isEmpty(negativeText) ? getString(R.string.roomkit_cancel) : negativeText;


        // Both dialog styles map left or cancel to BUTTON_NEGATIVE and right or confirm to
        // BUTTON_POSITIVE, so onClick handles either style the same way.
        if (!isMeetingStyle) {
            mDialog = AppSettingDialog.showDialog(getSupportFragmentManager(), title, rationale, positiveText, negativeText, new ZegoAlertDialog.DialogClickListener() {
                @Override
                public void onLeftClick(DialogFragment dialog) {
                    onClick(DialogInterface.BUTTON_NEGATIVE);
                }

                @Override
                public void onRightClick(DialogFragment dialog) {
                    onClick(DialogInterface.BUTTON_POSITIVE);
                }
            });
        } else {
            mDialog = AppSettingDialog.showMeetingDialog(getSupportFragmentManager(), title, rationale, positiveText, negativeText, new ZegoMeetingDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    onClick(DialogInterface.BUTTON_NEGATIVE);
                }

                @Override
                public void onConfirm() {
                    onClick(DialogInterface.BUTTON_POSITIVE);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog while it is still attached so that it does not outlive this
        // activity.
        if (mDialog != null && !mDialog.isDetached()) {
            mDialog.dismiss();
        }
    }

    /**
     * Only BUTTON_POSITIVE and BUTTON_NEGATIVE are accepted; any other value throws.
     */
    public void onClick(int button) {
        if (button == DialogInterface.BUTTON_POSITIVE) {

            // Create app settings intent
            Uri packageUri = Uri.fromParts("package", getPackageName(), null);
            // A package: URI built from this app's own package name targets its own details page.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(packageUri);

            // start for result
            startActivityForResult(intent, APP_SETTINGS_RC);

        } else if (button == DialogInterface.BUTTON_NEGATIVE) {
            // result cancel
            setResult(RESULT_CANCELED);
            // Ends the holder immediately with RESULT_CANCELED and no data.
            finish();

        } else {
            throw new IllegalStateException("Unknown button type: " + button);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever request or result code comes back from the settings screen, the holder finishes
        // with RESULT_OK and forwards the data. The caller therefore learns only that settings
        // were visited and must recheck permissions itself.
        setResult(RESULT_OK, data);
        finish();
    }
}
