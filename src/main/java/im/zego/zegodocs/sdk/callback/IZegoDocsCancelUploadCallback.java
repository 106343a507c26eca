/*
 * Reports an upload cancel result, matched to its request by seq.
 */
package im.zego.zegodocs.sdk.callback;

public interface IZegoDocsCancelUploadCallback {
    void onCancelUpload(int seq, int errorCode);
}
