/*
 * Wraps the ZegoDocsSDK singleton with argument checks, default-folder resolution and translation
 * of native result codes into listener callbacks for init, upload, H5 upload, cache download,
 * cache queries and cancellation. Public methods validate their input. When something is missing
 * they report 2000002 straight to the listener; otherwise they hand the SDK lambdas that forward
 * into the notify helpers, which map codes through ErrorCodeMapper. init must run first, because
 * it stores the Application and the config whose resolved cacheFolder the cache-size and
 * cache-clearing methods read with !!. Each upload or cache request owns one HashMap, which its
 * callbacks clear and refill before every listener call.
 */
package im.zego.zegodocs

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.documentfile.provider.DocumentFile
import im.zego.zegodocs.sdk.ErrorCodeMapper
import im.zego.zegodocs.sdk.ZegoDocsSDK
import im.zego.zegodocs.sdk.callback.IZegoDocsConvertStatusCallback
import im.zego.zegodocs.sdk.callback.IZegoDocsUploadingCallback
import im.zego.zegodocs.sdk.log.Logger2
import im.zego.zegodocs.sdk.model.ZegoDocsConvertInfo
import im.zego.zegodocs.sdk.model.ZegoProgress
import java.io.File

class ZegoDocsViewManagerImpl {
    private val logTag: String = "ZegoDocsViewManager"
    /**
     * Taken once when the manager is built, so this instance always drives the object that
     * getInstance() returned at construction.
     */
    private val sdk: ZegoDocsSDK = ZegoDocsSDK.getInstance()
    /**
     * Null until init runs. init assigns it before any validation, so even a rejected init call
     * replaces the previous config. After the folder checks pass, its three folder fields hold the
     * resolved paths.
     */
    private var config: ZegoDocsViewConfig? = null
    /**
     * Set on every init call, even one that fails. It is used only to build default folders and to
     * read file names from URIs, so a null Application makes URI uploads fail their fileName
     * check.
     */
    private var application: Application? = null
    
    /**
     * Holds either a URI source or a path source. When isUri is true the inner upload methods
     * check and pass uriString and fileName; otherwise they check and pass only filePath.
     */
    data class UploadFileConfig(
        var isUri: Boolean = false,
        var filePath: String? = null,
        var uriString: String? = null,
        var fileName: String? = null
    )
    
    companion object{

        // is final release version
        const val isFinalReleaseVersion = true
        
        private const val SDK_VERSION = "2.1.2.222"
        
        /**
         * Runs from the SDK's init callback on the appID/appSign path. It rewrites the
         * repeated-init code to success, so a second init still reports 0 to the listener, and it
         * logs failures. The seq argument is not used.
         */
        private fun notifyInit(manager: ZegoDocsViewManagerImpl, 
                               listener: IZegoDocsViewInitListener,
                               seq: Int, errorCode: Int){
            var code = errorCode
            
            // INIT_ALREADY_EXISTS
            if (code == -122) {
                code = 0
                Logger2.logError(manager.logTag, "Please avoid call init() repeated")
            }
            
            // Mapping happens after the -122 rewrite, so -122 reaches mapCode as 0. The -124 check
            // is made on the code before mapping and replaces the mapped value with 2030013.
            var c = ErrorCodeMapper.mapCode(code)
            if (code == -124){
                Logger2.logError(manager.logTag, "init() call failed, invalid parameter: create dataFolder failed")
                c = 2030013
                
            } else if (code != 0){
                Logger2.logError(manager.logTag, "init() call failed:$c")
            }
            // Called once per SDK callback, for success and failure alike.
            listener.onInit(c)
        }
        
        /**
         * Token-path twin of notifyInit with the same handling: -122 becomes 0, -124 is reported
         * as 2030013, and any other code goes through ErrorCodeMapper before onInit.
         */
        private fun notifyTokenInit(manager: ZegoDocsViewManagerImpl, 
                               listener: IZegoDocsViewInitListener,
                               seq: Int, errorCode: Int){
            var code = errorCode

            // INIT_ALREADY_EXISTS
            if (code == -122) {
                code = 0
                Logger2.logError(manager.logTag, "Please avoid call init() repeated")
            }
            
            var c = ErrorCodeMapper.mapCode(code)
            if (code == -124){
                Logger2.logError(manager.logTag, "init() call failed, invalid parameter: create dataFolder failed")
                c = 2030013
                
            } else if (code != 0){
                Logger2.logError(manager.logTag, "init() call failed:$c")
            }
            listener.onInit(c)
        }
        
        /**
         * Passes the SDK's cache-query answer through with only the code mapped; cached is
         * forwarded even when the code is non-zero.
         */
        private fun notifyQueryCached(listener: IZegoDocsViewQueryCachedListener, 
                                      seq: Int, errorCode: Int, cached: Boolean){
            val c = ErrorCodeMapper.mapCode(errorCode)
            listener.onQueryCached(c, cached)
        }
            
        /**
         * Reports each upload-progress callback as onUpload type 1. A non-zero SDK code takes
         * precedence; next, a null progress gives 2000001; only a zero code with progress adds
         * upload_percent and reports 0. fileId is received but never put in the map.
         */
        private fun notifyUploadProgress(infoMap: HashMap<String, Any>, 
                                         listener: IZegoDocsViewUploadListener,
                                         seq: Int, uploading_error_code: Int,
                                         fileId: String?, progress: ZegoProgress?){
            // The map is shared with the conversion callback of the same request, so clearing it
            // first drops keys such as upload_fileid from an earlier call. A listener that keeps
            // the map reference will see it change on the next callback.
            infoMap.clear()
            infoMap["request_seq"] = seq

            val c: Int;
            if (uploading_error_code != 0){
                Logger2.logError("KEY_ERROR",  "uploadFileInner()", 392, "", "upload seq:$seq error:$uploading_error_code")
                c = ErrorCodeMapper.mapCode(uploading_error_code)

            } else if(progress == null){
                Logger2.logWarn("KEY_ERROR", "uploadFileInner()", 396, "", "upload seq:$seq error:progress null")
                c = 2000001
            } else {
                infoMap["upload_percent"] = progress.percent
                c = 0
            }
            // In this class the first argument is 1 for every upload-progress report and 2 for
            // every conversion report.
            listener.onUpload(1, c, infoMap)
        }

        /**
         * Reports conversion callbacks as onUpload type 2. Checks run in this order: non-zero
         * errorCode, null convertInfo, status 16, statuses 8, 4, 2 or 1, then any other status.
         * Example: errorCode 0, convertStatus 16 and fileId "abc" yield onUpload(2, 0,
         * {request_seq=seq, upload_fileid="abc"}).
         */
        private fun notifyConvertStatus(infoMap: HashMap<String, Any>, 
                                        listener: IZegoDocsViewUploadListener,
                                        seq: Int, errorCode: Int, 
                                        convertInfo: ZegoDocsConvertInfo?){
            infoMap.clear()
            infoMap["request_seq"] = seq

            val c: Int
            
            if (errorCode != 0) {
                Logger2.logError("KEY_ERROR", "uploadFileInner()", 413, "", "convert seq:$seq error:$errorCode")
                c = ErrorCodeMapper.mapCode(errorCode)

            } else if(convertInfo == null){
                Logger2.logWarn("KEY_ERROR", "uploadFileInner()", 417, "", "convert seq:$seq error:infoModel == null")
                c = 2000001
                listener.onUpload(2, c, infoMap)
                return

            } else if(convertInfo.convertStatus == 16){
                val fileId = convertInfo.fileId
                // A null fileId is stored as an empty string, so the map never holds null.
                infoMap["upload_fileid"] = if (null == fileId) "" else fileId
                c = 0

            } else if (convertInfo.convertStatus == 8
                || convertInfo.convertStatus == 4
                || convertInfo.convertStatus == 2
                || convertInfo.convertStatus == 1) {
                // These four statuses only log and return, so the listener gets no call for them
                // and hears nothing until a later callback arrives.
                Logger2.logWarn("KEY_ERROR", "uploadFileInner()", 429, "", "seq:$seq errorCode:$errorCode convertStatus:${convertInfo.convertStatus}")
                return

            } else {
                Logger2.logWarn("KEY_ERROR", "uploadFileInner()", 432, "", "seq:$seq errorCode:$errorCode convertStatus:${convertInfo.convertStatus}")
                // Any other status value goes to ErrorCodeMapper together with 2000001, and the
                // result is sent as type 2.
                c =  ErrorCodeMapper.mapCode(convertInfo.convertStatus, 2000001)
            }

            listener.onUpload(2, c, infoMap)
        }

        /**
         * Same shape as notifyUploadProgress, for cache downloads. A non-zero code comes first,
         * then a null progress gives 2000001, else cache_percent is added with code 0; all are
         * delivered as onCache type 1.
         */
        private fun notifyCacheProgress(infoMap: HashMap<String, Any>, 
                                        listener: IZegoDocsViewCacheListener,
                                        seq: Int, caching_error_code: Int,
                                        progress: ZegoProgress?){
            infoMap.clear()
            infoMap["request_seq"] = seq

            val c: Int
            if (caching_error_code != 0){
                Logger2.logError("KEY_ERROR",  "cacheFile()", 439, "", "caching error:$caching_error_code")
                c = ErrorCodeMapper.mapCode(caching_error_code)

            } else if(progress == null){
                Logger2.logWarn("KEY_ERROR", "cacheFile()", 443, "", "caching error:progress null")
                c = 2000001
            } else {
                infoMap["cache_percent"] = progress.percent
                c = 0
            }
            listener.onCache(1, c, infoMap)
        }
        
        /**
         * Completion callback of a cache download, delivered as onCache type 2. The map holds only
         * request_seq, and a zero code is sent as 0 without passing through ErrorCodeMapper.
         */
        private fun notifyCacheFinished(infoMap: HashMap<String, Any>, 
                                        listener: IZegoDocsViewCacheListener,
                                        seq: Int, errorCode: Int){
            infoMap.clear()
            infoMap["request_seq"] = seq

            val c: Int
            if (errorCode != 0) {
                Logger2.logError("KEY_ERROR", "cacheFile()", 456, "", "cache error:$errorCode")
                c = ErrorCodeMapper.mapCode(errorCode)
            }
            else {
                c = 0
            }
            listener.onCache(2, c, infoMap)
        }

        /**
         * An SDK code of -2 is rewritten to 0 before mapping, so -2 reaches the listener as
         * whatever mapCode gives for 0. With a null listener the result is dropped, and seq is
         * unused.
         */
        private fun notifyCancelUpload(listener: IZegoDocsViewCancelUploadListener?, seq: Int, errorCode: Int){
            val c = if (errorCode == -2) 0 else errorCode

            listener?.onCancelUpload(ErrorCodeMapper.mapCode(c))
        }

        /**
         * Same -2 rewrite and null-listener handling as notifyCancelUpload, applied to cache
         * cancellation.
         */
        private fun notifyCancelCache(listener: IZegoDocsViewCancelCacheListener?, seq: Int, errorCode: Int){
            val c = if (errorCode == -2) 0 else errorCode

            listener?.onCancelCache(ErrorCodeMapper.mapCode(c))
        }
    }

    /**
     * Shared body of both uploadFile overloads. A null listener returns 2000002 with no callback.
     * Any other missing input calls onUpload(1, 2000002, empty map) and returns the same code.
     * Once validation passes, it returns whatever sdk.uploadByUri or sdk.upload returns, and
     * progress and conversion results arrive later through the two callbacks.
     */
    private fun uploadFileInner2(uploadFileConfig: UploadFileConfig,
                                     renderType: Int,
                                     listener: IZegoDocsViewUploadListener?): Int{
        Logger2.logInfo("KEY_MANAGER", "uploadFileInner()", 364, "",
                "uploadFileConfig = $uploadFileConfig, renderType = $renderType, listener = $listener")

        if (listener == null) {
            Logger2.logError(logTag, "uploadFileInner() call failed, invalid parameter: listener")
            return 2000002
        }
        
        // One map per request, shared by both callbacks below; it stays empty in the early-failure
        // callbacks.
        val infoMap = HashMap<String, Any>()

        // Null and empty strings are both rejected. In URI mode filePath is not checked, and in
        // path mode uriString and fileName are not checked.
        if (uploadFileConfig.isUri) {
            val uriString = uploadFileConfig.uriString
            if (null == uriString || uriString.isEmpty()) {
                Logger2.logError(logTag, "uploadFileInner() call failed, invalid parameter: uriString or fileName")
                val errorCode = 2000002
                listener.onUpload(1, errorCode, infoMap)
                return errorCode
            }

            val fileName = uploadFileConfig.fileName
            if (null == fileName || fileName.isEmpty()) {
                Logger2.logError(logTag, "uploadFileInner() call failed, invalid parameter: uriString or fileName")
                val errorCode = 2000002
                listener.onUpload(1, errorCode, infoMap)
                return errorCode
            }
        }
        else {
            val filePath = uploadFileConfig.filePath
            if (null == filePath || filePath.isEmpty()) {
                Logger2.logError(logTag, "uploadFileInner() call failed, invalid parameter: filePath")
                val errorCode = 2000002
                listener.onUpload(1, errorCode, infoMap)
                return errorCode
            }
        }
        
        // The anonymous functions adapt to the SDK callback types. They capture listener and
        // infoMap, so every callback for this request writes into the same map.
        val uploadingCallback = IZegoDocsUploadingCallback(
                fun(seq: Int, uploading_error_code: Int, fileId: String?, progress: ZegoProgress?) {
                    notifyUploadProgress(infoMap, listener, seq, uploading_error_code, fileId, progress)
                })

        val convertStatusCallback = IZegoDocsConvertStatusCallback(
                fun(seq: Int, errorCode: Int, convertInfo: ZegoDocsConvertInfo?) {
                    notifyConvertStatus(infoMap, listener, seq, errorCode, convertInfo)
                })

        return if (uploadFileConfig.isUri){
            sdk.uploadByUri(uploadFileConfig.uriString, uploadFileConfig.fileName, 
                    renderType, "", uploadingCallback, 
                    convertStatusCallback)
        } else {
            sdk.upload(uploadFileConfig.filePath, renderType, "", 
                    uploadingCallback, convertStatusCallback)

        }
    }

    /**
     * Shared body of both uploadH5File overloads. It runs the same source checks and early-failure
     * reporting as uploadFileInner2, adds checks on h5Config, and routes results through the H5
     * notify methods.
     */
    private fun uploadH5FileInner2(uploadFileConfig: UploadFileConfig, 
                                       h5Config: ZegoDocsViewCustomH5Config?, 
                                       listener: IZegoDocsViewUploadListener?): Int{
        Logger2.logInfo("KEY_MANAGER", "uploadH5FileInner()", 444, "",
                "uploadFileConfig = $uploadFileConfig, h5Config = $h5Config, listener = $listener")
        
        if (listener == null){
            Logger2.logError(logTag, "uploadH5FileInner() call failed, invalid parameter: listener")
            return 2000002
        }
        
        val infoMap = HashMap<String, Any>()
        
        if (uploadFileConfig.isUri) {

            val uriString = uploadFileConfig.uriString
            if (null == uriString || uriString.isEmpty()) {
                Logger2.logError(logTag, "uploadH5FileInner() call failed, invalid parameter: uriString or fileName")
                val errorCode = 2000002
                listener.onUpload(1, errorCode, infoMap)
                return errorCode
            }

            val fileName = uploadFileConfig.fileName
            if (null == fileName || fileName.isEmpty()) {
                Logger2.logError(logTag, "uploadH5FileInner() call failed, invalid parameter: uriString or fileName")
                val errorCode = 2000002
                listener.onUpload(1, errorCode, infoMap)
                return errorCode
            }
        }
        else {
            val filePath = uploadFileConfig.filePath
            if (null == filePath || filePath.isEmpty()) {
                Logger2.logError(logTag, "uploadH5FileInner() call failed, invalid parameter: filePath")
                val errorCode = 2000002
                listener.onUpload(1, errorCode, infoMap)
                return errorCode
            }
        }

        // The source is checked before h5Config, so a request missing both is logged as a source
        // failure; either way the reported code is 2000002.
        if (h5Config == null){
            Logger2.logError(logTag, "uploadH5File() call failed, invalid parameter: h5Config")
            val errorCode = 2000002
            listener.onUpload(1, errorCode, infoMap)
            return errorCode
        }

        // All three values must be strictly positive; zero fails just as a negative value does.
        if (h5Config.width <=0 
                || h5Config.height <= 0
                || h5Config.pageCount <= 0){
            Logger2.logError(logTag, "uploadH5File() call failed, invalid parameter: h5Config field error")
            val errorCode = 2000002
            listener.onUpload(1, errorCode, infoMap)
            return errorCode
        }

        // A null or empty thumbnail list is accepted, but a non-empty one must have exactly
        // pageCount entries. Example: with pageCount 3, a list of 2 thumbnails is rejected, while
        // 0 or 3 pass.
        if (h5Config.thumbnailList != null
                && h5Config.thumbnailList.isNotEmpty()
                && h5Config.thumbnailList.size != h5Config.pageCount){
            Logger2.logError(logTag, "uploadH5File() call failed, invalid parameter: h5Config thumbnailList size error")
            val errorCode = 2000002
            listener.onUpload(1, errorCode, infoMap)
            return errorCode
        }

        val uploadingCallback = IZegoDocsUploadingCallback(
                fun(seq: Int, uploading_error_code: Int, fileId: String?, progress: ZegoProgress?){
                    notifyH5UploadProgress(infoMap, listener, seq, uploading_error_code, fileId, progress)
                })
        
        val convertStatusCallback = IZegoDocsConvertStatusCallback(
                fun(seq: Int, errorCode: Int, convertInfo: ZegoDocsConvertInfo?){
                    notifyH5ConvertStatus(infoMap, listener, seq, errorCode, convertInfo)
                })
        
        return if (uploadFileConfig.isUri) {
            sdk.uploadH5FileByUri(uploadFileConfig.uriString, uploadFileConfig.fileName,
                    h5Config, uploadingCallback, convertStatusCallback)
        } else {
            sdk.uploadH5File(uploadFileConfig.filePath, h5Config, uploadingCallback, convertStatusCallback)
        }
    }

    /**
     * H5 counterpart of notifyUploadProgress, with identical precedence and map keys; only the log
     * labels differ.
     */
    private fun notifyH5UploadProgress(infoMap: HashMap<String, Any>,
                                       listener: IZegoDocsViewUploadListener,
                                       seq: Int, uploading_error_code: Int, 
                                       fileId: String?, progress: ZegoProgress?){
        infoMap.clear()
        infoMap["request_seq"] = seq
        
        val c: Int;
        if (uploading_error_code != 0){
            Logger2.logError("KEY_ERROR", "uploadFile()", 266, "", "upload error:$uploading_error_code")
            c = ErrorCodeMapper.mapCode(uploading_error_code)

        } else if(progress == null){
            Logger2.logWarn("KEY_ERROR", "uploadFile()", 270, "", "upload error:progress null")
            c = 2000001
        } else {
            infoMap["upload_percent"] = progress.percent
            c = 0
        }
        listener.onUpload(1, c, infoMap)
    }

    /**
     * H5 counterpart of notifyConvertStatus with the same branches: status 16 reports
     * upload_fileid, statuses 8, 4, 2 and 1 produce no callback, and other values go through
     * ErrorCodeMapper with 2000001.
     */
    private fun notifyH5ConvertStatus(infoMap: HashMap<String, Any>,
                                      listener: IZegoDocsViewUploadListener,
                                      seq: Int, errorCode: Int,
                                      convertInfo: ZegoDocsConvertInfo?){
        infoMap.clear()
        infoMap["request_seq"] = seq
        
        val c: Int

        if (errorCode != 0) {
            Logger2.logError("KEY_ERROR", "uploadFile()", 286, "", "convert error:$errorCode")
            c = ErrorCodeMapper.mapCode(errorCode)
            
        } else if(convertInfo == null){
            Logger2.logWarn("KEY_ERROR", "uploadFile()", 290, "", "convert error:infoModel == null")
            c = 2000001
            listener.onUpload(2, c, infoMap)
            return

        } else if(convertInfo.convertStatus == 16){
            val fileId = convertInfo.fileId
            infoMap["upload_fileid"] = if (null == fileId) "" else fileId
            c = 0
            
        } else if (convertInfo.convertStatus == 8
                || convertInfo.convertStatus == 4
                || convertInfo.convertStatus == 2
                || convertInfo.convertStatus == 1) {
            Logger2.logWarn("KEY_ERROR", "uploadFile()", 301, "", "errorCode:$errorCode convertStatus:${convertInfo.convertStatus}")
            return

        } else {
            Logger2.logWarn("KEY_ERROR", "uploadFile()", 304, "", "errorCode:$errorCode convertStatus:${convertInfo.convertStatus}")
            c =  ErrorCodeMapper.mapCode(convertInfo.convertStatus, 2000001)
        }

        listener.onUpload(2, c, infoMap)
    }

    /**
     * Builds the comma-separated device description that init puts into the SDK log header; every
     * value is read directly from android.os.Build.
     */
    private fun buildDeviceInfo(): String{
        val stringBuilder = StringBuilder();
        stringBuilder.append(" brand : ").append(Build.BRAND).append(",");

        // android version value
        val androidVersion = Build.VERSION.SDK_INT;
        stringBuilder.append(" android version: ").append(androidVersion).append(",");

        // Base OS
        if (androidVersion > 23) {
            // Added only when SDK_INT is above 23; devices at 23 or lower leave out the Base OS
            // entry.
            stringBuilder.append(" Base OS: ").append(Build.VERSION.BASE_OS).append(",");
        }

        stringBuilder.append(" manufacturer : ").append(Build.MANUFACTURER).append(",");
        stringBuilder.append(" model : ").append(Build.MODEL).append(",");
        stringBuilder.append(" product : ").append(Build.PRODUCT).append(",");
        stringBuilder.append(" device : ").append(Build.DEVICE).append(",");
        stringBuilder.append(" board : ").append(Build.BOARD).append(",");

        // abis
        for (abi in Build.SUPPORTED_ABIS) {
            // Adds one "support abi:" entry per element of Build.SUPPORTED_ABIS, separated by
            // spaces rather than commas.
            stringBuilder.append("support abi: ").append(abi).append(" ");
        }

        stringBuilder.append(" unknown : unknown,");
        return stringBuilder.toString()
    }
    
    fun getVersion(): String {
        return SDK_VERSION
    }

    /**
     * Key-based init. It forwards to the four-argument version with a null token, which selects
     * the appID and appSign checks.
     */
    fun init(application: Application?,
             config: ZegoDocsViewConfig?,
             listener: IZegoDocsViewInitListener?){
        init(application, config, null, listener)
    }
    
    /**
     * Validates arguments, resolves the folders, then starts the SDK. The steps run in a fixed
     * order: setLog, setCache, setTestEnv, then sdk.init or sdk.initWithToken. The first step that
     * fails calls onInit with its own code and returns, so later steps never run. The final result
     * arrives asynchronously through notifyInit or notifyTokenInit. A null listener ends the call
     * without any callback.
     */
    fun init(application: Application?,
             config: ZegoDocsViewConfig?, 
             token: String?,
             listener: IZegoDocsViewInitListener?){
        
        this.application = application
        this.config = config
        // The log header is set before any validation, so it changes even when init is later
        // rejected.
        sdk.setLogHeadinfo("SDK Version: ${getVersion()}, System info: ${Build.BRAND} ${Build.VERSION.SDK_INT} \n ${buildDeviceInfo()}")
 
        // The token is logged only as "***" or null, never in clear text.
        Logger2.logInfo("KEY_MANAGER", "init()", 65, "",
                "token = ${if (token == null) null else "***"}, externalFilesDir:${application?.getExternalFilesDir(null)},cacheFolder = ${config?.cacheFolder},logFolder:${config?.logFolder},dataFolder:${config?.dataFolder}," +
                        "listener = $listener")
        if (listener == null){
            Logger2.logError(logTag, "init() call failed, invalid parameter: listener")
            return
        }
        
        // A null Application is only logged here. It matters later only when a folder in config is
        // empty, because resolveFolder cannot build a default without it.
        if (application == null){
            Logger2.logError(logTag, "init() call warning, invalid parameter: application")
        }

        if (config == null){
            Logger2.logError(logTag, "init() call failed, invalid parameter: config");
            listener.onInit(2000002)
            return
        }
        
        // Without a token, the config must carry a non-zero appID and a non-empty appSign. With a
        // token those fields are not checked, but an empty token is rejected.
        if (token == null){
            if (config.appID == 0L) {
                Logger2.logError(logTag, "init() call failed, invalid parameter: appID in config")
                listener.onInit(2000002)
                return
            }
            
            if (null == config.appSign || config.appSign.isEmpty()) {
                Logger2.logError(logTag, "init() call failed, invalid parameter: appSign in config")
                listener.onInit(2000002)
                return
            }
        }
        else if (token.isEmpty()){
            Logger2.logError(logTag, "init() call failed, invalid parameter: token is empty")
            listener.onInit(2000002)
            return
        }

        // check and set default directory
        val logFolder: String? = resolveFolder(application, config.logFolder, File.separator + "zegologs")

        // resolveFolder returns the configured folder when one is set, otherwise a default under
        // the external files directory. A null result here means no folder was configured and no
        // default could be built.
        if (null == logFolder || logFolder.isEmpty()) {
            Logger2.logError(logTag, "init() call failed, invalid parameter: logFolder in config")
            listener.onInit(2000002)
            return
        }
        
        val cacheFolder: String? =
            resolveFolder(application, config.cacheFolder, File.separator + "zegodocs" + File.separator + "cache")
        if (null == cacheFolder || cacheFolder.isEmpty()) {
            Logger2.logError(logTag, "init() call failed, invalid parameter: cacheFolder in config")
            listener.onInit(2000002)
            return
        }
        
        val dataFolder: String? =
            resolveFolder(application, config.dataFolder, File.separator + "zegodocs" + File.separator + "data")
        if (null == dataFolder || dataFolder.isEmpty()) {
            Logger2.logError(logTag, "init() call failed, invalid parameter: dataFolder in config")
            listener.onInit(2000002)
            return
        }

        // The resolved paths are written back into the caller's config object, so later calls such
        // as calculateCacheSize read the resolved cacheFolder.
        config.logFolder = logFolder
        config.cacheFolder = cacheFolder
        config.dataFolder = dataFolder
        
        // The level is 3 when Logger2 is enabled and 4 otherwise; the number goes to setLog
        // unchanged.
        val logLevel = if (Logger2.isEnabled()) 3 else 4
        var c = sdk.setLog(config.logFolder, logLevel)
        if (c != 0) {
            if (c == -124) {
                Logger2.logError(logTag, "init() call failed, invalid parameter: create logFolder failed")
            } else {
                Logger2.logError(logTag, "init() call failed, invalid parameter: logFolder in config")
            }
            // Every setLog failure, whether -124 or not, reaches the listener as 2030011; the
            // difference shows only in the log.
            listener.onInit(2030011)
            return
        } else {
            Logger2.logInfo("KEY_MANAGER", "init()", 95, "", "checkedLogFolder: $logFolder")
            Logger2.logInfo("KEY_MANAGER", "init()", 96, "", "checkedCacheFolder: $cacheFolder")
            Logger2.logInfo("KEY_MANAGER", "init()", 97, "", "checkedDataFolder: $dataFolder")
        }

        c = sdk.setCache(config.cacheFolder)

        if (c != 0) {
            if (c == -124) {
                Logger2.logError(logTag, "init() call failed, invalid parameter: create cacheFolder failed")
            } else {
                Logger2.logError(logTag, "init() call failed, invalid parameter: cacheFolder in config")
            }
            // Every setCache failure is reported as 2030012; as with the log folder, only the log
            // text tells -124 apart.
            listener.onInit(2030012)
            return
        }

       sdk.setTestEnv(config.isTestEnv);
        c = if (token == null){
            // The app sign string is turned into raw bytes before the key-based init. A piece that
            // is not valid hex makes parseSignKey throw NumberFormatException here, before any
            // callback runs.
            val signKey = parseSignKey(config.appSign)
            
            sdk.init(config.appID, signKey, config.dataFolder,
                    fun(seq: Int, errorCode: Int){
                        notifyInit(this, listener, seq, errorCode)
                    })
            
        } else {
            sdk.initWithToken(token, config.dataFolder,
                    fun(seq: Int, errorCode: Int){
                        notifyTokenInit(this, listener, seq, errorCode)
                    })
        }

        if (c == 0){
            Logger2.logError("KEY_ERROR", "init()", 145, "", "init result = 0")
            Logger2.logError(logTag, "init() call failed")
            listener.onInit(2030001)
        }
    }

    /**
     * A null listener ends the call without a callback, and a null or empty fileID reports
     * (2000002, false). Otherwise the SDK answers asynchronously through notifyQueryCached.
     */
    fun queryFileCached(fileID: String?, listener: IZegoDocsViewQueryCachedListener?){
        Logger2.logInfo("KEY_MANAGER", "queryFileCached()", 486, fileID, "listener = $listener")
        
        if (listener == null) {
            Logger2.logError(logTag, "queryFileCached() call failed, invalid parameter: listener")
            return
        }
        
        if (null == fileID || fileID.isEmpty()) {
            Logger2.logError(logTag, "queryFileCached() call failed, invalid parameter: fileID")
            listener.onQueryCached(2000002, false)
            return
        }

        sdk.queryCacheExist(fileID, "",
                fun(seq: Int, errorCode: Int, isCached: Boolean){
                    notifyQueryCached(listener, seq, errorCode, isCached)
                })
    }

    /**
     * @param fileUri           待上传文件的 URI
     * @param renderType        指定上传文件最终的显示方式
     * @param listener          回调监听接口
     * @return                  API调用错误码
     */
    fun uploadFile(fileUri: Uri, renderType: Int,
                   listener: IZegoDocsViewUploadListener?): Int {
        // The URI is passed on as a string. The file name is read through DocumentFile and is null
        // when init stored no Application, which makes the inner method reject the request.
        val uriString = fileUri.toString()
        val fileName = getFileNameFromUri(application, uriString)

        Logger2.logInfo("KEY_MANAGER", "uploadFile()", 354, "",
                "fileUri = $fileUri, uriString = $uriString, fileName = $fileName, renderType = $renderType, listener = $listener")
        return uploadFileInner2(UploadFileConfig(isUri = true, uriString = uriString, fileName = fileName), 
                renderType, listener)
    }

    /**
     * @param filePath          本地文件的绝对路径
     * @param renderType        指定上传文件最终的显示方式
     * @param listener          回调监听接口
     * @return                  API调用错误码
     */
    fun uploadFile(filePath: String?, renderType: Int, 
                   listener: IZegoDocsViewUploadListener?): Int {

        Logger2.logInfo("KEY_MANAGER", "uploadFile()", 359, "", "filePath = $filePath, renderType = $renderType, listener = $listener")
        // Path uploads leave isUri false, so only filePath is checked.
        return uploadFileInner2(UploadFileConfig(filePath = filePath), 
                renderType, listener)
    }

    /**
     * @param fileUri           待上传文件的 URI
     * @param h5Config          上传H5配置
     * @param listener          回调监听接口
     * @return                  API调用错误码
     */
    fun uploadH5File(fileUri: Uri, 
                     h5Config: ZegoDocsViewCustomH5Config?,
                     listener: IZegoDocsViewUploadListener?): Int {
        val uriString = fileUri.toString()
        val fileName = getFileNameFromUri(application, uriString)

        Logger2.logInfo("KEY_MANAGER", "uploadH5File()", 597, "",
                "fileUri = $fileUri, uriString = $uriString, fileName = $fileName, h5Config = $h5Config, listener = $listener")
        return uploadH5FileInner2(UploadFileConfig(isUri = true, uriString = uriString, fileName = fileName),
                h5Config, listener)
    }

    /**
     * @param filePath          本地文件的绝对路径
     * @param h5Config          上传H5配置
     * @param listener          回调监听接口
     * @return                  API调用错误码
     */
    fun uploadH5File(filePath: String?, 
                     h5Config: ZegoDocsViewCustomH5Config?,
                     listener: IZegoDocsViewUploadListener?): Int {
        
        Logger2.logInfo("KEY_MANAGER", "uploadH5File()", 602, "", "filePath = $filePath, h5Config = $h5Config, listener = $listener")
        return uploadH5FileInner2(UploadFileConfig(filePath = filePath), 
                h5Config, listener)
    }

    /**
     * Validation mirrors the uploads: a null listener returns 2000002 with no callback, and a
     * missing fileID sends onCache(1, 2000002, empty map). Otherwise it returns what
     * sdk.downloadCache returns. Progress then arrives as type 1 and completion as type 2, both
     * sharing one map.
     */
    fun cacheFile(fileID: String?,listener: IZegoDocsViewCacheListener?): Int{
        Logger2.logInfo("KEY_MANAGER", "cacheFile()", 420, fileID, "listener = $listener")

        val infoMap = HashMap<String, Any>()

        if (listener == null){
            Logger2.logError(logTag, "cacheFile() call failed, invalid parameter: listener")
            return 2000002
        }
        
        if (null == fileID || fileID.isEmpty()) {
            Logger2.logError(logTag, "cacheFile() call failed, invalid parameter: fileID")
            val errorCode = 2000002
            listener.onCache(1, errorCode, infoMap)
            return errorCode
        }

        return sdk.downloadCache(fileID, "",
                fun(seq: Int, caching_error_code: Int, progress: ZegoProgress?){
                    notifyCacheProgress(infoMap, listener, seq, caching_error_code, progress)
                }, 
                fun(seq: Int, errorCode: Int){
                    notifyCacheFinished(infoMap, listener, seq, errorCode)
                });
    }

    /**
     * Requires a prior init that got past the config check. config!! throws when no config was
     * stored, and getFileOrDirSize throws IllegalArgumentException when the cache folder does not
     * exist.
     */
    fun calculateCacheSize(): Long {
        Logger2.logInfo("KEY_MANAGER", "calculateCacheSize()", 128, "", "")
        return getFileOrDirSize(File(config!!.cacheFolder))
    }

    fun clearCacheFolder(){
        Logger2.logInfo("KEY_MANAGER", "clearCacheFolder()", 137, "", "")
        // Removes the cache folder itself along with its contents. setCache is then called with
        // the same path, and its return code is ignored.
        deleteRecursively(File(config!!.cacheFolder))
        sdk.setCache(config!!.cacheFolder)
    }

    fun getCustomizedConfig(key: String?): String?{
        Logger2.logInfo("KEY_MANAGER", "getCustomizedConfig()", 111, "", "key = $key")
        return sdk.getCustomizedConfig(key)
    }

    fun setCustomizedConfig(key: String?, value: String?): Boolean {
        Logger2.logInfo("KEY_MANAGER", "setCustomizedConfig()", 101, "", "key = $key, value = $value")
        return sdk.setCustomizedConfig(key, value);
    }

    /**
     * Releases the SDK object; the stored config and application stay in the fields.
     */
    fun uninit(){
        Logger2.logInfo("KEY_MANAGER", "uninit()", 119, "", "")
        sdk.release()
    }

    /**
     * The outcome arrives through notifyCancelUpload. A null listener is accepted and simply
     * receives nothing.
     */
    fun cancelUploadFile(seq: Int, listener: IZegoDocsViewCancelUploadListener?){
        Logger2.logInfo("KEY_MANAGER", "cancelUploadFile()", 407, "", "seq = $seq, listener = $listener" )
        sdk.cancelUpload(seq, 
                fun(seq: Int, errorCode: Int) { notifyCancelUpload(listener, seq, errorCode) })
    }

    /**
     * Same flow as cancelUploadFile, routed through notifyCancelCache.
     */
    fun cancelCacheFile(seq: Int, listener: IZegoDocsViewCancelCacheListener?){
        Logger2.logInfo("KEY_MANAGER", "cancelCacheFile()", 473, "$seq", "listener = $listener")
        sdk.cancelCache(seq,
                fun(seq: Int, errorCode: Int) { notifyCancelCache(listener, seq, errorCode) })
    }

    /**
     * Example: with cacheFolder empty and an external files dir of /sdcard/app/files, the result
     * is /sdcard/app/files/zegodocs/cache. A non-empty configured folder is returned unchanged,
     * with no check that it exists. When getExternalFilesDir returns null, the result is null.
     */
    private fun resolveFolder(application: Application?, folderInConfig: String?, append: String) : String? =
        if (null == folderInConfig
                || folderInConfig.isNullOrEmpty()) {
            if (application == null) {
                null
            } else {
                val externalFilesDir = application.getExternalFilesDir(null)
                externalFilesDir?.let { it.absolutePath + append }
            }
        } else {
            folderInConfig
        }

    /**
     * Returns null when ctx is null, when DocumentFile.fromSingleUri gives null, or when the
     * document reports no name.
     */
    private fun getFileNameFromUri(ctx: Context?, uriString: String) : String? {
        ctx?.let {
            val documentFile = DocumentFile.fromSingleUri(it, Uri.parse(uriString)) ?: return null
            return documentFile.name
        }
        return null
    }

    /**
     * Deletes children depth-first and stops at the first failure, returning false and leaving the
     * remaining entries in place.
     */
    private fun deleteRecursively(root: File): Boolean {
        if (root.isDirectory) {
            val files = root.listFiles() ?: return true
            for (f in files) {
                if (!deleteRecursively(f)) return false
            }
        }
        return root.delete()
    }

    // Turns a hex app sign ("0x.." list or plain hex digits) into bytes
    private fun parseSignKey(strSignKeyOrg_: String) : ByteArray {
        var strSignKeyOrg = strSignKeyOrg_
        
        // Plain hex is first regrouped into "0x" pairs. Example: "a1ff" becomes "0xa1,0xff", which
        // parses to the bytes -95 and -1, because toByte keeps the low eight bits of 161 and 255.
        // An odd length leaves a one-digit last group, so "abc" gives 0xab and 0xc.
        if (!strSignKeyOrg.startsWith("0x")){
            val strBuilder = StringBuilder();

            strSignKeyOrg.toCharArray().forEachIndexed { index, e ->
                if (index % 2 == 0) {
                    if (index == 0) {
                        strBuilder.append("0x")
                    } else {
                        strBuilder.append(",0x")
                    }
                }
                
                strBuilder.append(e)
            }
            
            strSignKeyOrg = strBuilder.toString()
        }
        
        
        // Input that already starts with "0x" may carry "(byte)" casts and spaces, as in
        // "(byte)0x1a, (byte)0x2b". These are stripped before parsing, and each comma-separated
        // piece yields one byte.
        val strSignKey = strSignKeyOrg.replace("(byte)", "").split(",")

        val byte_arr = ByteArray(strSignKey.size)
        for (i in strSignKey.indices){
            // The trim predicate removes spaces and control characters at both ends. A piece left
            // with no hex digits throws NumberFormatException.
            byte_arr[i] = strSignKey[i].trim { it <= ' ' }.replace("0x", "").toInt(16).toByte()
        }
        
        return byte_arr
    }

    /**
     * Recursion step for calculateDirectorySize: a directory is summed again through
     * calculateDirectorySize, and a file counts its length().
     */
    private fun getFileSize(file: File): Long {
        return if (file.isDirectory) {
            calculateDirectorySize(file)
        } else {
            file.length()
        }
    }

    private fun calculateDirectorySize(directory: File): Long {
        // Both require calls throw IllegalArgumentException; the catch in the caller's loop
        // absorbs these for nested entries.
        require(directory.exists()) { "$directory does not exist" }
        require(directory.isDirectory) { "$directory is not a directory" }

        var size: Long = 0
        // A null result from listFiles counts as size 0.
        val files = directory.listFiles() ?: return 0
        for (file in files) {
            // An exception from any single entry, such as a failed require on a file that
            // vanished, is skipped, and that entry adds nothing.
            try {
                size += getFileSize(file)
                // Sizes from length() are never negative, so a negative total can only come from
                // long overflow; summing then stops and the negative value is returned.
                if (size < 0) break
            } catch (ignored: Exception) {
                // Ignore erroneous values
            }
        }
        return size
    }

    /**
     * Entry point for calculateCacheSize. Unlike getFileSize, it first requires the path to exist
     * and throws IllegalArgumentException when it does not.
     */
    private fun getFileOrDirSize(file: File): Long {
        require(file.exists()) { "$file does not exist" }

        return if (file.isDirectory) {
            calculateDirectorySize(file)

        } else {
            file.length()
        }
    }
}
