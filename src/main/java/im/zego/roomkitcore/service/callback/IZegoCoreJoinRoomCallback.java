package im.zego.roomkitcore.service.callback;

import im.zego.roomkitcore.gateway.meeting.api.ZegoUIOSSConfig;

/**
 * Join Room Callback
 */
public interface IZegoCoreJoinRoomCallback {
    /**
     * 登录房间回调

     * @param errorCode 错误码
     * @param config 教室需要的配置
     */
    void onJoinRoom(int errorCode, ZegoUIOSSConfig config);
}
