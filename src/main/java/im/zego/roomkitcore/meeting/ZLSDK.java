/*
 * Static entry point that sets up the SDK. init fills in default log and data folders, copies the
 * init settings into AppGlobals, builds a gateway configuration from them and starts GatewayBase,
 * whose init result is passed on to the caller. The meeting manager, meeting settings and stream
 * manager are created lazily on first access and shared process-wide, and uploadLog hands off to
 * LogUploadManager. uninit tears down whichever managers exist, detaches from the gateway and
 * clears appContext.
 */
package im.zego.roomkitcore.meeting;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zego.roomkitdc.monitor.ZegoRoomkitMonitor;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.common.AppGlobals;
import im.zego.roomkitcore.common.InitConfig;
import im.zego.roomkitcore.gateway.CommonNotify;
import im.zego.roomkitcore.gateway.base.GatewayConfigModel;
import im.zego.roomkitcore.gateway.base.IGatewayBaseInitCallback;
import im.zego.roomkitcore.gateway.base.IGatewayBaseNotify;
import im.zego.roomkitcore.gatewaybase.GatewayBase;
import im.zego.roomkitcore.utils2.FileUtils2;
import im.zego.roomkitcore.utils2.SettingsPrefs;

import java.io.File;

public class ZLSDK {

    private static String TAG = "ZLSDK";    // LOG
    public static Context appContext;   // application context
    private static ZLMeetingManager meetingManager;


    public static Gson gson = new Gson();

    //初始化回调
    public interface IInitCallback {
        void onInit(int result);
    }

    private static IGatewayBaseNotify gatewayNotifyListener = new IGatewayBaseNotify() {

        @Override
        public void notifyError(CommonNotify commonNotify) {
        }
    };
    //初始化
    public static void init(Application application, InitConfig streamInfo, IInitCallback initCallback) {


        appContext = application.getApplicationContext();
        String sdkVersion = getVersion();
        Logger.i(TAG, "ZLSDK init version:" + sdkVersion);

        File dir = FileUtils2.getStorageDir(appContext.getApplicationContext());
        if (dir != null) {
            //SDK未设置日志路径时自动创建
            String logFolder = streamInfo.streamUserId;
            if (logFolder == null || logFolder.isEmpty()) {
                logFolder = dir.getAbsolutePath() + File.separator + "ZegoLog";
                streamInfo.streamUserId = logFolder;
            }
        }
        // A failure to create the folder is only logged, and init carries on.
        try {
            FileUtils2.createDirectory(streamInfo.streamUserId);
        } catch (Exception e) {
            Logger.i(TAG,"ZLSDK init logFolder createFile error : " + e.toString());
        }

        if (dir != null) {
            //SDK未设置数据存储路径时自动创建
            String dataFolder = streamInfo.streamId;
            if (dataFolder == null || dataFolder.isEmpty()) {
                dataFolder = dir.getAbsolutePath() + File.separator + "ZegoData";
                streamInfo.streamId = dataFolder;
            }
        }
        try {
            FileUtils2.createDirectory(streamInfo.streamId);
        } catch (Exception e) {
            Logger.i(TAG,"ZLSDK init dataFolder createFile error : " + e.toString());
        }

        AppGlobals.application = application;

        // These assignments must come before buildGatewayConfig, which reads AppGlobals.roomId and
        // AppGlobals.appId. As written, roomId receives the SDK version, token the log folder and
        // userName the data folder.
        AppGlobals.startTimeMillis = streamInfo.timestamp;
        AppGlobals.userId = streamInfo.streamUserName;
        AppGlobals.roomId = getVersion();
        AppGlobals.token = streamInfo.streamUserId;
        AppGlobals.userName = streamInfo.streamId;
        AppGlobals.debugEnabled = streamInfo.isPublishing;


        // appId is 0 for an empty streamUserName, 2 when it contains "alpha", and otherwise 1; the
        // value becomes the gateway env_type.
        if (TextUtils.isEmpty(AppGlobals.userId)) {
            AppGlobals.appId = 0;
        } else {
            if (streamInfo.streamUserName.contains("alpha")) {
                AppGlobals.appId = 2;
            } else {
                AppGlobals.appId = 1;
            }
        }

        GatewayBase.init(buildGatewayConfig(streamInfo), application, new IGatewayBaseInitCallback() {
            @Override
            public void onInitCallback(int result) {
                // A null initCallback simply drops the gateway's init result.
                if (initCallback != null) {
                    initCallback.onInit(result);
                }
            }

            @Override
            public void onUnInitCallback() {

            }
        });
        GatewayBase.addNotify(gatewayNotifyListener);
    }

    /**
     * Both folders are made to end in a separator, and the gateway's data folder is a "gateway"
     * subfolder of the data path, so /x/ZegoData becomes /x/ZegoData/gateway/.
     */
    private static GatewayConfigModel buildGatewayConfig(InitConfig streamInfo) {
        String dataFolder = streamInfo.streamId;
        if (!dataFolder.endsWith("/")) {
            dataFolder = dataFolder + java.io.File.separator;
        }
        String logFolder = streamInfo.streamUserId;
        if (!logFolder.endsWith("/")) {
            logFolder = logFolder + java.io.File.separator;
        }
        GatewayConfigModel config = new GatewayConfigModel();
        config.setApp_version(AppGlobals.roomId);
        config.setData_folder(dataFolder + "gateway" + File.separator);
        config.setClient_mode(GatewayBase.FLAG_DISABLED);
        config.getLog().setFolder(logFolder);
        config.getLog().setEnable_verbose(false);
        config.setEnv_type(AppGlobals.appId);
        config.setExpressIsTest(false);
        // streamUserName goes in as the domain URL, the same value that chose env_type above.
        config.setDomain_url(streamInfo.streamUserName);

        return config;
    }


    public static ZLMeetingManager getMeetingManager() {
        if (meetingManager == null) {
            meetingManager = new ZLMeetingManager();
        }
        return meetingManager;
    }

    private static ZLMeetingSettings meetingSettings;
    private static StreamManager streamManager;

    /**
     * SettingsPrefs gets the context before the first ZLMeetingSettings is built, but only if
     * appContext is already set; once built, the instance is reused even after uninit.
     */
    public static ZLMeetingSettings getMeetingSettings() {
        if (meetingSettings == null) {
            if (appContext != null) {
                SettingsPrefs.setAppContext(appContext);
            }
            meetingSettings = new ZLMeetingSettings();
        }
        return meetingSettings;
    }

    public static StreamManager getStreamManager() {
        if (streamManager == null) {
            streamManager = new StreamManager();
        }
        return streamManager;
    }


    private static String version = "2.1.0.497";

    public static String getVersion() {
        return version;
    }


    /**
     * Only managers that were already created are reset. The cached instances are kept, so the
     * getters return the same objects after a later init.
     */
    public static void uninit() {
        // 退出
        if (meetingManager != null) {
            meetingManager.reset();
        }
        // 退出
        if (streamManager != null) {
            streamManager.unInit2();
        }

        GatewayBase.removeNotify(gatewayNotifyListener);
        GatewayBase.unregister();

        appContext = null;
    }

    
    //日志上传回调
    public interface IZLUploadLogCallback {
        void onUploadLog(int errorCode);
    }

    /**
     * The callback receives -101 or -1 immediately when the upload cannot start, otherwise the
     * service's error code once the task finishes.
     */
    public static void uploadLog(String dataId, IZLUploadLogCallback callback) {
        LogUploadManager.getInstance().uploadLog2(dataId, callback);
    }





    public static String getGuid(){
        return ZegoRoomkitMonitor.getInstance().getGUID();
    }

}
