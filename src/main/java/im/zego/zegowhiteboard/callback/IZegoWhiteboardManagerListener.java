/*
 * Receives room-level whiteboard events: errors, room status, whiteboards added, removed, or
 * switched to a new zOrder. It also receives changes to whiteboard and graphic permissions, given
 * as maps from name to Integer.
 */
package im.zego.zegowhiteboard.callback;

import im.zego.zegowhiteboard.ZegoWhiteboardView;

import java.util.HashMap;

public interface IZegoWhiteboardManagerListener {
    void onError(int errorCode);

    void onRoomStatusChanged(String roomId, int status);

    void onWhiteboardAdded(ZegoWhiteboardView whiteboardView);

    void onWhiteboardRemoved(long whiteboardId);

    void onWhiteboardSwitched(long whiteboardId, long zOrder);

    void onWhiteboardAuthChanged(HashMap<String, Integer> authInfo);

    void onWhiteboardGraphicAuthChanged(HashMap<String, Integer> authInfo);
}
