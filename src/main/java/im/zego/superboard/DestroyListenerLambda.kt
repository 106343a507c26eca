/*
 * Adapts the whiteboard destroy listener to a static handler by capturing shared state at
 * construction and passing it to ZegoSuperBoardSubViewImpl.handleWhiteboardDestroy on each
 * callback.
 */
package im.zego.superboard

import im.zego.superboard.callback.IZegoSuperBoardDestroyCallback
import im.zego.zegowhiteboard.callback.IZegoWhiteboardDestroyListener
import kotlin.jvm.internal.Ref

class DestroyListenerLambda(
    val resultCode: Ref.IntRef,
    val startTime: Long,
    val impl: ZegoSuperBoardSubViewImpl,
    val isDone: Ref.BooleanRef,
    val counter: Ref.IntRef,
    val callback: IZegoSuperBoardDestroyCallback

) :
    IZegoWhiteboardDestroyListener {
    /**
     * The Ref fields are mutable boxes, so any listeners built with the same instances see each
     * other's updates.
     */
    override fun onDestroy(errorCode: Int, whiteboardId: Long) {
        ZegoSuperBoardSubViewImpl.handleWhiteboardDestroy(
            resultCode,
            startTime,
            impl,
            isDone,
            counter,
            callback,
            errorCode,
            whiteboardId
        )
    }
}
