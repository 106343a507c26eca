/*
 * Reports the error code of loading a file into the docs view.
 */
package im.zego.zegodocs;

public interface IZegoDocsViewLoadListener {
    void onLoadFile(int errorCode);
}
