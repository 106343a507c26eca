package im.zego.superboard.callback;

/**
 * 初始化回调
 */
public interface IZegoSuperBoardInitCallback {
    /**
     * 初始化的回调。
     *
     * @param errorCode 错误码，0：成功，其他：失败，参考 {@link ZegoSuperBoardError}
     */
    void onInit(int errorCode);
}
