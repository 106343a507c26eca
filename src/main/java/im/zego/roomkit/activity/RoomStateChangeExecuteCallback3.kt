/*
 * A no-op callback for a room state change that discards the success value and every error code.
 */
package im.zego.roomkit.activity

import im.zego.roomkitcore.service.callback.IExecuteCallback

class RoomStateChangeExecuteCallback3 : IExecuteCallback<String?> {
    override fun onSuccess(str: String?) {}
    override fun onFailed(errorCode: Int) {
    }

}
