/*
 * Caps how many remote streams play at once and queues the rest. setVideoEnable2 and
 * setAudioEnable2 record the wanted flag on a StreamInfo. They then start playback when either
 * flag is on, stop it when both are off, or add the stream to the waiting list when
 * maxPlayingCount streams are already playing. When a playing stream stops or is removed,
 * tryStartStreamFromWait2 fills freed slots from the head of the waiting list, calling back into
 * the enable methods. A failed start lowers the cap to the current playing count and queues the
 * stream again.
 */
package im.zego.roomkitcore.meeting;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.common.StreamHelper;
import im.zego.roomkitcore.service.member.ZegoMemberModel;

import java.util.ArrayList;

public class ZLStreamPlayLimitManager {
    /**
     * Streams handed to StreamHelper for playing; the waiting list is served first-in first-out.
     */
    ArrayList<StreamManager.StreamInfo> playingStreams = new ArrayList<>();
    ArrayList<StreamManager.StreamInfo> waitingStreams = new ArrayList<>();
    /**
     * Starts at 50 and is only ever lowered, by onStartPlayStreamFailed2.
     */
    int maxPlayingCount = 50;

    ZLStreamPlayLimitManager() {
        
    }

    void reset() {
        
    }

    public void clearData2() {
        Logger.i("ZLStreamPlayLimitManager", "clearData()");
        playingStreams.clear();
        waitingStreams.clear();
    }

    public boolean setVideoEnable2(StreamManager.StreamInfo streamInfo, boolean isVideoEnable) {
        Logger.i("ZLStreamPlayLimitManager", "setVideoEnable(), streamModel:(" + streamInfo.toString()
                + "), isVideoEnable:" + isVideoEnable);

        ZLSDK.getMeetingManager().getRunningRoom().refreshState();

        //重置视频是否播放
        streamInfo.isVideoEnable = isVideoEnable;
        // A stream stays wanted while either its audio or its video flag is on.
        boolean onPlaying = isVideoEnable || streamInfo.isAudioEnable;

        if (playingStreams.contains(streamInfo)) {
            //已经在播放中的流
            StreamHelper.setPlayVideoEnabled(streamInfo.streamId, isVideoEnable);
            if (!onPlaying) {
                //都不播放的情况，移除播放
                StreamHelper.stopPlaying(streamInfo.streamId);
                playingStreams.remove(streamInfo);
                tryStartStreamFromWait2();
            }
        } else {
            //尚未播放的流
            if (onPlaying) {
                // At the cap the stream is queued once, and false tells the caller it is not
                // playing yet.
                if (playingStreams.size() >= maxPlayingCount) {
                    if (!waitingStreams.contains(streamInfo)) {
                        waitingStreams.add(streamInfo);
                    }

                    return false;
                }

                StreamHelper.playStream(streamInfo.streamId, StreamManager.resourceMode); //播放流
                playingStreams.add(streamInfo);
                StreamHelper.setPlayVideoEnabled(streamInfo.streamId, isVideoEnable); //开启/关闭视频
                // Audio follows the member's current mic state rather than
                // streamInfo.isAudioEnable; if the member is not found, audio is not set here.
                ZegoMemberModel targetModel = ZLSDK.getMeetingManager().getRunningRoom().getUserModel(streamInfo.userId);
                if (targetModel != null) {
                    StreamHelper.setPlayAudioEnabled(streamInfo.streamId, targetModel.isMicEnable()); //开启/关闭麦克风
                }
            } else {
                //都不播放的情况，移除待播放
                waitingStreams.remove(streamInfo);
                return true;
            }
        }
        return true;
    }

    public void tryStartStreamFromWait2() {
        Logger.i("ZLStreamPlayLimitManager", "tryStartStreamFromWait()");
        while (playingStreams.size() < maxPlayingCount && waitingStreams.size() > 0) {
            // Streams are taken from the head; one whose user is no longer in the room is dropped,
            // not re-queued.
            StreamManager.StreamInfo streamInfo = waitingStreams.remove(0);

            //获取播放流的用户
            ZegoMemberModel memberModel = ZLSDK.getMeetingManager().getRunningRoom().getUserModel(streamInfo.userId);
            if (memberModel == null) {
                continue;
            }

            Logger.i("ZLStreamPlayLimitManager", "tryStartStreamFromWait() - tryRenderView:" + streamInfo.toString());
            //开启音视频
            if (StreamManager.isAuxStreamInfo(streamInfo) || StreamManager.isMediaStreamInfo(streamInfo)) {
                setVideoEnable2(streamInfo, true);
                setAudioEnable2(streamInfo, true);
            } else {
                //开启音频
                setAudioEnable2(streamInfo, memberModel.isMicEnable());
            }

            // The view is rendered even when the enable call did not start playback.
            ZLSDK.getStreamManager().renderVideoView(streamInfo);
        }
    }

    /**
     * Mirrors setVideoEnable2 for audio, except that a newly started stream gets only its audio
     * flag applied here.
     */
    public boolean setAudioEnable2(StreamManager.StreamInfo streamInfo, boolean isAudioEnable) {
        Logger.i("ZLStreamPlayLimitManager", "setAudioEnable(), streamModel:(" + streamInfo.toString()
                + "), isAudioEnable:" + isAudioEnable);

        ZLSDK.getMeetingManager().getRunningRoom().refreshState();

        //重置音频是否播放
        streamInfo.isAudioEnable = isAudioEnable;
        boolean onPlaying = isAudioEnable || streamInfo.isVideoEnable;

        if (playingStreams.contains(streamInfo)) {
            //已经在播放中的流
            StreamHelper.setPlayAudioEnabled(streamInfo.streamId, isAudioEnable);
            if (!onPlaying) {
                //都不播放的情况，移除播放
                StreamHelper.stopPlaying(streamInfo.streamId);
                playingStreams.remove(streamInfo);
                tryStartStreamFromWait2();
            }
        } else {
            //尚未播放的流
            if (onPlaying) {
                if (playingStreams.size() >= maxPlayingCount) {
                    if (!waitingStreams.contains(streamInfo)) {
                        waitingStreams.add(streamInfo);
                    }

                    return false;
                }

                StreamHelper.playStream(streamInfo.streamId, StreamManager.resourceMode); //播放流
                playingStreams.add(streamInfo);
                StreamHelper.setPlayAudioEnabled(streamInfo.streamId, isAudioEnable); //开启/关闭音频
            } else {
                //都不播放的情况，移除待播放
                waitingStreams.remove(streamInfo);
                return true;
            }
        }
        return true;
    }

    public void onStartPlayStreamFailed2(StreamManager.StreamInfo streamInfo) {
        Logger.i("ZLStreamPlayLimitManager", "onStartPlayStreamFailed(), streamModel:" + streamInfo.toString());
        playingStreams.remove(streamInfo);
        // The cap drops to the number still playing. With 10 playing and one failing, 9 remain and
        // the cap becomes 9, so the re-queued stream waits until another one stops.
        if (maxPlayingCount > playingStreams.size()) {
            maxPlayingCount = playingStreams.size();
        }
        waitingStreams.add(streamInfo);
    }

    /**
     * The stream is taken out of both lists, then freed slots are refilled from the waiting list.
     */
    public void removeStream(StreamManager.StreamInfo streamInfo) {
        playingStreams.remove(streamInfo);
        waitingStreams.remove(streamInfo);
        tryStartStreamFromWait2();
    }

}
