/*
 * Receives a new scale factor together with its x and y translation.
 */
package im.zego.zegowhiteboard.callback;

public interface IZegoWhiteboardViewScaleListener {
    void onScaleChanged(float scaleFactor, float transX, float transY);
}
