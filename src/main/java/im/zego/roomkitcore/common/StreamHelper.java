/*
 * Thin static wrappers that forward stream playback, preview, publishing and beautify calls to the
 * shared ZegoExpressEngine instance returned by getEngine(). Nothing is kept here; each call
 * fetches the engine again. Only stopPublishing tolerates a null engine, so the other methods
 * assume the engine already exists.
 */
package im.zego.roomkitcore.common;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;

/**
 * <pre>
 *      Stream 帮助类
 * </pre>
 */
public class StreamHelper {


    /**
     * b means enabled, so it is inverted into the engine's mute flag: true unmutes the audio and
     * false mutes it.
     */
    public static void setPlayAudioEnabled(String streamId,boolean b){
        ZegoExpressEngine.getEngine().mutePlayStreamAudio(streamId,!b);
    }

    public static void setPlayVideoEnabled(String streamId,boolean b){
        ZegoExpressEngine.getEngine().mutePlayStreamVideo(streamId,!b);
    }

    /**
     * Takes the volume first and the stream id second, the reverse of the engine's own argument
     * order.
     */
    public static void setPlayVolume2(int volume,String streamId){
        ZegoExpressEngine.getEngine().setPlayVolume(streamId,volume);
    }

    public static void startPreview2(ZegoCanvas canvas, ZegoPublishChannel channel){
        ZegoExpressEngine.getEngine().startPreview(canvas,channel);
    }

    public static void stopPreview2(ZegoPublishChannel channel){
        ZegoExpressEngine.getEngine().stopPreview(channel);
    }

    public static void startPublishing(String streamId, ZegoPublishChannel channel){
        ZegoExpressEngine.getEngine().startPublishingStream(streamId,channel);
    }

    /**
     * Does nothing when getEngine() yields null.
     */
    public static void stopPublishing(ZegoPublishChannel channel){
        if(ZegoExpressEngine.getEngine()!=null)
        ZegoExpressEngine.getEngine().stopPublishingStream(channel);
    }

    /**
     * Builds a player config that carries only the resource mode and passes no canvas, so no view
     * is bound to this stream.
     */
    public static void playStream(String streamId, ZegoStreamResourceMode mode){
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.resourceMode = mode;
        ZegoExpressEngine.getEngine().startPlayingStream(streamId, null, config);
    }

    public static void stopPlaying(String streamId){
        ZegoExpressEngine.getEngine().stopPlayingStream(streamId);
    }

    public static void playStreamOnCanvas(String streamId, ZegoCanvas canvas, ZegoPlayerConfig config){
        ZegoExpressEngine.getEngine().startPlayingStream(streamId, canvas, config);
    }

    public static void playStreamWithCanvas(String streamId, ZegoCanvas canvas, ZegoPlayerConfig config){
        ZegoExpressEngine.getEngine().startPlayingStream(streamId,canvas,config);
    }

    public static void enableBeautify2(int beautifyMode, ZegoPublishChannel channel){
        ZegoExpressEngine.getEngine().enableBeautify(beautifyMode,channel);
    }

}
