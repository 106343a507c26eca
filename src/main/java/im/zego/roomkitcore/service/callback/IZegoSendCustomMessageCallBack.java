package im.zego.roomkitcore.service.callback;

/**
 * 发送自定义信息回调
 */
public interface IZegoSendCustomMessageCallBack {
    /**
     * 发送自定义信息回调
     * @param errorCode 错误码
     */
    void sendCustomMessageResponse(int errorCode);
}
