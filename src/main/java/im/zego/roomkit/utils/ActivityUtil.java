/*
 * Static helpers that run fragment transactions, launch activities with a slide animation, and
 * move the user between the room screen, the host app and the home screen. backToRoom reads room
 * state from the kit's services. backToApp relies on RoomKitActivityLifecycleCallbacks tracking
 * the top activity. The two dismissDialog overloads accept null.
 */
package im.zego.roomkit.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import im.zego.roomkit.R;
import im.zego.roomkit.service.ZegoInRoomService;
import im.zego.roomkit.service.ZegoRoomKit;
import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager;

public class ActivityUtil {
    private static final String TAG = "ActivityUtil";

    public static void switchFragment(FragmentManager fragmentManager,
                                      Fragment from, Fragment to) {
        // Hide and show go into one transaction, so both fragments switch together; commit
        // schedules the transaction rather than running it at once.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(from);
        transaction.show(to);
        transaction.commit();
    }

    public static void addFragmentToActivity(FragmentManager fragmentManager,
                                             Fragment fragment, int frameId, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment, tag);
        transaction.commit();
    }

    public static void startActivity(Activity activity, Class<? extends Activity> activityToStart) {
        activity.startActivity(new Intent(activity, activityToStart));
        // Called right after startActivity so the slide-in and slide-out animations apply to this
        // transition.
        activity.overridePendingTransition(R.anim.roomkit_slide_in_right, R.anim.roomkit_slide_out_left);
    }

    public static void backToRoom(Context context) {
        ZegoInRoomService roomService = ZegoRoomKit.INSTANCE.getInRoomService();
        // Running state is read from the core manager, not from the in-room service fetched above;
        // when it is not running, nothing is launched or notified.
        if (!ZegoRoomKitCoreManager.roomService.isRunning()) {
            Logger.i(TAG, "backToRoom: !roomService.isRunning()");
            return;
        }

        Activity activity = roomService.getRoomActivity();
        if (activity == null) {
            Logger.i(TAG, "backToRoom: roomActivity is null.");
            return;
        }

        Intent intent = new Intent(activity.getApplicationContext(), activity.getClass());
        // NEW_TASK is needed because the passed context may not be an Activity, for example an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra("backToApp", true);
        context.startActivity(intent);

        // Restore is notified only after the start request, and only when both checks above
        // passed.
        roomService.notifyRestoreRoom();
    }

    public static void backToApp(Context context) {
        // Does nothing when no top activity is tracked; otherwise it relaunches that activity's
        // class as a launcher-style main intent carrying the backToApp extra.
        Activity topActivity = RoomKitActivityLifecycleCallbacks.getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.setClass(context, topActivity.getClass());
            intent.putExtra("backToApp", true);
            context.startActivity(intent);
        }
    }

    public static void backToDesktop(Context context) {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(i);
    }

    public static void dismissDialog(Dialog dialog) {
        // This overload skips dialogs that are already hidden; the DialogFragment overload below
        // only guards against null.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void dismissDialog(DialogFragment dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
