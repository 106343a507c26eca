package im.zego.roomkitcore.service.callback;

import im.zego.roomkitcore.service.ZegoRoomKitError;

/**
 * 退出房间回调
 */
public interface IZegoLeaveRoomCallback {
    /**
     * 退出房间回调
     * @param error 错误码
     */
    public void onLeaveRoom(ZegoRoomKitError error);
}
