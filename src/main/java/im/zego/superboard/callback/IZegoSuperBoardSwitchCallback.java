package im.zego.superboard.callback;

/**
 * 切换回调
 */
public interface IZegoSuperBoardSwitchCallback {
    /**
     * 切换成功
     * @param errorCode 错误码， 成功：0 ，失败：参考 {@link ZegoSuperBoardError}
     */
    void onViewSwitched(int errorCode);
}
