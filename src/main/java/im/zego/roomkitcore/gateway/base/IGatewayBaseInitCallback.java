package im.zego.roomkitcore.gateway.base;

/**
 * Reports the gateway SDK's init and uninit results; init passes on only the error code.
 */
public interface IGatewayBaseInitCallback {
    /**
     * 初始化回调
     *
     * @param error 错误码
     */
    void onInitCallback(int error);

    /**
     * 反初始化回调
     */
    void onUnInitCallback();
}
