package im.zego.superboard.callback;

/**
 * 销毁回调
 */
public interface IZegoSuperBoardDestroyCallback {


    /**
     * 销毁成功
     * @param errorCode 错误码， 成功：0 ，失败：参考 {@link ZegoSuperBoardError}
     */
    void onViewDestroyed(int errorCode);
}
