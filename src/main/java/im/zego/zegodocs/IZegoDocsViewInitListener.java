/*
 * Reports the error code of docs view initialisation.
 */
package im.zego.zegodocs;

public interface IZegoDocsViewInitListener {
    void onInit(int errorCode);
}
