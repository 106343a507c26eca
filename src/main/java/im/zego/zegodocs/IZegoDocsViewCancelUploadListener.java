/*
 * Reports the error code when a docs upload cancellation finishes.
 */
package im.zego.zegodocs;

public interface IZegoDocsViewCancelUploadListener {
    void onCancelUpload(int errorCode);
}
