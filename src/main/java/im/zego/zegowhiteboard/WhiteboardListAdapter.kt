/*
 * Receives the core whiteboard-list result and turns each returned model into a view for the
 * caller's listener. It reuses the manager's wrapper when one with the same id is already tracked,
 * and otherwise registers a new wrapper before creating the view. After a successful delivery it
 * refreshes the paused state of every tracked whiteboard; on failure the listener gets an empty
 * array.
 */
package im.zego.zegowhiteboard

import com.zego.edu.whiteboard.ZegoWhiteboardModel
import im.zego.zegowhiteboard.callback.IZegoWhiteboardGetListListener
import im.zego.zegowhiteboard.core.ErrorCodeMapper
import im.zego.zegowhiteboard.core.GetListListener
import im.zego.zegowhiteboard.core.WhiteboardWrapper

internal class WhiteboardListAdapter(
    private val listener: IZegoWhiteboardGetListListener?,
    private val manager: WhiteboardManager,
) : GetListListener {
    override fun onGetList(
        seq: Int,
        errorCode: Int,
        whiteboardList: Array<ZegoWhiteboardModel>?,
    ) {
        // A zero code with a null array is treated as a failure.
        if (errorCode == 0 && whiteboardList != null) {
            val whiteboardViewList: MutableList<ZegoWhiteboardView> = ArrayList()
            for (it in whiteboardList) {
                var view: ZegoWhiteboardView?
                val whiteboard =
                    manager.getWhiteboards().firstOrNull { wb -> wb.viewModel.whiteboardID == it.id() }
                if (whiteboard == null) {
                    val whiteboard1 = WhiteboardWrapper(it)
                    // The wrapper is added before createView so that createView can find it and
                    // attach the new view controller.
                    manager.getWhiteboards().add(whiteboard1)
                    view = manager.createView(whiteboard1.viewModel)
                } else {
                    view = whiteboard.view
                }
                whiteboardViewList.add(view!!)
            }
            listener?.onGetList(
                ErrorCodeMapper.map(errorCode),
                whiteboardViewList.toTypedArray(),
            )
            for (w in manager.getWhiteboards()) w.refreshPaused()
        } else {
            // unmapped code -> 3040002(fail)
            val code = ErrorCodeMapper.map(errorCode).let {
                if (it == errorCode) 3040002 else it
            }
            listener?.onGetList(code, arrayOf())
        }
    }
}
