/*
 * Reports the error code of the cache download request with this seq.
 */
package im.zego.zegodocs.sdk.callback;

public interface IZegoDocsDownloadCacheCallback {
    void onDownloadCache(int seq, int errorCode);
}
