package im.zego.zegodocs.sdk.callback;

import im.zego.zegodocs.sdk.model.ZegoDocsPageReply;

/**
 * 获取指定页数对应的高清文档图片回调.
 */
public interface IZegoDocsGetPageImageCallback {

    /**
     * 调用 {@link ZegoDocsView} 的 {@link ZegoDocsView#requestPageImage} 为触发接口，获取对应文档的某一页数的高清图.
     *
     * @param errorCode 0:成功，非0:失败
     * @param taskID    请求ID，用作请求回调的唯一标识
     * @param pageIndex 当前请求的页数索引值(从 0 开始)
     * @param pageCount 页数总值
     * @param data      图片数据.参考 {@link ZegoDocsPageReply}
     * @param param     实际的请求类型，值为调用 {@link ZegoDocsView#requestPageImage} 接口时传进来的 param
     */
    void onGetPageImage(int errorCode, int taskID, int pageIndex, int pageCount, ZegoDocsPageReply data, Object param);
}
