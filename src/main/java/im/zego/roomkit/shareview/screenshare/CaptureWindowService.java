/*
 * An Android Service that owns a small floating overlay with back and stop buttons, shown while
 * the user shares their screen. onCreate builds the content from a layout and wraps it in a
 * ShareFloatWindow. Each start command shows or hides that window according to the boolean "SHOW"
 * extra, and places it at a point relative to the screen only on the first show. Back returns to
 * the room; stop also tells the in-room service to restore the room and ends the local screen
 * share. onDestroy removes the window.
 */
package im.zego.roomkit.shareview.screenshare;

import android.app.Service;
import android.content.Intent;
import android.graphics.Point;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import im.zego.roomkit.R;
import im.zego.roomkit.service.ZegoRoomKit;
import im.zego.roomkit.utils.ActivityUtil;
import im.zego.roomkit.utils.ImageUtils;
import im.zego.roomkit.utils.ScreenUtils;

public class CaptureWindowService extends Service {
    private static final String TAG = "CaptureWindowService";

    private ShareFloatWindow shareFloatWindow;
    private boolean firstShow = true;

    @Override
    public void onCreate() {
        super.onCreate();
        final ViewGroup content = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.roomkit_screen_share_float, null, false);
        View back = content.findViewById(R.id.screen_share_float_back);
        View stop = content.findViewById(R.id.screen_share_float_stop);
        TextView backText = content.findViewById(R.id.screen_share_float_back_textview);
        backText.setText(getString(R.string.roomkit_share_screen_back_placeholder));
        ImageView backImg = content.findViewById(R.id.screen_share_float_back_img);
        // Uses the app's own launcher icon as the back button image.
        backImg.setImageResource(getApplicationInfo().icon);
        back.setOnClickListener(v -> {
            ActivityUtil.backToRoom(CaptureWindowService.this);
        });
        stop.setOnClickListener(v -> {
            // Order on stop: return to the room, notify the in-room service, then end the local
            // screen share.
            ActivityUtil.backToRoom(CaptureWindowService.this);
            ZegoRoomKit.INSTANCE.getInRoomService().notifyRestoreRoom();
            ScreenShareHelper.stopMyScreenShare();
        });
        // A fixed 155 by 44 dp size is set on the content before it is wrapped in the floating
        // window.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dip2px(this, 155), ScreenUtils.dip2px(this, 44));
        content.setLayoutParams(layoutParams);
        shareFloatWindow = new ShareFloatWindow(this, content);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean show;

        // A null intent counts as a hide request, the same as a missing extra.
        if (intent != null) {
            show = intent.getBooleanExtra("SHOW", false);
        } else {
            show = false;
        }
        if (show) {
            if (firstShow) {
                Point point = ImageUtils.getDeviceCurrentSize(getApplicationContext());

                // Integer math gives, for a 1080 by 2340 screen, x = 2*1080/5 = 432 and y =
                // 4*2340/5 = 1872. Later shows skip this step, so the window reappears where it
                // was last dragged.
                shareFloatWindow.setPosition(2 * point.x / 5, 4 * point.y / 5);
                firstShow = false;
            }
            shareFloatWindow.show();
        } else {
            // dismiss does nothing when the window is not showing, so repeated hide requests are
            // harmless.
            shareFloatWindow.dismiss();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the overlay so it does not stay on screen after the service is gone.
        if (shareFloatWindow != null) {
            shareFloatWindow.dismiss();
            shareFloatWindow = null;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only through start commands.
        return null;
    }
}
