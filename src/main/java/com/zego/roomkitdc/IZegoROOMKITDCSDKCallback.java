/*
 * Listener for RoomkitDC events: init result, app errors, results of local-data and config
 * queries, sync signals for members, hierarchy and shared files, client state reports, and,
 * through ZegoCallbackWrapper, failures of reflective callback invocation.
 */
package com.zego.roomkitdc;

public interface IZegoROOMKITDCSDKCallback {
    /**
     * 初始化回调接口
     *
     * @param errorCode 错误码
     */
    void onInit(int errorCode);

    /**
     * 应用错误回调
     */
    void onAppError(int code, String errMessage);

    /**
     * 获取本地数据接口回调
     */
    void onGetLocalData(int code, int type, String jsonData, String errMessage);

    /**
     * 获取配置数据接口回调
     */
    void onGetConfig(int code, int type, String jsonConfig);

    /**
     * 同步成员列表
     */
    void onSynchronizeMember();

    /**
     * 同步会议树结构
     */
    void onSynchronizeHierarchy();

    /**
     * 同步共享文件
     */
    void onSynchronizeShareFile();

    /**
     * 客户端状态通知
     */
    void onClientReport(int type, int state);

    /**
     * 回调方法反射调用失败时通知
     */
    void onInvokeException(Exception e);
}
