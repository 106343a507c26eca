/*
 * Receives a whiteboard animation description as a string.
 */
package im.zego.zegowhiteboard.callback;

public interface IZegoWhiteboardViewAnimationListener {
    void onAnimation(String animationInfo);
}
