/*
 * Binds one engine whiteboard model to a local view model and, after setViewController, to the
 * content view that draws it. The view model is built once from the model's ID, name, aspect ratio
 * and JSON content, and contentOf writes the same content keys back. Engine events for graphics,
 * background, scroll, scale and animation arrive as method calls. They are applied to
 * contentView's graphMap or handed to the controller, and graphic, scroll and scale calls do
 * nothing until a controller is set.
 */
package im.zego.zegowhiteboard.core

import android.graphics.Point
import android.graphics.PointF
import com.zego.edu.whiteboard.ZegoWhiteboardGraphicProperties
import com.zego.edu.whiteboard.ZegoWhiteboardModel
import im.zego.zegowhiteboard.ZegoWhiteboardView
import im.zego.zegowhiteboard.graph.BaseWhiteboardGraph
import im.zego.zegowhiteboard.graph.BitmapGraph
import im.zego.zegowhiteboard.graph.BrushGraph
import im.zego.zegowhiteboard.graph.EllipseGraph
import im.zego.zegowhiteboard.graph.LaserGraph
import im.zego.zegowhiteboard.graph.TextGraph
import im.zego.zegowhiteboard.model.ZegoWhiteboardViewModel
import org.json.JSONObject

/**
 * 引擎中的一块白板与其视图：视图模型由引擎模型（内容里带文件信息）生成，引擎的图形、滚动、缩放事件落到视图上
 */
class WhiteboardWrapper(private val model: ZegoWhiteboardModel) {
    val viewModel = ZegoWhiteboardViewModel().apply {
        whiteboardID = model.id()
        name = model.name()
        aspectWidth = model.aspectRatioWidth()
        aspectHeight = model.aspectRatioHeight()
        // Content that is not valid JSON is skipped and defaults are kept. Within valid JSON, a
        // missing page_count gives 1, a missing file_type gives 0 and missing strings give an
        // empty string.
        runCatching { JSONObject(model.content()) }.getOrNull()?.let {
            pageCount = it.optInt("page_count", 1)
            uniqueId = it.optString("unique_id")
            fileInfo.fileID = it.optString("file_id")
            fileInfo.fileName = it.optString("file_name")
            fileInfo.fileType = it.optInt("file_type")
            fileInfo.authKey = it.optString("auth_key")
        }
    }
    val whiteboardId get() = viewModel.whiteboardID
    private var viewController: WhiteboardViewController? = null
    /**
     * Non-null only while a controller is set and its parent is a whiteboard view.
     */
    val view: ZegoWhiteboardView? get() = viewController?.parent as? ZegoWhiteboardView
    private val contentView get() = viewController?.contentView

    fun setViewController(controller: WhiteboardViewController) {
        viewController = controller
    }

    /**
     * Reuses the graph stored under graphicId when it has type T; otherwise creates one, gives it
     * the ID and adds it to the content. So an ID holding another type gets a new graph; returns
     * null without a content view.
     */
    private inline fun <reified T : BaseWhiteboardGraph> graph(graphicId: Long, create: () -> T): T? {
        val content = contentView ?: return null
        return content.graphMap[graphicId] as? T ?: create().also {
            it.graphId = graphicId
            content.addGraph(it)
        }
    }

    fun updatePath(whiteboardId: Long, graphicId: Long, properties: ZegoWhiteboardGraphicProperties, points: Array<PointF?>) {
        // Null points are dropped before the brush is updated.
        graph(graphicId) { BrushGraph() }?.updateGraphData2(properties, points.filterNotNull().toTypedArray())
        contentView?.invalidate()
    }

    fun updateEllipse(whiteboardId: Long, graphicId: Long, properties: ZegoWhiteboardGraphicProperties, pointBegin: Point, pointEnd: Point) {
        graph(graphicId) { EllipseGraph() }?.updateGraphData(properties, pointBegin, pointEnd)
        contentView?.invalidate()
    }

    // 直线与矩形没有对应的图形类，只刷新视图
    fun updateLine(whiteboardId: Long, graphicId: Long, properties: ZegoWhiteboardGraphicProperties, pointBegin: Point, pointEnd: Point) {
        contentView?.invalidate()
    }

    fun updateRect(whiteboardId: Long, graphicId: Long, properties: ZegoWhiteboardGraphicProperties, pointBegin: Point, pointEnd: Point) {
        contentView?.invalidate()
    }

    fun updateLaser(graphicId: Long, properties: ZegoWhiteboardGraphicProperties, point: Point) {
        graph(graphicId) { LaserGraph() }?.updateGraphData(properties, point)
        contentView?.invalidate()
    }

    fun updateText(whiteboardId: Long, graphicId: Long, properties: ZegoWhiteboardGraphicProperties, pointBegin: Point, text: String) {
        graph(graphicId) { TextGraph() }?.applyProperties(properties, pointBegin, text)
        contentView?.invalidate()
    }

    fun updateImage(whiteboardId: Long, graphicId: Long, properties: ZegoWhiteboardGraphicProperties, pointBegin: Point, pointEnd: Point, url: String, hash: String) {
        val content = contentView ?: return
        // A known bitmap is updated in place; an unknown one is downloaded first.
        val existing = content.graphMap[graphicId] as? BitmapGraph
        if (existing != null) {
            existing.update(properties, pointBegin, pointEnd, url, hash, 1f)
            content.invalidate()
            return
        }
        CoreWhiteboardManager.downloadFile(url, hash, 0, object : DownloadListener {
            override fun onDownloadFile(seq: Int, errorCode: Int, finished: Boolean, rate: Float, address: String) {
                // Failed or unfinished download reports are ignored; the graph is built from the
                // downloaded address only when the download finishes without error.
                if (errorCode != 0 || !finished) return
                val graph = BitmapGraph(address, false, PointF(pointBegin))
                graph.graphId = graphicId
                graph.update(properties, pointBegin, pointEnd, url, hash, 1f)
                content.addGraph(graph)
            }
        })
    }

    fun updateBackground(whiteboardId: Long, graphicId: Long, properties: ZegoWhiteboardGraphicProperties, url: String?, hash: String?, style: Int) {
        val content = contentView ?: return
        // Every call, a clear included, bumps backgroundVersion, and the new number is passed to
        // the download callback.
        val version = ++content.backgroundVersion
        if (url.isNullOrEmpty()) {
            // A null or empty URL removes the background, which is kept under graph key 0.
            content.graphMap.remove(0)
            content.invalidate()
            return
        }
        CoreWhiteboardManager.downloadFile(url, hash ?: "", 0, BackgroundUpdateCallback(version, content, url, style, graphicId, properties, hash))
    }

    fun moveItem(whiteboardId: Long, graphicId: Long, dstPos: Point, userId: String, userName: String) {
        // Unknown graphic IDs are skipped, but the view still redraws.
        contentView?.graphMap?.get(graphicId)?.moveBy(PointF(dstPos))
        contentView?.invalidate()
    }

    fun deleteItem(whiteboardId: Long, graphicId: Long, userId: String, userName: String) {
        contentView?.graphMap?.remove(graphicId)
        contentView?.invalidate()
    }

    fun changeZOrder(whiteboardId: Long, graphicId: Long, zOrder: Long) {
        // zOrder is narrowed to Int for the graph.
        contentView?.graphMap?.get(graphicId)?.zOrder = zOrder.toInt()
        contentView?.invalidate()
    }

    /** 远端清空：保留背景 */
    fun clear(whiteboardId: Long, userId: String, userName: String) {
        // Key 0 holds the background, so every other graph is removed.
        contentView?.graphMap?.entries?.removeAll { it.key != 0L }
        contentView?.invalidate()
    }

    fun switchTo(zOrder: Long) {
        viewModel.zOrder = zOrder
    }

    fun appendH5Extra(whiteboardId: Long, h5Extra: String?) {
        viewModel.h5Extra = h5Extra ?: ""
        // Null is stored as empty, and the stored value is passed to the controller's onAnimation.
        viewController?.onAnimation(viewModel.h5Extra)
    }

    fun scaleCanvas(errorCode: Int, xPercent: Float, yPercent: Float, scale: Float) {
        // Engine-result overload: a failed scale is ignored.
        if (errorCode == 0) scaleCanvas(xPercent, yPercent, scale)
    }

    fun scaleCanvas(xPercent: Float, yPercent: Float, scale: Float) {
        // Skipped entirely while CoreWhiteboardManager.isCanScale is false.
        if (!CoreWhiteboardManager.isCanScale) return
        viewController?.applyScale(xPercent, yPercent, scale)
    }

    fun scrollCanvas(errorCode: Int, horizontalPercent: Float, verticalPercent: Float, step: Int) {
        // Engine-result overload: a failed scroll is ignored.
        if (errorCode == 0) scrollCanvas(horizontalPercent, verticalPercent, step)
    }

    fun scrollCanvas(horizontalPercent: Float, verticalPercent: Float, step: Int) {
        viewController?.applyScroll(horizontalPercent, verticalPercent, step)
    }

    fun refreshPaused() {
        contentView?.invalidate()
    }

    fun refreshReadOnly() {
        contentView?.invalidate()
    }

    fun updateToolType(oldType: Int, newType: Int) {
        // Switching tools cancels a stroke in progress; reselecting the same tool keeps it.
        if (oldType != newType) contentView?.cancelDrawing()
    }

    /** 清除本地图形 */
    fun clear() {
        // Unlike the remote clear, this also drops the background at key 0.
        contentView?.graphMap?.clear()
        contentView?.invalidate()
    }

    fun release() {
        // Afterwards, graphic, scroll and scale calls are no-ops until a new controller is set.
        clear()
        viewController = null
    }

    companion object {
        /** 视图模型中随白板保存到引擎的内容 */
        fun contentOf(viewModel: ZegoWhiteboardViewModel): String = JSONObject().apply {
            // The keys match those read when viewModel is built, so page count, unique ID and file
            // info round-trip; ID, name and aspect are not in this JSON.
            put("page_count", viewModel.pageCount)
            put("unique_id", viewModel.uniqueId)
            put("file_id", viewModel.fileInfo.fileID)
            put("file_name", viewModel.fileInfo.fileName)
            put("file_type", viewModel.fileInfo.fileType)
            put("auth_key", viewModel.fileInfo.authKey)
        }.toString()
    }
}
