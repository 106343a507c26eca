/*
 * Shows a failed permission change as a top toast with the error code; a success is ignored.
 */
package im.zego.roomkit.activity

import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkitcore.service.callback.IExecuteCallback

class PermissionClickedExecuteCallback : IExecuteCallback<String?> {
    override fun onSuccess(str: String?) {}
    override fun onFailed(errorCode: Int) {
        ToastUtils.showTopTips("操作失败，错误码: $errorCode")
    }
}
