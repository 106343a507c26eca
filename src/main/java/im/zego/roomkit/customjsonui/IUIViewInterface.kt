/*
 * Joins the orientation, share-mode and pause/resume callbacks with connection-state hooks. The
 * hooks have empty default bodies, so implementers override only the ones they need.
 */
package im.zego.roomkit.customjsonui

interface IUIViewInterface : IOrientationEvent, IRoomModeEvent, ILifeRecycleInterface {

    /// 长时间断网（超过重试时间）,房间将断开 ,将弹窗让用户操作
    fun onDisconnect() {}

    /// 断网一段时间后,则提示长时间断网，认为大概率房间不可再连接，避免用户多等待
    fun onTemporaryDisconnect() {}

    // 从临时断网状态下恢复
    fun onReconnectFromTemporaryDisconnect() {}

    // 界面上刷新重连状态
    fun onReconnect() {}
}
