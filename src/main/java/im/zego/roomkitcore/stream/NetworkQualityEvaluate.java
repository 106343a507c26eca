/*
 * Judges weak networks from stream quality samples, keeping a three-slot ring buffer of recent
 * values for each stream. Local publish and play samples add a 0 or -1 score to their stream's
 * window. A timer task fires every ten seconds and moves onto the main thread. It reports local
 * weakness through StreamQualityCallback when the windows are all bad, then empties them. Remote
 * play samples are judged at once from the far side's estimated uplink delay and loss. init must
 * run first, because it creates the maps, the buffer pool of up to 50, the handler and the timer.
 */
package im.zego.roomkitcore.stream;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Pools;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.utils2.IntRingBuffer;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class NetworkQualityEvaluate {
    // 网络质量评估窗口的配置
    private static final int LOCAL_EVALUATE_FREQUENCY = 10 * 1000;

    /**
     * A verdict needs a full window of this many samples. For score windows, 'all bad' means a sum
     * of -3.
     */
    private static final int EVALUATE_WINDOW_SIZE = 3;
    private static final int WEAK_DEFINITION_DELAY_MIN = 200;
    private static final int WEAK_DEFINITION_DELAY_MAX = 350;
    private static final int WEAK_DEFINITION_LOSS_RATE = 35;
    /**
     * A quality level of 2 or more marks a local sample as bad.
     */
    private static final int WEAK_DEFINITION_NUM = 2;
    /**
     * A remote flag equal to 3 means all three samples were good.
     */
    private static final int NORMAL_DEFINITION_NUM = 3;

    /**
     * Remote windows hold raw estimates: delay in ms and loss in whole percent. They live until
     * removePlayStream.
     */
    private HashMap<String, IntRingBuffer> remoteDelayWindows;
    private HashMap<String, IntRingBuffer> remoteLossWindows;
    /**
     * Local windows hold 0 (good) or -1 (bad) scores and are emptied after each timed evaluation.
     */
    private HashMap<String, IntRingBuffer> playWindows;
    private HashMap<String, IntRingBuffer> publishWindows;
    private Pools.SimplePool<IntRingBuffer> windowPool;

    private StreamQualityCallback qualityCallback;
    private LocalEvaluateTask localEvaluateTask;
    private Handler handler;
    private Timer timer;
    private boolean initialized = false;

    /**
     * 评估本地推流质量
     *
     * @return 0无效；1质量良好；-1质量很差
     */
    private int getPublishQualityLevel() {
        // Only keys starting with a_main_ count, and each one overwrites level, so the key
        // iterated last decides. For example, a full [-1,-1,-1] sums to -3 and gives -1, while
        // [-1,-1,0] gives 1.
        int level = 0;
        for (String k : publishWindows.keySet()) {
            if (!k.startsWith("a_main_")) continue;
            IntRingBuffer window = publishWindows.get(k);
            if (window == null || !window.isFull()) {
                // 窗口未满时重置评估结果
                level = 0;
                continue;
            }
            int sum = 0;
            for (int l : window.getBuffer()) {
                sum += l;
            }
            level = sum == -1 * EVALUATE_WINDOW_SIZE ? -1 : 1;
        }
        return level;
    }


    public void onLocalPlayStreamQuality(String streamId, ZegoPlayStreamQuality qualityLocal) {
        int level = qualityLocal.level.value();
        int rtt = qualityLocal.rtt;
        double packetLostRate = qualityLocal.packetLostRate;
        // Samples with a negative level or loss rate are dropped before any window is touched.
        if (level < 0 || packetLostRate < 0) return;

        int qualityLevel = 0;
        // One bad signal is enough to score -1: level 2 or more, rtt over 350 ms, or loss over
        // 0.5. For example, rtt 400 at level 0 still scores -1.
        if ((level >= WEAK_DEFINITION_NUM) ||
                rtt > WEAK_DEFINITION_DELAY_MAX ||
                packetLostRate > 0.5) {
            qualityLevel = -1;
        }
        IntRingBuffer buffer = getOrCreateWindow(playWindows, streamId, true, EVALUATE_WINDOW_SIZE);
        buffer.add(qualityLevel);
    }


    /**
     * 返回true 表示网络评估正常初始化
     */
    public boolean init() {
        // A second call returns false and keeps the existing maps and timer.
        if (initialized) return false;
        windowPool = new Pools.SimplePool<>(50);
        publishWindows = new HashMap<>();
        playWindows = new HashMap<>();
        remoteDelayWindows = new HashMap<>();
        remoteLossWindows = new HashMap<>();

        handler = new Handler(Looper.getMainLooper());
        timer = new Timer();

        initialized = true;
        return true;
    }

    public void startEvaluateTimer() {
        Logger.i("NetQE", "start/restart LocalEvaluateTimerTask");
        if (null != localEvaluateTask) {
            // 重启前先取消并清理之前的网络质量统计
            cancelEvaluateTimer();
            localEvaluateTask = null;
        }
        // Nothing is scheduled until init has created the timer.
        if (null != timer) {
            localEvaluateTask = new LocalEvaluateTask();
            timer.schedule(localEvaluateTask, 10 * 1000, LOCAL_EVALUATE_FREQUENCY);
        }
    }

    public void setStreamQualityCallback(StreamQualityCallback qualityCallback) {
        this.qualityCallback = qualityCallback;
    }

    public void removePlayStream(String streamID) {
        Logger.i("NetQE", String.format(Locale.US, "onPlayStreamRemove: streamId = [%s]", streamID));
        // Only the remote windows are released here. Local play windows are emptied by the timed
        // evaluation.
        releaseWindow(remoteDelayWindows, streamID, true);
        releaseWindow(remoteLossWindows, streamID, true);
    }

    public void cancelEvaluateTimer() {
        Logger.i("NetQE", "cancel LocalEvaluateTimerTask");
        if (null != localEvaluateTask) {
            localEvaluateTask.cancel();
            localEvaluateTask.clearWindows();
            localEvaluateTask = null;
        }
        if (null != timer) {
            // purge drops the cancelled task from the timer queue, and the timer stays usable for
            // a later start.
            timer.purge();
        }
    }

    /**
     * Counts streams whose full window sums to -3 and returns -1 only when they are more than half
     * of all play windows, full or not. For example, 2 bad of 3 gives -1, but 1 bad of 2 gives 0.
     */
    private int getPlayQualityLevel() {
        int badCount = 0;
        for (String k : playWindows.keySet()) {
            IntRingBuffer window = playWindows.get(k);
            if (window == null) continue;
            if (!window.isFull()) continue;
            int sum = 0;
            for (int l : window.getBuffer()) {
                sum += l;
            }
            if (sum == -1 * EVALUATE_WINDOW_SIZE) badCount++;
        }
        return badCount > playWindows.size() / 2 ? -1 : 0;
    }

    /**
     * 本地推流
     *
     * @param streamId
     * @param stats
     */
    public void onPublishStreamQuality(String streamId, ZegoPublishStreamQuality stats) {
        if (!streamId.startsWith("a_main_")) {
            return;
        }
        // A zero bitrate is only logged, and the sample is still scored below.
        if (stats.videoKBPS < 0.01 && stats.audioKBPS < 0.01) {
            Logger.i("NetQE", String.format(Locale.US, "PublishStreamUpQuality record: streamId = [%s], keep invalid KBPS", streamId));
        }

        int level = stats.level.value();
        int rtt = stats.rtt;
        int q = 0;
        if (level >= WEAK_DEFINITION_NUM || rtt > WEAK_DEFINITION_DELAY_MAX) {
            q = -1;
        }
        IntRingBuffer ringBuffer = getOrCreateWindow(publishWindows, streamId, true, EVALUATE_WINDOW_SIZE);
        ringBuffer.add(q);
    }

    /**
     * 远端拉流
     *
     * @param streamId
     * @param stats
     */
    public void onRemotePlayStreamQuality(String streamId, ZegoPlayStreamQuality stats) {
        // Samples with neither audio nor video bitrate are ignored.
        if (stats.videoKBPS < 0.01 && stats.audioKBPS < 0.01) {
            return;
        }
        // 估算远端上行传输耗时与远端上行丢包率
        int netDelay = stats.peerToPeerDelay - stats.delay - stats.rtt / 2;
        // Takes local loss out of end-to-end loss. For example, 0.4 and 0.2 give 0.2 / 0.8 = 0.25.
        double netLossRate = (stats.peerToPeerPacketLostRate - stats.packetLostRate) / (1 - stats.packetLostRate);

        // Without a callback the sample is not stored, so remote windows fill only while a
        // callback is set.
        if (null == qualityCallback) return;

        // 当前取目标流最近三个评估时间窗口值，做出评估结果
        if (netDelay < 0 || netLossRate < 0 || netLossRate > 1) return;
        IntRingBuffer ringBuffer = getOrCreateWindow(remoteDelayWindows, streamId, true, EVALUATE_WINDOW_SIZE);
        ringBuffer.add(netDelay);
        int delayFlag = 0;
        if (ringBuffer.isFull()) {
            int sum = 0;
            for (int i : ringBuffer.getBuffer()) {
                // Each sample adds +1 at 200 ms or less and -1 otherwise, so a full window gives a
                // flag from -3 to 3. A window that is not full leaves the flag at 0.
                sum += i <= WEAK_DEFINITION_DELAY_MIN ? 1 : -1;
            }
            delayFlag = sum;
        }

        IntRingBuffer lossBuffer = getOrCreateWindow(remoteLossWindows, streamId, true, EVALUATE_WINDOW_SIZE);
        // Loss is stored as truncated whole percent, so 0.349 becomes 34 and still counts as good
        // against the limit of 35.
        lossBuffer.add((int) (netLossRate * 100));
        int lossFlag = 0;
        if (lossBuffer.isFull()) {
            int sum = 0;
            for (int i : lossBuffer.getBuffer()) {
                sum += i < WEAK_DEFINITION_LOSS_RATE ? 1 : -1;
            }
            lossFlag = sum;
        }

        // 历史三次评估窗口中，delay或loss质量全部低于要求，即当做网络较差
        int weak = 0;
        // Gives -1 when all three delay or all three loss samples are bad, 2 when all six are
        // good, and 0 otherwise. The callback fires for each accepted sample.
        if (delayFlag == -1 * EVALUATE_WINDOW_SIZE || lossFlag == -1 * EVALUATE_WINDOW_SIZE) {
            weak = -1;
        } else if (delayFlag == NORMAL_DEFINITION_NUM && lossFlag == NORMAL_DEFINITION_NUM) {
            weak = 2;
        }
        qualityCallback.onRemoteNetworkQualityCallback(streamId, weak);
    }

    /**
     * Creates a window only when create is true. A pooled buffer is cleared before reuse;
     * otherwise a new buffer of the given size is built.
     */
    private IntRingBuffer getOrCreateWindow(HashMap windows, String streamId, boolean create, int size) {
        IntRingBuffer window = (IntRingBuffer) windows.get(streamId);
        if (null == window && create) {
            window = windowPool.acquire();
            if (null == window) {
                window = new IntRingBuffer(size);
            } else {
                window.clear();
            }
            windows.put(streamId, window);
        }
        return window;
    }

    /**
     * Callers that iterate the map pass false and clear the map afterwards, because removing
     * entries during keySet iteration throws ConcurrentModificationException.
     */
    private void releaseWindow(HashMap windows, String streamId, boolean removeStream) {
        IntRingBuffer window = (IntRingBuffer) windows.get(streamId);
        if (null != window) {
            windowPool.release(window);
            if (removeStream) {
                windows.remove(streamId);
            }
        }
    }

    private class LocalEvaluateTask extends TimerTask {

        /**
         * Returns before clearing the windows when no callback is set. Only weakness is reported,
         * never recovery.
         */
        private void evaluateLocalNetwork() {
            if (null == qualityCallback) return;
            int pubLevel = getPublishQualityLevel();
            int playLevel = getPlayQualityLevel();
            // 推流或拉流质量很差时，回调本地弱网
            if (pubLevel == -1 || playLevel == -1) {
                qualityCallback.onLocalNetworkQualityCallback(-1);
            }
            // Clearing here makes each verdict rest only on samples from the last period.
            clearWindows();
        }

        public void clearWindows() {
            for (String k : publishWindows.keySet()) {
                releaseWindow(publishWindows, k, false);
            }
            publishWindows.clear();
            for (String k : playWindows.keySet()) {
                releaseWindow(playWindows, k, false);
            }
            playWindows.clear();
        }

        @Override
        public void run() {
            // run executes on the Timer thread, so the evaluation is posted to the main looper.
            handler.post(() -> evaluateLocalNetwork());
        }
    }

    /**
     * Local quality is only reported as -1. Remote quality is -1, 0 or 2.
     */
    public interface StreamQualityCallback {
        void onLocalNetworkQualityCallback(int quality);
        void onRemoteNetworkQualityCallback(String streamId, int quality);
    }

}
