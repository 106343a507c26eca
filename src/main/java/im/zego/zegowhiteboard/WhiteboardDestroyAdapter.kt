/*
 * Turns an engine destroy result into the public destroy callback. On success, the matching local
 * whiteboard is released and removed from the manager before the caller hears code 0. On failure
 * nothing local changes, and the code goes through the mapper.
 */
package im.zego.zegowhiteboard

import im.zego.zegowhiteboard.callback.IZegoWhiteboardDestroyListener
import im.zego.zegowhiteboard.core.DestroyListener
import im.zego.zegowhiteboard.core.ErrorCodeMapper

/**
 * 销毁成功时释放并移除本地白板，再回调上层
 */
internal class WhiteboardDestroyAdapter(
    private val listener: IZegoWhiteboardDestroyListener,
    private val manager: WhiteboardManager,
) : DestroyListener {
    override fun onDestroy(seq: Int, errorCode: Int, whiteboardId: Long) {
        if (errorCode == 0) {
            manager.getWhiteboards().firstOrNull { it.whiteboardId == whiteboardId }?.let {
                it.release()
                manager.getWhiteboards().remove(it)
            }
            listener.onDestroy(0, whiteboardId)
        } else {
            // unmapped code -> 3040004(fail)
            val code = ErrorCodeMapper.map(errorCode).let { if (it == errorCode) 3040004 else it }
            listener.onDestroy(code, whiteboardId)
        }
    }
}
