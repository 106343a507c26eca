/*
 * Reports an error code for the document with the given docs ID.
 */
package im.zego.zegodocs.sdk.callback;

public interface IZegoDocsErrorNotifyCallback {
    void onError(String docsId, int errorCode);
}
