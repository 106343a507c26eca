/*
 * Reports whether a file is cached, for the request with this seq.
 */
package im.zego.zegodocs.sdk.callback;

public interface IZegoDocsQueryCacheExistCallback {
    void onQueryCacheExist(int seq, int errorCode, boolean isCached);
}
