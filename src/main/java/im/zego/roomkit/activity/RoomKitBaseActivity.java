/*
 * Base activity that shows a short-lived banner at the top of the screen and switches the activity
 * to the language set in the room kit's join-room UI config. Both banner methods write the message
 * into the `tips` view, mark it selected only for warnings, and schedule a hide on a main-looper
 * handler. The locale is applied twice: `attachBaseContext` wraps the base context, and on API 24+
 * `getResources` builds and caches localized resources. Subclasses must assign `tips` for the
 * banner to appear, but the hide timer is scheduled even when it is null.
 */
package im.zego.roomkit.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import im.zego.roomkit.service.ZegoRoomKit;
import im.zego.roomkit.utils.Utils;
import im.zego.roomkitcore.Logger.Logger;

import java.util.Locale;

public abstract class RoomKitBaseActivity extends AppCompatActivity {
    private static final String TAG = "TLBaseActivity";

    private Resources mResources;
    protected TextView tips;
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs after the delay and skips itself if the activity is destroyed or finishing, so a late
     * post never touches a dead view.
     */
    private Runnable hideTipsRunnable = new Runnable() {
        @Override
        public void run() {
            if (isDestroyed() || isFinishing() || tips == null) {
                return;
            }
            tips.setVisibility(View.GONE);
        }
    };
    private static final int TOP_TIPS_DURATION = 2500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showTopTips(int resId) {
        showTopTips(getString(resId));
    }

    public void showTopWarning(int resId) {
        showTopWarning(getString(resId));
    }

    /**
     * The ellipsis step runs only when `tips` exists, so unlike the one-argument overload this
     * variant schedules no hide timer when `tips` is null.
     */
    public void showTopTips(String message, String selectStr) {
        if (null != tips) {
            showTopTips(Utils.specificEllipsis(tips, message, selectStr));
        }
    }

    public void showTopTips(String message) {
        if (null != tips) {
            tips.setText(message);
            tips.setSelected(false);
            tips.setVisibility(View.VISIBLE);
        }
        if (null != handler) {
            // Cancelling before posting restarts the countdown. For example, tips at t=0 ms and
            // t=2000 ms hide at 4500 ms, not 2500 ms.
            handler.removeCallbacks(hideTipsRunnable);
            handler.postDelayed(hideTipsRunnable, TOP_TIPS_DURATION);
        }
    }

    public void showTopWarning(String message) {
        if (null != tips) {
            tips.setText(message);
            // Differs from `showTopTips` only by setting the selected state to true.
            tips.setSelected(true);
            tips.setVisibility(View.VISIBLE);
        }
        if (null != handler) {
            handler.removeCallbacks(hideTipsRunnable);
            handler.postDelayed(hideTipsRunnable, TOP_TIPS_DURATION);
        }
    }

    /**
     * Below API 24 this also writes the locale into the context's shared resources through
     * `updateConfiguration`. On API 24+ it only sets the locale on the configuration that is
     * passed to `createConfigurationContext`.
     */
    private Context createLanguageContext(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration newConfiguration = resources.getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newConfiguration.setLocale(locale);
        } else {
            newConfiguration.locale = locale;
            resources.updateConfiguration(newConfiguration, resources.getDisplayMetrics());
        }

        return context.createConfigurationContext(newConfiguration);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // With no configured language the untouched base context is attached.
        if(ZegoRoomKit.INSTANCE.getInRoomService().getJoinRoomUIConfig().language==null){
            super.attachBaseContext(newBase);
            return;
        }
        Logger.i(TAG, "attachBaseContext: LanguageLocale: " + ZegoRoomKit.INSTANCE.getInRoomService().getJoinRoomUIConfig().language.value()
            + ", context.Locale:" + newBase.getResources().getConfiguration().locale);
        Context context = createLanguageContext(newBase,ZegoRoomKit.INSTANCE.getInRoomService().getJoinRoomUIConfig().language.value());
        if (null != context) {
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public Resources getResources() {

        Resources resources = super.getResources();
        // Below API 24, localization relies on the `updateConfiguration` call made during
        // `attachBaseContext`.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Logger.i(TAG, "getResources: Build.VERSION.SDK_INT < Build.VERSION_CODES.N");
            return resources;
        }

        // No language configured: use default resources
        if (ZegoRoomKit.INSTANCE.getInRoomService().getJoinRoomUIConfig().language == null) {
            return resources;
        }

        Locale languageLocale = ZegoRoomKit.INSTANCE.getInRoomService().getJoinRoomUIConfig().language.value();

        // Built once per activity instance, so a language change after the first call is not seen
        // by this activity.
        if (mResources == null) {
            Logger.i(TAG, "getResources: TLEnvironmentSettings.sLanguageLocale: " + languageLocale + ", context.Locale:" + resources.getConfiguration().locale);
            Configuration configuration = new Configuration();
            configuration.setLocale(languageLocale);
            //replace with language resources
            mResources = createConfigurationContext(configuration).getResources();
        }
        return mResources;
    }

}
