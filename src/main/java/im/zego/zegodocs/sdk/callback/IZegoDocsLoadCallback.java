package im.zego.zegodocs.sdk.callback;

import im.zego.zegodocs.sdk.model.ZegoDocsSubFile;

/**
 * 打开文档并下载的回调
 */
public interface IZegoDocsLoadCallback {
    /**
     * 调用 {@link im.zego.zegodocs.sdk.ZegoDocsView#loadDocs} 为触发接口.
     *
     * @param errorCode 错误码.0:成功，非0:失败
     * @param taskID    请求ID，用作请求回调的唯一标识
     * @param type      文档类型{@link im.zego.zegodocs.sdk.model.ZegoDocsFileType}
     * @param fileID    文档ID
     * @param subFiles  副文档文件信息数组.参考 {@link ZegoDocsSubFile}
     */
    void onLoad(int errorCode, int taskID, int type, String fileID, ZegoDocsSubFile[] subFiles);
}
