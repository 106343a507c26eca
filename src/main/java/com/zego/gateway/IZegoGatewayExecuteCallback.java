package com.zego.gateway;

/**
 * exe接口回调接口
 */
public interface IZegoGatewayExecuteCallback {
    /**
     * exe结果回调 在异步接口操作完成后回调
     *
     * @param function_name 异步接口名称
     * @param result        具体api返回结果
     */
    void onExecuteCallback(String function_name, String result);
}
