/*
 * Receives a scroll position as percents, along with the current step.
 */
package im.zego.zegowhiteboard.callback;

public interface IZegoWhiteboardViewScrollListener {
    void onScrollChange(float horizontalPercent, float verticalPercent, int pptStep);
}
