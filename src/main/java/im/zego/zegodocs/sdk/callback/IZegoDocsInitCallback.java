/*
 * Reports an init result, with its request seq and error code.
 */
package im.zego.zegodocs.sdk.callback;

public interface IZegoDocsInitCallback {
    void onInit(int seq, int errorCode);
}
