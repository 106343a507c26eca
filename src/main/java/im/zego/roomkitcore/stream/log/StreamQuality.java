/*
 * Wraps one quality snapshot from either a played or a published stream, stamped with its
 * construction time to the millisecond. Each getter reads the publish snapshot when one is set and
 * otherwise falls back to the play snapshot, so one of the two must be non-null. From a play
 * snapshot it estimates the far side's uplink delay and loss. It can format the snapshot as a
 * detailed log block or as a one-line summary.
 */
package im.zego.roomkitcore.stream.log;

import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 流质量信息
 */
public class StreamQuality {

    private static final String TAG = "StreamQuality";
    private static final String PLAY_STREAM_LOG_FORMAT =
            "[play]time: %s   streamID: %s\n" +
                    "[network] quality: %d, pkgLostRate: %.2f%%, pkgLostRateP2P: %.2f%%, rtt: %dms, delay: %dms, delayP2P: %dms \n" +
                    "[video] bitrate: %.2f kbps, fps: %.2f, \n" +
                    "[audio] bitrate: %.2f kbps, fps: %.2f, dejitterFPS: %.2f, breakRate: %.2f\n" +
                    "[calculated]远端上行网络传输耗时: %.2fms  远端上行丢包: %.2f%%\n";

    private static final String PUBLISH_STREAM_LOG_FORMAT =
            "[publish]time: %s   streamID: %s\n" +
                    "[network] quality: %d, pkgLostRate: %.2f%%, pkgLostRateP2P: %.2f%%, rtt: %dms, delay: %dms, delayP2P: %dms \n" +
                    "[video] bitrate: %.2f kbps, fps: %.2f, \n" +
                    "[audio] bitrate: %.2f kbps, fps: %.2f, dejitterFPS: %.2f, breakRate: %.2f\n";

    private static final boolean DEBUG = false;

    // play quality
    private ZegoPlayStreamQuality mPlayQuality;
    // publish quality
    private ZegoPublishStreamQuality mPublishQuality;

    private String mTime;

    private String mStreamId;


    public StreamQuality(String streamId, ZegoPlayStreamQuality playQuality) {
        mPlayQuality = playQuality;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Formats the current time to the millisecond with hyphens as separators, in the default
        // locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
        mTime = formatter.format(calendar.getTime());
        mStreamId = streamId;
    }

    public StreamQuality(String streamId, ZegoPublishStreamQuality publishQuality) {
        mPublishQuality = publishQuality;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
        mTime = formatter.format(calendar.getTime());
        mStreamId = streamId;
    }

    public double getAudioKBPS() {
        if (mPublishQuality != null) {
            return mPublishQuality.audioKBPS;
        }
        return mPlayQuality.audioKBPS;
    }

    public float getDelay() {
        if (mPublishQuality != null) {
            return 0;
        }
        // This is the same uplink estimate as in the network evaluator, but rtt/2.0 keeps
        // fractions. For example, 500, 100 and rtt 101 give 349.5 ms. Publish snapshots give 0.
        return (float) (mPlayQuality.peerToPeerDelay - mPlayQuality.delay - mPlayQuality.rtt / 2.0);
    }

    public int getQuality() {
        if (mPublishQuality != null) {
            return mPublishQuality.level.value();
        }
        return mPlayQuality.level.value();
    }

    public String getStreamId() {
        return mStreamId;
    }

    public double getVideoKBPS() {
        if (mPublishQuality != null) {
            return mPublishQuality.videoKBPS;
        }
        return mPlayQuality.videoKBPS;
    }

    public boolean isLocalWeak() {
        // Level 2 or higher counts as weak for both play and publish snapshots.
        return getQuality() >= 2;
    }

    public boolean isRemoteWeak() {
        if (mPlayQuality != null) {
            // Only play snapshots can be remotely weak. For example, an estimate of 500 - 100 -
            // 150 = 250 ms is over 200, so this returns true.
            float delay = (float) (mPlayQuality.peerToPeerDelay - mPlayQuality.delay - mPlayQuality.rtt / 2.0);
            if (delay > 200) return true;
        }
        return false;
    }

    public boolean isWeak() {
        return isRemoteWeak() || isLocalWeak();
    }

    @Override
    public String toString() {
        if (mPublishQuality != null) {
            // Publish snapshots have no peer-to-peer data, so those fields, decode FPS and break
            // rate are filled with zeros. Loss is scaled to percent.
            return String.format(Locale.CHINA,
                    PUBLISH_STREAM_LOG_FORMAT,
                    mTime, mStreamId,
                    mPublishQuality.level.value(), mPublishQuality.packetLostRate * 100, 0f,
                    mPublishQuality.rtt, 0, 0,
                    (float) mPublishQuality.videoKBPS, (float) mPublishQuality.videoSendFPS,
                    (float) mPublishQuality.audioKBPS, (float) mPublishQuality.audioSendFPS, 0f, 0f
            );
        } else {
            // Remote loss takes local loss out of end-to-end loss. For example, 0.3 and 0.1 give
            // 0.2 / 0.9, about 22.22% after scaling.
            float remoteDelay = (float) (mPlayQuality.peerToPeerDelay - mPlayQuality.delay - mPlayQuality.rtt / 2.0);
            double remoteLossRate =
                    (mPlayQuality.peerToPeerPacketLostRate - mPlayQuality.packetLostRate) / (1 - mPlayQuality.packetLostRate);

            // Locale.CHINA keeps the decimal separator a dot whatever the device locale is.
            return String.format(Locale.CHINA,
                    PLAY_STREAM_LOG_FORMAT,
                    mTime, mStreamId,
                    mPlayQuality.level.value(), mPlayQuality.packetLostRate * 100, mPlayQuality.peerToPeerPacketLostRate * 100,
                    mPlayQuality.rtt, mPlayQuality.delay, mPlayQuality.peerToPeerDelay,
                    (float) mPlayQuality.videoKBPS, (float) mPlayQuality.videoKBPS,
                    (float) mPlayQuality.audioKBPS, (float) mPlayQuality.audioRecvFPS, (float) mPlayQuality.audioDecodeFPS,
                    (float) mPlayQuality.audioRecvFPS,
                    remoteDelay, remoteLossRate * 100
            );
        }

    }

    public boolean valid() {
        if (mPublishQuality != null) {
            // A publish snapshot is valid when either send frame rate is non-zero. A play snapshot
            // checks only the audio receive frame rate.
            return mPublishQuality.audioSendFPS != 0 ||
                    mPublishQuality.videoSendFPS != 0;
        } else {
            return mPlayQuality.audioRecvFPS != 0;
        }
    }


    public String getSimplifiedInfo() {
        if (mPublishQuality != null) {
            // This uses the default locale, unlike toString, so the decimal separator can differ
            // between devices.
            return String.format("[%s] [video]: %.2fkbps [audio]: %.2fkbps",
                    "publish",
                    mPublishQuality.videoKBPS, mPublishQuality.audioKBPS
            );
        } else {
            return String.format("[%s] [video]: %.2fkbps [audio]: %.2fkbps",
                    "play",
                    mPlayQuality.videoKBPS, mPlayQuality.audioKBPS
            );
        }
    }
}
