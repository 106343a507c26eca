/*
 * Hosts one board page: an optional docs view at the bottom of the frame, with whiteboard views
 * stacked above it, of which only currentWhiteboardView is visible. Public calls go to the current
 * board or to the docs view. Docs flips and steps end by scrolling the board to the docs position
 * through syncDocsPosition and scrollTo. Boards enter through addWhiteboardView, which records
 * their IDs and file data in model. connectDocsViewAndWhiteboardView then links animation, scroll
 * and visible size between the two layers. Load state is written only by setLoadInfoRetcode, and
 * destruction reports once, after counting down every board's result.
 */
package im.zego.superboard

import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import im.zego.superboard.callback.IZegoSuperBoardApiCalledCallback
import im.zego.superboard.callback.IZegoSuperBoardCreateCallback
import im.zego.superboard.callback.IZegoSuperBoardDestroyCallback
import im.zego.superboard.callback.IZegoSuperBoardScaleChangedListener
import im.zego.superboard.callback.IZegoSuperBoardScrollChangedListener
import im.zego.superboard.callback.IZegoSuperBoardSizeChangedListener
import im.zego.superboard.callback.IZegoSuperBoardSwitchCallback
import im.zego.superboard.constant.ZegoSuperBoardErrorCodeUtil
import im.zego.superboard.enumType.ZegoSuperBoardFileType
import im.zego.superboard.enumType.ZegoSuperBoardViewImageFitMode
import im.zego.superboard.enumType.ZegoSuperBoardViewImageType
import im.zego.superboard.model.ZegoSuperBoardSubViewModel
import im.zego.superboard.utils.ZegoSuperBoardLogger
import im.zego.superboard.utils.ZegoSuperBoardUtils
import im.zego.zegodocs.ZegoDocsView
import im.zego.zegowhiteboard.ZegoWhiteboardManager
import im.zego.zegowhiteboard.ZegoWhiteboardView
import im.zego.zegowhiteboard.callback.IZegoWhiteboardExecuteListener
import im.zego.zegowhiteboard.model.ZegoWhiteboardViewModel
import kotlin.jvm.internal.Ref

/**
 * 一个超级白板子视图：可带一个文档视图，其上叠放一块或多块（Excel 每个 sheet 一块）白板。
 * 白板与文档的翻页、滚动、动画互相同步。
 */
class ZegoSuperBoardSubViewImpl(context: Context) : FrameLayout(context) {
    /**
     * Board description given to listeners: whiteboard IDs as strings in arrival order, unique ID,
     * name, file ID and type.
     */
    val model = ZegoSuperBoardSubViewModel()
    /**
     * Entries leave only in handleWhiteboardDestroy, and only after a successful destroy.
     */
    val whiteboardViewList = ArrayList<ZegoWhiteboardView>()
    private var docsView: ZegoDocsView? = null
    /**
     * The one visible board; drawing, undo, clear and scroll calls do nothing while it is null.
     */
    private var currentWhiteboardView: ZegoWhiteboardView? = null
    private var scrollChangedListener: IZegoSuperBoardScrollChangedListener? = null
    private var sizeChangedListener: IZegoSuperBoardSizeChangedListener? = null
    private var scaleChangedListener: IZegoSuperBoardScaleChangedListener? = null
    /**
     * Starts at 1; addWhiteboardView applies the last value to boards that arrive later.
     */
    private var operationMode = 1
    var isLoadInfoFinish = false
        private set
    /**
     * Raw, unconverted code of the last recorded result; isReady needs it to be 0.
     */
    private var loadInfoRetcode = 0
    /**
     * Changed after a successful switchSheet, or by changeWhiteboardZorder on an ELS file.
     */
    var currentExcelIndex = 0
        private set

    /**
     * Wraps an optional callback as a listener that converts the code before reporting; a null
     * callback drops the result.
     */
    private fun execute(callback: IZegoSuperBoardApiCalledCallback?) =
        IZegoWhiteboardExecuteListener { callback?.onApiCalledResult(ZegoSuperBoardErrorCodeUtil.convertCode(it)) }

    fun setScrollChangedListener(listener: IZegoSuperBoardScrollChangedListener?) {
        scrollChangedListener = listener
    }

    fun setSizeChangedListener(listener: IZegoSuperBoardSizeChangedListener?) {
        sizeChangedListener = listener
    }

    fun setScaleChangedListener(listener: IZegoSuperBoardScaleChangedListener?) {
        scaleChangedListener = listener
    }

    fun getScaleFactor(): Float = currentWhiteboardView?.scaleFactor ?: 1f

    /**
     * The docs view is also reset to scale 1 with no translation, so drawings stay over the same
     * document area.
     */
    fun resetScale() {
        currentWhiteboardView?.resetScale()
        docsView?.scaleDocsView(1f, 0f, 0f)
    }

    fun deleteSelfLaser() {
        currentWhiteboardView?.deleteSelfLaser()
    }

    fun getExcelSheetNameList(): List<String> = docsView?.sheetNameList ?: emptyList()

    fun getThumbnailUrlList(): List<String> = docsView?.thumbnailUrlList ?: emptyList()

    fun getPPTNotes(pageIndex: Int): String = docsView?.getPPTNotes(pageIndex) ?: ""

    fun getCurrentSheetName(): String = getExcelSheetNameList().getOrNull(currentExcelIndex) ?: ""

    fun inputText(callback: IZegoSuperBoardApiCalledCallback?) {
        currentWhiteboardView?.addTextEdit(execute(callback))
    }

    fun addText(text: String, x: Int, y: Int, callback: IZegoSuperBoardApiCalledCallback?) {
        currentWhiteboardView?.addText(text, x, y, execute(callback))
    }

    fun undo() {
        currentWhiteboardView?.undo()
    }

    fun redo() {
        currentWhiteboardView?.redo()
    }

    /** 文档取当前页区域，多页白板取当前页所在的一段 */
    fun clearCurrentPage(callback: IZegoSuperBoardApiCalledCallback?) {
        // With no visible board nothing is cleared and the callback is never called.
        val whiteboard = currentWhiteboardView ?: return
        val docs = docsView
        val rect = if (docs != null) docs.currentPageInfo.rect else {
            // A pure whiteboard lays its pages side by side, so a 3000-px board with 3 pages on
            // page 2 clears x from 1000 to 2000 over the full height.
            val pageWidth = whiteboard.width.toFloat() / getPageCount()
            RectF(pageWidth * (getCurrentPage() - 1), 0f, pageWidth * getCurrentPage(), whiteboard.height.toFloat())
        }
        whiteboard.clear(rect, execute(callback))
    }

    fun clearAllPage(callback: IZegoSuperBoardApiCalledCallback?) {
        currentWhiteboardView?.clear(execute(callback))
    }

    fun setOperationMode(mode: Int) {
        operationMode = mode
        whiteboardViewList.forEach { it.setWhiteboardOperationMode(mode) }
    }

    fun getCurrentPage(): Int {
        docsView?.let { return it.currentPage }
        val whiteboard = currentWhiteboardView ?: return 1
        // The page comes from horizontal scroll: horizontalPercent 0.5 with 4 pages gives int(2.0)
        // + 1 = 3; with no board the page is 1.
        return (whiteboard.horizontalPercent * getPageCount()).toInt() + 1
    }

    fun getPageCount(): Int = docsView?.pageCount ?: currentWhiteboardView?.whiteboardViewModel?.pageCount ?: 1

    fun flipToPage(pageIndex: Int, callback: IZegoSuperBoardApiCalledCallback?) {
        // Pages are 1-based; anything outside 1..getPageCount() reports 3140002 before either view
        // moves.
        if (pageIndex < 1 || pageIndex > getPageCount()) {
            callback?.onApiCalledResult(3140002)
            return
        }
        val docs = docsView
        if (docs == null) {
            // Page n maps to offset (n - 1) / pageCount, the inverse of getCurrentPage: page 3 of
            // 4 scrolls to 0.5.
            currentWhiteboardView?.scrollTo((pageIndex - 1).toFloat() / getPageCount(), 0f, execute(callback))
            return
        }
        // The docs flip first; the board follows only after a successful flip, through
        // syncDocsPosition.
        docs.flipPage(pageIndex) { result -> syncDocsPosition(docs, result, callback) }
    }

    fun flipToPrevPage(callback: IZegoSuperBoardApiCalledCallback?) = flipToPage(getCurrentPage() - 1, callback)

    fun flipToNextPage(callback: IZegoSuperBoardApiCalledCallback?) = flipToPage(getCurrentPage() + 1, callback)

    fun previousStep(callback: IZegoSuperBoardApiCalledCallback?) {
        val docs = docsView ?: return flipToPrevPage(callback)
        // The docs take the step first; the board then follows the docs vertical position and
        // current step.
        docs.previousStep { result -> syncDocsPosition(docs, result, callback) }
    }

    fun nextStep(callback: IZegoSuperBoardApiCalledCallback?) {
        val docs = docsView ?: return flipToNextPage(callback)
        docs.nextStep { result -> syncDocsPosition(docs, result, callback) }
    }

    // 文档翻页后白板滚动到同一位置
    private fun syncDocsPosition(docs: ZegoDocsView, result: Boolean, callback: IZegoSuperBoardApiCalledCallback?) {
        // A failed docs flip or step reports 3140002 and leaves the board where it is.
        if (!result) {
            callback?.onApiCalledResult(3140002)
            return
        }
        // Horizontal offset is 0 because the docs position is vertical; the code passed on is
        // already converted by scrollTo.
        scrollTo(0f, docs.verticalPercent, docs.currentStep) { callback?.onApiCalledResult(it) }
    }

    fun scrollTo(horizontalPercent: Float, verticalPercent: Float, step: Int, done: (Int) -> Unit) {
        // With no board, done gets 3140002 at once; otherwise it gets the converted scroll result.
        val whiteboard = currentWhiteboardView ?: return done(3140002)
        whiteboard.scrollTo(horizontalPercent, verticalPercent, step) { done(ZegoSuperBoardErrorCodeUtil.convertCode(it)) }
    }

    fun switchExcelSheet(index: Int, callback: IZegoSuperBoardSwitchCallback?) {
        switchExcelSheetInner(index) { callback?.onViewSwitched(ZegoSuperBoardErrorCodeUtil.convertCode(it)) }
    }

    fun switchExcelSheetInner(index: Int, done: (Int) -> Unit) {
        val docs = docsView
        // Needs a docs view and an index within the recorded whiteboard IDs; otherwise the result
        // is 3140012 and nothing switches.
        if (docs == null || index !in 0 until model.whiteboardIDList.orEmpty().size) {
            done(3140012)
            return
        }
        docs.switchSheet(index) { errorCode ->
            if (errorCode == 0) {
                currentExcelIndex = index
                showWhiteboard(whiteboardViewList.firstOrNull { it.whiteboardViewModel.whiteboardID.toString() == model.whiteboardIDList[index] })
            }
            done(errorCode)
        }
    }

    fun getVisibleSize(): Size = docsView?.visibleSize ?: Size(width, height)

    fun addImage(type: ZegoSuperBoardViewImageType, path: String, x: Int, y: Int, callback: IZegoSuperBoardApiCalledCallback?) {
        // The file ID from the whiteboard is dropped; only the converted code is reported.
        currentWhiteboardView?.addImage(type.type, x, y, path) { errorCode, _ -> callback?.onApiCalledResult(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode)) }
    }

    fun addImage(type: ZegoSuperBoardViewImageType, uri: Uri, x: Int, y: Int, callback: IZegoSuperBoardApiCalledCallback?) {
        currentWhiteboardView?.addImage(type.type, x, y, uri) { errorCode, _ -> callback?.onApiCalledResult(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode)) }
    }

    fun setBackgroundImage(path: String, fitMode: ZegoSuperBoardViewImageFitMode, callback: IZegoSuperBoardApiCalledCallback?) {
        currentWhiteboardView?.setBackgroundImage(path, fitMode.type, execute(callback))
    }

    fun setBackgroundImage(uri: Uri, fitMode: ZegoSuperBoardViewImageFitMode, callback: IZegoSuperBoardApiCalledCallback?) {
        currentWhiteboardView?.setBackgroundImage(uri, fitMode.type, execute(callback))
    }

    fun clearBackgroundImage(callback: IZegoSuperBoardApiCalledCallback?) {
        currentWhiteboardView?.clearBackgroundImage(execute(callback))
    }

    fun clearSelected(callback: IZegoSuperBoardApiCalledCallback?) {
        currentWhiteboardView?.deleteSelectedGraphics(execute(callback))
    }

    fun stopPlayPPTVideo() {
        docsView?.let { it.stopPlay(it.currentPage) }
    }

    fun setWhiteboardBackgroundColor(color: Int) {
        whiteboardViewList.forEach { it.setBackgroundColor(color) }
    }

    fun setDocsScaleEnable(enable: Boolean) {
        docsView?.isScaleEnable = enable
    }

    fun getExcelIndexByWhiteboardID(whiteboardID: Long): Int =
        model.whiteboardIDList.orEmpty().indexOf(whiteboardID.toString()).coerceAtLeast(0)

    fun isDisplayedByWebView() = model.fileType == ZegoSuperBoardFileType.DynamicPPTH5 || model.fileType == ZegoSuperBoardFileType.CustomH5

    fun isExcel() = model.fileType == ZegoSuperBoardFileType.ELS

    fun setDocsViewAuthInfo(authInfo: HashMap<String, Int>) {
        docsView?.setOperationAuth(authInfo)
    }

    fun changeWhiteboardZorder(whiteboardID: Long, zOrder: Long) {
        // IDs not in whiteboardViewList are ignored; for ELS files the sheet index is set before
        // showWhiteboard notifies listeners.
        val view = whiteboardViewList.firstOrNull { it.whiteboardViewModel.whiteboardID == whiteboardID } ?: return
        view.whiteboardViewModel.zOrder = zOrder
        if (isExcel()) currentExcelIndex = getExcelIndexByWhiteboardID(whiteboardID)
        showWhiteboard(view)
    }

    /**
     * Complete means at least one board and, for ELS files, one board per docs sheet name; 3
     * sheets with 2 boards is incomplete.
     */
    fun checkIntegrity(): Boolean = whiteboardViewList.isNotEmpty() &&
            (!isExcel() || whiteboardViewList.size == getExcelSheetNameList().size)

    fun isReady() = isLoadInfoFinish && loadInfoRetcode == 0

    fun hasWhiteboardID(whiteboardID: Long) = model.whiteboardIDList.orEmpty().contains(whiteboardID.toString())

    fun getWhiteboardIDList(): List<String> = model.whiteboardIDList.orEmpty()

    fun getMaxZOrderWhiteboardModel(): ZegoWhiteboardViewModel? = whiteboardViewList.maxByOrNull { it.whiteboardViewModel.zOrder }?.whiteboardViewModel

    /**
     * Marks loading finished even on failure; isReady then tells success from failure by the code.
     */
    fun setLoadInfoRetcode(code: Int) {
        loadInfoRetcode = code
        isLoadInfoFinish = true
    }

    // 白板放在文档之上，只显示当前的一块
    private fun showWhiteboard(view: ZegoWhiteboardView?) {
        currentWhiteboardView = view ?: return
        whiteboardViewList.forEach { it.visibility = if (it == view) View.VISIBLE else View.GONE }
        sizeChangedListener?.onSizeChange(getVisibleSize(), model)
    }

    private fun addWhiteboardView(view: ZegoWhiteboardView) {
        if (whiteboardViewList.contains(view)) return
        val viewModel = view.whiteboardViewModel
        whiteboardViewList.add(view)
        // IDs are appended in arrival order; for ELS files this order is the sheet index used by
        // switchExcelSheetInner and getExcelIndexByWhiteboardID.
        model.whiteboardIDList = (model.whiteboardIDList.orEmpty() + viewModel.whiteboardID.toString())
        // Unique ID and name come from the first board that provides them, while file ID, type and
        // createTime are overwritten by each new board.
        if (model.uniqueID.isEmpty()) model.uniqueID = viewModel.uniqueId
        if (model.name.isEmpty()) model.name = viewModel.name
        model.fileID = viewModel.fileInfo.fileID
        model.fileType = ZegoSuperBoardUtils.getSuperBoardFileType(viewModel.fileInfo.fileType)
        model.createTime = System.currentTimeMillis()
        (view.parent as? FrameLayout)?.removeView(view)
        // Appended after the docs view, which createDocsView puts at index 0, so boards draw above
        // the document.
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        view.setWhiteboardOperationMode(operationMode)
        view.setScaleListener { scale, x, y -> scaleChangedListener?.onScaleChanged(scale, x, y) }
        view.setScrollListener { _, _, _ -> scrollChangedListener?.onScrollChange(getCurrentPage(), getPageCount(), model) }
        // A new board becomes current when none is shown or when its zOrder is at least the
        // current one's. So zOrder 5 replaces a current 3, and ties go to the newest; otherwise
        // the board starts hidden.
        if (currentWhiteboardView == null || view.whiteboardViewModel.zOrder >= (currentWhiteboardView?.whiteboardViewModel?.zOrder ?: 0)) {
            showWhiteboard(view)
        } else {
            view.visibility = View.GONE
        }
    }

    fun onReceivePureWhiteboardView(view: ZegoWhiteboardView) {
        // A board without a file has nothing to load, so it is marked ready with code 0 at once.
        addWhiteboardView(view)
        setLoadInfoRetcode(0)
    }

    /** 带文件的白板：第一次时加载文档，加载完成后与各白板关联 */
    fun onReceiveFileWhiteboard(view: ZegoWhiteboardView, callback: (Int) -> Unit) {
        addWhiteboardView(view)
        val docs = docsView
        if (docs != null) {
            // When docs already exist, the new board is linked only if loading has finished, and
            // the stored raw code is reported without conversion.
            if (isLoadInfoFinish) connectDocsViewAndWhiteboardView(view, docs)
            callback(loadInfoRetcode)
            return
        }
        val fileInfo = view.whiteboardViewModel.fileInfo
        // The first file board creates the docs view and loads it with the file ID and auth key
        // from its own file info.
        val newDocs = createDocsView()
        newDocs.loadFile(fileInfo.fileID, fileInfo.authKey) { errorCode ->
            setLoadInfoRetcode(errorCode)
            ZegoSuperBoardSubViewImplWhiteboardConnector(this, newDocs).invoke(errorCode)
            callback(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode))
        }
    }

    private fun createDocsView(): ZegoDocsView = ZegoDocsView(context).also {
        docsView = it
        it.setDocsViewListener(ZegoSuperBoardSubViewImplDocsViewListener())
        addView(it, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun connectDocsViewAndWhiteboardView(whiteboardView: ZegoWhiteboardView, docsView: ZegoDocsView) {
        // Two-way link: docs step changes go to a step listener built from this frame, and
        // animations play on the other layer in both directions. The board's vertical scroll
        // drives the docs before page listeners are told.
        docsView.setStepChangeListener(ZegoSuperBoardSubViewImplDocsStepListener(docsView, this))
        docsView.setAnimationListener { whiteboardView.playAnimation(it) }
        whiteboardView.setAnimationListener { docsView.playAnimation(it) }
        whiteboardView.setScrollListener { _, verticalPercent, _ ->
            docsView.scrollTo(verticalPercent, null)
            scrollChangedListener?.onScrollChange(getCurrentPage(), getPageCount(), model)
        }
        // The docs visible size is read once here; this method does not push later docs size
        // changes to the board.
        whiteboardView.setVisibleRegion(docsView.visibleSize)
    }

    /** 打开文件：加载文档后按页数（Excel 按 sheet 数）创建白板 */
    fun createDocsAndWhiteBoardView(fileID: String, callback: IZegoSuperBoardCreateCallback?) {
        val docs = createDocsView()
        docs.loadFile(fileID, "") { errorCode ->
            if (errorCode != 0) {
                // On load failure the code is recorded and reported once, and no board is created.
                setLoadInfoRetcode(errorCode)
                callback?.onViewCreated(ZegoSuperBoardErrorCodeUtil.convertCode(errorCode), model)
                return@loadFile
            }
            model.uniqueID = ZegoSuperBoardUtils.generateUniqueId()
            // File type 4 gives one board per docs sheet name; any other type gives a single board
            // named after the file.
            val sheets = if (docs.fileType == 4) docs.sheetNameList else listOf(docs.fileName ?: "")
            val resultCode = Ref.IntRef()
            val processCount = Ref.IntRef()
            val whenAllCreated = ZegoSuperBoardSubViewImplExcelWhiteboardListener(resultCode, processCount, sheets.size, this)
            sheets.forEach { sheetName ->
                val viewModel = ZegoWhiteboardViewModel().apply {
                    name = if (docs.fileType == 4) sheetName else docs.fileName ?: ""
                    aspectWidth = docs.contentSize.width
                    aspectHeight = docs.contentSize.height
                    pageCount = docs.pageCount
                    uniqueId = model.uniqueID
                    fileInfo.fileID = fileID
                    fileInfo.fileName = docs.fileName ?: ""
                    fileInfo.fileType = docs.fileType
                }
                ZegoWhiteboardManager.getInstance().createWhiteboardView(viewModel) { code, view ->
                    if (code == 0 && view != null) {
                        addWhiteboardView(view)
                        connectDocsViewAndWhiteboardView(view, docs)
                    }
                    if (docs.fileType == 4) whenAllCreated(code) else setLoadInfoRetcode(code)
                    // Other types report on their single create, while type 4 reports once
                    // processCount equals the sheet count. A failing create reports its own code;
                    // otherwise the code collected in resultCode is reported.
                    if (processCount.element == sheets.size || docs.fileType != 4) {
                        callback?.onViewCreated(ZegoSuperBoardErrorCodeUtil.convertCode(if (code != 0) code else resultCode.element), model)
                    }
                }
            }
        }
    }

    fun destroyWhiteboardView(callback: IZegoSuperBoardDestroyCallback) {
        val ids = getWhiteboardIDList()
        // The docs file is unloaded first; with no recorded IDs the callback gets 0 at once.
        docsView?.unloadFile()
        if (ids.isEmpty()) {
            callback.onViewDestroyed(0)
            return
        }
        val resultCode = Ref.IntRef()
        val isDone = Ref.BooleanRef()
        // Starts at the number of IDs; handleWhiteboardDestroy counts it down once per result.
        val counter = Ref.IntRef().apply { element = ids.size }
        val startTime = System.currentTimeMillis()
        ids.forEach {
            ZegoWhiteboardManager.getInstance().destroyWhiteboardView(
                it.toLong(), DestroyListenerLambda(resultCode, startTime, this, isDone, counter, callback)
            )
        }
    }

    companion object {
        /** 子视图的各白板都销毁后只回调一次；有失败时返回最后一个错误码 */
        fun handleWhiteboardDestroy(
            resultCode: Ref.IntRef, startTime: Long, impl: ZegoSuperBoardSubViewImpl, isDone: Ref.BooleanRef,
            counter: Ref.IntRef, callback: IZegoSuperBoardDestroyCallback, errorCode: Int, whiteboardId: Long
        ) {
            ZegoSuperBoardLogger.i("KEY_VIEW", "destroyWhiteboardView()", 1020,
                "whiteboardId = $whiteboardId, errorCode = $errorCode, cost = ${System.currentTimeMillis() - startTime}")
            // A failure survives later successes, so results 0, 7, 0 end with 7.
            if (errorCode != 0) resultCode.element = errorCode
            counter.element -= 1
            if (errorCode == 0) {
                impl.whiteboardViewList.removeAll { it.whiteboardViewModel.whiteboardID == whiteboardId }
            }
            // isDone stops a second report if more results arrive after the count reaches 0.
            if (counter.element <= 0 && !isDone.element) {
                isDone.element = true
                callback.onViewDestroyed(ZegoSuperBoardErrorCodeUtil.convertCode(resultCode.element))
            }
        }
    }
}
