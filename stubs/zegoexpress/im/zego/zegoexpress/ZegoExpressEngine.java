// Stand-in for the Zego Express SDK (im.zego:express-video), a native RTC engine that cannot run here.
package im.zego.zegoexpress;

import android.app.Application;
import android.graphics.SurfaceTexture;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import java.util.EnumMap;

/**
 * One engine per process, as in the SDK. It captures, sends and plays no media and raises no
 * events; it only keeps the audio and video configuration it is given.
 */
public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;

    private ZegoAudioConfig audioConfig = new ZegoAudioConfig();
    private final EnumMap<ZegoPublishChannel, ZegoVideoConfig> videoConfigs = new EnumMap<>(ZegoPublishChannel.class);
    private final EnumMap<ZegoPublishChannel, SurfaceTexture> captureTextures = new EnumMap<>(ZegoPublishChannel.class);

    public static ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv,
            ZegoScenario scenario, Application application, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine();
        }
        return engine;
    }

    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    /**
     * Unlike the SDK, which calls the given callback once the engine has been destroyed, this stub
     * never calls it; it only drops the single instance, so the next createEngine builds a new
     * one.
     */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        engine = null;
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {}

    public void setAudioDataHandler(IZegoAudioDataHandler handler) {}

    public void setCustomVideoCaptureHandler(IZegoCustomVideoCaptureHandler handler) {}

    public ZegoVideoConfig getVideoConfig(ZegoPublishChannel channel) {
        ZegoVideoConfig config = videoConfigs.get(channel);
        return config != null ? config : new ZegoVideoConfig();
    }

    public void setVideoConfig(ZegoVideoConfig config, ZegoPublishChannel channel) {
        videoConfigs.put(channel, config);
    }

    public ZegoAudioConfig getAudioConfig() {
        return audioConfig;
    }

    public void setAudioConfig(ZegoAudioConfig config) {
        this.audioConfig = config;
    }

    public void startPublishingStream(String streamID, ZegoPublishChannel channel) {}

    public void stopPublishingStream(ZegoPublishChannel channel) {}

    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {}

    public void stopPlayingStream(String streamID) {}

    public SurfaceTexture getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel channel) {
        SurfaceTexture texture = captureTextures.get(channel);
        if (texture == null) {
            texture = new SurfaceTexture(0);
            captureTextures.put(channel, texture);
        }
        return texture;
    }

    public void startPreview(ZegoCanvas canvas, ZegoPublishChannel channel) {}

    public void stopPreview(ZegoPublishChannel channel) {}

    public void mutePublishStreamAudio(boolean mute, ZegoPublishChannel channel) {}

    public void mutePublishStreamVideo(boolean mute, ZegoPublishChannel channel) {}

    public void mutePlayStreamAudio(String streamID, boolean mute) {}

    public void mutePlayStreamVideo(String streamID, boolean mute) {}

    public void setPlayVolume(String streamID, int volume) {}

    public void setPlayStreamDecryptionKey(String streamID, String key) {}

    public void setPublishStreamEncryptionKey(String key) {}

    public void useFrontCamera(boolean enable, ZegoPublishChannel channel) {}

    public void setVideoMirrorMode(ZegoVideoMirrorMode mirrorMode, ZegoPublishChannel channel) {}

    public void setAppOrientation(ZegoOrientation orientation) {}

    public void enableBeautify(int featureBitmask, ZegoPublishChannel channel) {}

    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config, ZegoPublishChannel channel) {}

    public void enableAudioDataCallback(boolean enable, int callbackBitMask, ZegoAudioFrameParam param) {}

    public void enableHardwareEncoder(boolean enable) {}

    public void enableHardwareDecoder(boolean enable) {}

    public void enableTrafficControl(boolean enable, int property) {}

    public void enableAEC(boolean enable) {}

    public void enableHeadphoneAEC(boolean enable) {}

    public void enableANS(boolean enable) {}

    public void startSoundLevelMonitor() {}
}
