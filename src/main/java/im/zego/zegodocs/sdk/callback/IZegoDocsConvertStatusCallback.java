package im.zego.zegodocs.sdk.callback;

import im.zego.zegodocs.sdk.model.ZegoDocsConvertInfo;

/**
 * 获取文档文件转换状态回调.
 */
public interface IZegoDocsConvertStatusCallback {

    /**
     * 调用 {@link ZegoDocsView} 的 {@link ZegoDocsView#queryConvertStatus()} 为触发接口，获取当前的转换状态.
     *
     * @param errorCode   0:成功，非0:失败
     * @param taskID      请求ID，用作请求回调的唯一标识
     * @param convertInfo 转换信息.参考 {@link ZegoDocsConvertInfo}
     */
    void onConvertStatus(int errorCode, int taskID, ZegoDocsConvertInfo convertInfo);
}
