/*
 * Serves as the single entry point that wires together two underlying singletons, a whiteboard
 * manager and a docs-view manager. It starts both initializations at once and reports one combined
 * result only after both have answered. When the whiteboard side succeeds, it builds an internal
 * implementation object that owns subview creation, switching, destruction and listing. Most
 * subview methods forward to that object, or only log an error while it is absent. When view
 * management is on, the manager also holds one board view, created after a successful combined
 * init, and switches it to new or remaining subviews before reporting results. Upload, cache and
 * style calls go straight to the underlying managers, with their states and error codes converted.
 */
package im.zego.superboard;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import im.zego.superboard.callback.IZegoSuperBoardApiCalledCallback;
import im.zego.superboard.callback.IZegoSuperBoardCacheFileListener;
import im.zego.superboard.callback.IZegoSuperBoardConstructorCallback;
import im.zego.superboard.callback.IZegoSuperBoardCreateCallback;
import im.zego.superboard.callback.IZegoSuperBoardDestroyCallback;
import im.zego.superboard.callback.IZegoSuperBoardInitCallback;
import im.zego.superboard.callback.IZegoSuperBoardManagerListener;
import im.zego.superboard.callback.IZegoSuperBoardQueryFileCachedListener;
import im.zego.superboard.callback.IZegoSuperBoardQueryListCallback;
import im.zego.superboard.callback.IZegoSuperBoardSwitchCallback;
import im.zego.superboard.callback.IZegoSuperBoardUploadFileListener;
import im.zego.superboard.constant.ZegoSuperBoardErrorCodeUtil;
import im.zego.superboard.enumType.ZegoSuperBoardRenderType;
import im.zego.superboard.enumType.ZegoSuperBoardTool;
import im.zego.superboard.model.ZegoCreateFileConfig;
import im.zego.superboard.model.ZegoCreateWhiteboardConfig;
import im.zego.superboard.model.ZegoSuperBoardInitConfig;
import im.zego.superboard.model.ZegoSuperBoardSubViewModel;
import im.zego.superboard.model.ZegoUploadCustomH5Config;
import im.zego.superboard.utils.ZegoSuperBoardLogger;
import im.zego.superboard.utils.ZegoSuperBoardUtils;
import im.zego.zegodocs.ZegoDocsViewConfig;
import im.zego.zegodocs.ZegoDocsViewCustomH5Config;
import im.zego.zegodocs.ZegoDocsViewManager;
import im.zego.zegowhiteboard.ZegoWhiteboardConfig;
import im.zego.zegowhiteboard.ZegoWhiteboardManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

/**
 * 白板管理对象，负责创建白板视图与文件转码视图
 */
public class ZegoSuperBoardManager {

    private static final String TAG = "ZegoSuperBoardManager";
    /**
     * Eager singleton: the one instance is built at class load, and the private constructor below
     * stops any other instance from being made.
     */
    private static final ZegoSuperBoardManager superBoardManager = new ZegoSuperBoardManager();
    /**
     * Must be set before any path lookup in init, because the default log and cache paths in
     * getCustomizedConfig are built from this application's external files directory.
     */
    private Application application = null;
    /**
     * These four fields record each underlying init as finished and its raw error code, so that
     * whichever callback arrives second can produce the combined result.
     */
    private boolean isWhiteboardInitFinish = false;
    private int whiteboardInitCode = 0;
    private boolean isDocsInitFinish = false;
    private int docsInitCode = 0;
    /**
     * Guards against reporting the combined init result more than once per init cycle; init resets
     * it to false, and so does unInit.
     */
    private boolean hasOnInitNotified = false;
    /**
     * Becomes true only when both underlying inits returned 0; it decides whether the board view
     * is created.
     */
    private boolean hasInitSucc = false;
    /**
     * Created only after a successful combined init while view management is enabled; it is set
     * back to null in unInit.
     */
    private ZegoSuperBoardView superBoardView = null;
    /**
     * Read when init completes and on every create or destroy result, so a change affects later
     * results but leaves an existing board view in place.
     */
    private boolean enableBoardView = true;
    /**
     * Passed into the implementation object when it is built; nothing in this class changes it, so
     * it stays true.
     */
    private boolean isAutoSwitch = true;
    /**
     * Exists only after the whiteboard init callback reported 0, even if the docs init later
     * fails; each guarded method checks it for null.
     */
    private ZegoSuperBoardManagerImpl zegoSuperBoardManagerImpl = null;
    /**
     * Kept here so that an implementation object created later by init still receives a callback
     * registered before init finished.
     */
    private IZegoSuperBoardConstructorCallback mIZegoSuperBoardConstructorCallback = null;
    /**
     * Holds every customized key and value; unInit does not clear it, so the values also apply to
     * the next init.
     */
    private final HashMap<String, String> customizedConfigMap = new HashMap<>();

    public static ZegoSuperBoardManager getInstance() {
        return superBoardManager;
    }

    private ZegoSuperBoardManager() {
    }

    /**
     * 初始化 SuperBoard SDK
     * 在所有功能调用前，您必须首先调用此接口初始化，在退出时调用 {@link #unInit()} 函数
     *
     * @param application   Application
     * @param initConfig    初始化配置
     * @param callback      初始化回调
     */
    public void init(Application application, ZegoSuperBoardInitConfig initConfig, IZegoSuperBoardInitCallback callback) {
        // The version of this wrapper and of both underlying SDKs is logged before any state
        // changes.
        ZegoSuperBoardLogger.i("KEY_MANAGER", "init()", 114, String.format("super version:%s whiteboard version:%s, docs version:%s",
                getSDKVersion(),
                ZegoWhiteboardManager.getInstance().getVersion(),
                ZegoDocsViewManager.getInstance().getVersion()
        ));

        // Reset so that the combined result of this new init cycle can be reported, even after an
        // earlier cycle already reported.
        hasOnInitNotified = false;
        // Assigned before the config lookups below, so the default logPath and cachePath can
        // resolve against this application's storage.
        this.application = application;

        // These lookups never return null: an unset key yields a derived default path or an empty
        // string.
        String logPath = getCustomizedConfig("logPath");
        String cachePath = getCustomizedConfig("cachePath");
        String appToken = getCustomizedConfig("appToken");
        // An empty or unset token is turned into null before it reaches the docs manager.
        if (TextUtils.isEmpty(appToken)) {
            appToken = null;
        }
        String whiteboardCachePath = "";
        String docsCachePath = "";

        // Example: cachePath "/c" gives "/c/zegowhiteboard" and "/c/zegodocs", while "/c/" gets no
        // extra separator and gives the same two paths. An empty cachePath leaves both paths
        // empty, so neither SDK gets a cache folder set.
        if (!cachePath.isEmpty()) {
            String fileSeparator = "";
            if (!cachePath.endsWith(File.separator)) {
                fileSeparator = File.separator;
            }
            whiteboardCachePath = cachePath + fileSeparator + "zegowhiteboard";
            docsCachePath = cachePath + fileSeparator + "zegodocs";
        }

        ZegoWhiteboardConfig whiteboardConfig = new ZegoWhiteboardConfig();
        whiteboardConfig.setLogPath(logPath);
        if (!whiteboardCachePath.isEmpty()) {
            whiteboardConfig.setCacheFolder(whiteboardCachePath);
        }
        // The whiteboard config has to be in place before the init call on the next step, which
        // starts that SDK.
        ZegoWhiteboardManager.getInstance().setConfig(whiteboardConfig);

        // This callback may arrive before or after the docs callback; each one stores its own
        // result and then tries the combined notification.
        ZegoWhiteboardManager.getInstance().init(application, errorCode -> {
            ZegoSuperBoardLogger.i("KEY_MANAGER", "init()", 143, "init Whiteboard SDK, errorCode:" + errorCode);
            isWhiteboardInitFinish = true;
            whiteboardInitCode = errorCode;

            if (errorCode == 0) {
                // The implementation object is built only on whiteboard success, and receives the
                // auto-switch flag and any constructor callback stored so far.
                zegoSuperBoardManagerImpl = new ZegoSuperBoardManagerImpl(application);
                zegoSuperBoardManagerImpl.setAutoSwitch(isAutoSwitch);
                zegoSuperBoardManagerImpl.setSuperBoardViewConstructorCallback(mIZegoSuperBoardConstructorCallback);
                zegoSuperBoardManagerImpl.setInternalWhiteboardManagerListener();
            }

            notifyOnInitIfNeeds(callback);
        });

        ZegoDocsViewConfig docsViewConfig = new ZegoDocsViewConfig();
        // The app ID, sign and test-environment flag come only from initConfig and go only to the
        // docs SDK; the whiteboard config above gets paths only.
        docsViewConfig.setAppID(initConfig.appID);
        docsViewConfig.setAppSign(initConfig.appSign);
        docsViewConfig.setTestEnv(initConfig.isTestEnv);
        docsViewConfig.setLogFolder(logPath);
        if (!docsCachePath.isEmpty()) {
            docsViewConfig.setCacheFolder(docsCachePath);
        }
        // A null appToken reaches the docs SDK here when the customized value was empty or unset.
        ZegoDocsViewManager.getInstance().init(application, docsViewConfig, appToken, errorCode -> {
            ZegoSuperBoardLogger.i("KEY_MANAGER", "init()", 168, "init Docs SDK, errorCode:" + errorCode);
            isDocsInitFinish = true;
            docsInitCode = errorCode;

            notifyOnInitIfNeeds(callback);
        });
    }

    /**
     * This method is called from both init callbacks, and only the later one passes both checks.
     */
    private void notifyOnInitIfNeeds(IZegoSuperBoardInitCallback callback) {
        // The first callback to arrive returns here, because the other SDK has not finished yet.
        if (!isWhiteboardInitFinish || !isDocsInitFinish) {
            return;
        }

        if (hasOnInitNotified) {
            return;
        }

        // The whiteboard code takes precedence: whiteboard 0 and docs 5 reports 5, whiteboard 3
        // and docs 5 reports 3, and only 0 and 0 counts as success.
        int errorCode = whiteboardInitCode == 0 ? docsInitCode : whiteboardInitCode;
        hasInitSucc = errorCode == 0;

        if (hasInitSucc) {
            // An existing board view is reused, so a repeated successful init does not replace it.
            if (enableBoardView && (superBoardView == null)) {
                superBoardView = new ZegoSuperBoardView(application);
            }
        }

        // The callback is invoked directly without a null check, and the raw code is converted
        // into this SDK's error code space first.
        callback.onInit(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode));

        // Set only after the callback has run, so the same cycle never reports again.
        hasOnInitNotified = true;
    }

    /**
     * 反初始化 SuperBoard。
     */
    public void unInit() {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "unInit()", 199, "");

        // clear() runs the logout path first, while the implementation object and board view still
        // exist, so both get their logout handling before they are released.
        clear();

        if (zegoSuperBoardManagerImpl != null) {
            zegoSuperBoardManagerImpl.clearInternalWhiteboardManagerListener();
            zegoSuperBoardManagerImpl.clearSuperBoardViewList();
            zegoSuperBoardManagerImpl = null;
        }

        // Each underlying manager is torn down, and its finish flag and code are reset, so the
        // next init starts from a clean combined state.
        ZegoWhiteboardManager.getInstance().clear();
        ZegoWhiteboardManager.getInstance().uninit();
        // The stored constructor callback is dropped, so it must be registered again for the next
        // cycle.
        mIZegoSuperBoardConstructorCallback = null;
        isWhiteboardInitFinish = false;
        whiteboardInitCode = 0;

        ZegoDocsViewManager.getInstance().uninit();
        isDocsInitFinish = false;
        docsInitCode = 0;
        hasOnInitNotified = false;
        hasInitSucc = false;

        // The board view and application are released last; enableBoardView and customized config
        // are left as they are.
        superBoardView = null;
        application = null;
    }

    /**
     * 开关 SuperBoardView。
     *
     * @param enable 开关。为 true 时，{@link ZegoSuperBoardManager} 将自行管理 {@link ZegoSuperBoardView}。
     *             为 false 时，{@link ZegoSuperBoardManager} 将不再管理 {@link ZegoSuperBoardView}，仅管理数据。
     */
    public void enableSuperBoardView(boolean enable) {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "enableSuperBoardView()", 232, "enable=" + enable);

        // Only the stored flag changes: a board view that already exists is neither created nor
        // removed here.
        enableBoardView = enable;
    }

    /**
     * 获取 SuperBoardView。
     *
     * @see #enableSuperBoardView(boolean)
     *
     * @return SuperBoardView
     */
    public ZegoSuperBoardView getSuperBoardView() {
        // Returns null before a successful init, after unInit, or when view management was off
        // when init completed.
        return superBoardView;
    }

    /**
     * Package-private; the implementation object is notified before the board view.
     */
    void onLoginRoom() {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "onLoginRoom()", 266, "");

        if (zegoSuperBoardManagerImpl != null) {
            zegoSuperBoardManagerImpl.didLoginRoom();
        }

        if (superBoardView != null) {
            superBoardView.didLoginRoom();
        }
    }

    /**
     * 退出直播房间时调用，清空 SuperBoard SDK 中的数据。
     */
    public void onLogoutRoom() {
        ZegoSuperBoardLogger.i("KEY_MANAGER", "onLogoutRoom()", 276, "");

        // Each target is skipped independently while null, so calling this before init does
        // nothing.
        if (zegoSuperBoardManagerImpl != null) {
            zegoSuperBoardManagerImpl.didLogoutRoom();
        }

        if (superBoardView != null) {
            superBoardView.didLogoutRoom();
        }
    }

    /**
     * 设置 SuperBoard SDK 回调
     *
     * @param listener 回调
     */
    public void setManagerListener(IZegoSuperBoardManagerListener listener) {
        // Listeners set before the whiteboard init succeeds are not stored; they are only logged
        // as an error and lost.
        if (zegoSuperBoardManagerImpl != null) {
            zegoSuperBoardManagerImpl.setSuperBoardManagerListener(listener);
        } else {
            // 请您检查是否调用了init()接口，且初始化成功
            ZegoSuperBoardLogger.e(TAG, "setManagerListener", 289, "error, please check Manager has init success");
        }
    }

    /**
     * 设置 SuperBoard SDK 构造回调。
     *
     * @param listener 回调
     */
    public void setSuperBoardViewConstructorCallback(IZegoSuperBoardConstructorCallback listener) {
        // Stored first so a later init can hand it to a new implementation object, then forwarded
        // at once when one exists.
        mIZegoSuperBoardConstructorCallback = listener;

        if (zegoSuperBoardManagerImpl != null) {
            zegoSuperBoardManagerImpl.setSuperBoardViewConstructorCallback(listener);
        }
    }

    /**
     * 材料上传接口，上传资源收到回调后，会传递给 listener。
     * <p>
     * 可支持的格式如下：
     * 1.文档：doc、docx、xls、xlsx、ppt、pptx、key、pdf
     * 2.图片：bmp、png、gif、jpg、jpe、jpeg、tiff、tif、ico、psd、pcx、tga、dxf、svg、emf、wmf
     * 3.文本：txt、log、ini、inf
     * 4.zip 压缩包：zip
     * 5.静态H5：zip(自定义H5)
     * </p>
     *
     * @param filePath      文件路径。
     * @param renderType    文件格式类型。
     * @param listener      上传回调
     * @return      上传请求 ID，可用于取消上传
     */
    @Deprecated
    public int uploadFile(String filePath, ZegoSuperBoardRenderType renderType, IZegoSuperBoardUploadFileListener listener) {
        // The render type is mapped to the docs SDK's value, and each progress callback converts
        // the state and error code before reaching the listener.
        return ZegoDocsViewManager.getInstance().uploadFile(filePath,
            renderType.getRenderType(),
            (state, errorCode, infoMap) -> listener.onUpload(ZegoSuperBoardUtils.getSuperBoardUploadFileState(state),
                    ZegoSuperBoardErrorCodeUtil.convertCode(errorCode),
                    infoMap));
    }

    /**
     * 发起上传文件请求。
     *
     * 当文件上传过程中需要取消时，可取消本次上传操作。
     * 取消请求需要在收到上传请求的 result 为 0 时，使用请求 ID 调用。
     * <pre>
     * 可支持的格式如下：
     * 1.文档：doc、docx、xls、xlsx、ppt、pptx、key、pdf
     * 2.图片：bmp、png、gif、jpg、jpe、jpeg、tiff、tif、ico、psd、pcx、tga、dxf、svg、emf、wmf
     * 3.文本：txt、log、ini、inf
     * 4.zip 压缩包：zip
     * 5.静态H5：zip(自定义H5)
     * </pre>
     *
     * @see #cancelUploadFile(int, IZegoSuperBoardApiCalledCallback)
     * 
     * @param uri           文件的资源 URI。
     * @param renderType    文件类型。
     * @param listener      上传文件结果通知回调。
     * @return              上传请求 ID，结果为 0 时，可使用此请求 ID 取消本次上传操作。
     */
    public int uploadFile(Uri uri, ZegoSuperBoardRenderType renderType, IZegoSuperBoardUploadFileListener listener) {
        // Same wrapping as the path variant; the returned ID is the docs manager's request ID,
        // which cancelUploadFile needs.
        return ZegoDocsViewManager.getInstance().uploadFile(uri,
                renderType.getRenderType(),
                (state, errorCode, infoMap) -> listener.onUpload(ZegoSuperBoardUtils.getSuperBoardUploadFileState(state),
                        ZegoSuperBoardErrorCodeUtil.convertCode(errorCode),
                        infoMap));
    }

    /**
     * 材料上传接口，上传资源收到回调后，会传递给 listener。
     * <pre>
     * 用于上传供动态网页使用的资源，之后您需要用相关信息创建动态网页。
     * 您需要在打包 H5 时将 `<meta charset="UTF-8” />` 写入您的 H5 网页里。
     * ZegoWhiteboard 仅展示不对 Web 资源进行修改、打包、加密、转码等工作。
     *
     * 您的压缩包中需要有以下两个固定的字段
     * 1.renderType：H5的类型，值只能是 `H5` 或 `H5Animation`
     * 2.h5PackageName：H5的目录，值需要与 index.html 在压缩包中的相对路径保持一致。如果 index.html 在压缩包中的根目录下，值就为 `index.html`，如果 index.html 在压缩包中的 h5 目录下，则值应该是 `h5/index.html`。ZegoWhiteboard 会根据该字段查找入口 H5 的位置。
     *
     * 您的压缩包还可以添加以下非必须字段，ZegoWhiteboard 会接入并使用这些字段。
     * 1.w：H5 页面以这个值为标准来渲染舞台。
     * 2.h：H5 页面以这个值为标准来渲染舞台。
     *
     * 示例代码：
     * {
     *     "w": 1920,
     *     "h": 1080,
     *     "renderType": "H5Animation",
     *     "h5PackageName": "h5/index.html"
     * }
     *
     * 注意：一次仅支持上传一个压缩包，不能同时进行多个上传请求
     * </pre>
     *
     * @param filePath      文件路径。
     * @param h5Config      自定义 H5 配置
     * @param listener      上传回调
     * @return              上传请求 ID，可用于取消上传
     */
    @Deprecated
    public int uploadH5File(String filePath, ZegoUploadCustomH5Config h5Config, IZegoSuperBoardUploadFileListener listener) {
        // Only width, height, page count and thumbnail list are copied into the docs config; the
        // list is assigned as the same reference.
        ZegoDocsViewCustomH5Config config = new ZegoDocsViewCustomH5Config();
        config.width = h5Config.width;
        config.height = h5Config.height;
        config.pageCount = h5Config.pageCount;
        config.thumbnailList = h5Config.thumbnailList;
        return ZegoDocsViewManager.getInstance().uploadH5File(filePath, config, (state, errorCode, infoMap) -> listener.onUpload(ZegoSuperBoardUtils.getSuperBoardUploadFileState(state),
                ZegoSuperBoardErrorCodeUtil.convertCode(errorCode),
                infoMap));
    }

    /**
     * 发起上传自定义 H5 文件请求。
     *
     * 当自定义H5文件上传过程中需要取消时，可取消本次上传操作。
     * 取消请求需要在收到上传请求的 result 为 0 时，使用请求 ID 调用。
     *
     * @see #cancelUploadFile(int, IZegoSuperBoardApiCalledCallback)
     * <pre>
     * 用于上传供动态网页使用的资源，之后您需要用相关信息创建动态网页。
     * 您需要在 H5 中申明 `<meta charset="UTF-8” />` 以防止 H5 中出现乱码的情况。
     * ZegoWhiteboard 不对 Web 资源进行修改、打包、加密等操作。
     *
     * 打包的压缩包需要包含以下字段：
     * 1. renderType， H5 的类型，值只能是 `H5` 或 `H5Animation`，其中：
     *         H5 - 会将 H5 动态页面抽象为二维表格，以支持 H5 页面翻页场景
     *         H5Animation - 将会把整个 H5 内容视为一个容器进行展示，不支持 H5 翻页场景
     * 2. h5PackageName，H5 入口文件的名称，值需要与 H5 资源文件中的 index.html 名称保持一致。
     *
     * 您还可以添加以下非必须字段：
     * 1. w，创建的 H5 文件的默认画布宽度。
     * 2. h，创建的 H5 文件的默认画布高度。
     *
     * 示例代码：
     * {
     *     "w": 720,
     *     "h": 540,
     *     "renderType": "H5Animation",
     *     "h5PackageName": "index.html"
     * }
     *
     * 注意：每次上传操作只支持一个压缩包，请勿多次重复调用
     * </pre>
     *
     *
     * @param uri           文件的资源 URI。
     * @param h5Config      自定义 H5 配置。
     * @param listener      上传文件结果通知回调。
     * @return              上传请求 ID，结果为 0 时，可使用此请求 ID 取消本次上传操作。
     */
    public int uploadH5File(Uri uri, ZegoUploadCustomH5Config h5Config, IZegoSuperBoardUploadFileListener listener) {
        // Builds the same four-field docs config as the path variant before starting the URI-based
        // upload.
        ZegoDocsViewCustomH5Config config = new ZegoDocsViewCustomH5Config();
        config.width = h5Config.width;
        config.height = h5Config.height;
        config.pageCount = h5Config.pageCount;
        config.thumbnailList = h5Config.thumbnailList;
        return ZegoDocsViewManager.getInstance().uploadH5File(uri, config, (state, errorCode, infoMap) -> listener.onUpload(ZegoSuperBoardUtils.getSuperBoardUploadFileState(state),
                ZegoSuperBoardErrorCodeUtil.convertCode(errorCode),
                infoMap));
    }

    /**
     * 取消上传文件。
     *
     * <pre>
     * 注意： 取消上传的 seq 必须为 {@link #uploadFile} or {@link #uploadH5File} 调用成功时的返回值。
     * </pre>
     *
     * @see #uploadFile(Uri, ZegoSuperBoardRenderType, IZegoSuperBoardUploadFileListener)
     * @see #uploadH5File(Uri, ZegoUploadCustomH5Config, IZegoSuperBoardUploadFileListener)
     *
     * @param seq                       请求 seq。
     * @param listener                  取消上传结果回调。
     */
    public void cancelUploadFile(int seq, IZegoSuperBoardApiCalledCallback listener) {
        // Only the error code is converted; the seq is passed on as is.
        ZegoDocsViewManager.getInstance().cancelUploadFile(seq, errorCode -> listener.onApiCalledResult(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode)));
    }

    /**
     * 缓存文件。
     *
     * 您必须先调用 {@link #queryFileCached(String, IZegoSuperBoardQueryFileCachedListener)} 的接口
     * 判断是否需要缓存文件。如果需要缓存文件，再调用 {@link #cacheFile(String, IZegoSuperBoardCacheFileListener)} 接口来
     * 缓存文件。
     * @see #queryFileCached(String, IZegoSuperBoardQueryFileCachedListener)
     *
     * @param fileID        文件 ID。
     * @param listener      缓存文件的回调
     * @return              请求 seq，可用于取消缓存
     */
    public int cacheFile(String fileID, IZegoSuperBoardCacheFileListener listener) {
        // The returned seq comes from the docs manager and is what cancelCacheFile needs.
        return ZegoDocsViewManager.getInstance().cacheFile(fileID, (state, errorCode, infoMap) -> listener.onCache(ZegoSuperBoardUtils.getSuperBoardCacheFileState(state),
                ZegoSuperBoardErrorCodeUtil.convertCode(errorCode),
                infoMap));
    }

    /**
     * 取消缓存文件。
     *
     * <pre>
     * 注意： 取消缓存的 seq 必须为 {@link #cacheFile(String, IZegoSuperBoardCacheFileListener)} 调用成功时的返回值。
     * </pre>
     *
     *
     * @param seq                       请求 seq，{@link #cacheFile(String, IZegoSuperBoardCacheFileListener)} 调用成功才能取消缓存文件。
     * @param listener                  取消结果回调。
     */
    public void cancelCacheFile(int seq, IZegoSuperBoardApiCalledCallback listener) {
        ZegoDocsViewManager.getInstance().cancelCacheFile(seq, errorCode -> listener.onApiCalledResult(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode)));
    }

    /**
     * 查询文件是否已缓存。
     *
     * @param fileID                            文件 ID。
     * @param listener                          结果回调。
     */
    public void queryFileCached(String fileID, IZegoSuperBoardQueryFileCachedListener listener) {
        // The cached flag is passed through unchanged; only the error code is converted.
        ZegoDocsViewManager.getInstance().queryFileCached(fileID, (errorCode, fileCached) -> listener.onQueryCached(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode), fileCached));
    }

    /**
     * 设置自定义配置。
     *
     * @param key   键
     * @param value 值
     */
    public void setCustomizedConfig(String key, String value) {
        // appToken 的值不写入日志
        String loggedValue = "appToken".equals(key) ? "***" : value;
        // Only the log line is masked; the real value is stored and forwarded below.
        ZegoSuperBoardLogger.i(TAG, "setCustomizedConfig", 480, "key = [" + key + "], value = [" + loggedValue + "]");

        // Stored locally so that init can read logPath, cachePath and appToken, and also forwarded
        // to the docs manager, which receives every key.
        customizedConfigMap.put(key, value);

        ZegoDocsViewManager.getInstance().setCustomizedConfig(key, value);
    }

    /**
     * 获取自定义配置
     *
     * @param key 键
     * @return 值
     */
    public String getCustomizedConfig(String key) {
        // An explicit value always wins, including an empty string set on purpose; defaults apply
        // only when a key was never set.
        String value = customizedConfigMap.get(key);

        // Example: with an external files directory "<dir>", an unset logPath yields
        // "<dir>/zegologs". With no application, or no such directory, the result is an empty
        // string.
        if ("logPath".equals(key) && (value == null)) {
            if (application != null) {
                File dir = application.getExternalFilesDir(null);
                if (dir != null) {
                    return dir.getAbsolutePath() + File.separator + "zegologs";
                } else {
                    value = "";
                }
            }
        } else if ("cachePath".equals(key) && (value == null)) {
            // Example: an unset cachePath yields "<dir>/zegodocs/cache"; init then appends its own
            // per-SDK subfolder names to it.
            if (application != null) {
                File dir = application.getExternalFilesDir(null);
                if (dir != null) {
                    return dir.getAbsolutePath() + File.separator + "zegodocs" + File.separator + "cache";
                } else {
                    value = "";
                }
            }
        }

        // Any other unset key also comes back as an empty string, never null.
        return (value == null) ? "" : value;
    }

    public void clear() {
        ZegoSuperBoardLogger.i(TAG, "clear()", 527, "");
        // Same effect as onLogoutRoom, with one extra log line.
        onLogoutRoom();
    }

    /**
     * 清除缓存文件
     * <pre>
     * SDK 缓存文件存放目录如下：
     * 1.日志目录：Android/data/packagename/files/zegologs
     * 2.缓存目录：Android/data/packagename/files/zegodocs/cache
     * </pre>
     */
    public void clearCache() {
        ZegoSuperBoardLogger.i(TAG, "clearCache()", 537, "");

        // Both SDK cache folders are cleared, docs first; customized paths and the in-memory state
        // are left untouched.
        ZegoDocsViewManager.getInstance().clearCacheFolder();
        ZegoWhiteboardManager.getInstance().clearCacheFolder();
    }

    /**
     * 获取当前工具
     *
     * @return 白板工具
     */
    public ZegoSuperBoardTool getToolType() {
        int type = ZegoWhiteboardManager.getInstance().getToolType();
        // The raw whiteboard tool value is mapped back to this SDK's tool enum.
        return ZegoSuperBoardUtils.getSuperBoardTool(type);
    }

    /**
     * 设置当前工具
     *
     * @param tool 白板工具
     */
    public void setToolType(ZegoSuperBoardTool tool) {
        ZegoSuperBoardLogger.i(TAG, "setToolType()", 567, "tool = [" + tool + "]");

        // Without a board view and a current subview, nothing happens at all, and the whiteboard
        // tool is not changed either.
        if (superBoardView != null) {
            ZegoSuperBoardSubView currentSubView = superBoardView.getCurrentSuperBoardSubView();
            if (currentSubView != null) {
                if (tool == ZegoSuperBoardTool.Click) {
                    // Document scaling is turned on for Click only when the subview is not
                    // displayed by a WebView.
                    currentSubView.setDocsScaleEnable(!currentSubView.isDisplayedByWebView());
                } else if (tool == ZegoSuperBoardTool.Text) {
                    // Text is stored as Selector in the whiteboard manager, and text input on the
                    // subview is started with a null argument instead.
                    tool = ZegoSuperBoardTool.Selector;
                    currentSubView.inputText(null);
                } else if (tool == ZegoSuperBoardTool.Eraser) {
                    // Selected elements are cleared when switching to Eraser; the result of that
                    // call is ignored.
                    currentSubView.clearSelected(errorCode -> {
                    });
                }

                // The tool passed on is the possibly remapped one, so choosing Text sets Selector
                // here.
                ZegoWhiteboardManager.getInstance().setToolType(tool.getToolType());
            }
        }
    }

    /**
     * 设置本地字体文件（无需联网）。
     *
     * @param regularAssetPath 指定常规（不影响加粗和斜体）在Asset中的路径
     * @param boldAssetPath    指定加粗字体在Asset中的路径
     */
    public void setCustomFontFromAsset(String regularAssetPath, String boldAssetPath) {
        // This and the style accessors below have no init check here; each goes straight to the
        // whiteboard manager singleton.
        ZegoWhiteboardManager.getInstance().setCustomFontFromAsset(regularAssetPath, boldAssetPath);
    }

    /**
     * 判断当前模式是否加粗。
     *
     * <pre>
     * 此接口具有以下功能：
     * 1. 用于底层存储下一个文本操作的字体样式信息。
     * 2. 适用于文本操作，文本编辑、设置选中文本、输入文本时的字体样式。
     * </pre>
     *
     * @return true：加粗，false：不加粗
     */
    public boolean isFontBold() {
        return ZegoWhiteboardManager.getInstance().isFontBold();
    }

    /**
     * 设置当前模式是否加粗。
     * 除了设置功能，还会将选中的文本设置为加粗状态。
     *
     * @param bold true：加粗，false：不加粗
     */
    public void setFontBold(boolean bold) {
        ZegoWhiteboardManager.getInstance().setFontBold(bold);
    }

    /**
     * 设置当前模式是否是斜体。
     * 除了设置功能，还会将选中的文本设置为斜体状态。
     *
     * @param italic true：斜体，false：不是斜体
     */
    public void setFontItalic(boolean italic) {
        ZegoWhiteboardManager.getInstance().setFontItalic(italic);
    }

    /**
     * 判断当前模式是否是斜体。
     *
     * <pre>
     * 此接口具有以下功能：
     * 1. 用于底层存储下一个文本操作的字体样式信息。
     * 2. 适用于文本操作，文本编辑、设置选中文本、输入文本时的字体样式。
     * </pre>
     *
     * @return true：斜体，false：不是斜体
     */
    public boolean isFontItalic() {
        return ZegoWhiteboardManager.getInstance().isFontItalic();
    }

    /**
     * 设置画笔颜色。
     * 除了设置功能，还会将选中的画笔设置为指定颜色。
     *
     * @param color 画笔颜色
     */
    public void setBrushColor(int color) {
        ZegoWhiteboardManager.getInstance().setBrushColor(color);
    }

    /**
     * 获取画笔颜色。
     *
     * @return 画笔颜色
     */
    public int getBrushColor() {
        return ZegoWhiteboardManager.getInstance().getBrushColor();
    }

    /**
     * 获取字体大小。
     * 此接口具有以下功能：
     * 1. 用于底层存储下一个文本操作的字体样式信息。
     * 2. 适用于文本操作，文本编辑、设置选中文本、输入文本时的字体样式。
     *
     * @return 字体大小
     */
    public int getFontSize() {
        return ZegoWhiteboardManager.getInstance().getFontSize();
    }

    /**
     * 设置字体大小。
     * 除了设置功能，还会将选中的文本设置为指定字体大小。
     *
     * @param size 字体大小
     */
    public void setFontSize(int size) {
        ZegoWhiteboardManager.getInstance().setFontSize(size);
    }

    /**
     * 设置当前画笔的大小。
     * 除了设置功能，选中的画笔也会被设置；如果选中了其他图元，则会新创建一个画笔，并用指定宽度绘制画笔。
     *
     * @param width 画笔宽度
     */
    public void setBrushSize(int width) {
        ZegoWhiteboardManager.getInstance().setBrushSize(width);
    }

    /**
     * 获取画笔宽度。
     *
     * @return 画笔宽度
     */
    public int getBrushSize() {
        return ZegoWhiteboardManager.getInstance().getBrushSize();
    }

    /**
     * 获取输入文本内容。
     *
     * @return 文本内容
     */
    public String getCustomText() {
        return ZegoWhiteboardManager.getInstance().getCustomText();
    }

    /**
     * 设置输入文本内容。
     * 除了设置功能，还会将选中的文本设置为指定内容。
     *
     * @param text 文本内容
     */
    public void setCustomText(String text) {
        ZegoWhiteboardManager.getInstance().setCustomText(text);
    }

    /**
     * 设置是否允许同步文件缩放事件
     *
     * @param enable True：允许响应，False：不允许响应（默认）
     */
    public void enableSyncScale(boolean enable) {
        ZegoWhiteboardManager.getInstance().enableSyncScale(enable);
    }

    /**
     * 判断是否允许同步文件缩放事件
     *
     * @return 设置状态
     */
    public boolean isEnableSyncScale() {
        return ZegoWhiteboardManager.getInstance().isEnableSyncScale();
    }

    /**
     * 设置是否响应缩放事件
     *
     * @param enable True：允许响应，False：不允许响应（默认）
     */
    public void enableResponseScale(boolean enable) {
        ZegoWhiteboardManager.getInstance().enableResponseScale(enable);
    }

    /**
     * 查询是否响应缩放事件
     *
     * @return 设置状态
     */
    public boolean isEnableResponseScale() {
        return ZegoWhiteboardManager.getInstance().isEnableResponseScale();
    }

    /**
     * 是否允许接收 Handwriting 事件
     *
     * @param enable True：允许接收，False：不允许接受（默认）
     */
    public void enableHandwriting(boolean enable) {
        ZegoWhiteboardManager.getInstance().enableHandwriting(enable);
    }

    /**
     * 查询是否允许接收 Handwriting 事件
     *
     * @return 设置状态
     */
    public boolean isHandwritingEnabled() {
        return ZegoWhiteboardManager.getInstance().isHandwritingEnabled();
    }

    /**
     * SDK 版本号，请使用该函数确认 SDK 版本号
     *
     * @return SDK 版本号
     */
    public String getSDKVersion() {
        // A fixed string built from two literal parts, independent of the underlying SDK versions.
        return "2.1.2" + ".202";
    }

    /**
     * 获取子视图 ViewModel 的列表。
     *
     * @return 获取子视图 ViewModel 的列表
     */
    public List<ZegoSuperBoardSubViewModel> getSuperBoardSubViewModelList() {
        // Before the whiteboard init succeeds, a fresh empty list is returned after logging, never
        // null.
        if (zegoSuperBoardManagerImpl != null) {
            return zegoSuperBoardManagerImpl.getSuperBoardSubViewModelList();
        } else {
            // 请您检查是否调用了init()接口，且初始化成功
            ZegoSuperBoardLogger.e(TAG, "getSuperBoardSubViewModelList", 893, "error, please check Manager has init success");
        }

        return (new ArrayList<>());
    }

    /**
     * 根据白板配置，创建白板视图。
     *
     * <pre>
     * 注意： 您提交的配置不一定就是创建成功的配置，所以需要以 {@link ZegoSuperBoardSubViewModel#whiteboardConfig} 的值为准。
     * </pre>
     *
     * @param config   白板配置
     * @param callback 创建结果回调
     */
    public void createWhiteboardView(ZegoCreateWhiteboardConfig config, IZegoSuperBoardCreateCallback callback) {
        // Without an implementation object the error is only logged, and the callback is never
        // invoked.
        if (zegoSuperBoardManagerImpl != null) {
            zegoSuperBoardManagerImpl.createWhiteboardView(config, new IZegoSuperBoardCreateCallback() {
                @Override
                public void onViewCreated(int errorCode, ZegoSuperBoardSubViewModel subViewModel) {
                    // On success with view management on and a board view present, the new subview
                    // is switched to first, so the caller gets the switch's result code rather
                    // than the creation code.
                    if (enableBoardView && (errorCode == 0) && (superBoardView != null)) {
                        superBoardView.switchSuperBoardSubView(subViewModel.uniqueID, new IZegoSuperBoardSwitchCallback() {
                            @Override
                            public void onViewSwitched(int errorCode) {
                                if (callback != null) {
                                    callback.onViewCreated(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode), subViewModel);
                                }
                            }
                        });
                    } else {
                        // Covers failures, view management off, or no board view: the creation
                        // code is reported directly.
                        if (callback != null) {
                            callback.onViewCreated(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode), subViewModel);
                        }
                    }
                }
            });
        } else {
            // 请您检查是否调用了init()接口，且初始化成功
            ZegoSuperBoardLogger.e(TAG, "createWhiteboardView", 929, "error, please check Manager has init success");
        }
    }

    /**
     * 根据文件配置，创建转码视图，此处创建仅支持已上传转码完成的文件
     *
     * @param config   文件配置
     * @param callback 创建结果回调
     */
    public void createFileView(ZegoCreateFileConfig config, IZegoSuperBoardCreateCallback callback) {
        if (zegoSuperBoardManagerImpl != null) {
            // Only the file ID from the config is used, and the result follows the same
            // switch-then-report rule as whiteboard creation.
            zegoSuperBoardManagerImpl.createFileView(config.fileID, (errorCode, subViewModel) -> {
                if (enableBoardView && (errorCode == 0) && (superBoardView != null)) {
                    superBoardView.switchSuperBoardSubView(subViewModel.uniqueID, new IZegoSuperBoardSwitchCallback() {
                        @Override
                        public void onViewSwitched(int errorCode) {
                            if (callback != null) {
                                callback.onViewCreated(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode), subViewModel);
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onViewCreated(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode), subViewModel);
                    }
                }
            });
        } else {
            // 请您检查是否调用了init()接口，且初始化成功
            ZegoSuperBoardLogger.e(TAG, "createFileView", 961, "error, please check Manager has init success");
        }
    }

    /**
     * 销毁子视图。
     * 请确保uniqueID的正确性
     *
     * @param uniqueID 视图 id
     * @param callback 回调
     */
    public void destroySuperBoardSubView(String uniqueID, IZegoSuperBoardDestroyCallback callback) {
        if (zegoSuperBoardManagerImpl != null) {
            // A failed destroy, or view management off, reports the destroy code directly without
            // any switch.
            zegoSuperBoardManagerImpl.destroySuperBoardSubView(uniqueID, new IZegoSuperBoardDestroyCallback() {
                @Override
                public void onViewDestroyed(int errorCode) {
                    if (enableBoardView && (errorCode == 0)) {
                        // On a successful destroy with view management on, the callback fires here
                        // after the automatic switch, or just below with the destroy code when
                        // there is no board view.
                        checkAndAutoSwitch(new IZegoSuperBoardSwitchCallback() {
                            @Override
                            public void onViewSwitched(int errorCode) {
                                if (callback != null) {
                                    callback.onViewDestroyed(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode));
                                }
                            }
                        });

                        // Without a board view no switch happens, so the destroy result is reported
                        // here instead.
                        if ((callback != null) && (superBoardView == null)) {
                            callback.onViewDestroyed(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode));
                        }
                    } else {
                        if (callback != null) {
                            callback.onViewDestroyed(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode));
                        }
                    }
                }
            });
        } else {
            // 请您检查是否调用了init()接口，且初始化成功
            ZegoSuperBoardLogger.e(TAG, "destroySuperBoardSubView", 997, "error, please check Manager has init success");
        }
    }

    /**
     * 查询文件列表。
     *
     * @param callback 查询结果回调。
     */
    public void querySuperBoardSubViewList(IZegoSuperBoardQueryListCallback callback) {
        // The callback receives the implementation object's result as is; before init it is never
        // called.
        if (zegoSuperBoardManagerImpl != null) {
            zegoSuperBoardManagerImpl.querySuperBoardSubViewList(callback);
        } else {
            // 请您检查是否调用了init()接口，且初始化成功
            ZegoSuperBoardLogger.e(TAG, "querySuperBoardSubViewList", 1012, "error, please check Manager has init success");
        }
    }

    /**
     * 切换指定视图。
     *
     * @param uniqueID uniqueID
     * @param callback 回调
     */
    void switchSuperBoardSubView(String uniqueID, IZegoSuperBoardSwitchCallback callback) {
        // Package-private; the switch happens only in the implementation object's data, and the
        // board view is not touched here.
        if (zegoSuperBoardManagerImpl != null) {
            zegoSuperBoardManagerImpl.switchSuperBoardSubView(uniqueID, callback);
        } else {
            // 请您检查是否调用了init()接口，且初始化成功
            ZegoSuperBoardLogger.e(TAG, "switchSuperBoardSubView", 1020, "error, please check Manager has init success");
        }
    }

    /**
     * 切换指定视图的指定 sheet。
     *
     * @param uniqueID   视图 ID
     * @param sheetIndex sheet 索引
     * @param callback   回调
     */
    void switchSuperBoardSubView(String uniqueID, int sheetIndex, IZegoSuperBoardSwitchCallback callback) {
        if (zegoSuperBoardManagerImpl != null) {
            zegoSuperBoardManagerImpl.switchSuperBoardSubView(uniqueID, sheetIndex, callback);
        } else {
            // 请您检查是否调用了init()接口，且初始化成功
            ZegoSuperBoardLogger.e(TAG, "switchSuperBoardSubView", 1028, "error, please check Manager has init success");
        }
    }

    /**
     * Sets the implementation object's delegate; before init the delegate is dropped without a
     * log.
     */
    void setSuperBoardViewDelegate(IZegoSuperBoardManagerListener delegate) {
        if (zegoSuperBoardManagerImpl != null) {
            zegoSuperBoardManagerImpl.setStageDelegate(delegate);
        }
    }

    /**
     * Forwarded only when initialized; errors raised before init are discarded.
     */
    void onInternalError(int errorCode) {
        if (zegoSuperBoardManagerImpl != null) {
            zegoSuperBoardManagerImpl.onInternalError(errorCode);
        }
    }

    ZegoSuperBoardSubView getSuperBoardSubViewInner(String uniqueID) {
        if (zegoSuperBoardManagerImpl != null) {
            return zegoSuperBoardManagerImpl.getSuperBoardSubView(uniqueID);
        }

        return null;
    }

    /**
     * 获取给定 ID 的子视图。
     * 开启 `enableSuperBoardView` 后调用此方法返回 null，建议使用 {@link #getSuperBoardSubViewModelList()} 获取数据。
     *
     * @see #enableSuperBoardView(boolean)
     *
     * @param uniqueID  视图 ID
     * @return          子视图
     */
    public ZegoSuperBoardSubView getSuperBoardSubView(String uniqueID) {
        // Returns null while view management is on; only with it off is the lookup forwarded to
        // the implementation object.
        if (!enableBoardView) {
            return getSuperBoardSubViewInner(uniqueID);
        }

        return null;
    }

    /**
     * Returns the implementation object's next-subview pair, the same value that auto-switching
     * uses, or null before init.
     */
    Pair<String, Integer> getMaxZOrderSubViewInfo() {
        if (zegoSuperBoardManagerImpl != null) {
            return zegoSuperBoardManagerImpl.getNextSubViewInfo();
        }

        return null;
    }

    /**
     * Reached only from a successful destroy result, so the next subview is looked up after the
     * removal.
     */
    private void checkAndAutoSwitch(IZegoSuperBoardSwitchCallback callback) {
        Pair<String, Integer> subViewInfo = zegoSuperBoardManagerImpl.getNextSubViewInfo();

        // With no board view, the callback is not invoked here, which is why the destroy path
        // reports separately in that case.
        if (superBoardView != null) {
            superBoardView.switchSuperBoardSubView(subViewInfo, callback);
        }
    }
}
