/*
 * A no-op callback for a room state change that drops both the result and any error code.
 */
package im.zego.roomkit.activity

import im.zego.roomkitcore.service.callback.IExecuteCallback

class RoomStateChangeExecuteCallback : IExecuteCallback<String?> {
    override fun onFailed(errorCode: Int) {
    }

    override fun onSuccess(str: String?) {
    }
}
