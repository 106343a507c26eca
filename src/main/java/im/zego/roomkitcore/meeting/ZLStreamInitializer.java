package im.zego.roomkitcore.meeting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.WindowManager;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.common.AppGlobals;
import im.zego.roomkitcore.config.ConfigInfo;
import im.zego.roomkitcore.gateway.meeting.api.ZegoOSSConfig;
import im.zego.roomkitcore.network.NetStateChangeObserver;
import im.zego.roomkitcore.network.NetStateChangeReceiver;
import im.zego.roomkitcore.stream.ILocalNetworkListener;
import im.zego.roomkitcore.stream.IRemoteNetworkListener;
import im.zego.roomkitcore.stream.NetworkQualityEvaluate;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoTrafficControlProperty;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.ArrayList;

/**
 * Sets up publishing on the Zego Express engine and reacts to network and orientation changes.
 * initPreference2 applies encoder, audio and traffic-control settings from the room config and
 * sizes the screen-sharing AUX channel. It then calls handleOrientChange, which sets the main
 * camera channel's capture and encode size, swapping width and height with display rotation. start
 * wires up a network observer, a configuration-change receiver and a quality evaluator. On a
 * mobile network with save mode on, or on poor local quality, the main stream is halved in size
 * and play streams are restarted, while listener lists pass quality changes on to callers.
 */
public class ZLStreamInitializer {


    private ConfigChangeReceiver configChangeReceiver;


    private static int[] resolution180p = {320, 180};
    private static int[] resolution360p = {640, 360};
    private static int[] resolution720p = {1280, 720};
    private static int[] resolution1080p = {1920, 1080};
    private static int[] resolution2160p = {3840, 2160};

    private static int[] fallbackLowResolution = resolution360p;
    private static int[] fallbackHighResolution = resolution720p;
    // indexed by the default room mode
    private static int[][] presetResolutions = {
            fallbackHighResolution,
            resolution2160p,
            resolution1080p,
            fallbackHighResolution,
            fallbackLowResolution,
            resolution180p
    };

    /**
     * Camera encode size from the room config, read once in initPreference2.
     */
    private int width;
    private int height;
    /**
     * Size actually applied to the main channel: width×height normally, halved while save mode is
     * applied; handleOrientChange swaps the pair by rotation.
     */
    private int rotatedWidth;
    private int rotatedHeight;
    /**
     * saveModeOn is the setting read in start; saveModeConfigApplied records whether the halved
     * size is currently in effect.
     */
    private boolean saveModeOn;
    private boolean saveModeConfigApplied;
    private NetworkQualityEvaluate qualityEvaluator;
    /**
     * Updated by the network observer; it decides whether save mode applies and how poor local
     * quality is handled.
     */
    private boolean isMobileNetwork = false;

    private ArrayList<IRemoteNetworkListener> remoteNetworkListeners = new ArrayList<>();
    private ArrayList<ILocalNetworkListener> localNetworkListeners = new ArrayList<>();

    private NetStateChangeObserver netStateObserver;


    /**
     * Cancels the evaluator's timer, and does nothing if setupQualityEvaluate has not yet created
     * the evaluator.
     */
    public void startQualityEvaluate() {
        if (null != qualityEvaluator) {
            qualityEvaluator.cancelEvaluateTimer();
        }
    }

    /**
     * Starts the evaluator's timer when an evaluator exists.
     */
    public void stopQualityEvaluate() {
        if (null != qualityEvaluator) {
            qualityEvaluator.startEvaluateTimer();
        }
    }

    /**
     * Must follow start, since it unregisters the observer and the receiver created there.
     */
    void release() {
        isMobileNetwork = false;
        NetStateChangeReceiver.unRegisterObserver(netStateObserver);
        AppGlobals.application.unregisterReceiver(configChangeReceiver);
    }


    /**
     * Save mode is applied only when the network is mobile and saveModeOn is set. Every call
     * reapplies the main channel bitrate and size and restarts play streams, even if nothing
     * changed.
     */
    public void updateNetworkType2(boolean isMobile) {
        isMobileNetwork = isMobile;
        setSaveModeConfigApply2(isMobile && saveModeOn);

        Logger.i("ZLStreamInitializer", "updateNetworkType() called with: " +
                "isMobile = [" + isMobile + "]");
    }

    void start() {

        ZegoExpressEngine.getEngine().useFrontCamera(true, ZegoPublishChannel.MAIN);

        // saveModeOn is taken from the noise-suppression setting of the meeting settings.
        saveModeOn = ZLSDK.getMeetingSettings().isEnableNoiseSuppression();

        setupQualityEvaluate();

        netStateObserver = new NetStateChangeObserver() {
            @Override
            public void onNetConnected(int networkType) {
                Logger.i("ZLStreamInitializer", "onNetConnected() called with: " +
                                "networkType = [" + networkType + "]");

                // Network types 2, 3 and 4 count as mobile; any other connected type clears the
                // mobile state and turns save mode off.
                boolean isMobile = networkType == 2 || networkType == 3 || networkType == 4;
                ZLStreamInitializer.this.updateNetworkType2(isMobile);
            }

            @Override
            public void onNetDisconnected() {
                // A disconnect only clears the flag; the main channel keeps whatever size was last
                // applied.
                isMobileNetwork = false;
                Logger.i("ZLStreamInitializer", "onNetDisconnected() ");
            }
        };

        configChangeReceiver = new ConfigChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        // Configuration changes such as rotation re-run handleOrientChange through
        // ConfigChangeReceiver.
        AppGlobals.application.registerReceiver(configChangeReceiver, 
                intentFilter);

        NetStateChangeReceiver.registerObserver(netStateObserver);
    }

    ZLStreamInitializer() {

    }

    /**
     * An existing evaluator is reused. The callback is attached only if init succeeds, so after a
     * failed init quality events are never passed to listeners.
     */
    private void setupQualityEvaluate() {
        if (qualityEvaluator == null) {
            qualityEvaluator = new NetworkQualityEvaluate();
        }

        if (qualityEvaluator.init()) {
            qualityEvaluator.setStreamQualityCallback(new NetworkQualityEvaluate.StreamQualityCallback() {
                @Override
                public void onLocalNetworkQualityCallback(int quality) {
                    Logger.i("ZLStreamInitializer", "onLocalNetworkQualityCallback() isMobileNetwork = " + 
                            ZLStreamInitializer.this.isMobileNetwork + ", mIsSaveModeConfigApply = " + 
                            saveModeConfigApplied + ", mIsSaveModeOn = " + saveModeOn);

                    // Only quality -1 is acted on; every other value is just logged.
                    if (quality != -1) {
                        return;
                    }

                    // On mobile the first -1 switches to the halved size, and listeners hear of
                    // poor quality only if it persists after save mode is already in effect. Off
                    // mobile they are told at once.
                    if (ZLStreamInitializer.this.isMobileNetwork) {
                        if (saveModeConfigApplied) {
                            for (ILocalNetworkListener listener : localNetworkListeners) {
                                listener.onQualityChange(true, false);
                            }
                        } else {
                            setSaveModeConfigApply2(true);
                        }
                    } else {
                        for (ILocalNetworkListener listener : localNetworkListeners) {
                            listener.onQualityChange(true, false);
                        }
                    }
                }

                @Override
                public void onRemoteNetworkQualityCallback(String streamId, int quality) {
                    // Only -1 and 2 are forwarded; listeners receive true for -1 and false for 2.
                    if (quality != -1
                            && quality != 2) {
                        return;
                    }

                    for (IRemoteNetworkListener listener : remoteNetworkListeners) {
                        listener.onQualityChange(streamId, quality == -1 ? true : false);
                    }
                }
            });
        }
    }

    public void removeRemoteNetworkListener(IRemoteNetworkListener listener) {
        remoteNetworkListeners.remove(listener);
    }

    public void removeLocalNetworkListener(ILocalNetworkListener listener) {
        localNetworkListeners.remove(listener);
    }


    /**
     * Display rotation values 0 to 3 are quarter turns, hence devOri * 90 in the log.
     */
    private void handleOrientChange(Context context) {

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int devOri = manager.getDefaultDisplay().getRotation();
        
        Logger.i("ZLStreamInitializer", "onReceive:" + devOri * 90);

        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        if (engine != null) {
            engine.setAppOrientation(ZegoOrientation.getZegoOrientation(devOri));
        }

        int ow, oh;
        // For rotation 0 or 2 the pair is swapped: with 1280×720 stored, the channel gets
        // 720×1280, while rotation 1 or 3 keeps 1280×720.
        if (devOri == 0 || devOri == 2) {
            ow = rotatedHeight;
            oh = rotatedWidth;
        }else {
            ow = rotatedWidth;
            oh = rotatedHeight;
        }

        
        // The main channel's capture and encode size is set only here, from the rotated values, so
        // a change to rotatedWidth or rotatedHeight takes effect only after this runs.
        if (engine != null) {
            ZegoPublishChannel channel = ZegoPublishChannel.MAIN;
            ZegoVideoConfig videoConfig = engine.getVideoConfig(channel);
            videoConfig.setCaptureResolution(ow, oh);
            videoConfig.setEncodeResolution(ow, oh);
            engine.setVideoConfig(videoConfig, channel);
        }

    }


    /**
     * Resets the applied size to the full config size, then pushes codec, audio and per-channel
     * settings to the engine, finishing with the orientation pass.
     */
    public void initPreference2(ZegoOSSConfig attend) {
        Logger.i("ZLStreamInitializer", "initPreference(), attendInfo:" + attend);
        ConfigInfo configInfo = attend.getConfigInfo();

        width = configInfo.getCameraEncodeWidth();
        height = configInfo.getCameraEncodeHeight();

        // TODO:给予默认值
        rotatedWidth = width;
        rotatedHeight = height;

        // Traffic control is enabled only when the strategy value is 1, with adaptive frame rate
        // and adaptive resolution combined as a bit mask.
        boolean enableAudienceStream = 1 == configInfo.getTrafficControlStrategy();

        boolean needHardwareDecode = configInfo.isHardwareDecodeAndroidEnabled();
 
        int mirrorMode = ZLSDK.getMeetingSettings().getVideoMirrorMode().getTypeValue();

        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        engine.enableHardwareEncoder(true);

        engine.enableHardwareDecoder(needHardwareDecode);

        engine.enableTrafficControl(enableAudienceStream,
                ZegoTrafficControlProperty.ADAPTIVE_FPS.value()
                        | ZegoTrafficControlProperty.ADAPTIVE_RESOLUTION.value());

        ZegoPublishChannel channel = ZegoPublishChannel.MAIN;
        ZegoVideoConfig videoConfig = engine.getVideoConfig(channel);
        // calculateVideoBitrate returns bps and the engine takes kbps, so 1280×720 gives 1536000
        // bps, set as 1536.
        videoConfig.setVideoBitrate(calculateVideoBitrate(width, height) / 1000);
        videoConfig.setVideoFPS(configInfo.getVideoFps());

        videoConfig.setCodecID(configInfo.isCameraVideoSvcAndroidEnabled()
                ? ZegoVideoCodecID.SVC : ZegoVideoCodecID.DEFAULT);

        engine.setVideoConfig(videoConfig, channel);

        ZegoAudioConfig zegoAudioConfig = engine.getAudioConfig();
        zegoAudioConfig.codecID = ZegoAudioCodecID.LOW3;
        engine.setAudioConfig(zegoAudioConfig);

        engine.enableAEC(true);

        engine.enableHeadphoneAEC( true);


        engine.setVideoMirrorMode(ZegoVideoMirrorMode.getZegoVideoMirrorMode(mirrorMode), channel);

        engine.enableANS(configInfo.isNoiseSuppressEnabled());

        // roomMode must be 0 to 5, the preset table's indices; mode 2, for example, gives a
        // 1920×1080 AUX channel at 2560 kbps.
        int roomMode = configInfo.getDefaultRoomMode();
        int screenWidth = presetResolutions[roomMode][0];
        int screenHeight = presetResolutions[roomMode][1];

        ZegoPublishChannel auxChannel = ZegoPublishChannel.AUX;
        ZegoVideoConfig auxVideoConfig = engine.getVideoConfig(auxChannel);
        auxVideoConfig.setVideoFPS(configInfo.getMaxSharingScreenVideoFps());

        auxVideoConfig.setVideoBitrate(calculateVideoBitrate(screenWidth, screenHeight) / 1000);
        auxVideoConfig.setCodecID(configInfo.isMediaVideoSvcEnabled() 
                ? ZegoVideoCodecID.SVC : ZegoVideoCodecID.DEFAULT);
        
        auxVideoConfig.setCaptureResolution(screenWidth, screenHeight);
        auxVideoConfig.setEncodeResolution(screenWidth, screenHeight);

        engine.setVideoConfig(auxVideoConfig, auxChannel);

        // Applies orientation and the main channel's size, which the code above leaves untouched.
        handleOrientChange(AppGlobals.application);
    }


    /**
     * Recomputes the applied size from width and height, halving it when value is true. For
     * example, 1280×720 becomes 640×360, whose 230400 pixels fall in the 480×480 tier at 614400
     * bps (614 kbps). The flag and size are stored even when the engine is missing; only the
     * engine update is skipped.
     */
    private void setSaveModeConfigApply2(boolean value) {
        Logger.i("ZLStreamInitializer", "setSaveModeConfigApply(), saveModeConfigApply:" + value);
        saveModeConfigApplied = value;

        rotatedWidth = width;
        rotatedHeight = height;

        if (value) {
            rotatedWidth = width / 2;
            rotatedHeight = height / 2;
        }

        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        if (engine == null) {
            return;
        }

        ZegoPublishChannel channel = ZegoPublishChannel.MAIN;
        ZegoVideoConfig videoConfig = engine.getVideoConfig(channel);
        int bitrate = calculateVideoBitrate(rotatedWidth, rotatedHeight);
        Logger.i("ZLStreamInitializer", "setSaveModeConfigApply bitrate:" + bitrate);
        videoConfig.setVideoBitrate(bitrate / 1000);
        engine.setVideoConfig(videoConfig, channel);

        handleOrientChange(AppGlobals.application);

        ZLSDK.getStreamManager().restartPlayStreams();
    }

    /**
     * Each play-quality sample feeds both the local and the remote evaluation.
     */
    void onPlayStreamQuality(String streamID, ZegoPlayStreamQuality quality) {
        if (qualityEvaluator != null) {
            qualityEvaluator.onLocalPlayStreamQuality(streamID, quality);
            qualityEvaluator.onRemotePlayStreamQuality(streamID, quality);
        }
    }

    /**
     * Relies on start having created the evaluator.
     */
    void onStreamRemoved(String streamID) {
        qualityEvaluator.removePlayStream(streamID);
    }

    void onPublishStreamQuality(String streamID, ZegoPublishStreamQuality quality) {
        if (qualityEvaluator != null) {
            qualityEvaluator.onPublishStreamQuality(streamID, quality);
        }
    }

    /**
     * Null listeners and duplicates are ignored.
     */
    public void addRemoteNetworkListener(IRemoteNetworkListener listener) {
        if (listener == null) {
            return;
        }
        if (!remoteNetworkListeners.contains(listener)) {
            remoteNetworkListeners.add(listener);
        }
    }

    public void addLocalNetworkListener(ILocalNetworkListener listener) {
        // A listener already in the list is not added twice.
        if (!localNetworkListeners.contains(listener)) {
            localNetworkListeners.add(listener);
        }
    }

    /**
     * Returns the video bitrate in bps for the given resolution.
     */
    public static int calculateVideoBitrate(int videoWidth, int videoHeight){
        // Picks the first tier whose pixel-count threshold the area reaches, in multiples of 1024.
        // For example, 1024×768 = 786432 reaches the 4:3 tier and gives 1228800 bps, while
        // anything under 240×240 gets 153600.
        int bitrate = 150 * 1024;
        int size = videoWidth * videoHeight;
        if(size >= 1920 * 1080){
            //1080P
            bitrate = 2500 * 1024;
        }else if (size >= 1280 * 720){
            //720P - 1080p
            bitrate = 1500 * 1024;
        }else if(size >= 1024 * 768){//4:3
            bitrate = 1200 * 1024;
        }else if (size >= 960 * 540){
            // 540P - 720P
            bitrate = 1000 * 1024;
        }else if (size >= 480 * 480){
            bitrate = 600 * 1024;
        }else if (size >= 480 * 320){
            bitrate = 450 * 1024;
        }else if (size >= 240 * 240){
            bitrate = 300 * 1024;
        }else {
            bitrate = 150 * 1024;
        }
        return bitrate;
    }
    
    /**
     * Registered in start for ACTION_CONFIGURATION_CHANGED, so every configuration change
     * re-applies the orientation and the main channel size.
     */
    class ConfigChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            handleOrientChange(context);
        }
    }
}
