/*
 * Receives a docs animation description as a string, to be played elsewhere.
 */
package im.zego.zegodocs;

public interface IZegoDocsViewAnimationListener {
    void onPlayAnimation(String animationInfo);
}
