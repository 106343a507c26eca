/*
 * Receives the result of joining a room as one ZegoRoomKitError.
 */
package im.zego.roomkitcore.service.callback;

import im.zego.roomkitcore.service.ZegoRoomKitError;

/**
 * Join Room Callback
 */
public interface IZegoJoinRoomCallback {
    void onJoinRoom(ZegoRoomKitError error);
}
