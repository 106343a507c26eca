/*
 * Reports the result of listing whiteboards, along with the views found.
 */
package im.zego.zegowhiteboard.callback;

import im.zego.zegowhiteboard.ZegoWhiteboardView;

public interface IZegoWhiteboardGetListListener {
    void onGetList(int errorCode, ZegoWhiteboardView[] whiteboardViewList);
}
