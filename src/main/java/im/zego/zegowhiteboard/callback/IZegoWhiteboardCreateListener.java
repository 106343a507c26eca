/*
 * Reports the result of creating a whiteboard, along with the new view.
 */
package im.zego.zegowhiteboard.callback;

import im.zego.zegowhiteboard.ZegoWhiteboardView;

public interface IZegoWhiteboardCreateListener {
    void onCreate(int errorCode, ZegoWhiteboardView whiteboardView);
}
