package im.zego.roomkitcore.service.callback;

/**
 * 查询文档缓存结果回调
 * */
public interface IZegoQueryFileCachedCallback {
    /**
     * 查询文档缓存结果回调
     * @param fileId 文档唯一ID
     * @param errorCode 错误码
     * @param cached 是否缓存
     * */
    void onQueryFileCached(String fileId, int errorCode, boolean cached);
}
