/*
 * Hosts a document viewer inside a FrameLayout and swaps the real viewer in after the SDK finishes
 * loading. loadFile asks the SDK singleton to load a file. It picks a PdfDocsView or
 * DynamicPptDocsView from the returned type, then attaches that view on the main looper. Most
 * other methods forward to currentView, which is the empty placeholder until a load succeeds and
 * again after unloadFile. Scaling is shared through ZoomController: its draw matrix is applied in
 * dispatchDraw and its touch matrix in dispatchTouchEvent. Reload requests are queued in
 * pendingLoadListeners and run one at a time through ReloadHandler, guarded by the loading flag.
 */
package im.zego.zegodocs

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import im.zego.zegodocs.layout.LayoutHelper
import im.zego.zegodocs.layout.PagedRecyclerView
import im.zego.zegodocs.layout.ZoomController
import im.zego.zegodocs.sdk.ErrorCodeMapper
import im.zego.zegodocs.sdk.ZegoDocsSDK
import im.zego.zegodocs.sdk.ZegoSize
import im.zego.zegodocs.sdk.log.Logger2
import im.zego.zegodocs.sdk.model.ZegoDocsViewPage
import im.zego.zegodocs.view.DocsViewBase
import im.zego.zegodocs.view.DynamicPptDocsView
import im.zego.zegodocs.view.EmptyDocsView
import im.zego.zegodocs.view.PdfDocsView

/**
 * Keeps one current document view at a time. Listener fields are kept here so they can be handed
 * to each view that a later load creates.
 */
class ZegoDocsViewImpl : FrameLayout {

    constructor(
        context: Context
    ) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Only stored and returned by associatedWhiteboardID; nothing in this class acts on it.
     */
    private var associatedWhiteboardId = 0L

    private val mZegoDocsSDK: ZegoDocsSDK = ZegoDocsSDK.getInstance()
    /**
     * Set by loadFile and cleared by unloadFile. The load callback checks it, so a callback that
     * arrives after unloading is rejected.
     */
    private var fileId: String? = null
    /**
     * Queue of callers waiting for a reload, in call order. Entries may be null, and each one is
     * answered by the callback that ReloadHandler builds.
     */
    private val pendingLoadListeners = mutableListOf<IZegoDocsViewLoadListener?>()
    private val reloadMessageId = 1
    private val secondMessageId = 2

    private val logTag = "ZegoDocsView"

    /**
     * Placeholder view used before any load, after unloadFile, and for any file type the load
     * callback does not recognise.
     */
    private val defaultView = EmptyDocsView(context)
    private var currentView: DocsViewBase = defaultView
    /**
     * Bound to the main looper, so reload messages and the runnable posted by loadFile run on the
     * main thread.
     */
    private val reloadHandler = ReloadHandler(Looper.getMainLooper())
    private var scaleEnabled = true

    /**
     * Set just before a reload starts and cleared by the ReloadHandler callback. While it is true,
     * new reload messages are ignored; the callback sends a fresh message if listeners are still
     * queued.
     */
    private var loading = false

    /**
     * Reloads the current view at the current outer size. It fails at once with an error code when
     * no real document is shown or the view is mid-scroll.
     */
    private fun reloadFileInner(listener: IZegoDocsViewLoadListener?) {
        val isScrolling = currentView.isScrolling()
        val outerSize = this.outerSize
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "reloadFileInner()",
            600,
            fileID,
            "isScrolling():$isScrolling, outerSize = $outerSize, listener = $listener"
        )
        // Set before the early returns so the callback passed by ReloadHandler always runs and
        // always clears the flag again.
        this.loading = true
        if (currentView is EmptyDocsView) {
            Logger2.logError("KEY_ERROR", "reloadFileInner()", 606, "", "reload failed:2000002, is UnknownFile")
            listener?.onLoadFile(2000002)
            return
        }
        if (isScrolling) {
            Logger2.logError("KEY_ERROR", "reloadFileInner()", 616, "", "reload failed:2000002, is scrolling")
            listener?.onLoadFile(2000002)
            return
        }
        currentView.load(outerSize, listener)
    }

    /**
     * Sets the split size, registers the SDK listener, and starts an async SDK load. The callback
     * filters errors, builds the matching view, then posts the view's own load and the child swap
     * to the main looper. A null or empty fileID reports an error to the listener; a null listener
     * returns without any callback.
     */
    fun loadFile(fileID: String?, authKey: String?, listener: IZegoDocsViewLoadListener?) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "loadFile()",
            419,
            this.fileID,
            "fileId = $fileID, authKey = ${if (authKey.isNullOrBlank()) authKey else "***"},visible = ${this.visibility == VISIBLE},isAttached:${this.isAttachedToWindow},listener = $listener"
        )
        if (fileID.isNullOrEmpty()) {
            Logger2.logError(logTag, "loadFile() call failed, invalid parameter: fileID")
            listener?.onLoadFile(2000002)
            return
        }
        if (listener == null) {
            Logger2.logError(logTag, "loadFile() call failed, invalid parameter: listener")
            return
        }
        // Split size already held by the SDK. It is kept unchanged when neither the parent nor
        // this view has a usable size.
        val splitSize = mZegoDocsSDK.size
        val size = parentSize ?: ZegoSize(this.width, this.height)
        Logger2.logInfo("KEY_DOCSVIEW", "loadFile()", 435, "", "size=$size")
        // Example: parent 1080x1920 sets the split size to 1080x1920. A parent of 1080x0 fails
        // this test; the screen size is then used only if the SDK's stored size is also not
        // positive.
        if (size.width > 0 && size.height > 0) {
            mZegoDocsSDK.setSplitSize(size.width, size.height)
        } else if (splitSize.width <= 0 || splitSize.height <= 0) {
            val screenSize = LayoutHelper.getScreenSize(this.context)
            mZegoDocsSDK.setSplitSize(screenSize.width, screenSize.height)
            Logger2.logInfo(
                "KEY_ERROR",
                "loadFile()",
                424,
                "",
                "can't get valid view size, use screenSize instead: $screenSize"
            )
        }
        fileId = fileID
        // Resets to the placeholder right away, so calls made during the load act on the empty
        // view and not on the previous document.
        currentView = defaultView

        var accessTokenModify = authKey
        // authKey 为空时使用默认值
        if (authKey.isNullOrBlank()) {
            accessTokenModify = "123"
        }
        // Registered under this fileID and removed under the same id in unloadFile.
        mZegoDocsSDK.registerCommonListener2(fileID, sdkListener)
        mZegoDocsSDK.load(
            fileID,
            accessTokenModify
        ) { seq, errorCode, fileType, fileName, subFiles ->
            Logger2.logInfo(
                "KEY_DOCSVIEW",
                "load()",
                822,
                fileId,
                "SDK load callback :seq:$seq,errCode:$errorCode docType:$fileType fileName:$fileName subFiles.size:${subFiles?.size ?: 0}"
            )
            if (errorCode == 2030005) {
                Logger2.logError("KEY_ERROR", "loadFile()", 848, "", "load failed,FreeSpaceLimit")
            }
            // Any nonzero SDK code is translated by ErrorCodeMapper before it reaches the caller;
            // the free-space code above is only logged, then also handled here.
            if (errorCode != 0) {
                Logger2.logError("KEY_ERROR", "loadFile()", 852, "", "load failed:$errorCode")
                listener.onLoadFile(ErrorCodeMapper.mapCode(errorCode))
                return@load
            }
            if (subFiles.isNullOrEmpty()) {
                Logger2.logError(
                    "KEY_ERROR",
                    "loadFile()",
                    837,
                    this.fileId,
                    "load failed,subFiles.isNullOrEmpty():$errorCode"
                )
                listener.onLoadFile(2000001)
                return@load
            }
            // fileId is null here when unloadFile ran between the load request and this callback.
            if (fileId.isNullOrEmpty()) {
                Logger2.logError(
                    "KEY_ERROR",
                    "loadFile()",
                    843,
                    "",
                    "load failed:2000002, unloadfile called before load callback"
                )
                listener.onLoadFile(2000002)
                return@load
            }
            // The view is built from the fileID argument, not the fileId field. Types not listed
            // fall back to the placeholder.
            currentView =
                when (fileType) {
                    1, 2, 4, 8, 16, 32 -> {
                        // The view listener is read from the field now, so a listener set before
                        // the callback arrives is applied.
                        PdfDocsView(context, fileID, fileType, fileName, subFiles).also {
                            it.setViewListener(docsViewListener)
                        }
                    }
                    512, 4096 -> {
                        DynamicPptDocsView(context, fileID, fileType, fileName, subFiles).also {
                            it.setAnimationListener(animationListener)
                            it.setStepChangeListener(stepChangeListener)
                            it.setViewListener(docsViewListener)
                        }
                    }
                    else -> {
                        defaultView
                    }
                }
            // Applied to whichever view was chosen, including the placeholder.
            currentView.setVisibleSizeChangedListener(visibleSizeChangedListener)
            // Runs on the main looper. unloadFile clears this queue, so an unload before it runs
            // drops both the view load and the child swap.
            reloadHandler.post {
                // outerSize is read when the runnable runs, so it reflects any layout that
                // finished after the SDK callback.
                currentView.loadWithAuth(outerSize, accessTokenModify, mZegoDocsSDK.docsMaxBuffer, listener)
                val view = currentView.getView()
                // The old children are removed only when the new view supplies a View; otherwise
                // the current children stay.
                if (view != null) {
                    this.removeAllViews()
                    this.addView(view)
                }
            }
        }
    }

    /**
     * maxScale is set on LayoutHelper itself, so the limit is shared and not kept per instance.
     */
    private fun setContentMaxScaleFactor(scaleFactor: Float) {
        LayoutHelper.maxScale = scaleFactor
    }

    /**
     * Only changes the SDK split size. It takes effect on loads that start later.
     */
    fun setEstimatedSize(width: Int, height: Int) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "setEstimatedSize()",
            412,
            fileID,
            "width = $width, height = $height"
        )
        mZegoDocsSDK.setSplitSize(width, height)
    }

    /**
     * Serialises reloads: one reload runs at a time, and its callback decides who gets the result
     * and whether another reload follows.
     */
    private inner class ReloadHandler : Handler {

        constructor(looper: Looper) : super(looper)

        override fun handleMessage(msg: Message) {
            if (msg.what == reloadMessageId) {
                // The message is dropped here; the running reload's callback resends it if
                // listeners are still waiting.
                if (this@ZegoDocsViewImpl.loading) {
                    return
                }
                // 多个等待中的请求：其余监听器收到本次结果，最后一个再重新加载
                val callback = if (pendingLoadListeners.size > 1) {
                    IZegoDocsViewLoadListener { errorCode ->
                        this@ZegoDocsViewImpl.loading = false
                        if (pendingLoadListeners.isNotEmpty()) {
                            // The last queued listener is held back because its request came after
                            // this reload began.
                            val listener = pendingLoadListeners.removeLast()

                            for (i in pendingLoadListeners) {
                                i?.onLoadFile(errorCode)
                            }
                            // Removes duplicate reload messages sent by reloadFile while this
                            // reload was running, so only the one sent below stays.
                            removeMessages(reloadMessageId)

                            pendingLoadListeners.clear()
                            pendingLoadListeners.add(listener)
                            sendEmptyMessage(reloadMessageId)
                        }
                    }
                } else if (pendingLoadListeners.size == 1) {
                    // Answers the oldest listener. If reloadFile queued more while this ran,
                    // another reload is started for them.
                    IZegoDocsViewLoadListener { errorCode ->
                        this@ZegoDocsViewImpl.loading = false
                        if (pendingLoadListeners.isNotEmpty()) {
                            val listener = pendingLoadListeners.removeFirst()
                            listener?.onLoadFile(errorCode)
                            if (pendingLoadListeners.isNotEmpty()) {
                                sendEmptyMessage(reloadMessageId)
                            }
                        }
                    }
                } else {
                    // Nothing is queued, so the callback only clears the loading flag.
                    IZegoDocsViewLoadListener {
                        this@ZegoDocsViewImpl.loading = false
                    }
                }

                this@ZegoDocsViewImpl.reloadFileInner(callback)
            }
        }
    }

    /**
     * Null when the parent is not a View, for example before the view is attached.
     */
    private val parentSize: ZegoSize?
        get() {
            val parentView = this.parent as? View ?: return null
            return ZegoSize(parentView.width, parentView.height)
        }

    /**
     * Prefers the parent's size, then this view's size, and falls back to the SDK split size when
     * either dimension is zero. Example: parent 0x800 gives the split size.
     */
    private val containerSize: ZegoSize
        get() {
            val parentSize = this.parentSize ?: ZegoSize(this.width, this.height)
            if (parentSize.width != 0 && parentSize.height != 0) {
                return parentSize
            }
            return mZegoDocsSDK.size
        }

    private val outerSize: ZegoSize
        get() {
            return this.containerSize
        }

    fun playAnimation(animationInfo: String) {
        Logger2.logInfo(
            "KEY_DOCSVIEW", "playAnimation()", 1351, fileID, "animationInfo:$animationInfo"
        )
        (currentView as? DynamicPptDocsView)?.playAnimation2(animationInfo)
    }

    fun stopPlay(pageNumber: Int) {
        Logger2.logInfo("KEY_DOCSVIEW", "stopPlay()", 1104, fileID, "pageNumber = $pageNumber")
        (currentView as? DynamicPptDocsView)?.setCurrentPage(pageNumber)
    }

    fun nextStep(listener: IZegoDocsViewScrollCompleteListener?) {
        Logger2.logInfo("KEY_DOCSVIEW", "nextStep()", 206, fileID, "flipListener = $listener")
        (currentView as? DynamicPptDocsView)?.addScrollListener(listener)
    }

    fun previousStep(listener: IZegoDocsViewScrollCompleteListener?) {
        Logger2.logInfo(
            "KEY_DOCSVIEW", "previousStep()", 213, fileID, "flipListener = $listener"
        )
        (currentView as? DynamicPptDocsView)?.removeScrollListener(listener)
    }

    /**
     * 翻到指定页码与步骤.
     *
     * @param targetPage ： 页码
     * @param targetStep ： 步骤
     * @param flipListener ： 翻页监听器
     */
    fun flipPage(
        targetPage: Int, targetStep: Int, flipListener: IZegoDocsViewScrollCompleteListener?
    ) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "flipPage()",
            197,
            fileID,
            "targetPage = $targetPage, targetStep = $targetStep, flipListener = $flipListener"
        )
        currentView.flipPages(targetPage, targetStep, flipListener)
    }

    fun flipPage(targetPage: Int, flipListener: IZegoDocsViewScrollCompleteListener?) {
        Logger2.logInfo(
            "KEY_DOCSVIEW", "flipPage()", 175, fileID, "targetPage = $targetPage, flipListener = $flipListener"
        )
        currentView.flipToPage(targetPage, flipListener)
    }

    fun scrollTo(
        verticalPercent: Float, scrollListener: IZegoDocsViewScrollCompleteListener?
    ) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "scrollTo()",
            160,
            fileID,
            "verticalPercent = $verticalPercent,getContentSize():${contentSize}, scrollListener = $scrollListener"
        )
        // Both ends are allowed. Example: 1.2 reports false to the listener, and the view is not
        // asked to scroll.
        if (verticalPercent < 0F || verticalPercent > 1F) {
            Logger2.logError(
                logTag, "scrollTo() call failed, invalid parameter: verticalPercent"
            )
            scrollListener?.onScrollComplete(false)
        } else {
            currentView.scrollToPercent(verticalPercent, scrollListener)
        }
    }

    fun scaleDocsView(scaleFactor: Float, scaleOffsetX: Float, scaleOffsetY: Float) {
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "scaleDocsView()",
            104,
            fileID,
            "scaleFactor = $scaleFactor, transX = $scaleOffsetX, transY = $scaleOffsetY"
        )
        // The debounce in applyScale applies only to PDF views; the zoom transform itself is
        // updated for every type.
        applyScale(scaleFactor, scaleOffsetX, scaleOffsetY)
    }

    fun setOperationAuth(authInfo: HashMap<String, Int>) {
        Logger2.logInfo("KEY_DOCSVIEW", "setOperationAuth()", 1112, fileID, "authInfo = $authInfo")
        (currentView as? DynamicPptDocsView)?.setOperationAuth(authInfo)
    }

    var isScaleEnable: Boolean
        get() = scaleEnabled
        set(value) {
            scaleEnabled = value
        }

    fun setManualScrollEnable(enable: Boolean) {
        Logger2.logInfo("KEY_DOCSVIEW", "setManualScrollEnable()", 145, fileID, "enable = $enable")
        currentView.setEnabled(enable)
    }

    fun setScrollDefaultCallback(callback: PagedRecyclerView.ScrollCallback?) {
        Logger2.logInfo(
            "KEY_DOCSVIEW", "setScrollDefaultCallback()", 131, fileID, "callback = $callback"
        )
        (currentView as? PdfDocsView)?.setScrollDefaultCallback(callback)
    }

    fun setAssociatedWhiteboardID(whiteboardID: Long) {
        Logger2.logInfo(
            "KEY_DOCSVIEW", "setAssociatedWhiteboardID()", 112, fileID, "whiteboardID = $whiteboardID"
        )
        associatedWhiteboardId = whiteboardID
    }

    /**
     * Runs once the debounce delay has passed. It reads the zoom controller's scale at that
     * moment, so only the latest value reaches the view.
     */
    inner class ScaleCallback : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == scaleMessageId) {
                val scaleFactor = zoomController.currentScale()
                currentView.setScale(scaleFactor)
            }
            return false
        }
    }

    private var scaleHandler: Handler? = null

    companion object {
        val scaleMessageId = 888
    }

    /**
     * For a PDF view with a new scale, any pending scale message is replaced by one due a
     * tap-timeout later. Several calls inside that window end in a single setScale.
     */
    private fun applyScale(scaleFactor: Float, transX: Float, transY: Float) {
        if (currentView is PdfDocsView) {
            if (zoomController.currentScale() != scaleFactor) {
                // handler is null while the view is not attached; no delayed setScale is then
                // scheduled, but scaleTo below still runs.
                handler?.let { h ->
                    if (scaleHandler == null) {
                        scaleHandler = Handler(h.looper, ScaleCallback())
                    }
                    scaleHandler?.removeMessages(scaleMessageId)
                    val message = Message.obtain()
                    message.obj = this
                    message.what = scaleMessageId
                    scaleHandler?.sendMessageAtTime(
                        message, SystemClock.uptimeMillis() + ViewConfiguration.getTapTimeout()
                    )
                }
            }
        }
        // Runs every time, so dispatchDraw and dispatchTouchEvent use the new matrices even when
        // the view's own scale update is delayed.
        zoomController.scaleTo(scaleFactor, transX, transY)
    }

    /**
     * Gives the zoom controller the new size, then reloads the current view at the new outer size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Logger2.logInfo(
            "KEY_DOCSVIEW",
            "onSizeChanged()",
            676,
            fileID,
            "w = $w, h = $h, oldw = $oldw, oldh = $oldh"
        )
        zoomController.setViewSize(w, h)
        // Posted so the reload runs after the current layout pass, when parent sizes are settled.
        this.post {
            currentView.load(outerSize) { errorCode ->
                visibleSizeChangedListener?.onVisibleSizeChanged(
                    Size(oldw, oldh), Size(w, h)
                )
            }
        }
    }

    /**
     * Turns PDF rendering validity on or off only when this view's own visibility changes.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        Logger2.logInfo(
            "KEY_DOCSVIEW", "onVisibilityChanged()", 676, fileID, "visibility = $visibility"
        )
        if (changedView == this) {
            // When visible, super runs before validity is restored. When hidden, validity is
            // dropped before super runs.
            if (visibility == VISIBLE) {
                super.onVisibilityChanged(changedView, visibility)
                if (currentView is PdfDocsView) {
                    (currentView as PdfDocsView).applyValidity(true)
                }
                return
            }
            if (currentView is PdfDocsView) {
                (currentView as PdfDocsView).applyValidity(false)
            }
        }
        super.onVisibilityChanged(changedView, visibility)
    }

    private val zoomController = ZoomController(this)

    /**
     * Concatenating the zoom matrix first makes every child draw with the current scale and
     * offset.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val matrix = zoomController.getDrawMatrix()
        canvas.concat(matrix)
        super.dispatchDraw(canvas)
    }

    /**
     * Maps touches through the zoom touch matrix so children receive content coordinates.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // With scaling disabled, a multi-touch event is consumed here and not passed to the
        // children.
        if (currentView is DynamicPptDocsView) {
            val matrix = zoomController.getTouchMatrix()
            event.transform(matrix)
            if (isScaleEnable || event.pointerCount <= 1) {
                return super.dispatchTouchEvent(event)
            }
            return true
        }

        if (currentView is PdfDocsView) {
            // The PDF view and the zoom controller see the event in screen coordinates, before it
            // is transformed below.
            currentView.handleTouchEvent(event)
            if (isScaleEnable) {
                zoomController.onTouchEvent(event)
            }
            val matrix = zoomController.getTouchMatrix()
            event.transform(matrix)
            return super.dispatchTouchEvent(event)
        }

        return super.dispatchTouchEvent(event)
    }

    fun getPPTNotes(page: Int): String? {
        // Returns what the view's getPageUrl gives for that page.
        return currentView.getPageUrl(page)
    }

    fun getPageIndex(verticalOffset: Int): Int {
        return currentView.getPageAtOffset(verticalOffset)
    }

    fun setAnimationListener(listener: IZegoDocsViewAnimationListener) {
        Logger2.logInfo(
            "KEY_DOCSVIEW", "setDocsViewListener()", 747, fileID, "listener = $listener"
        )
        this.animationListener = listener
        (currentView as? DynamicPptDocsView)?.setAnimationListener(listener)
    }

    /**
     * The field is kept for views created by later loads; the current view gets the listener now.
     */
    fun setDocsViewListener(listener: IZegoDocsViewListener?) {
        Logger2.logInfo("KEY_DOCSVIEW", "setDocsViewListener()", 723, fileID, "listener = $listener")
        this.docsViewListener = listener
        currentView.setViewListener(listener)
    }

    private var docsViewListener: IZegoDocsViewListener? = null
    private var scrollCompleteListener: IZegoDocsViewScrollCompleteListener? = null
    private var stepChangeListener: IZegoDocsViewCurrentStepChangeListener? = null

    private var animationListener: IZegoDocsViewAnimationListener? = null

    private var visibleSizeChangedListener: IZegoDocsViewVisibleSizeChangedListener? = null

    /**
     * Stored for later loads and applied to the current view now; loadFile also sets it on each
     * new view.
     */
    fun setVisibleSizeChangedListener(listener: IZegoDocsViewVisibleSizeChangedListener) {
        this.visibleSizeChangedListener = listener
        currentView.setVisibleSizeChangedListener(listener)
    }

    fun setScrollCompleteListener(listener: IZegoDocsViewScrollCompleteListener) {
        Logger2.logInfo(
            "KEY_DOCSVIEW", "setScrollCompleteListener()", 739, fileID, "listener = $listener"
        )
        this.scrollCompleteListener = listener
    }

    fun setStepChangeListener(listener: IZegoDocsViewCurrentStepChangeListener?) {
        Logger2.logInfo(
            "KEY_DOCSVIEW", "setStepChangeListener()", 731, fileID, "listener = $listener"
        )
        this.stepChangeListener = listener
        (currentView as? DynamicPptDocsView)?.setStepChangeListener(listener)
    }

    fun switchSheet(sheetIndex: Int, loadListener: IZegoDocsViewLoadListener?) {
        Logger2.logInfo(
            "KEY_DOCSVIEW", "switchSheet()", 496, fileID, "sheetIndex = $sheetIndex, loadListener = $loadListener"
        )
        this.currentView.loadSheet(
            sheetIndex, outerSize, loadListener
        )
    }

    /**
     * Queues the listener and sends a reload message. A reload already running will pick it up
     * when it finishes.
     */
    fun reloadFile(listener: IZegoDocsViewLoadListener?) {
        Logger2.logInfo("KEY_DOCSVIEW", "reloadFile()", 763, fileID, "listener = $listener")
        pendingLoadListeners.add(listener)
        reloadHandler.sendEmptyMessage(reloadMessageId)
    }

    /**
     * Releases the view and returns to the placeholder, unloads the file from the SDK, and drops
     * every queued reload and posted load step.
     */
    fun unloadFile() {
        Logger2.logInfo("KEY_DOCSVIEW", "unloadFile()", 755, fileID, "")
        currentView.release()
        currentView = defaultView
        this.removeAllViews()

        fileId?.let {
            mZegoDocsSDK.unload(it)
            mZegoDocsSDK.unregisterCommonListener2(it, sdkListener)
        }
        // Cleared so a load callback still in flight fails its fileId check.
        fileId = null

        pendingLoadListeners.clear()
        // A null token removes every message and runnable on this handler, including the view swap
        // posted by loadFile.
        reloadHandler.removeCallbacksAndMessages(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeMessages(scaleMessageId)
    }

    fun clearCache() {
        Logger2.logInfo("KEY_DOCSVIEW", "clearCache()", 749, fileID, "")
        currentView.refresh()
    }

    val currentPageAtTop: Int
        get() {
            return (currentView.getVisiblePage())
        }

    val currentPage: Int
        get() {
            return currentView.getCurrentPage()
        }

    val contentSize: Size
        get() {
            return currentView.getContentSize()
        }

    val visibleSize: Size
        get() {
            return currentView.getDisplaySize()
        }

    fun getAspectRatio(): Float {
        return currentView.getAspectRatio()
    }

    val pageCount: Int
        get() {
            return currentView.getTotalPages()
        }

    val associatedWhiteboardID: Long
        get() {
            return associatedWhiteboardId
        }

    /**
     * Views that are not DynamicPptDocsView always report step 1.
     */
    val currentStep: Int
        get() {
            if (currentView is DynamicPptDocsView) {
                return (currentView as DynamicPptDocsView).getCurrentStep()
            }

            return 1
        }

    /**
     * For DynamicPptDocsView, the rect is one view height per page, stacked vertically. Other
     * views build their own page info.
     */
    val currentPageInfo: ZegoDocsViewPage
        get() {
            if (currentView is DynamicPptDocsView) {
                val currentPage = this.currentPage
                var info = ZegoDocsViewPage()
                // Example: page 3 with height 500 gives top 1000, so the rect is (0, 1000, width,
                // 1500).
                val top = ((currentPage - 1) * height).toFloat()
                info.rect = (
                    RectF(
                        0f, top, (width + 0f).toFloat(), (top + height).toFloat()
                    )
                )
                return info
            } else {
                return currentView.createViewPage()
            }
        }

    val fileType: Int
        get() {
            return currentView.type
        }

    val fileName: String?
        get() {
            return currentView.docName
        }

    val sheetNameList: ArrayList<String>
        get() {
            return currentView.getSubFileIds()
        }

    val thumbnailUrlList: ArrayList<String?>
        get() {
            return currentView.getThumbnailUrls()
        }

    val fileID: String?
        get() {
            return fileId
        }

    val verticalPercent: Float
        get() {
            return currentView.getZoomRatio()
        }

    /**
     * Registered with the SDK for each loaded file. It passes errors and scroll events to
     * docsViewListener, read at call time, so a listener set later still receives them.
     */
    private inner class SdkListener : IZegoDocsViewListener {

        override fun onError(errorCode: Int) {
            this@ZegoDocsViewImpl.docsViewListener?.onError(errorCode)
        }

        override fun onScroll(isScrollFinish: Boolean) {
            this@ZegoDocsViewImpl.docsViewListener?.onScroll(isScrollFinish)
        }
    }

    private var sdkListener: SdkListener = SdkListener()
}
