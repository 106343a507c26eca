/*
 * Handles the result of a background image download for a whiteboard view. On success it builds a
 * BackgroundGraph from the downloaded file, stores it as the view's background entry and redraws.
 * On failure it reports an error code through the manager listener. Results tagged with a version
 * older than the view's current background version are dropped.
 */
package im.zego.zegowhiteboard.core

import com.zego.edu.whiteboard.ZegoWhiteboardGraphicProperties
import im.zego.zegowhiteboard.ZegoWhiteboardViewImageFitMode
import im.zego.zegowhiteboard.graph.BackgroundGraph
import im.zego.zegowhiteboard.utils.Logger
import java.lang.ref.WeakReference

class BackgroundUpdateCallback(
    private val version: Int,
    private val view: ZegoWhiteboardContentView,
    private val url: String?,
    private val fitMode: Int, // ZegoWhiteboardViewImageFitMode
    private val graphId: Long,
    private val property: ZegoWhiteboardGraphicProperties,
    private val placement: String?
) : DownloadListener {
    override fun onDownloadFile(taskId: Int, percent: Int, isFinish: Boolean, code: Float, address: String) {
        // Any nonzero percent is treated as a failure code: it is mapped, reported, and nothing is
        // drawn.
        when (percent) {
            0 -> {}
            else -> {
                CoreWhiteboardManager.managerListener?.onError(ErrorCodeMapper.map(percent))
                return
            }
        }

        // Equal versions still apply; only a download started for an older background is ignored.
        if (version < view.backgroundVersion) {
            Logger.i(
                Logger.KEY_GRAPHIC, "onBackgroundUpdated()", 1650, "", "",
                "onBackgroundUpdated :version = $version :: backgroundVersion = ${view.backgroundVersion} :: url = $url}")
            return
        }

        val mode = ZegoWhiteboardViewImageFitMode.valueOf(fitMode)
        val bgGraph = BackgroundGraph(address, mode, WeakReference(view))
        if (bgGraph.isSizeKnown()) {
            bgGraph.graphId = graphId
            bgGraph.callback = {
                view.invalidate()
            }
            view.graphMap[0] = bgGraph

            // Scale maps the 1280-unit board width to the view, e.g. a 640 px wide view gives 0.5.
            val scale = view.viewRect.width() / 1280f
            bgGraph.applyProperties(property, url ?: "", ZegoWhiteboardViewImageFitMode.valueOf(fitMode), placement ?: "", scale)
            view.invalidate()
        } else {
            val msg = "decode image fail:3030009"
            Logger.e(Logger.KEY_ERROR, "onbackgroundUpdate()", 1872,
                view.whiteboardViewModel.whiteboardID.toString(), "", msg)
            CoreWhiteboardManager.managerListener?.onError(3030009)
        }
    }

}
