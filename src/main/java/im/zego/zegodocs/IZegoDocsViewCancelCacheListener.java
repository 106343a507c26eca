/*
 * Reports the error code when a docs cache cancellation finishes.
 */
package im.zego.zegodocs;

public interface IZegoDocsViewCancelCacheListener {
    void onCancelCache(int errorCode);
}
