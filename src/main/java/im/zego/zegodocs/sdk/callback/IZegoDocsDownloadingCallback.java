/*
 * Reports the progress and error code of the download with this seq.
 */
package im.zego.zegodocs.sdk.callback;

import im.zego.zegodocs.sdk.model.ZegoProgress;

public interface IZegoDocsDownloadingCallback {
    void onDownloading(int seq, int errorCode, ZegoProgress progress);
}
