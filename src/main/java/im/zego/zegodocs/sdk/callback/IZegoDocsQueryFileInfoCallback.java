package im.zego.zegodocs.sdk.callback;

import im.zego.zegodocs.sdk.model.ZegoDocsFileInfo;

/**
 * 查询文档文件信息回调.
 */
public interface IZegoDocsQueryFileInfoCallback {

    /**
     * 调用 {@link ZegoDocsView} 的 {@link ZegoDocsView#queryFileInfo} 为触发接口，获取本地已下载文档的信息.
     *
     * @param errorCode 0:成功，非0:失败
     * @param taskID    请求ID，用作请求回调的唯一标识
     * @param fileInfo  文件信息.参考 {@link ZegoDocsFileInfo}
     */
    void onQueryFileInfo(int errorCode, int taskID, ZegoDocsFileInfo fileInfo);
}
