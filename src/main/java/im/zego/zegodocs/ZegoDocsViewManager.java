/*
 * A process-wide singleton that forwards each SDK-level call, such as initialization, uploads,
 * caching, cache cleanup and custom configuration, to one ZegoDocsViewManagerImpl created on first
 * use. The nested holder class delays construction until getInstance is first called, and JVM
 * class initialization makes that creation happen once even with concurrent callers. uploadFile,
 * uploadH5File and cacheFile return an int, progress callbacks report a seq, and the cancel
 * methods take a seq.
 */
package im.zego.zegodocs;

import android.app.Application;
import android.net.Uri;

import im.zego.zegodocs.sdk.log.Logger2;

public class ZegoDocsViewManager {

    /**
     * Log tag used by the deprecated init warning.
     */
    private final String tag = "ZegoDocsViewManager";

    /**
     * Private, so getInstance is the only way to obtain an instance; the impl is created here,
     * before INSTANCE is published.
     */
    private ZegoDocsViewManager() {
        mZegoDocsViewManagerImpl = new ZegoDocsViewManagerImpl();
    }

    private static final class SingletonHolder {
        private static final ZegoDocsViewManager INSTANCE = new ZegoDocsViewManager();
    }

    public static ZegoDocsViewManager getInstance() {
        return ZegoDocsViewManager.SingletonHolder.INSTANCE;
    }

    /**
     * Assigned once in the constructor; every public method dereferences it.
     */
    ZegoDocsViewManagerImpl mZegoDocsViewManagerImpl;



    public int cacheFile(String fileID, IZegoDocsViewCacheListener listener) {
        return mZegoDocsViewManagerImpl.cacheFile(fileID,listener);
    }


    public void cancelCacheFile(int seq, IZegoDocsViewCancelCacheListener listener) {
        mZegoDocsViewManagerImpl.cancelCacheFile(seq,listener);
    }

    public void cancelUploadFile(int seq, IZegoDocsViewCancelUploadListener listener) {
        mZegoDocsViewManagerImpl.cancelUploadFile(seq,listener);
    }

    public void clearCacheFolder() {
        mZegoDocsViewManagerImpl.clearCacheFolder();
    }

    public long calculateCacheSize() { return mZegoDocsViewManagerImpl.calculateCacheSize(); }

    public String getCustomizedConfig(String key) {
        return mZegoDocsViewManagerImpl.getCustomizedConfig(key);
    }

    public String getVersion() {
        return mZegoDocsViewManagerImpl.getVersion();
    }

    public void init(Application application,ZegoDocsViewConfig config, IZegoDocsViewInitListener callBack) {
        mZegoDocsViewManagerImpl.init(application,config, callBack);
    }

    public void init(Application application,ZegoDocsViewConfig config, String licence, IZegoDocsViewInitListener callBack) {
        mZegoDocsViewManagerImpl.init(application, config, licence, callBack);
    }


    /**
     * @deprecated Please use the {@link #init(Application, ZegoDocsViewConfig, IZegoDocsViewInitListener)}  interface instead.
     */
    @Deprecated
    public void init(ZegoDocsViewConfig config, IZegoDocsViewInitListener callBack) {
        // Logged at error level so the deprecation shows in the logs, then init proceeds with a
        // null Application, which is its only difference from the three-argument overload.
        Logger2.logError(tag, "init() call warning, deprecated: Please use the [init(application, config, listener)] interface instead");
        mZegoDocsViewManagerImpl.init(null,config, callBack);
    }


    public void queryFileCached(String fileID, IZegoDocsViewQueryCachedListener listener) {
        mZegoDocsViewManagerImpl.queryFileCached(fileID,listener);
    }

    public boolean setCustomizedConfig(String key, String value) {
        return mZegoDocsViewManagerImpl.setCustomizedConfig(key, value);
    }

    /**
     * Only forwarded; the singleton instance and its impl object remain reachable afterwards.
     */
    public void uninit() {
        mZegoDocsViewManagerImpl.uninit();
    }

    /**
     * The path and content Uri overloads of uploadFile and uploadH5File go to matching impl
     * overloads, and the returned int comes straight from the impl.
     */
    public int uploadFile(String filePath, int fileType, IZegoDocsViewUploadListener listener) {
        return mZegoDocsViewManagerImpl.uploadFile(filePath,fileType,listener);
    }

    public int uploadFile(Uri contentUri, int fileType,IZegoDocsViewUploadListener listener) {
        return mZegoDocsViewManagerImpl.uploadFile(contentUri, fileType, listener);
    }

    public int uploadH5File(String filePath, ZegoDocsViewCustomH5Config customH5Config, IZegoDocsViewUploadListener listener) {
        return mZegoDocsViewManagerImpl.uploadH5File(filePath, customH5Config, listener);
    }

    public int uploadH5File(Uri contentUri, ZegoDocsViewCustomH5Config customH5Config, IZegoDocsViewUploadListener listener) {
        return mZegoDocsViewManagerImpl.uploadH5File(contentUri, customH5Config, listener);
    }
}
