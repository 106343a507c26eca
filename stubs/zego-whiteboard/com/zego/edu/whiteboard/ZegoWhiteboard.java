// Stand-in for the Zego edu whiteboard SDK's native engine. It keeps the whiteboards of this
// device in memory and answers each request on the main thread; no other device takes part, and
// files are neither uploaded nor downloaded.
package com.zego.edu.whiteboard;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ZegoWhiteboard {
    private static ZegoWhiteboard instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Long, ZegoWhiteboardModel> models = new LinkedHashMap<>();
    private final Map<Long, ZegoWhiteboardScale> scales = new LinkedHashMap<>();
    private IZegoWhiteboardCallback callback;
    private IZegoWhiteboardCanvasCallback canvasCallback;
    private int seq;
    private long nextId = 1;
    private long zOrder;

    public static synchronized ZegoWhiteboard getInstance() {
        if (instance == null) {
            instance = new ZegoWhiteboard();
        }
        return instance;
    }

    public static void init() {
        ZegoWhiteboard engine = getInstance();
        int s = ++engine.seq;
        engine.post(() -> engine.callback.onInit(s, 0));
    }

    public static void unInit() {
        getInstance().models.clear();
        getInstance().scales.clear();
    }

    /** 0: the view layer of this version works with this engine. */
    public static int checkWhiteboardViewVersion(String version) {
        return version == null || version.isEmpty() ? 3000007 : 0;
    }

    public void setCallback(IZegoWhiteboardCallback callback) {
        this.callback = callback;
    }

    public void setCanvasCallback(IZegoWhiteboardCanvasCallback callback) {
        this.canvasCallback = callback;
    }

    private void post(Runnable runnable) {
        handler.post(() -> {
            if (callback != null) {
                runnable.run();
            }
        });
    }

    public int getList() {
        int s = ++seq;
        ZegoWhiteboardModel[] list = models.values().toArray(new ZegoWhiteboardModel[0]);
        post(() -> callback.onGetList(s, 0, list));
        return s;
    }

    public ZegoWhiteboardModel createModel(int modeType) {
        return new ZegoWhiteboardModel(modeType);
    }

    public int create(ZegoWhiteboardModel model, boolean permission, int windowWidth, int windowHeight) {
        int s = ++seq;
        model.id = nextId++;
        models.put(model.id, model);
        post(() -> callback.onCreate(s, 0, model));
        return s;
    }

    public int destroy(long whiteboardId) {
        int s = ++seq;
        int error = models.remove(whiteboardId) == null ? 3040004 : 0;
        scales.remove(whiteboardId);
        post(() -> callback.onDestroy(s, error, whiteboardId));
        return s;
    }

    public int switchModel(long whiteboardId) {
        int s = ++seq;
        long order = ++zOrder;
        post(() -> callback.onSetWhiteBoardZOrder(s, models.containsKey(whiteboardId) ? 0 : 3040012, whiteboardId, order));
        return s;
    }

    /** A local file is its own download; anything else can't be fetched here. */
    public int downloadFile(String url, String hash, int resourceType) {
        int s = ++seq;
        boolean local = url != null && new File(url).isFile();
        post(() -> callback.onDownloadFile(s, local ? 0 : 3030008, true, local ? 1f : 0f, local ? url : ""));
        return s;
    }

    public void cancelDownloadFile(int seq) {
    }

    /** No server takes uploads here. */
    public int uploadFile(String address) {
        int s = ++seq;
        post(() -> callback.onUploadFile(s, 3030008, true, 0f, "", "", ""));
        return s;
    }

    public int resize(long whiteboardId, int width, int height) {
        return models.containsKey(whiteboardId) ? 0 : 3040004;
    }

    public int setViewportSize(long whiteboardId, int width, int height) {
        return resize(whiteboardId, width, height);
    }

    public ZegoWhiteboardCanvas getCanvas(long whiteboardId) {
        return new ZegoWhiteboardCanvas(whiteboardId);
    }

    public int setCacheDirectory(String directory) {
        File dir = new File(directory);
        return dir.isDirectory() || dir.mkdirs() ? 0 : 11000007;
    }

    public int appendH5Extra(long whiteboardId, String h5Extra) {
        ZegoWhiteboardModel model = models.get(whiteboardId);
        if (model == null) {
            return 3040004;
        }
        model.appendH5Extra(h5Extra);
        return 0;
    }

    public int scaleCanvas(long whiteboardId, ZegoWhiteboardScale scale) {
        int s = ++seq;
        ZegoWhiteboardScale copy = new ZegoWhiteboardScale();
        copy.mScaleFactor = scale.mScaleFactor;
        copy.mXOffsetPercent = scale.mXOffsetPercent;
        copy.mYOffsetPercent = scale.mYOffsetPercent;
        scales.put(whiteboardId, copy);
        post(() -> callback.onScaleCanvas(s, 0, whiteboardId, copy.mXOffsetPercent, copy.mYOffsetPercent, copy.mScaleFactor));
        return s;
    }

    public ZegoWhiteboardScale getScaleFactor(long whiteboardId) {
        return scales.get(whiteboardId);
    }

    public int scrollCanvas(long whiteboardId, float horizontalPercent, float verticalPercent, int step) {
        int s = ++seq;
        post(() -> callback.onScrollCanvas(s, 0, whiteboardId, horizontalPercent, verticalPercent, step));
        return s;
    }

    public void loadCurrentGraphics(long whiteboardId, float horizontalPercent, float verticalPercent) {
    }

    public boolean canOperateGraphic(int operateType, long whiteboardId, String graphicIdList) {
        return models.containsKey(whiteboardId);
    }
}
