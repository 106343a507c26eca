/*
 * Keeps process-wide static registries keyed by stream ID: one for quality log strings and one for
 * resolutions. It also holds a list of quality listeners and looks up a stream's member name. The
 * two maps are concurrent hash maps, so their iteration order follows hashing rather than
 * insertion.
 */
package im.zego.roomkitcore.stream.log;

import android.text.TextUtils;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.service.member.ZegoMemberModel;
import im.zego.roomkitcore.meeting.ZLSDK;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class StreamLogHelper {

    private static final String TAG = "StreamLogHelper";


    //streamID - 流质量日志
    private static ConcurrentHashMap<String, String> mStreamQualities = new ConcurrentHashMap<>();
    //streamID - 分辨率
    private static ConcurrentHashMap<String, StreamResolution> mStreamResolutionMap = new ConcurrentHashMap<>();
    private static ArrayList<StreamQualityListener> mStreamQualityListenerList = new ArrayList<>();


    public static void addStreamQuality(String streamId, StreamQuality streamQuality) {
    }

    public static void addStreamQualityListener(StreamQualityListener listener) {
        Logger.i(TAG, "addStreamQualityListener() called with: listener = [" + listener + "]");

        mStreamQualityListenerList.add(listener);
    }

    public static void clearStreamQuality() {
        // Both maps are cleared together so that log entries and resolutions stay in step.
        mStreamQualities.clear();
        mStreamResolutionMap.clear();
    }

    public static void deleteStreamQuality(String streamId) {
        mStreamQualities.remove(streamId);
        mStreamResolutionMap.remove(streamId);
    }

    /**
     * Walks the key set up to position index, in hash order. Any index outside 0..size-1 gives an
     * empty string.
     */
    public static String getStreamId(int index) {
        int i = 0;
        for (String streamId: mStreamQualities.keySet()) {
            if (i == index) return streamId;
            i++;
        }
        return "";
    }

    public static String getUserName(String streamId) {
        if (TextUtils.isEmpty(streamId)) return "";

        // The user ID is the third underscore-separated segment, so the stream ID needs at least
        // three segments. An unknown member gives an empty name.
        String userId = streamId.split("_")[2];
        ZegoMemberModel model = ZLSDK.getMeetingManager().getRunningRoom().getUserModel(userId);
        if (model == null) return "";

        return model.getUserName();
    }

    /**
     * 获取所有的流的质量日志
     */
    public static ArrayList<String> queryStreamQualities() {
        // Copies the values into a new list, so callers can change the list without affecting the
        // map.
        ArrayList<String> streamQualities = new ArrayList<>();
        for (String streamQuality: mStreamQualities.values()) {
            streamQualities.add(streamQuality);
        }
        return streamQualities;
    }

    public static void removeStreamQualityListener(StreamQualityListener listener) {
        Logger.i(TAG, "removeStreamQualityListener() called with: listener = [" + listener + "]");

        mStreamQualityListenerList.remove(listener);
    }

    public static void setStreamResolution(String streamId, int width, int height) {
        mStreamResolutionMap.put(streamId, new StreamResolution(width, height));
    }

    public interface StreamQualityListener {
        void onQualityUpdate(StreamQuality quality);
    }

    private static class StreamResolution {
        StreamResolution(int width, int height) {

        }
    }
}
