/*
 * Exposes stream and audio device controls: registering stream and media state listeners, mirror
 * mode, speaker routing, screen stream publishing, video view rendering and camera switching. Most
 * calls go to a StreamManager taken from ZLSDK when the service is created. The room speaker
 * methods go to the running room, and the mirror mode is applied directly to ZegoExpressEngine.
 * IStreamServiceCallback gives each of its methods an empty default body, so listeners override
 * only the events they need.
 */
package im.zego.roomkitcore.service;

import im.zego.roomkitcore.service.member.ZegoMemberModel;
import im.zego.roomkitcore.service.stream.BaseVideoView;
import im.zego.roomkitcore.service.stream.IStreamCallback;
import im.zego.roomkitcore.service.stream.ZegoStreamType;
import im.zego.roomkitcore.meeting.StreamManager;
import im.zego.roomkitcore.meeting.ZLSDK;
import im.zego.roomkitcore.meeting.room.ZLRunningRoom;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;

import java.nio.ByteBuffer;

public final class ZegoStreamService {
    /**
     * Captured once per service instance, whereas startPublishScreenStream,
     * stopPublishScreenStream and setUserSpeaker fetch ZLSDK.getStreamManager() again on each
     * call.
     */
    private final StreamManager streamManager = ZLSDK.getStreamManager();
    public static final String TAG = "StreamService";

    public interface IStreamServiceCallback {
        /**
         * 回调状态
         */
        default void onStateUpdate(int state) {
        }

        /**
         * 回调网络质量
         */
        default void onQualityChange(boolean isGoodNet, boolean isWifiNet) {
        }

        /**
         * 回调原始声音流数据
         */
        default void onCapturedAudioData(ByteBuffer data, int dataLength) {
        }

        /**
         * 播放进度更新
         */
        default void onProgressUpdate(float cur) {
        }

        /**
         * 当视频发生变化时，回调视频分辨率
         */
        default void onHostVideoSizeChanged(int width, int height) {

        }
    }

    public final void addStreamServiceCallback(IStreamServiceCallback callback) {
        streamManager.addMediaStateListener2(callback);
    }

    public final void removeStreamServiceCallback(IStreamServiceCallback callback) {
        streamManager.removeMediaStateListener2(callback);
    }

    public final void addStreamCallback(IStreamCallback callback) {
        streamManager.addStreamCallback2(callback);
    }

    public final void removeStreamCallback(IStreamCallback callback) {
        streamManager.removeStreamCallback2(callback);
    }


    /**
     * Both ints are converted through the Express SDK's own enum lookups before the engine call,
     * and channel chooses which publish channel gets the mirror mode.
     */
    public final void setVideoMirrorMode(int mirrorMode, int channel) {
        ZegoVideoMirrorMode zegoVideoMirrorMode = ZegoVideoMirrorMode.getZegoVideoMirrorMode(mirrorMode);
        ZegoPublishChannel zegoPublishChannel = ZegoPublishChannel.getZegoPublishChannel(channel);
        ZegoExpressEngine.getEngine().setVideoMirrorMode(zegoVideoMirrorMode, zegoPublishChannel);
    }

    /**
     * 得到视频流的镜像模式
     */
    public final int getVideoMirrorMode() {
        // Reads the mode kept in the meeting settings, not from the engine; setVideoMirrorMode
        // above does not write to these settings.
        return ZLSDK.getMeetingSettings().getVideoMirrorMode().getTypeValue();
    }

    /**
     * 设置是否切换扬声器
     *
     * @param isRoomSpeaker true表示使用扬声器模式,false 表示耳机模式
     */
    public final void setRoomSpeakerEnable(boolean isRoomSpeaker) {
        ZLSDK.getMeetingManager().getRunningRoom().setRoomSpeakerEnable2(isRoomSpeaker);
    }

    /**
     * 当前是否是扬声器模式
     *
     * @return true 扬声器模式 false 如果耳机/听筒模式
     */
    public final boolean isRoomSpeakerEnable() {
        return ZLSDK.getMeetingManager().getRunningRoom().isRoomSpeakerEnable();
    }

    /**
     * 设置用户是否使用扬声器
     */
    public final void setUserSpeaker(ZegoMemberModel user, boolean enable) {
        // The room's speaker state for the user is updated first. The device change below happens
        // only when the user has a main video stream; otherwise the method returns after that
        // update.
        ZLRunningRoom zRoom = ZLSDK.getMeetingManager().getRunningRoom();
        zRoom.updateSpeaker(user, enable);

        StreamManager.StreamInfo info = ZLSDK.getStreamManager().getStreamInfoByType(user.getUserID(), ZegoStreamType.mainStreamVideo);
        if (info == null) {
            return;
        }
        String streamID = info.streamId;
        zRoom.enableSpeakerDevice(streamID, enable);
    }

    /**
     * 开始推屏幕流
     */
    public void startPublishScreenStream() {
        ZLSDK.getStreamManager().startPublishAuxChannel();
    }

    /**
     * 停止推屏幕流
     */
    public void stopPublishScreenStream() {
        ZLSDK.getStreamManager().stopPublishAuxStream2();
    }

    /**
     * 开始播放视频流
     */
    public void startPlayVideoView(BaseVideoView view) {
        streamManager.startRenderView2(view);
    }

    public void stopPlayVideoView(BaseVideoView view) {
        streamManager.stopRenderView2(view);
    }

    /**
     * 当前是否是前置摄像头
     *
     * @return 是否是前置摄像头
     */
    public boolean isFrontCamera() {
        return streamManager.isFrontCamera();
    }

    /**
     * Returns the int result of toggleFrontCamera unchanged.
     */
    public int switchCamera() {
        return streamManager.toggleFrontCamera();
    }

}
