/*
 * Receives the result of SDK initialisation as one ZegoRoomKitError.
 */
package im.zego.roomkitcore.service.callback;

import im.zego.roomkitcore.service.ZegoRoomKitError;

/**
 * RoomKit SDK Init Callback
 */
public interface IZegoRoomKitInitCallback {
    void onInit(ZegoRoomKitError error);
}
