/*
 * Shows a failed camera change to the user as a top toast with the error code; a success does
 * nothing.
 */
package im.zego.roomkit.activity

import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkitcore.service.callback.IExecuteCallback

class CameraClickedExecuteCallback : IExecuteCallback<String?> {
    override fun onSuccess(str: String?) {}
    override fun onFailed(errorCode: Int) {
        ToastUtils.showTopTips("操作失败，错误码: $errorCode")
    }

}
