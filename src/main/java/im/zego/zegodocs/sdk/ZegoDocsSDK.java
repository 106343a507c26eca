/*
 * Wraps the native document library behind a lazily created singleton. Its constructor loads the
 * shared library once per process and falls back to copying the .so out of the installed APK when
 * the normal load fails. Most public methods forward straight to a native method. init and
 * initWithToken first install the shared error callback and pass the application Context before
 * native initialization, and release undoes that. Native error reports arrive in
 * errorNotifyCallback, which maps the code and passes it to listeners registered per document id
 * in a static WeakHashMap. The split size is cached in Java, so repeated identical values skip the
 * native call.
 */
package im.zego.zegodocs.sdk;

import android.content.Context;
import android.os.Build;

import im.zego.zegodocs.IZegoDocsViewListener;
import im.zego.zegodocs.ZegoDocsViewCustomH5Config;
import im.zego.zegodocs.sdk.callback.IZegoDocsCancelCacheCallback;
import im.zego.zegodocs.sdk.callback.IZegoDocsCancelUploadCallback;
import im.zego.zegodocs.sdk.callback.IZegoDocsConvertStatusCallback;
import im.zego.zegodocs.sdk.callback.IZegoDocsDownloadCacheCallback;
import im.zego.zegodocs.sdk.callback.IZegoDocsDownloadingCallback;
import im.zego.zegodocs.sdk.callback.IZegoDocsErrorNotifyCallback;
import im.zego.zegodocs.sdk.callback.IZegoDocsGetPageImageCallback;
import im.zego.zegodocs.sdk.callback.IZegoDocsInitCallback;
import im.zego.zegodocs.sdk.callback.IZegoDocsLoadCallback;
import im.zego.zegodocs.sdk.callback.IZegoDocsQueryCacheExistCallback;
import im.zego.zegodocs.sdk.callback.IZegoDocsQueryFileInfoCallback;
import im.zego.zegodocs.sdk.callback.IZegoDocsUploadingCallback;
import im.zego.zegodocs.sdk.log.Logger2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZegoDocsSDK {

    /**
     * Created on the first getInstance call and reused afterwards; release does not reset it.
     */
    private static ZegoDocsSDK instance;

    /**
     * Static, so the library load runs once per process. It is set after the attempt whether or
     * not loading succeeded.
     */
    private static AtomicBoolean initialized = new AtomicBoolean();

    /**
     * Keys are listeners and values are the document id each one follows. Weak keys let a listener
     * that is no longer referenced elsewhere drop out without unregistering, and one listener can
     * follow only one id at a time.
     */
    private static WeakHashMap<IZegoDocsViewListener, String> listenerFileIds = new WeakHashMap<>();

    /**
     * Holds the last size sent to native_setSplitSize. Both fields start at 0, so getSize reports
     * 0 by 0 until a different size is set, and an initial setSplitSize(0, 0) sends nothing.
     */
    private int splitWidth = 0;
    private int splitHeight = 0;
    private final int defaultBufferSize;

    /**
     * Loading the library here means the native methods are bound before getInstance returns, when
     * loading succeeds.
     */
    private ZegoDocsSDK() {
        defaultBufferSize = 65536;
        // 加载动态库
        loadNativeLibrary();
    }

    public static ZegoDocsSDK getInstance() {
        if (instance == null) {
            instance = new ZegoDocsSDK();
        }
        return instance;
    }

    /**
     * Each native method resolves against the library loaded in the constructor. If neither load
     * path succeeded, calling one throws UnsatisfiedLinkError.
     */
    private native String native_getCustomizedConfig(String value);

    private native int native_setLog(String path, int level);

    private native int native_init(long appId, byte[] appSignature, String userId, IZegoDocsInitCallback callback);

    private native int native_initWithToken(String docsId, String token, IZegoDocsInitCallback callback);

    private native void native_setCommonCallback(IZegoDocsErrorNotifyCallback callback);

    private native void native_setDeviceId(String deviceId);

    private native void native_setLogHeadinfo(String headInfo);

    private native boolean native_setCustomizedConfig(String extendInfo, String value);

    private native int native_setCache(String path);

    private native int native_upload(String path, int fileType, String field, IZegoDocsUploadingCallback callback, IZegoDocsConvertStatusCallback callback2);

    private native int native_uploadH5File(String path, ZegoDocsViewCustomH5Config config, IZegoDocsUploadingCallback callback, IZegoDocsConvertStatusCallback callback2);

    private native int native_uploadByUri(String path, String field, int fileType, String extraInfo, IZegoDocsUploadingCallback callback, IZegoDocsConvertStatusCallback callback2);

    private native int native_downloadCache(String docsId, String url, IZegoDocsDownloadingCallback callback, IZegoDocsDownloadCacheCallback callback2);

    private native int native_uploadH5FileByUri(String filePath, String docsId, ZegoDocsViewCustomH5Config config, IZegoDocsUploadingCallback callback, IZegoDocsConvertStatusCallback callback2);

    private native int native_cancelCache(int docsId, IZegoDocsCancelCacheCallback callback);

    private native int native_cancelUpload(int taskId, IZegoDocsCancelUploadCallback callback);

    private native int native_getPageImage(String docsId, int pageIndex, float scale, Object obj, IZegoDocsGetPageImageCallback callback);

    private native void native_writeLog(int level, String headInfo);

    private native int native_queryFileInfo(String docsId, IZegoDocsQueryFileInfoCallback callback);

    private native int native_queryCacheExist(String docsId, String token, IZegoDocsQueryCacheExistCallback callback);

    private native int native_load(String docsId, String token, IZegoDocsLoadCallback callback);

    private native int native_unload(String docsId);

    private native void native_setTestEnv(boolean isTest);

    private native void native_setUserId(String userId);

    private native void native_unInit();

    private native void native_setSplitSize(int width, int height);

    private native boolean native_initPlatform(Context context);

    private native long native_getDocsMaxBuffer();

    /**
     * Copies the library for the device's preferred ABI, the first entry of Build.SUPPORTED_ABIS,
     * and returns a status. It returns 0 when copied, -3 when no ABI is listed, -1 when
     * copyLibFromApk returns false, and -2 when it throws an Exception. Because copyLibFromApk
     * catches most exceptions itself, -1 also covers read and write failures.
     */
    private int extractLibrary(Context context, String libraryName, File file) {
        // getPackageCodePath gives the path of the installed APK, which is itself a zip archive.
        String apkPath = context.getPackageCodePath();
        if (Build.SUPPORTED_ABIS.length <= 0) {
            return -3;
        }

        String abi = Build.SUPPORTED_ABIS[0];
        try {
            if (!copyLibFromApk(apkPath, libraryName, abi, file)) {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -2;
        }

        return 0;
    }

    /**
     * Scans the APK's entries in order, stops at the first matching native library and streams
     * that entry's bytes into targetFile. It returns true only when the copy completed and the
     * output was closed.
     */
    private boolean copyLibFromApk(String apkPath, String libraryName, String abi, File targetFile) throws IOException {
        ZipInputStream splitApk = null;
        boolean copied = false;

        try {
            splitApk = new ZipInputStream(new BufferedInputStream(new FileInputStream(apkPath)));
            ZipEntry entry;
            boolean extractLib = false;

            while ((entry = splitApk.getNextEntry()) != null) {
                String fileName = entry.getName();
                // Any entry name containing ../ that appears before the match throws
                // SecurityException, and the catch for Exception below turns it into a false
                // result.
                if (fileName.contains("../")) {
                    throw new SecurityException("insecurity zip file!");
                }

                // Matches names of the form lib/<abi>/…libZegoDocsView.so. startsWith(abi, 4)
                // checks for the ABI right after the four characters of lib/; for example, abi
                // arm64-v8a matches lib/arm64-v8a/libZegoDocsView.so.
                if (fileName.startsWith("lib/") && fileName.startsWith(abi, 4) && fileName.endsWith(libraryName)) {
                    extractLib = true;
                    // Breaking here leaves the stream positioned at this entry, so the reads below
                    // return only its bytes and then -1 at its end.
                    break;
                }
            }

            if (extractLib) {
                int bufferSize = 65536;
                byte[] buffer = new byte[bufferSize];

                File parent = targetFile.getParentFile();
                // Create parent directory if it doesn't exist
                if (!parent.exists()) {
                    // The mkdirs result is not checked. If the folder cannot be made, the
                    // FileOutputStream below throws and the copy returns false.
                    parent.mkdirs();
                }

                BufferedOutputStream bos = null;
                try {
                    bos = new BufferedOutputStream(new FileOutputStream(targetFile), bufferSize);

                    int count;
                    while ((count = splitApk.read(buffer, 0, bufferSize)) != -1) {
                        bos.write(buffer, 0, count);
                    }
                    bos.flush();
                } catch (Throwable t) {
                    // 写入失败时先关闭输出流
                    if (bos != null) {
                        // Closing here releases the file handle before the failure reaches the
                        // outer catches. An Exception then yields false; any other Throwable
                        // closes the zip stream and is rethrown.
                        bos.close();
                    }
                    throw t;
                }

                bos.close();
                // Set only after the buffered data was flushed and the output closed.
                copied = true;
            }
        } catch (Exception e) {
            // Exceptions end here with copied still false. The zip stream is then closed below, so
            // it is closed on both paths.
            e.printStackTrace();
        } catch (Throwable t) {
            if (splitApk != null) {
                splitApk.close();
            }
            throw t;
        }

        // A failure while closing propagates as IOException, which extractLibrary reports as -2.
        if (splitApk != null) {
            splitApk.close();
        }

        return copied;
    }

    /**
     * 加载Native层库
     */
    private void loadNativeLibrary() {
        // Later constructions skip loading once the flag is set.
        if (initialized.get()) {
            return;
        }

        try {
            // 先尝试加载原始动态库
            System.loadLibrary("ZegoDocsView");
        } catch (Exception | UnsatisfiedLinkError e) {
            // 加载动态库失败的情况下，尝试从安装包中解压后加载
            loadFallbackLibrary();
        }

        // Set even when the fallback failed silently, so no later instance retries loading.
        initialized.set(true);
    }

    /**
     * 如果在默认库中无法找到所需的动态库，将从安装包中解压后加载
     * <p>
     * 注意再次加载的话一定不能是使用 System.loadLibrary
     */
    private void loadFallbackLibrary() {
        // Every failure here is swallowed, including a null Context from findApplicationContext,
        // which makes getFilesDir throw. The SDK then runs without the library, and native calls
        // fail later.
        try {
            Context context = findApplicationContext();

            File filesDir = context.getFilesDir();
            File mainDir = new File(filesDir, "libs");
            File soFile = new File(mainDir, "libZegoDocsView.so");

            // Extraction runs only when the file is absent, so a previously extracted copy is
            // loaded as it is.
            if (!soFile.exists()) {
                soFile.getParentFile().mkdirs();
                // The status returned by extractLibrary is ignored. If nothing was written,
                // System.load below throws and the catch swallows the error.
                extractLibrary(context, "libZegoDocsView.so", soFile);
            }

            // System.load takes an absolute file path, which this copy needs because it lives in
            // the app's files directory rather than on the library search path.
            System.load(soFile.getAbsolutePath());
        } catch (Throwable ignored) {
            // no op
        }
    }


    /**
     * Looks up the current Application through the hidden static method
     * ActivityThread.currentApplication, invoked with a null receiver. It returns null when
     * reflection fails, and callers pass the result on without checking it.
     */
    private Context findApplicationContext() {
        Context context = null;
        try {
            Class<?> activityThreadClz = Class.forName("android.app.ActivityThread");
            context = (Context) activityThreadClz.getMethod("currentApplication").invoke(null);
        } catch (Exception ignored) {
        }
        return context;
    }

    @Deprecated
    public void setUserId(String userId) {
        native_setUserId(userId);
    }

    /**
     * 初始化
     *
     * @param appId       app的id
     * @param appSign     app的签名
     * @param userId      用户的id
     * @param initCallback 用户定义的回调函数
     * @return native 层的返回值
     */
    public int init(long appId, byte[] appSign, String userId, IZegoDocsInitCallback initCallback) {
        // The shared error callback is installed before the platform and native init calls, so the
        // error dispatch path is in place when initialization starts.
        native_setCommonCallback(errorNotifyCallback);

        Context context = findApplicationContext();
        // The Context may be null if reflection failed, and the boolean result of
        // native_initPlatform is not checked.
        native_initPlatform(context);

        return native_init(appId, appSign, userId, initCallback);
    }

    /**
     * 初始化接口使用 token.
     *
     * @return native 层的返回值
     */
    public int initWithToken(String token, String userId, IZegoDocsInitCallback initCallback) {
        // Follows the same order as init: error callback, then platform Context, then native
        // initialization.
        native_setCommonCallback(errorNotifyCallback);

        Context context = findApplicationContext();
        native_initPlatform(context);

        // The token and userId are passed, in that order, as the first two native arguments.
        return native_initWithToken(token, userId, initCallback);
    }

    // ====================================================================================
    // =========================== 测试
    // ====================================================================================

    public void setTestEnv(boolean isTestEnv) {
        native_setTestEnv(isTestEnv);
    }

    public void setDeviceId(String uniqueID) {
        native_setDeviceId(uniqueID);
    }

    public void setLogHeadinfo(String userInfo) {
        native_setLogHeadinfo(userInfo);
    }

    public void setSplitSize(int width, int height) {
        // Only a changed pair reaches native code. Calling setSplitSize(1920, 1080) twice makes
        // one native call, and a later call with (1920, 720) makes a second.
        if (width != splitWidth || height != splitHeight) {
            splitWidth = width;
            splitHeight = height;
            native_setSplitSize(width, height);
        }
    }

    /**
     * 释放接口.
     */
    public void release() {
        // Native state is torn down first; then the error callback is detached and every
        // registration is dropped. The instance and the loaded library stay, so getInstance keeps
        // returning the same object afterwards.
        native_unInit();
        native_setCommonCallback(null);
        listenerFileIds.clear();
    }

    // ====================================================================================
    // =========================== 日志接口
    // ====================================================================================

    /**
     * 设置日志路径.
     *
     * @param path  日志路径
     */
    public int setLog(String path, int count) {
        // The count argument is passed through as the native level parameter.
        return native_setLog(path, count);
    }

    /**
     * @param level   等级
     * @param message 日志输出内容
     */
    public void writeLog(int level, String message) {
        native_writeLog(level, message);
    }

    // ====================================================================================
    // =========================== 自定义配置
    // ====================================================================================

    /**
     * 设置自定义配置.
     *
     * @param config 自定义配置的类型
     * @param value  自定义配置的值
     */
    public boolean setCustomizedConfig(String config, String value) {
        return native_setCustomizedConfig(config, value);
    }

    public String getCustomizedConfig(String config) {
        return native_getCustomizedConfig(config);
    }

    // ====================================================================================
    // =========================== 上传接口
    // ====================================================================================

    /**
     * 通过文件路径上传
     *
     * @param path                        文件的路径
     * @param fileType                    上传文的资源类型
     * @param docsId                      文档标识
     * @param uploadingCallback             上传的回调
     * @param compressAndReconvertCallback 上传后,转换状态的回调
     */
    public int upload(String path, int fileType, String docsId, IZegoDocsUploadingCallback uploadingCallback, IZegoDocsConvertStatusCallback compressAndReconvertCallback) {
        return native_upload(path, fileType, docsId, uploadingCallback, compressAndReconvertCallback);
    }

    /**
     * 此接口是通过文件路径上传 h5 类型的文档
     *
     * @param path                        h5文件的路径
     * @param config                        h5 课件大小配置
     * @param uploadingCallback             上传后回调
     * @param compressAndReconvertCallback 转换状态的回调
     */
    public int uploadH5File(String path, ZegoDocsViewCustomH5Config config, IZegoDocsUploadingCallback uploadingCallback, IZegoDocsConvertStatusCallback compressAndReconvertCallback) {
        return native_uploadH5File(path, config, uploadingCallback, compressAndReconvertCallback);
    }

    /**
     * 通过文件的 uri 上传.
     *
     * @param uri                   文件的uri
     * @param docsId                文档标识
     * @param fileType              上传文的资源类型
     * @param name                  上传文件资源名称
     * @param uploadingCallback             上传的回调
     * @param compressAndReconvertCallback 上传后,转换状态的回调
     */
    public int uploadByUri(String uri, String docsId, int fileType, String name,
                           IZegoDocsUploadingCallback uploadingCallback,
                           IZegoDocsConvertStatusCallback compressAndReconvertCallback) {

        return native_uploadByUri(uri, docsId, fileType, name, uploadingCallback, compressAndReconvertCallback);
    }

    /**
     * 通过 Uri 上传 h5 类型的文档
     *
     * @param filePath                        h5 文档文件的uri
     * @param docsId                        文档标识
     * @param config                        h5 课件大小配置
     * @param uploadingCallback             上传后回调
     * @param compressAndReconvertCallback 转换状态的回调
     */
    public int uploadH5FileByUri(String filePath, String docsId, ZegoDocsViewCustomH5Config config, IZegoDocsUploadingCallback uploadingCallback, IZegoDocsConvertStatusCallback compressAndReconvertCallback) {
        return native_uploadH5FileByUri(filePath, docsId, config, uploadingCallback, compressAndReconvertCallback);
    }

    // ====================================================================================
    // =========================== 下载缓存
    // ====================================================================================

    /**
     * 下载缓存接口.
     *
     * @param docsId          文档id
     * @param urlpath         缓存路径
     * @param listener        增量听取数据下载的进度
     * @param downloadCallback 下载完成后回调中返回状态
     */
    public int downloadCache(String docsId, String urlpath, IZegoDocsDownloadingCallback listener, IZegoDocsDownloadCacheCallback downloadCallback) {
        return native_downloadCache(docsId, urlpath, listener, downloadCallback);
    }

    /**
     * 设置缓存路径
     *
     * @param path 缓存路径
     */
    public int setCache(String path) {
        return native_setCache(path);
    }

    /**
     * 取消下载缓存.
     *
     * @param taskId         下载缓存任务的ID
     * @param cancelCallback 取消下载缓存的回调
     */
    public void cancelCache(int taskId, IZegoDocsCancelCacheCallback cancelCallback) {
        // The native status code is discarded here, unlike in cancelUpload, which returns it.
        native_cancelCache(taskId, cancelCallback);
    }


    /**
     * 取消上传.
     *
     * @param taskId                  取消任务的ID
     * @param cancelUploadCallback 取消上传的回调
     */
    public int cancelUpload(int taskId, IZegoDocsCancelUploadCallback cancelUploadCallback) {
        return native_cancelUpload(taskId, cancelUploadCallback);
    }

    /**
     * 接口获取指定页码的缩略图
     *
     * @param docsId       指定文档的id
     * @param pageIndex     文档的页码
     * @param proportion  页码缩略图，占原尺寸比例
     * @param buffer        申请的缓冲区
     * @param getCallback 获取结果的回调
     */
    public void getPageImage(String docsId, int pageIndex, float proportion, Object buffer, IZegoDocsGetPageImageCallback getCallback) {
        // The native status code is discarded, as in the query, load and unload wrappers below.
        native_getPageImage(docsId, pageIndex, proportion, buffer, getCallback);
    }

    // ====================================================================================
    // =========================== 手动加载 下载缓存文件
    // ====================================================================================

    /**
     * 检查缓存是否存在.
     *
     * @param docsId                   文档id
     * @param cacheDir                 文档缓存目录
     * @param queryCacheExistCallback  查询状态的回调
     */
    public void queryCacheExist(String docsId, String cacheDir, IZegoDocsQueryCacheExistCallback queryCacheExistCallback) {
        native_queryCacheExist(docsId, cacheDir, queryCacheExistCallback);
    }

    /**
     * 根据文档id查询文档相关信息.
     *
     * @param docsId                   文档id.
     * @param queryFileInfoCallback 查询状态的回调.
     */
    public void queryFileInfo(String docsId, IZegoDocsQueryFileInfoCallback queryFileInfoCallback) {
        native_queryFileInfo(docsId, queryFileInfoCallback);
    }


    /**
     * 加载文档.
     *
     * @param docsId                      文档id
     * @param cacheDirPath                文档缓存目录
     * @param loadCallback  手动加载文件回调
     */
    public void load(String docsId, String cacheDirPath, IZegoDocsLoadCallback loadCallback) {
        native_load(docsId, cacheDirPath, loadCallback);
    }

    /**
     * 关闭文档.
     *
     * @param docsId 文档id
     */
    public void unload(String docsId) {
        native_unload(docsId);
    }


    // ====================================================================================
    // =========================== Java自定义回调层
    // ====================================================================================
    IZegoDocsErrorNotifyCallback errorNotifyCallback = new IZegoDocsErrorNotifyCallback() {
        // Handles a native error report: it maps the service code with ErrorCodeMapper, logs both
        // codes, then notifies each listener registered for the same document id with the mapped
        // code.
        @Override
        public void onError(String docsId, int mapError) {
            // 映射错误码
            int error = ErrorCodeMapper.mapCode(mapError);

            // 日志记录(error 是映射后的错误码， mapError 是文档服务的错误码)
            Logger2.logInfo("KEY_ERROR", "onError()", 301, docsId,
                    "[TAG_DOCSSDK]" + String.format(Locale.getDefault(),
                            "fileID:%s error:%d mapError:%d", docsId, mapError, error));

            // 回调
            ArrayList<IZegoDocsViewListener> needNotify = new ArrayList<>();
            // Matching listeners are collected first and notified afterwards. This way, a listener
            // that registers or unregisters inside onError does not change the map while its key
            // set is being iterated.
            for (IZegoDocsViewListener listener : listenerFileIds.keySet()) {
                // Ids are compared with equals, so only an exact string match is notified and
                // listeners for other documents are skipped.
                if (docsId.equals(listenerFileIds.get(listener))) {
                    needNotify.add(listener);
                }
            }
            for (IZegoDocsViewListener listener : needNotify) {
                listener.onError(error);
            }
        }
    };

    /**
     * 注册回调接口
     *
     * @param docsId   文档id
     * @param listener 回调接口
     */
    public void registerCommonListener2(String docsId, IZegoDocsViewListener listener) {
        Logger2.logInfo("KEY_DOCSVIEW", "registerCommonListener()", 296, docsId,
                "[TAG_DOCSSDK]callback:" + listener);

        // Putting a listener that is already registered replaces its previous document id rather
        // than adding a second one.
        listenerFileIds.put(listener, docsId);
    }

    /**
     * 删除回调接口
     *
     * @param docsId   文档id
     * @param listener 回调接口
     */
    public void unregisterCommonListener2(String docsId, IZegoDocsViewListener listener) {
        Logger2.logInfo("KEY_DOCSVIEW", "unregisterCommonListener()", 301, docsId,
                "[TAG_DOCSSDK]callback:" + listener);
        // Removal is by listener alone; the docsId argument is used only in the log line.
        listenerFileIds.remove(listener);
    }


    /**
     * 获取文档最大缓冲区大小
     */
    public long getDocsMaxBuffer() {
        return native_getDocsMaxBuffer();
    }

    public ZegoSize getSize() {
        // A new ZegoSize is built on each call from the cached values, not from native state.
        return new ZegoSize(splitWidth, splitHeight);
    }
}
