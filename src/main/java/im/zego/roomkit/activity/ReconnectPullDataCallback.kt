/*
 * Calls the fragment's onPullDataComplete on both success and failure, so the fragment moves on
 * either way. The result value is discarded.
 */
package im.zego.roomkit.activity

import im.zego.roomkitcore.service.callback.IExecuteCallback

class ReconnectPullDataCallback (private val fragment: RoomKitRoomFragment) : IExecuteCallback<Any> {
    override fun onSuccess(t: Any?) {
        fragment.onPullDataComplete()
    }

    override fun onFailed(errorCode: Int) {
        fragment.onPullDataComplete()
    }
}
