/*
 * Base listener for share events in which every callback has an empty default body, so a subclass
 * overrides only the events it handles. Deletion events also carry the operator's uid and name.
 * Besides the callbacks, each listener holds a mutable set of ShareType values and a name.
 */
package im.zego.roomkitcore.share

import androidx.collection.ArraySet
import im.zego.roomkitcore.gateway.share.notify.NotifyOpenShareSuccess
import im.zego.roomkitcore.gateway.share.notify.NotifyShareStatusResponse
import im.zego.roomkitcore.gateway.share.notify.NotifyShareSwitchResponse
import im.zego.roomkitcore.share.model.ShareType
import im.zego.roomkitcore.share.model.ZegoShareModel

abstract class ICommonShareNotify {
    /**
     * Starts empty, and because it is a var the whole set can be swapped out as well as mutated in
     * place.
     */
    var typeSet: ArraySet<ShareType> = ArraySet()
    var name: String = ""

    /**
     * 共享打开成功回调
     */
    open fun onShareOpenSuccess(shareOpenSuccess: NotifyOpenShareSuccess) {}

    /**
     * 共享添加回调
     */
    open fun onShareListAdd(changeShareModels: List<ZegoShareModel>) {}

    /**
     * 共享删除回调
     */
    open fun onShareListDelete(changeShareModels: List<ZegoShareModel>, operatorUid: String, operatorName: String) {}

    /**
     * 共享状态变化回调
     */
    open fun onShareStatusChange(shareStatus: NotifyShareStatusResponse) {}

    /**
     * 共享切换回调
     */
    open fun onShareSwitchChange(shareSwitch: NotifyShareSwitchResponse) {}
}
