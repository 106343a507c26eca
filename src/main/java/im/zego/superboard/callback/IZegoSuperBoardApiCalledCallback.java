package im.zego.superboard.callback;

/**
 * 方法回调
 */
public interface IZegoSuperBoardApiCalledCallback {

    /**
     * 调接口回调
     * @param errorCode 错误码，0：成功，其他：失败，参考 {@link ZegoSuperBoardError}
     */
    void onApiCalledResult(int errorCode);
}
