package com.zego.gateway;

/**
 * SDK 回调接口
 */
public interface IZegoGatewaySDKCallback {

    /**
     * 初始化接口回调
     *
     * @param errcode 错误码
     * @param errmsg  错误信息
     */
    void onInitCallback(int errcode, String errmsg);

    /**
     * 反初始化接口回调
     */
    void onUnInitCallback();

    /**
     * sdk通知事件
     */
    void onNotify(String notify_name, String result);

    /**
     * 回调方法反射调用失败时通知
     */
    void onInvokeException(Exception e);
}
