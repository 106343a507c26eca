/*
 * Reports whether a file is cached, together with the query's error code.
 */
package im.zego.zegodocs;

public interface IZegoDocsViewQueryCachedListener {
    void onQueryCached(int errorCode, boolean isCached);
}
