/*
 * A callback for a microphone change that drops both the result and any error code, so failures go
 * unreported.
 */
package im.zego.roomkit.activity

import im.zego.roomkitcore.service.callback.IExecuteCallback

class MicClickedExecuteCallback : IExecuteCallback<String?> {
    override fun onSuccess(str: String?) {
        
    }

    override fun onFailed(errorCode: Int) {
        
    }
}
