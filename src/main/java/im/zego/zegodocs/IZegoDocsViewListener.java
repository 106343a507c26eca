/*
 * Receives docs view errors, and scroll events flagged when scrolling has finished.
 */
package im.zego.zegodocs;

public interface IZegoDocsViewListener {
    void onError(int errorCode);

    void onScroll(boolean isScrollFinish);
}
