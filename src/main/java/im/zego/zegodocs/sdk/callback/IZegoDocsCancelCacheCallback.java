/*
 * Reports a cache cancel result, matched to its request by seq.
 */
package im.zego.zegodocs.sdk.callback;

public interface IZegoDocsCancelCacheCallback {
    void onCancelCache(int seq, int errorCode);
}
