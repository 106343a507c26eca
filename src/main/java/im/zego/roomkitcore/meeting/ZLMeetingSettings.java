/*
 * Exposes meeting preferences as a fluent facade over the static SettingsPrefs store. Each setter
 * writes a preference and returns this, and each getter reads one back, so every instance sees the
 * same values. Several pairs invert or rename the stored flag. The nested enums map persisted ints
 * back to modes and fall back to a fixed default on unknown values.
 */
package im.zego.roomkitcore.meeting;

import im.zego.roomkitcore.utils2.SettingsPrefs;
import im.zego.zegoexpress.constants.ZegoViewMode;

/**
 * Meeting 配置类
 */
public class ZLMeetingSettings {

    public ZLMeetingSettings setShowSelfPreview(boolean showSelfPreview) {
        // Stored inverted as the camera-off flag, and isShowSelfPreview negates it back, so the
        // round trip returns the value that was set.
        SettingsPrefs.setCameraOff(!showSelfPreview);
        return this;
    }

    public ZLMeetingSettings setShowRemoteVideo(boolean showRemoteVideo) {
        // Stored inverted in the silent-mic flag. updateMediaState in the meeting manager reads it
        // back through isShowRemoteVideo to decide the local mic.
        SettingsPrefs.setSilentMic(!showRemoteVideo);
        return this;
    }

    public ZLVideoMirrorMode getVideoMirrorMode() {
        return ZLVideoMirrorMode.fromValue(SettingsPrefs.getVideoMirrorMode().getTypeValue());
    }

    public boolean isShowSelfPreview() {
        return !SettingsPrefs.isCameraOff();
    }

    public boolean isShowRemoteVideo() {
        return !SettingsPrefs.isSilentMic();
    }

    public boolean isEnableEchoCancel() {
        // Reads the same flag that setEnableLowLightEnhance writes.
        return SettingsPrefs.isTransientNoiseSuppressSwitchEnable();
    }

    public boolean isEnableNoiseSuppression() {
        // Reads the same flag that setEnableFaceDetect writes.
        return SettingsPrefs.isSaveMobileData();
    }

    public ZLMeetingSettings setVideoMirrorMode(ZLVideoMirrorMode mode) {
        // mode must be non-null. Only its int value is persisted, and getVideoMirrorMode rebuilds
        // the enum from that int.
        SettingsPrefs.setVideoMirrorValue(mode.getTypeValue());
        return this;
    }

    public ZLVideoFitMode getVideoFitMode() {
        return ZLVideoFitMode.fromValue(SettingsPrefs.getVideoFitMode().getTypeValue());
    }

    public ZLMeetingSettings setEnableLowLightEnhance(boolean enable) {
        SettingsPrefs.setTransientNoiseSuppressSwitchEnable(enable);
        return this;
    }

    public ZLMeetingSettings setEnableFaceDetect(boolean enable) {
        SettingsPrefs.setSaveMobileData(enable);
        return this;
    }

    public ZLMeetingSettings setVideoFitMode(ZLVideoFitMode mode) {
        SettingsPrefs.setVideoFitValue(mode.getTypeValue());
        return this;
    }

    public ZLMeetingSettings setBeautifyMode(ZLBeautifyMode mode) {
        SettingsPrefs.setVideoBeautifyValue(mode.getTypeValue());
        return this;
    }

    public ZLBeautifyMode getBeautifyMode() {
        return ZLBeautifyMode.fromValue(SettingsPrefs.getVideoBeautifyMode().getTypeValue());
    }


    /**
     * 视频镜像枚举类
     * ZLVideoMirrorNone: 本端不设置镜像，远端不设置镜像
     * ZLVideoMirrorPreviewMirrorViewerNoMirror: 本端设置镜像，远端不设置镜像
     * ZLVideoMirrorPreviewNoMirrorViewerMirror: 本端不设置镜像，远端设置镜像
     * ZLVideoMirrorPreviewViewerBothMirror: 本端设置镜像，远端设置镜像
     */
    public enum ZLVideoMirrorMode {
        ZLVideoMirrorNone(1),
        ZLVideoMirrorPreviewViewerBothMirror(2),
        ZLVideoMirrorPreviewNoMirrorViewerMirror(3),
        ZLVideoMirrorPreviewMirrorViewerNoMirror(0);

        private int value;

        ZLVideoMirrorMode(int value) {
            this.value = value;
        }


        public static ZLVideoMirrorMode fromValue(int value) {
            for (ZLVideoMirrorMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            // Any int without a match, such as 7, falls back to this mode, whose value is 0.
            return ZLVideoMirrorPreviewMirrorViewerNoMirror;
        }

        public int getTypeValue() {
            return this.value;
        }
    }

    /**
     * 视频填充模式枚举类
     * ZLVideoAspectFit: 居中显示，等比缩放
     * ZLVideoFill：    放大填充
     */
    public enum ZLVideoFitMode {
        /**
         * The values come from the Express SDK's ZegoViewMode, so the stored int follows that
         * SDK's numbering. Unmatched ints fall back to ZLVideoFill.
         */
        ZLVideoAspectFit(ZegoViewMode.ASPECT_FIT.value()),
        ZLVideoFill(ZegoViewMode.ASPECT_FILL.value());

        private int value;

        ZLVideoFitMode(int value) {
            this.value = value;
        }

        public static ZLVideoFitMode fromValue(int value) {
            for (ZLVideoFitMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return ZLVideoFill;
        }

        public int getTypeValue() {
            return this.value;
        }
    }

    /**
     * 美颜效果设置
     */
    public enum ZLBeautifyMode {
        ZLBeautifyNone(0),
        ZLBeautifyMedium(3);
        private int value;

        ZLBeautifyMode(int value) {
            this.value = value;
        }

        public static ZLBeautifyMode fromValue(int value) {
            for (ZLBeautifyMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            // Only 0 and 3 are recognised. Any other stored int, such as 1, reads back as
            // ZLBeautifyNone.
            return ZLBeautifyNone;
        }

        public int getTypeValue() {
            return this.value;
        }

    }
}
