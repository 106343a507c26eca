/*
 * Exposes room-level media settings as a thin mapping onto the ZLMeetingSettings object obtained
 * at construction, converting between room kit enums or booleans and the meeting-settings types.
 * The preview and publish mirror modes share one two-bit video mirror value, so each mirror setter
 * reads the current value and keeps the other side's bit.
 */
package im.zego.roomkitcore.service;

import im.zego.roomkitcore.meeting.ZLMeetingSettings;
import im.zego.roomkitcore.meeting.ZLSDK;

/**
 * 房间的部分设置
 *
 */
public class ZegoRoomSettings {

    private ZLMeetingSettings mZLMeetingSettings;

    public ZegoRoomSettings() {
        mZLMeetingSettings = ZLSDK.getMeetingSettings();
    }

    /**
     * 美颜模式
     */
    public void setBeautifyMode(ZegoBeautifyMode beautifyMode) {
        // A mode value of 0 maps to none; every other value maps to medium, and the getter maps
        // back to just these two.
        mZLMeetingSettings.setBeautifyMode(beautifyMode.value() == 0 ? ZLMeetingSettings.ZLBeautifyMode.ZLBeautifyNone: ZLMeetingSettings.ZLBeautifyMode.ZLBeautifyMedium);
    }

    public ZegoBeautifyMode getBeautifyMode() {
        return mZLMeetingSettings.getBeautifyMode() == ZLMeetingSettings.ZLBeautifyMode.ZLBeautifyNone ? ZegoBeautifyMode.ZEGO_BEAUTIFY_NONE: ZegoBeautifyMode.ZEGO_BEAUTIFY_MEDIUM;
    }

    /**
     * <b>首次进入房间是否打开摄像头</b>
     */
    public void setIsCameraOnWhenJoiningRoom(boolean isCameraOn) {
        mZLMeetingSettings.setShowSelfPreview(isCameraOn);
    }

    public boolean isCameraOnWhenJoiningRoom() {
        return mZLMeetingSettings.isShowSelfPreview();
    }

    public void setIsMicrophoneOnWhenJoiningRoom(boolean isMicrophoneOn) {
        mZLMeetingSettings.setShowRemoteVideo(isMicrophoneOn);
    }

    public boolean isMicrophoneOnWhenJoiningRoom() {
        return mZLMeetingSettings.isShowRemoteVideo();
    }

    /**
     * <b>省流量模式</b>
     * <p>
     *
     * @param isOn 打开/关闭
     */
    public void setIsSaveTrafficModeOn(boolean isOn) {
        mZLMeetingSettings.setEnableFaceDetect(isOn);
    }

    public boolean isSaveTrafficModeOn() {
        return mZLMeetingSettings.isEnableNoiseSuppression();
    }


    /**
     * 自己预览的镜像模式
     */
    public void setPreviewVideoMirrorMode(ZegoPreviewVideoMirrorMode zegoPreviewVideoMirrorMode) {

        // Bit 0 holds the publish side and is kept as is. Bit 1 is set when the preview value is
        // 0. For example, current value 1 with preview 0 gives 2 | 1 = 3.
        int baseVideoMirrorMode = mZLMeetingSettings.getVideoMirrorMode().getTypeValue() & 1;

        int preMirrorMode = (zegoPreviewVideoMirrorMode.value() == 0 ? 1 : 0) << 1;

        int videoMirrorMode = preMirrorMode | baseVideoMirrorMode;

        mZLMeetingSettings.setVideoMirrorMode(ZLMeetingSettings.ZLVideoMirrorMode.fromValue(videoMirrorMode));

    }

    /**
     * 自己预览的镜像模式
     */
    public ZegoPreviewVideoMirrorMode getPreviewVideoMirrorMode() {
        ZLMeetingSettings.ZLVideoMirrorMode videoMirrorMode = mZLMeetingSettings.getVideoMirrorMode();
        // The reverse of the setter: any set bit above bit 0 yields preview value 0, otherwise 1.
        // For example, 3 gives 0 and 1 gives 1.
        int value = videoMirrorMode.getTypeValue() >> 1 != 0 ? 0 : 1;
        return ZegoPreviewVideoMirrorMode.getZegoPreviewVideoMirrorMode(value);
    }

    /**
     * 推流画面的镜像模式
     */
    public void setPublishMirrorMode(ZegoPublishMirrorMode zegoPublishMirrorMode) {

        // Keeps the preview bit 1 and ORs in the publish value unchanged. For example, current 2
        // with publish value 1 gives 3.
        int baseVideoMirrorMode = mZLMeetingSettings.getVideoMirrorMode().getTypeValue() & 2;

        int preMirrorMode = zegoPublishMirrorMode.value();

        int videoMirrorMode = preMirrorMode | baseVideoMirrorMode;

        mZLMeetingSettings.setVideoMirrorMode(ZLMeetingSettings.ZLVideoMirrorMode.fromValue(videoMirrorMode));

    }

    /**
     * 推流画面的镜像模式
     */
    public ZegoPublishMirrorMode getPublishMirrorMode() {
        ZLMeetingSettings.ZLVideoMirrorMode videoMirrorMode = mZLMeetingSettings.getVideoMirrorMode();
        // Only bit 0 is read, so the preview bit never affects the result.
        int value = videoMirrorMode.getTypeValue() & 1;
        return ZegoPublishMirrorMode.getZegoPublishMirrorMode(value);
    }

    /**
     * 设置视频填充模式
     */
    public void setVideoFitMode(ZegoVideoFitMode zegoVideoFitMode) {
        // Fit modes pass through by numeric value in both directions.
        mZLMeetingSettings.setVideoFitMode(ZLMeetingSettings.ZLVideoFitMode.fromValue(zegoVideoFitMode.value()));
    }

    /**
     * 视频显示的填充模式
     */
    public ZegoVideoFitMode getVideoFitMode() {
        ZLMeetingSettings.ZLVideoFitMode zlVideoFitMode = mZLMeetingSettings.getVideoFitMode();
        int videoFitMode = zlVideoFitMode.getTypeValue();
        return ZegoVideoFitMode.getZegoVideoFitMode(videoFitMode);
    }


    /**
     * <b>降低背景噪音模式</b>
     * <p>
     *
     * @param isOn 打开/关闭
     */
    public void setReduceBackgroundNoiseModeOn(boolean isOn) {
        mZLMeetingSettings.setEnableLowLightEnhance(isOn);
    }

    public boolean isReduceBackgroundNoiseModeOn() {
        return mZLMeetingSettings.isEnableEchoCancel();
    }
}
