/*
 * Keeps the app-side state of the whiteboard module: brush, font and tool settings, read-only and
 * paused flags, raw permission strings, and a list of WhiteboardWrapper objects keyed by
 * whiteboard id. init3 sets appContext, which createView needs, so it has to run before any view
 * is built. It validates SDK support and version, sets up the log and cache folders, installs the
 * two callback objects and pushes the default tool settings before starting CoreWhiteboardManager.
 * The create, list and add flows register a wrapper in the list before building its view, and the
 * inner callbacks route board and drawing events to the wrapper found by id. clear2 and
 * unInitManager2 drop all wrappers and reset the permission flags.
 */
package im.zego.zegowhiteboard

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.os.Build
import android.widget.Toast
import com.zego.edu.logger.ZegoEduLogger
import com.zego.edu.whiteboard.IZegoWhiteboardCallback
import com.zego.edu.whiteboard.IZegoWhiteboardCanvasCallback
import com.zego.edu.whiteboard.ZegoWhiteboard
import com.zego.edu.whiteboard.ZegoWhiteboardGraphicProperties
import com.zego.edu.whiteboard.ZegoWhiteboardModel
import com.zego.edu.whiteboard.ZegoWhiteboardSettings
import im.zego.zegowhiteboard.callback.IZegoWhiteboardCreateListener
import im.zego.zegowhiteboard.callback.IZegoWhiteboardDestroyListener
import im.zego.zegowhiteboard.callback.IZegoWhiteboardGetListListener
import im.zego.zegowhiteboard.callback.IZegoWhiteboardInitListener
import im.zego.zegowhiteboard.callback.IZegoWhiteboardManagerListener
import im.zego.zegowhiteboard.callback.IZegoWhiteboardSwitchListener
import im.zego.zegowhiteboard.core.CoreWhiteboardManager
import im.zego.zegowhiteboard.core.CreateListener
import im.zego.zegowhiteboard.core.ErrorCodeMapper
import im.zego.zegowhiteboard.core.GraphAnimationManager
import im.zego.zegowhiteboard.core.SwitchListener
import im.zego.zegowhiteboard.core.WhiteboardViewController
import im.zego.zegowhiteboard.core.WhiteboardWrapper
import im.zego.zegowhiteboard.core.ZegoWhiteboardContentView
import im.zego.zegowhiteboard.model.ZegoWhiteboardViewModel
import im.zego.zegowhiteboard.utils.Logger
import im.zego.zegowhiteboard.utils.SharedPreferencesUtil
import im.zego.zegowhiteboard.utils.ZegoWBVersionUtil
import java.io.File
import org.json.JSONObject

class WhiteboardManager {
    private val TAG = "ZegoWhiteboardManager"

    private var fontBold = false
    private var fontItalic = false

    /**
     * These defaults reach ZegoWhiteboardSettings only when init3 passes them through the setters,
     * which are the only writers of these fields.
     */
    var brushColor = Color.parseColor("#F64326")
        private set
    var brushSize = 6
        private set
    var fontSize = 24
        private set
    /**
     * setToolType2 replaces this value only after it has passed the old value to the wrappers.
     */
    var toolType = 1
        private set

    val currentToolType: Int
        get() = toolType
    var customText: String = ""
        private set
    val isFontBold: Boolean
        get() = fontBold
    val isFontItalic: Boolean
        get() = fontItalic
    /**
     * Read straight from the settings for graphic type 1, the same type that setGraphicStroke
     * writes.
     */
    val isGraphicStroke: Boolean
        get() = ZegoWhiteboardSettings.getGraphicStroke(1)

    val versionName: String
        get() = sdkVersionName

    /**
     * Accepted only before init3 assigns appContext (see setConfig2); null means the
     * external-files defaults are used for the log and cache folders.
     */
    private var config: ZegoWhiteboardConfig? = null
    private lateinit var appContext: Context
    /**
     * Holds only the controller of the most recently created view; each createView call replaces
     * it.
     */
    private var viewController: WhiteboardViewController? = null

    /**
     * Last raw permission JSON strings from the SDK callbacks; a non-null value makes
     * setManagerListener replay the permission state to a newly set listener.
     */
    private var whiteboardAuth: String? = null
    private var graphicAuth: String? = null

    /**
     * Turning readOnly or paused on pushes the change to every wrapper; turning it off only stores
     * the flag.
     */
    private var readOnly = false
    val isReadOnly: Boolean get() = readOnly
    private var paused = false
    val isPaused: Boolean get() = paused

    /**
     * onAdded skips ids that are already known and the list adapter reuses a match, so each id is
     * meant to have one wrapper. getWhiteboards hands out this list itself, so outside code
     * mutates it directly.
     */
    private val whiteboards: ArrayList<WhiteboardWrapper> = ArrayList()

    /**
     * A linear search by id; null for untracked boards makes every caller drop the event.
     */
    private fun findWhiteboard(whiteboardId: Long) =
        whiteboards.firstOrNull { it.viewModel.whiteboardID == whiteboardId }

    /**
     * A blank or absent configured folder falls back to the external files dir plus
     * zegowhiteboard/cache. The result is null when getExternalFilesDir returns null, which init3
     * reports as 3040011.
     */
    private fun getCacheFolder(context: Context): String? {
        return if (config?.cacheFolder.isNullOrBlank()) {
            context.getExternalFilesDir(null)
                ?.let { it.absolutePath + File.separator + "zegowhiteboard" + File.separator + "cache" }
        } else {
            config?.cacheFolder
        }
    }

    /**
     * Depth-first: children are deleted first because File.delete fails on a non-empty directory.
     * It stops at the first child that fails and returns false; a directory whose listing returns
     * null yields true without being deleted.
     */
    private fun deleteRecursively(file: File): Boolean {
        if (file.isDirectory) {
            val files = file.listFiles() ?: return true
            for (child in files) {
                if (!deleteRecursively(child)) return false
            }
        }
        return file.delete()
    }

    /**
     * Uses the same fallback scheme as getCacheFolder, but under zegologs; a null result makes
     * init3 report 3040010.
     */
    private fun getLogFolder(context: Context): String? {
        val logPath = config?.logPath
        return if (logPath.isNullOrBlank()) {
            context.getExternalFilesDir(null)?.let { it.absolutePath + File.separator + "zegologs" }
        } else {
            config?.logPath
        }
    }

    /**
     * Returns the mapped result of the SDK's version check, or 3000007 when the check can't be
     * performed; init3 aborts on any non-zero value.
     */
    private fun checkVersion(): Int {
        // The method is probed by reflection first, so an SDK lacking it is reported as 3000007
        // instead of being called.
        if (!ZegoWBVersionUtil.checkMethodSupported(
                ZegoWhiteboard.getInstance().javaClass, "checkWhiteboardViewVersion"
            )
        ) {
            Logger.e(
                Logger.KEY_MANAGER,
                "init()",
                201,
                "",
                "",
                "can't find checkWhiteboardViewVersion method in ZegoWhiteboard"
            )
            return 3000007
        }

        // An empty string means versionName could not be converted, which is treated as a
        // mismatch.
        val threeStagesVersion = ZegoWBVersionUtil.convertToThreeStagesVersion(versionName)
        if (threeStagesVersion.isEmpty()) {
            Logger.w(
                Logger.KEY_MANAGER,
                "init()",
                170,
                "",
                "",
                "invalid four stages version: $versionName"
            )
            return 3000007
        }
        Logger.i(
            Logger.KEY_MANAGER,
            "init()",
            179,
            "",
            "",
            "three stage version: $threeStagesVersion"
        )
        val code = ZegoWhiteboard.checkWhiteboardViewVersion(threeStagesVersion)
        return ErrorCodeMapper.map(code)
    }

    /**
     * Builds the device description that init3 places in the logger header.
     */
    private fun getSystemInfo(): String {
        val headInfo = StringBuilder()
        // manufacture & model
        headInfo.append(" brand : " + Build.BRAND + ",")
        val SDK_INT = Build.VERSION.SDK_INT
        headInfo.append(" android version: $SDK_INT,")
        // BASE_OS is appended only on API levels above M.
        if (SDK_INT > Build.VERSION_CODES.M) {
            headInfo.append(" Base OS: " + Build.VERSION.BASE_OS + ",")
        }
        headInfo.append(" manufacturer : " + Build.MANUFACTURER + ",")
        headInfo.append(" model : " + Build.MODEL + ",")
        headInfo.append(" product : " + Build.PRODUCT + ",")
        headInfo.append(" device : " + Build.DEVICE + ",")
        headInfo.append(" board : " + Build.BOARD + ",")
        val ArchName = Build.SUPPORTED_ABIS
        // The ABIs are appended in the device's preference order, separated by spaces.
        for (i in ArchName.indices) {
            headInfo.append("support abi: ${ArchName[i]}" + " ")
        }
        headInfo.append(" unknown : unknown,")
        return headInfo.toString()
    }

    /**
     * Depends on appContext, so it works only after init3. Callers add the wrapper to whiteboards
     * before calling this, so findWhiteboard can link the new controller to it; a board that is
     * not in the list still gets a view but no wrapper link.
     */
    fun createView(whiteboardViewModel: ZegoWhiteboardViewModel): ZegoWhiteboardView {
        val contentView = ZegoWhiteboardContentView(appContext, whiteboardViewModel)
        val viewController = WhiteboardViewController(appContext, contentView)
        this.viewController = viewController
        val whiteboardView = ZegoWhiteboardView(viewController)
        findWhiteboard(whiteboardViewModel.whiteboardID)?.setViewController(viewController)
        return whiteboardView
    }

    /**
     * Stores the color and applies it to six graphic type codes, so all those drawing tools share
     * one color.
     */
    fun setBrushColor2(color: Int) {
        Logger.i(Logger.KEY_MANAGER, "setBrushColor()", 160, "", "", "color = $color")
        brushColor = color
        ZegoWhiteboardSettings.setGraphicColor(2, color)
        ZegoWhiteboardSettings.setGraphicColor(1, color)
        ZegoWhiteboardSettings.setGraphicColor(8, color)
        ZegoWhiteboardSettings.setGraphicColor(4, color)
        ZegoWhiteboardSettings.setGraphicColor(16, color)
        ZegoWhiteboardSettings.setGraphicColor(128, color)
    }

    fun writeLog(logLevel: Int, content: String) {
        ZegoEduLogger.writeLog(logLevel, content)
    }

    /**
     * A null listener is rejected with a console error and the core call is skipped;
     * switchWhiteboardView2 and createWhiteboard use the same guard.
     */
    fun destroyWhiteboardView2(id: Long, listener: IZegoWhiteboardDestroyListener?) {
        if (listener == null) {
            Logger.consoleError(
                TAG, "destroyWhiteboardView() call failed, invalid parameter: listener is NULL"
            )
            return
        }
        CoreWhiteboardManager.destroyWhiteboardView(id, WhiteboardDestroyAdapter(listener, this))
    }

    fun switchWhiteboardView2(id: Long, listener: IZegoWhiteboardSwitchListener?) {
        if (listener == null) {
            Logger.consoleError(
                TAG, "switchWhiteboardView() call failed, invalid parameter: listener is NULL"
            )
            return
        }
        CoreWhiteboardManager.switchWhiteboardView(
            id,
            object : SwitchListener {
                // Only a successful switch calls switchTo on the wrapper of fromId, and a failure
                // changes no local state. Success passes 0 through without mapping.
                override fun onSwitch(seq: Int, errorCode: Int, fromId: Long, toId: Long) {
                    val from = findWhiteboard(fromId)
                    if (errorCode == 0) from?.switchTo(toId)
                    // unmapped code -> 3040012(fail)
                    val code = if (errorCode == 0) 0 else
                        ErrorCodeMapper.map(errorCode).let {
                            if (it == errorCode) 3040012 else it
                        }
                    listener.onSwitch(
                        code,
                        fromId,
                        toId
                    )
                }
            }
        )
    }

    /**
     * Each failing step reports its code once through listener and returns, leaving the later
     * steps undone. The codes are 3000008 when the SDK lacks whiteboard support, checkVersion's
     * code, 3040010 for an unusable log folder, 3040011 for an unusable cache folder, and 3000002
     * for other logger or cache setup errors.
     */
    fun init3(context: Context, listener: IZegoWhiteboardInitListener?) {
        //support 判断, 支持则初始化 ZegoWhiteboard
        if (!ZegoWBVersionUtil.checkWhiteboardSupported()) {
            Toast.makeText(
                context, "初始化失败，请使用包含白板功能的 ZegoExpress SDK", Toast.LENGTH_LONG
            ).show()
            listener?.onInit(3000008)
            return
        }

        // appContext is set before the version check, so even if a later step fails, setConfig2
        // treats the manager as initialised and rejects new config.
        val applicationContext = context.applicationContext
        appContext = applicationContext
        SharedPreferencesUtil.setApplicationContext(applicationContext)

        // 检测版本号是否有问题
        val vCode = checkVersion()
        if (vCode != 0) {
            Toast.makeText(
                context, "初始化失败，请使用与白板匹配版本的 ZegoExpress SDK", Toast.LENGTH_LONG
            ).show()
            Logger.consoleError(
                Logger.KEY_ERROR, "init() call failed: whiteboard version and rtc version mismatch"
            )
            listener?.onInit(vCode)
            return
        }

        val headInfo = "SDK Version: versionName = ${versionName},versionInner = $innerVersion, \n " +
                " System info: ${getSystemInfo()} "
        ZegoEduLogger.setHeadinfo(headInfo)
        // The null listener is checked only at this point; the two earlier failures simply skip
        // the callback.
        if (listener == null) {
            Logger.consoleError(TAG, "init() call failed, invalid parameter: listener is NULL")
            return
        }

        val logFolder = getLogFolder(context)
        if (logFolder.isNullOrBlank()) {
            Logger.consoleError(
                Logger.KEY_ERROR, "init() call failed: logPath can't access"
            )
            listener.onInit(3040010)
            return
        }
        // The size argument is 5 * 1024 * 1024 = 5,242,880 bytes, and the level passed depends on
        // Logger.isFinalReleaseVersion.
        val logInitError = ZegoEduLogger.setFolder(
            logFolder,
            if (Logger.isFinalReleaseVersion) 3 else 4, 5 * 1024 * 1024
        )
        // 11000007 / 11000008: folder can't be accessed
        if (logInitError == 11000007 || logInitError == 11000008) {
            Logger.consoleError(
                Logger.KEY_ERROR, "init() call failed: logPath can't access,logErrorCode：$logInitError"
            )
            listener.onInit(3040010)
            return
        } else if (logInitError != 0) {
            Logger.consoleError(
                Logger.KEY_ERROR,
                "init() call failed, invalid parameter: logPath，logErrorCode：$logInitError"
            )
            listener.onInit(3000002)
            return
        }
        // The default log folder is always the external-files path, even when a custom log folder
        // was configured.
        context.getExternalFilesDir(null)?.let {
            ZegoEduLogger.setDefaultFolder(it.absolutePath + File.separator + "zegologs")
        }
        val cacheFolder = getCacheFolder(context)
        if (cacheFolder.isNullOrBlank()) {
            Logger.consoleError(
                Logger.KEY_ERROR, "init() call failed: cacheFolder can't access"
            )
            listener.onInit(3040011)
            return
        }
        // The result is classified the same way as the logger result: 11000007 or 11000008 become
        // 3040011, and any other non-zero value becomes 3000002.
        val cacheInitError = CoreWhiteboardManager.setCacheDirectory(cacheFolder)
        if (cacheInitError == 11000007 || cacheInitError == 11000008) {
            Logger.consoleError(
                Logger.KEY_ERROR, "init() call failed: cacheFolder can't access，logErrorCode：$cacheInitError"
            )
            listener.onInit(3040011)
            return
        } else if (cacheInitError != 0) {
            Logger.consoleError(
                Logger.KEY_ERROR,
                "init() call failed, invalid parameter: cacheFolder，logErrorCode：$cacheInitError"
            )
            listener.onInit(3000002)
            return
        }
        Logger.i(
            Logger.KEY_MANAGER,
            "initManager()",
            64,
            "",
            "",
            "externalFilesDir = ${context.getExternalFilesDir(null)},cacheFolder = ${config?.cacheFolder},logFolder:${config?.logPath}, listener = $listener"
        )

        // This overwrites any text set earlier through setCustomText2, so custom text only
        // survives if it is set after init3.
        customText = context.getString(R.string.text)

        // Both callbacks are installed before the final CoreWhiteboardManager.init call, which
        // receives listener.
        CoreWhiteboardManager.setWhiteboardCallback(WhiteboardCallback())
        CoreWhiteboardManager.setCanvasCallback(CanvasCallback())

        // Pushes the current field values into ZegoWhiteboardSettings; bold and italic are reset
        // to false on every init.
        setBrushColor2(brushColor)
        setBrushSize2(brushSize)
        setFontSize2(fontSize)

        setFontBold2(false)
        setFontItalic2(false)

        CoreWhiteboardManager.init(listener)
    }

    /**
     * Takes effect only before init3; later calls log an error and keep the old config. Console
     * output is suppressed when the SDK has no whiteboard support.
     */
    fun setConfig2(config: ZegoWhiteboardConfig?) {
        if (config == null) {
            if (ZegoWBVersionUtil.checkWhiteboardSupported()) {
                Logger.consoleError(TAG, "setConfig() call failed, invalid parameter: config is NULL")
            }
            return
        }
        if (ZegoWBVersionUtil.checkWhiteboardSupported()) {
            Logger.i(
                Logger.KEY_MANAGER,
                "setConfig()",
                409,
                "",
                "",
                "cacheFolder = ${config.cacheFolder},logFolder:${config.logPath}"
            )
        }
        if (!::appContext.isInitialized) {
            this.config = config
        } else {
            if (ZegoWBVersionUtil.checkWhiteboardSupported()) {
                Logger.consoleError(
                    TAG, "setConfig: Please call this method before initializing the init() method"
                )
            }
        }
    }

    /**
     * The adapter receives this manager so it can reuse or register wrappers for the returned
     * models.
     */
    fun getWhiteboardList(listener: IZegoWhiteboardGetListListener?) {
        CoreWhiteboardManager.getWhiteboardViewList(WhiteboardListAdapter(listener, this))
    }

    /**
     * Assigns the listener and, if permission callbacks have already arrived, replays them at
     * once. The replayed values come from CoreWhiteboardManager's flags, not from re-parsing the
     * stored JSON. A null listener clears the current one.
     */
    fun setManagerListener(listener: IZegoWhiteboardManagerListener?) {
        Logger.i(
            Logger.KEY_MANAGER,
            "setWhiteboardManagerListener()",
            63,
            "",
            "",
            "listener = $listener"
        )
        CoreWhiteboardManager.managerListener = listener
        if (whiteboardAuth != null) {
            val auth = HashMap<String, Int>()
            auth[scaleKey] = if (CoreWhiteboardManager.isCanScale) 1 else 0
            auth[scrollKey] = if (CoreWhiteboardManager.isCanScroll) 1 else 0
            listener?.onWhiteboardAuthChanged(auth)
        }
        if (graphicAuth != null) {
            val auth = HashMap<String, Int>()
            auth[clearKey] = if (CoreWhiteboardManager.isCanClear) 1 else 0
            auth[createKey] = if (CoreWhiteboardManager.isCanCreate) 1 else 0
            auth[deleteKey] = if (CoreWhiteboardManager.isCanDelete) 1 else 0
            auth[updateKey] = if (CoreWhiteboardManager.isCanUpdate) 1 else 0
            auth[moveKey] = if (CoreWhiteboardManager.isCanMove) 1 else 0
            listener?.onWhiteboardGraphicAuthChanged(auth)
        }
    }

    fun createWhiteboard(
        whiteboardViewModel: ZegoWhiteboardViewModel?,
        listener: IZegoWhiteboardCreateListener?,
    ) {
        if (whiteboardViewModel == null) {
            Logger.consoleError(
                TAG,
                "createWhiteboardView() call failed, invalid parameter: whiteboardViewModel is NULL"
            )
            return
        }
        if (listener == null) {
            Logger.consoleError(
                TAG,
                "createWhiteboardView() call failed, invalid parameter: listener is NULL"
            )
            return
        }
        // 字节数限制128，utf-8编码，1个字符可对应多个字节
        val nameBytes = whiteboardViewModel.name.toByteArray()
        if (nameBytes.size > 128) {
            Logger.e(
                Logger.KEY_ERROR,
                "createWhiteboardView()",
                229,
                "",
                "",
                "createWhiteboardView failed:3020004, name is too long"
            )
            listener.onCreate(3020004, null)
            return
        }

        // Builds a new core model from the view model's name, aspect ratio and content.
        val model = CoreWhiteboardManager.createModel(1)
        model.setName(whiteboardViewModel.name)
        model.setAspectRatio(whiteboardViewModel.aspectWidth, whiteboardViewModel.aspectHeight)
        model.setContent(WhiteboardWrapper.contentOf(whiteboardViewModel))
        CoreWhiteboardManager.createWhiteboardView(
            model,
            true,
            model.aspectRatioWidth(),
            model.aspectRatioHeight(),
            object : CreateListener {
                // On success the model is taken as non-null, and the wrapper is added before
                // createView so the view controller gets attached.
                override fun onCreate(seq: Int, errorCode: Int, model: ZegoWhiteboardModel?) {
                    if (errorCode == 0) {
                        val whiteboard = WhiteboardWrapper(model!!)
                        whiteboards.add(whiteboard)
                        val whiteboardView = createView(whiteboard.viewModel)
                        listener.onCreate(ErrorCodeMapper.map(errorCode), whiteboardView)
                    } else {
                        // unmapped code -> 3040003(fail)
                        val code = ErrorCodeMapper.map(errorCode).let {
                            if (it == errorCode) 3040003 else it
                        }
                        listener.onCreate(code, null)
                    }
                }
            })
    }

    /**
     * A null text is rejected and the stored text is kept.
     */
    fun setCustomText2(text: String?) {
        Logger.i(Logger.KEY_MANAGER, "setCustomText()", 102, "", "", "text:$text")
        if (text == null) {
            Logger.consoleError(
                TAG, "setCustomText() call failed, invalid parameter: text is NULL"
            )
            return
        }
        customText = text
    }

    /**
     * Null paths are stored as empty strings.
     */
    fun setCustomFontFromAsset2(regularAssetPath: String?, boldAssetPath: String?) {
        Logger.i(
            Logger.KEY_MANAGER,
            "setCustomFontFromAsset()",
            247,
            "",
            "",
            "regularAssetPath = $regularAssetPath, boldAssetPath = $boldAssetPath"
        )
        SharedPreferencesUtil.setCustomFontFromAsset(regularAssetPath ?: "", boldAssetPath ?: "")
    }

    fun setGraphicStroke(stroke: Boolean) {
        ZegoWhiteboardSettings.setGraphicStroke(1, stroke)
    }

    /**
     * Applies the width to four graphic type codes; type 2 gets its size from setFontSize2
     * instead.
     */
    fun setBrushSize2(width: Int) {
        Logger.i(Logger.KEY_MANAGER, "setBrushSize()", 180, "", "", "width = $width")
        brushSize = width
        ZegoWhiteboardSettings.setGraphicSize(1, brushSize)
        ZegoWhiteboardSettings.setGraphicSize(8, brushSize)
        ZegoWhiteboardSettings.setGraphicSize(4, brushSize)
        ZegoWhiteboardSettings.setGraphicSize(16, brushSize)
    }

    /**
     * Only switching to paused refreshes the wrappers; switching back just records the flag.
     */
    fun setPaused(paused: Boolean) {
        this.paused = paused
        if (paused) {
            for (it in whiteboards) it.refreshPaused()
        }
    }

    /**
     * Writes only graphic type 2, the type that the bold and italic setters also target.
     */
    fun setFontSize2(size: Int) {
        Logger.i(Logger.KEY_MANAGER, "setFontSize()", 205, "", "", "size = $size")
        fontSize = size
        ZegoWhiteboardSettings.setGraphicSize(2, size)
    }

    fun setReadOnly(readOnly: Boolean) {
        this.readOnly = readOnly
        if (readOnly) {
            for (it in whiteboards) it.refreshReadOnly()
        }
    }

    /**
     * The wrappers receive the previous type, which currentToolType still holds, and the new one,
     * so the field must be updated after the loop.
     */
    fun setToolType2(type: Int) {
        Logger.i(Logger.KEY_MANAGER, "setToolType()", 138, "", "", "toolType = $type")
        for (it in whiteboards) it.updateToolType(currentToolType, type)
        toolType = type
    }

    fun setFontBold2(bold: Boolean) {
        Logger.i(Logger.KEY_MANAGER, "setFontBold()", 218, "", "", "bold = $bold")
        fontBold = bold
        ZegoWhiteboardSettings.setGraphicBold(2, bold)
    }

    fun setFontItalic2(italic: Boolean) {
        Logger.i(Logger.KEY_MANAGER, "setFontItalic()", 231, "", "", "italic = $italic")
        fontItalic = italic
        ZegoWhiteboardSettings.setGraphicItalic(2, italic)
    }

    /**
     * The wrappers are cleared before the list is emptied, and then the animations are cleared.
     * graphicAuth is reset but whiteboardAuth is kept, so a later setManagerListener still replays
     * scale and scroll; all seven permission flags go back to true.
     */
    fun clear2() {
        Logger.i(Logger.KEY_MANAGER, "clear()", 75, "", "", "")
        for (it in whiteboards) it.clear()
        whiteboards.clear()
        GraphAnimationManager.clearAll()
        //要设置权限
        graphicAuth = null
        CoreWhiteboardManager.isCanScale = true
        CoreWhiteboardManager.isCanScroll = true
        CoreWhiteboardManager.isCanClear = true
        CoreWhiteboardManager.isCanCreate = true
        CoreWhiteboardManager.isCanDelete = true
        CoreWhiteboardManager.isCanMove = true
        CoreWhiteboardManager.isCanUpdate = true
    }

    /**
     * Before init3 only a configured folder is deleted; after init3 the external-files default is
     * used when no folder is configured.
     */
    fun clearCacheFolder2() {
        Logger.i(Logger.KEY_MANAGER, "clearCacheFolder()", 135, "", "", "")
        (if (::appContext.isInitialized) getCacheFolder(appContext) else config?.cacheFolder)?.let {
            deleteRecursively(File(it))
        }
    }

    /**
     * Returns the live list rather than a copy; WhiteboardListAdapter appends to it.
     */
    fun getWhiteboards() = whiteboards

    /**
     * Local state is cleared before the core is uninitialised.
     */
    fun unInitManager2() {
        Logger.i(Logger.KEY_MANAGER, "unInitManager()", 56, "", "", "")
        clear2()
        CoreWhiteboardManager.unInit()
    }

    /**
     * Receives board-level events from the core; only id-based events for tracked boards reach a
     * wrapper, and several result callbacks have empty bodies.
     */
    inner class WhiteboardCallback : IZegoWhiteboardCallback {
        override fun onContentChanged(whiteboardId: Long, content: String?) {}

        override fun onExtraChanged(whiteboardId: Long, extra: String?) {}

        override fun onH5ExtraAppended(whiteboardId: Long, h5Extra: String?) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.appendH5Extra(whiteboardId, h5Extra)
        }

        /**
         * For example, {"scale":1,"scroll":0} gives {scale=1, scroll=0}; a missing key or any
         * value other than 1 counts as 0. Malformed JSON or a non-numeric value makes JSONObject
         * throw. The raw string is stored first so that setManagerListener knows an update has
         * arrived.
         */
        override fun onWhiteboardAuthChanged(newStr: String) {
            whiteboardAuth = newStr
            val json = JSONObject(newStr)
            val canScale = json.has("scale") && json.getInt("scale") == 1
            val canScroll = json.has("scroll") && json.getInt("scroll") == 1

            val auth = HashMap<String, Int>()
            auth[scaleKey] = if (canScale) 1 else 0
            auth[scrollKey] = if (canScroll) 1 else 0
            CoreWhiteboardManager.managerListener?.onWhiteboardAuthChanged(auth)
        }

        /**
         * Applies the same rules as the scale/scroll handler to the five graphic permissions: only
         * a present value of 1 maps to 1.
         */
        override fun onWhiteboardGraphicAuthChanged(newStr: String) {
            graphicAuth = newStr
            val json = JSONObject(newStr)
            val canClear = json.has("clear") && json.getInt("clear") == 1
            val canCreate = json.has("create") && json.getInt("create") == 1
            val canDelete = json.has("delete") && json.getInt("delete") == 1
            val canMove = json.has("move") && json.getInt("move") == 1
            val canUpdate = json.has("update") && json.getInt("update") == 1
            val auth = HashMap<String, Int>()
            auth[createKey] = if (canCreate) 1 else 0
            auth[clearKey] = if (canClear) 1 else 0
            auth[deleteKey] = if (canDelete) 1 else 0
            auth[moveKey] = if (canMove) 1 else 0
            auth[updateKey] = if (canUpdate) 1 else 0
            CoreWhiteboardManager.managerListener?.onWhiteboardGraphicAuthChanged(auth)
        }

        override fun onAppendH5Extra(
            seq: Int,
            errorCode: Int,
            whiteboardId: Long,
        ) {}

        /**
         * Only successful appends are forwarded, to the same wrapper method that handles remote
         * appends.
         */
        override fun onAppendH5Extra2(
            seq: Int,
            errorCode: Int,
            whiteboardId: Long,
            h5Extra: String,
        ) {
            if (errorCode == 0) {
                val whiteboard =
                    findWhiteboard(whiteboardId)
                whiteboard?.appendH5Extra(whiteboardId, h5Extra)
            }
        }

        override fun onSetExtra(
            seq: Int,
            errorCode: Int,
            whiteboardId: Long,
        ) {}

        override fun onSetContent(
            seq: Int,
            errorCode: Int,
            whiteboardId: Long,
        ) {}

        /**
         * Passes zOrder to switchTo and reports it to the listener as the switch target, together
         * with whiteboardId.
         */
        override fun onWhiteBoardZOrderChanged(whiteboardId: Long, zOrder: Long) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.switchTo(zOrder)
            CoreWhiteboardManager.managerListener?.onWhiteboardSwitched(whiteboardId, zOrder)
        }

        override fun onSetWhiteBoardZOrder(
            seq: Int,
            errorCode: Int,
            whiteboardId: Long,
            zOrder: Long,
        ) {}

        /**
         * Boards that are already tracked, for example from createWhiteboard or a list fetch, are
         * skipped, so no second wrapper or view is built and the listener is not told about them.
         */
        override fun onAdded(whiteboard: ZegoWhiteboardModel) {
            if (whiteboards.any { whiteboard.id() == it.whiteboardId }) {
                Logger.i(
                    Logger.KEY_MODULE,
                    "onAdded()",
                    648,
                    whiteboard.id().toString(),
                    "",
                    "ignore duplicate whiteboard = ${whiteboard.id()},${whiteboard.name()}"
                )
                return
            }
            val addedWhiteboard = WhiteboardWrapper(whiteboard)
            whiteboards.add(addedWhiteboard)
            val whiteboardView = createView(addedWhiteboard.viewModel)
            CoreWhiteboardManager.managerListener?.onWhiteboardAdded(whiteboardView)
        }

        /**
         * A tracked wrapper is released before it is removed; the listener is notified even when
         * no wrapper was tracked for the id.
         */
        override fun onRemoved(whiteboardId: Long) {
            val whiteboard = findWhiteboard(whiteboardId)
            if (whiteboard != null) {
                whiteboard.release()
                whiteboards.remove(whiteboard)
            }
            CoreWhiteboardManager.managerListener?.onWhiteboardRemoved(whiteboardId)
        }

        override fun onSetPermissions(
            seq: Int,
            errorCode: Int,
            whiteboardId: Long,
            userId: String,
            permission: Int,
        ) {}

        override fun onPermissionsChanged(
            whiteboardId: Long,
            userId: String,
            permission: Int,
        ) {}

        override fun onAddOperator(
            seq: Int,
            errorCode: Int,
            whiteboardId: Long,
            userId: String,
            permission: Int,
        ) {}

        override fun onOperatorAdded(
            whiteboardId: Long,
            userId: String,
            permission: Int,
        ) {}

        override fun onRemoveOperator(
            seq: Int,
            errorCode: Int,
            whiteboardId: Long,
            userId: String,
        ) {}

        override fun onOperatorRemoved(whiteboardId: Long, userId: String) {}

        override fun onRoomStatusChanged(roomId: String, state: Int) {
            CoreWhiteboardManager.managerListener?.onRoomStatusChanged(roomId, state)
        }

        /**
         * This result callback passes errorCode to the wrapper; the remote-change variant below
         * does not.
         */
        override fun onScaleCanvas(
            seq: Int,
            errorCode: Int,
            whiteboardId: Long,
            scaleX: Float,
            scaleY: Float,
            scale: Float,
        ) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.scaleCanvas(errorCode, scaleX, scaleY, scale)
        }

        override fun onCanvasScaled(whiteboardId: Long, scaleX: Float, scaleY: Float, scale: Float) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.scaleCanvas(scaleX, scaleY, scale)
        }

        override fun onScrollCanvas(
            seq: Int,
            errorCode: Int,
            whiteboardId: Long,
            offsetX: Float,
            offsetY: Float,
            scrolledType: Int,
        ) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.scrollCanvas(errorCode, offsetX, offsetY, scrolledType)
        }

        /**
         * Remote scrolls reach the wrapper without an error code, like onCanvasScaled.
         */
        override fun onCanvasScrolled(
            whiteboardId: Long,
            x: Float,
            y: Float,
            scrolledType: Int,
        ) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.scrollCanvas(x, y, scrolledType)
        }

        override fun onDownloadFile(
            seq: Int,
            errorCode: Int,
            isFinished: Boolean,
            progress: Float,
            filePath: String?,
        ) {}

        override fun onUploadFile(
            seq: Int,
            errorCode: Int,
            isFinished: Boolean,
            progress: Float,
            file_id: String,
            url: String,
            hash: String,
        ) {}

        override fun onInit(seq: Int, errorCode: Int) {}

        override fun onCreate(
            seq: Int,
            errorCode: Int,
            whiteboard: ZegoWhiteboardModel,
        ) {}

        override fun onDestroy(seq: Int, errorCode: Int, whiteboardId: Long) {}

        override fun onGetList(
            seq: Int,
            errorCode: Int,
            whiteboardList: Array<ZegoWhiteboardModel>,
        ) {}
    }

    /**
     * Forwards each drawing update to the wrapper of its board; updates for untracked ids are
     * dropped.
     */
    inner class CanvasCallback : IZegoWhiteboardCanvasCallback {
        override fun onEllipseUpdated(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            pointBegin: Point,
            pointEnd: Point,
        ) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.updateEllipse(whiteboardId, graphicId, graphicProperties, pointBegin, pointEnd)
        }

        override fun onLineUpdated(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            pointBegin: Point,
            pointEnd: Point,
        ) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.updateLine(whiteboardId, graphicId, graphicProperties, pointBegin, pointEnd)
        }

        override fun onBackGroundUpdated(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            color: String?,
            text: String?,
            style: Int,
        ) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.updateBackground(
                whiteboardId,
                graphicId,
                graphicProperties,
                color,
                text,
                style
            )
        }

        override fun onLaserUpdated(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            point: Point,
        ) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.updateLaser(graphicId, graphicProperties, point)
        }

        override fun onClear(whiteboardId: Long, userId: String, userName: String) {
            val whiteboard =
                findWhiteboard(whiteboardId)
            whiteboard?.clear(whiteboardId, userId, userName)
        }

        override fun onItemMoved(
            whiteboardId: Long,
            graphicId: Long,
            dstPos: Point,
            userId: String,
            userName: String,
        ) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.moveItem(whiteboardId, graphicId, dstPos, userId, userName)
        }

        override fun onImageUpdated(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            pointBegin: Point,
            pointEnd: Point,
            url: String,
            hash: String,
        ) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.updateImage(
                whiteboardId,
                graphicId,
                graphicProperties,
                pointBegin,
                pointEnd,
                url,
                hash
            )
        }

        override fun onItemDeleted(
            whiteboardId: Long,
            graphicId: Long,
            userId: String,
            userName: String,
        ) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.deleteItem(whiteboardId, graphicId, userId, userName)
        }

        override fun onItemZOrderChanged(whiteboardId: Long, graphicId: Long, zOrder: Long) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.changeZOrder(whiteboardId, graphicId, zOrder)
        }

        override fun onRectUpdated(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            pointBegin: Point,
            pointEnd: Point,
        ) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.updateRect(
                whiteboardId,
                graphicId,
                graphicProperties,
                pointBegin,
                pointEnd
            )
        }

        override fun onTextUpdated(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            pointBegin: Point,
            text: String,
        ) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.updateText(whiteboardId, graphicId, graphicProperties, pointBegin, text)
        }

        /**
         * The integer-point variant is ignored; paths reach the wrapper only through
         * onPathUpdatedF.
         */
        override fun onPathUpdated(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            points: Array<Point?>,
        ) {}

        override fun onPathUpdatedF(
            whiteboardId: Long,
            graphicId: Long,
            graphicProperties: ZegoWhiteboardGraphicProperties,
            points: Array<PointF?>,
        ) {
            val whiteboard = findWhiteboard(whiteboardId)
            whiteboard?.updatePath(whiteboardId, graphicId, graphicProperties, points)
        }
    }

    /**
     * The key strings equal the JSON field names parsed in WhiteboardCallback and serve as the
     * keys of the maps given to the manager listener.
     */
    companion object {
        /**
         * versionName exposes sdkVersionName, which checkVersion converts; innerVersion appears
         * only in the logger header.
         */
        private val innerVersion = ""
        private val sdkVersionName = "2.1.2.61"

        val scaleKey = "scale"
        val scrollKey = "scroll"

        val clearKey = "clear"
        val createKey = "create"
        val deleteKey = "delete"
        val moveKey = "move"
        val updateKey = "update"
    }

}
