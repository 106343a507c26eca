package im.zego.superboard.callback;

import im.zego.superboard.model.ZegoSuperBoardSubViewModel;

import java.util.HashMap;

/**
 * Super board manager 事件监听
 */
abstract public class IZegoSuperBoardManagerListener {

    /**
     * 添加 SuperBoard view 回调
     *
     * @param superBoardSubViewModel view对象数据
     */
    public void onRemoteSuperBoardSubViewAdded(ZegoSuperBoardSubViewModel superBoardSubViewModel) {
    }

    /**
     * 删除 SuperBoard view 回调
     *
     * @param superBoardSubViewModel view对象数据
     */
    public void onRemoteSuperBoardSubViewRemoved(ZegoSuperBoardSubViewModel superBoardSubViewModel) {
    }

    /**
     * 切换到另一个 SuperBoard view 回调
     *
     * @param uniqueID view ID
     */
    public void onRemoteSuperBoardSubViewSwitched(String uniqueID) {
    }

    /**
     * 远端用户SuperBoard授权回调
     *
     * @param auth 授权参数，key：userId，value：1 没有操作权限，2 有操作权限
     */
    public void onRemoteSuperBoardAuthChanged(HashMap<String, Integer> auth) {
    }

    /**
     * 远端用户图形化文档授权回调
     *
     * @param auth 授权参数，key：userId，value：1 没有操作权限，2 有操作权限
     */
    public void onRemoteSuperBoardGraphicAuthChanged(HashMap<String, Integer> auth) {
    }

    /**
     * Reports a manager level error; the code follows the values in ZegoSuperBoardError, where 0
     * means success. Like the other hooks here it does nothing unless a subclass overrides it, so
     * subclasses only override the events they care about.
     */
    public void onError(int errorCode) {
    }
}
