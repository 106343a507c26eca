/*
 * Stores user settings as separate keys in the app-private SharedPreferences file named setting,
 * exposed through static getters and setters. setAppContext must run before any other call,
 * because every access goes through appContext. The beautify, fit and mirror getters also migrate
 * a legacy boolean key into its int replacement the first time they read it.
 */
package im.zego.roomkitcore.utils2;

import android.content.Context;
import android.content.SharedPreferences;

import im.zego.roomkitcore.meeting.ZLMeetingSettings;

public class SettingsPrefs {

    /**
     * Null until setAppContext is called; getPreferences dereferences it.
     */
    private static Context appContext;

    public static void setAppContext(Context context) {
        SettingsPrefs.appContext = context;
    }


    public static void setFirstShowAudioPermission(boolean isFirst) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        SettingsPrefs.getPreferences("setting").edit().putBoolean("first_show_audio_permission", isFirst).apply();
    }

    public static void setFirstShowCameraPermission(boolean isFirst) {
        SettingsPrefs.getPreferences("setting").edit().putBoolean("first_show_camera_permission", isFirst).apply();
    }

    @Deprecated
    public static void setSaveMobileData(boolean ON) {
        SettingsPrefs.getPreferences("setting").edit().putBoolean("save_mobile_data", ON).apply();
    }

    @Deprecated
    public static ZLMeetingSettings.ZLBeautifyMode getVideoBeautifyMode() {
        SharedPreferences preferences = SettingsPrefs.getPreferences("setting");
        // Migration runs only when the new int key is absent and the old boolean key exists, so
        // once it has run it does not repeat.
        if (!preferences.contains("video_beauty_value") && preferences.contains("video_beauty")) {
            // Example: video_beauty stored as false writes the None value and removes
            // video_beauty, and the getInt below then returns the migrated value.
            boolean oldValue = preferences.getBoolean("video_beauty", true);
            if (oldValue) {
                //开启美颜 为中等等级
                setVideoBeautifyValue(ZLMeetingSettings.ZLBeautifyMode.ZLBeautifyMedium.getTypeValue());
            } else {
                //无美颜
                setVideoBeautifyValue(ZLMeetingSettings.ZLBeautifyMode.ZLBeautifyNone.getTypeValue());
            }
            preferences.edit().remove("video_beauty").apply();
        }
        // With no stored value, the default is the medium level.
        return ZLMeetingSettings.ZLBeautifyMode.fromValue(
                preferences.getInt("video_beauty_value", ZLMeetingSettings.ZLBeautifyMode.ZLBeautifyMedium.getTypeValue()));
    }

    @Deprecated
    public static void setTransientNoiseSuppressSwitchEnable(boolean bool) {
        SettingsPrefs.getPreferences("setting").edit().putBoolean("transient_noise_suppress_switch_enable", bool).apply();
    }

    public static boolean isFirstShowAudioPermission() {
        // Defaults to true until false is stored.
        return SettingsPrefs.getPreferences("setting").getBoolean("first_show_audio_permission", true);
    }

    public static boolean isFirstShowCameraPermission() {
        return SettingsPrefs.getPreferences("setting").getBoolean("first_show_camera_permission", true);
    }

    @Deprecated
    public static boolean isTransientNoiseSuppressSwitchEnable() {
        // Defaults to enabled when never set.
        return SettingsPrefs.getPreferences("setting").getBoolean("transient_noise_suppress_switch_enable", true);
    }

    /**
     * Each call fetches the preferences by name, opened in private mode.
     */
    private static SharedPreferences getPreferences(String prefs) {
        return appContext.getSharedPreferences(prefs, Context.MODE_PRIVATE);
    }

    @Deprecated
    public static void setVideoMirrorValue(int value) {
        SettingsPrefs.getPreferences("setting").edit().putInt("video_mirror_value", value).apply();
    }

    @Deprecated
    public static boolean isSaveMobileData() {
        return SettingsPrefs.getPreferences("setting").getBoolean("save_mobile_data", false);
    }

    @Deprecated
    public static void setVideoFitValue(int value) {
        SettingsPrefs.getPreferences("setting").edit().putInt("video_fit_value", value).apply();
    }

    @Deprecated
    public static boolean isSilentMic() {
        // Defaults to false when never set.
        return SettingsPrefs.getPreferences("setting").getBoolean("silentMic", false);
    }

    @Deprecated
    public static ZLMeetingSettings.ZLVideoFitMode getVideoFitMode() {
        SharedPreferences preferences = SettingsPrefs.getPreferences("setting");
        // Same one-time migration as the beautify getter: legacy video_fill true maps to fill and
        // false maps to aspect fit, then video_fill is removed.
        if (!preferences.contains("video_fit_value") && preferences.contains("video_fill")) {
            boolean oldValue = preferences.getBoolean("video_fill", true);
            if (oldValue) {
                //视频填充
                setVideoFitValue(ZLMeetingSettings.ZLVideoFitMode.ZLVideoFill.getTypeValue());
            } else {
                //视频等比例充满窗口,可能有留白
                setVideoFitValue(ZLMeetingSettings.ZLVideoFitMode.ZLVideoAspectFit.getTypeValue());
            }
            preferences.edit().remove("video_fill").apply();
        }
        // Defaults to fill when no value is stored.
        return ZLMeetingSettings.ZLVideoFitMode.fromValue(
                preferences.getInt("video_fit_value", ZLMeetingSettings.ZLVideoFitMode.ZLVideoFill.getTypeValue()));
    }

    @Deprecated
    public static void setCameraOff(boolean value) {
        SettingsPrefs.getPreferences("setting").edit().putBoolean("camera_off", value).apply();
    }

    @Deprecated
    public static void setVideoBeautifyValue(int value) {
        // Also the write target of the beautify migration, so a value set here keeps that
        // migration from running.
        SettingsPrefs.getPreferences("setting").edit().putInt("video_beauty_value", value).apply();
    }

    @Deprecated
    public static ZLMeetingSettings.ZLVideoMirrorMode getVideoMirrorMode() {
        SharedPreferences preferences = SettingsPrefs.getPreferences("setting");

        // Legacy video_mirror true becomes preview-mirrored with viewers unmirrored, and false
        // becomes no mirroring. When neither key exists, the mirrored-preview mode is the default.
        if (!preferences.contains("video_mirror_value") && preferences.contains("video_mirror")) {
            boolean oldValue = preferences.getBoolean("video_mirror", true);
            if (oldValue) {
                //预览镜像，观众端不镜像
                setVideoMirrorValue(ZLMeetingSettings.ZLVideoMirrorMode.ZLVideoMirrorPreviewMirrorViewerNoMirror.getTypeValue());
            } else {
                //无镜像
                setVideoMirrorValue(ZLMeetingSettings.ZLVideoMirrorMode.ZLVideoMirrorNone.getTypeValue());
            }
            preferences.edit().remove("video_mirror").apply();
        }
        return ZLMeetingSettings.ZLVideoMirrorMode.fromValue(
                preferences.getInt("video_mirror_value", ZLMeetingSettings.ZLVideoMirrorMode.ZLVideoMirrorPreviewMirrorViewerNoMirror.getTypeValue()));
    }

    @Deprecated
    public static boolean isCameraOff() {
        // Defaults to false, so the camera counts as on until a value is set.
        return SettingsPrefs.getPreferences("setting").getBoolean("camera_off", false);
    }

    @Deprecated
    public static void setSilentMic(boolean value) {
        SettingsPrefs.getPreferences("setting").edit().putBoolean("silentMic", value).apply();
    }

}
