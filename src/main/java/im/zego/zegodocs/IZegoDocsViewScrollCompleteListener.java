/*
 * Reports whether a requested docs scroll completed successfully.
 */
package im.zego.zegodocs;

public interface IZegoDocsViewScrollCompleteListener {
    void onScrollComplete(boolean result);
}
