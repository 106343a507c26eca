/*
 * Declares the callbacks an implementer receives for share notices: a share switch, a status
 * change, a new list of share instances and an open-share success, each handed over as its parsed
 * notice object.
 */
package im.zego.roomkitcore.gateway.share

import im.zego.roomkitcore.gateway.share.notify.NotifyOpenShareSuccess
import im.zego.roomkitcore.gateway.share.notify.NotifyShareList
import im.zego.roomkitcore.gateway.share.notify.NotifyShareStatusResponse
import im.zego.roomkitcore.gateway.share.notify.NotifyShareSwitchResponse

interface IShareNotify {
    /**
     * 通知共享发生变更
     */
    fun notifyShareSwitch(shareSwitch: NotifyShareSwitchResponse)
    /**
     * 通知共享状态改变
     */
    fun notifyShareStatus(shareStatus: NotifyShareStatusResponse)
    /**
     * 通知新的共享实例列表
     */
    fun notifyShareList(shareList: NotifyShareList)
    /**
     * 通知开始共享
     */
    fun notifyOpenShareuccess(shareOpenSuccess: NotifyOpenShareSuccess)

}
