/*
 * Receives the result of a cache lookup: the document id, an error code and whether it is cached.
 */
package im.zego.roomkitcore.clouddisk;

public interface IFileCacheHolderListener {
    /**
     * 查询文件是否已缓存回调
     */
    void onCacheQuery(String docsFileId, int errorCode, boolean cached);
}
