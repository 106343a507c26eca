/*
 * Serves as the static entry point for the room kit: it holds one shared instance of each service
 * and wraps SDK setup, teardown, log upload and server time. init stores the application context
 * for settings, then starts the SDK with a config that ZegoInitConfig builds partly from the room
 * data map. Domain and path entries therefore only take effect if setAdvancedConfig runs before
 * init. init and uploadLog report their results as error codes mapped through ZegoRoomKitError.
 */
package im.zego.roomkitcore.service;

import android.app.Application;

import com.zego.gateway.ZegoGatewaySDK;

import im.zego.roomkitcore.utils2.SettingsPrefs;
import im.zego.roomkitcore.service.callback.IZegoRoomKitInitCallback;
import im.zego.roomkitcore.service.callback.IZegoUploadLogCallback;
import im.zego.roomkitcore.meeting.ZLSDK;

import java.util.HashMap;

import kotlin.jvm.JvmStatic;

/**
 * SDK 管理类，主要用来做初始化的。
 */
@SuppressWarnings("JavadocReference")
public final class ZegoRoomKitCoreManager {
    public static final String TAG = "ZegoRoomKitCoreManager";
    /**
     * 私有构造函数。
     */
    private ZegoRoomKitCoreManager() { }

    /**
     * Created when the class loads, before init runs, and shared by every caller.
     */
    public static final ZegoRoomService roomService = new ZegoRoomService();
    public static final ZegoUserService userService = new ZegoUserService();
    public static final ZegoShareService shareService = new ZegoShareService();
    public static final ZegoMessageService messageService = new ZegoMessageService();
    public static final ZegoPluginService pluginService = new ZegoPluginService();
    public static final ZegoStreamService streamService = new ZegoStreamService();
    public static final ZegoFileService fileService = new ZegoFileService();
    /**
     * <p>初始化视频SDK。</p>
     *
     * @param initConfig 初始化配置
     * @param callback   初始化回调。
     */
    public static final void init(ZegoInitConfig initConfig, final IZegoRoomKitInitCallback callback, Application application) {
        // Set before ZLSDK.init, so the settings store already has a context when SDK setup
        // begins.
        SettingsPrefs.setAppContext(application);
        // toZLInitConfig reads the room data map at this moment, so entries added afterwards
        // through setAdvancedConfig do not reach this init.
        ZLSDK.init(application, initConfig.toZLInitConfig(), new ZLSDK.IInitCallback() {
            @Override
            public void onInit(int error) {
                if (callback != null) {
                    // The raw SDK error code is translated through getErrorMap before it reaches
                    // the caller.
                    callback.onInit(ZegoRoomKitError.getErrorMap(error));
                }
            }
        });
    }

    /**
     * 获取视频SDK版本号。
     */
    public static final String getVersion() {
        return "2.1.0.497";
    }

    /**
     *获取服务提供方自定义的配置值。
     */
    private static final HashMap sRoomDataMap = new HashMap<String, String>();
    /**
     * Returns the live map rather than a copy, so writes made through it are seen by
     * toZLInitConfig.
     */
    @JvmStatic
    public static final HashMap getRoomDataMap() {
        return sRoomDataMap;
    }

    public static final void setAdvancedConfig(HashMap value) {
        // Merges rather than replaces: new keys are added, existing keys are overwritten, and keys
        // absent from value are kept. Passing null throws NullPointerException.
        sRoomDataMap.putAll(value);
    }

    /**
     * <p>反初始化视频SDK，销毁所有资源。</p>
     */
    public static final void unInit() {
        ZLSDK.uninit();
    }

    /**
     * <p>获取服务器时间戳</p>
     *
     */
    public static final long getServerTimeStamp() {
        return ZegoGatewaySDK.getInstance().getServerTimestamp();
    }

    /**
     * 获取当前设备唯一ID
     *
     */
    public static  final String getDeviceID(){
        return ZLSDK.getGuid();
    }

    /**
     * <p>上传日志。</p>
     *
     * @param callback 上传日志回调
     */
    public static final void uploadLog(String content, final IZegoUploadLogCallback callback) {
        // Uses the same error mapping as init; with a null callback the upload still runs but
        // nothing is reported.
        ZLSDK.uploadLog(content, error -> {
            if (callback != null) {
                callback.onUploadLog(ZegoRoomKitError.getErrorMap(error));
            }
        });
    }

    /**
     * UI 配置 key
     */
    public static final String UI_JSON_FILE_KEY = "ui_json";
    public static final String UI_JSON_CONTENT_KEY = "ui_json_content";
}
