package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioChannel;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAccurateSeekConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoNetWorkResourceCache;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;

/**
 * ZEGO MediaPlayer class.
 * <p>
 * It provides the ability of media player.
 * <p>
 * When you play the media files, you can obtain the playback progress and status through callbacks. At the same time, the play progress bar can also be dragged to achieve fast forward and rewind.
 * <p>
 * you can set the play view {@link #setPlayerCanvas}, and implement the expected view function.
 */
public abstract class ZegoMediaPlayer {

    /**
     * Set the event callback that needs attention.
     *
     * @param eventHandler event callback
     */
    public abstract void setEventHandler(IZegoMediaPlayerEventHandler eventHandler);

    /**
     * Registers with the audio callback.
     *
     * @param handler The callback that needs attention.
     */
    public abstract void setAudioHandler(IZegoMediaPlayerAudioHandler handler);

    /**
     * Registers with the video callback.
     *
     * @param handler     The callback that needs attention.
     * @param videoFormat Required video frame format
     */
    public abstract void setVideoHandler(IZegoMediaPlayerVideoHandler handler, ZegoVideoFrameFormat videoFormat);

    /**
     * Load a media resource onto the media player for playback.
     *
     * @param path     The media resource path.
     * @param callback Load the resource callback.
     */
    public abstract void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback);

    /**
     * Load the media resource data in memory to the media player for playback.
     *
     * @param mediaData The buffer of the loaded media resource data.
     * @param size      Media data length.
     * @param callback  Load the resource callback.
     */
    public abstract void loadResourceFromMediaData(byte[] mediaData, long size, IZegoMediaPlayerLoadResourceCallback callback);

    /**
     * Start playing.
     */
    public abstract void start();

    /**
     * Pause playing.
     */
    public abstract void pause();

    /**
     * Resume playing.
     */
    public abstract void resume();

    /**
     * Stop playing.
     */
    public abstract void stop();

    /**
     * Jump to specified time to play.
     *
     * @param millisecond jump time
     * @param callback    Seek to play the callback.
     */
    public abstract void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback);

    /**
     * Set the player volume.
     *
     * @param volume volume
     */
    public abstract void setVolume(int volume);

    /**
     * Get the media playback progress.
     *
     * @return current Progress
     */
    public abstract long getCurrentProgress();

    /**
     * Get the media total playback time.
     *
     * @return total time of playback.
     */
    public abstract long getTotalDuration();

    /**
     * Get my playback index.
     *
     * @return media player index
     */
    public abstract int getIndex();

    /**
     * Get my playback status. Obtain the current player status through this function, such as whether it is playing or paused.
     *
     * @return the current playback.
     */
    public abstract ZegoMediaPlayerState getCurrentState();

    /**
     * Mute local playback sound.
     *
     * @param mute Whether to mute.
     */
    public abstract void muteLocal(boolean mute);

    /**
     * Set the volume of the local hearing.
     *
     * @param volume volume
     */
    public abstract void setPlayVolume(int volume);

    /**
     * Get the volume of the local hearing.
     *
     * @return local playback volume
     */
    public abstract int getPlayVolume();

    /**
     * Set the volume that the remote end hears.
     *
     * @param volume Publish volume.
     */
    public abstract void setPublishVolume(int volume);

    /**
     * Get the volume that the remote end hears.
     *
     * @return publish volume
     */
    public abstract int getPublishVolume();

    /**
     * Enable auxiliary audio output.
     *
     * @param enable Whether to enable auxiliary audio output.
     */
    public abstract void enableAux(boolean enable);

    /**
     * Set accurate seek.
     *
     * @param enable accurate seek on or off.
     * @param config exact seek configuration
     */
    public abstract void enableAccurateSeek(boolean enable, ZegoAccurateSeekConfig config);

    /**
     * Set whether to repeat playback.
     *
     * @param enable Enable looping.
     */
    public abstract void enableRepeat(boolean enable);

    /**
     * Sets the playing audio track index.
     *
     * @param index audio track index
     */
    public abstract void setAudioTrackIndex(int index);

    /**
     * Get the number of audio tracks of the media resource.
     *
     * @return the number of audio tracks
     */
    public abstract int getAudioTrackCount();

    /**
     * Set the view of the player.
     *
     * @param canvas the view to render to.
     */
    public abstract void setPlayerCanvas(ZegoCanvas canvas);

    /**
     * Set the playback speed.
     * <p>
     * Set the playback speed of the resource.
     *
     * @param playSpeed Playback speed.
     */
    public abstract void setPlaySpeed(float playSpeed);

    /**
     * Set the interval of the playback progress callback.
     *
     * @param millisecond progress rate
     */
    public abstract void setProgressInterval(long millisecond);

    /**
     * Set the buffer threshold of network resources.
     *
     * @param second The buffer threshold.
     */
    public abstract void setNetWorkBufferThreshold(int second);

    /**
     * Get the current network resource cache status.
     */
    public abstract ZegoNetWorkResourceCache getNetWorkResourceCache();

    /**
     * The voice changer function.
     *
     * @param channel   audio channel.
     * @param voiceChanger voice changer parameters.
     */
    public abstract void setVoiceChangerParam(ZegoMediaPlayerAudioChannel channel, ZegoVoiceChangerParam voiceChanger);

    /**
     * Set the maximum cache of network resources.
     *
     * @param second Maximum cache time.
     * @param size   Maximum cache size.
     */
    public abstract void setNetWorkResourceMaxCache(int second, int size);

    /**
     * The player captures snapshots of the current playing screen.
     *
     * @param callback take photo callback.
     */
    public abstract void takeSnapshot(IZegoMediaPlayerTakeSnapshotCallback callback);
}
