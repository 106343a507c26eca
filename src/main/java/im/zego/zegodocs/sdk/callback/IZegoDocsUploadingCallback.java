package im.zego.zegodocs.sdk.callback;

import im.zego.zegodocs.sdk.model.ZegoProgress;

/**
 * 上传文档的文件进度通知回调
 */
public interface IZegoDocsUploadingCallback {

    /**
     * 调用 {@link im.zego.zegodocs.sdk.model.access.ZegoDocsCloud#uploadFile} 为触发接口.
     *
     * @param errorCode  错误码. 0:成功，非0:失败
     * @param taskID     请求ID，用作请求回调的唯一标识
     * @param fileID     文档ID
     * @param uploadInfo 当前进度信息.参考{@link ZegoProgress}
     */
    void onUploading(int errorCode, int taskID, String fileID, ZegoProgress uploadInfo);
}
