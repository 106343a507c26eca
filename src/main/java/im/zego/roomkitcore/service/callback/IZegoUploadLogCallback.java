package im.zego.roomkitcore.service.callback;

import im.zego.roomkitcore.service.ZegoRoomKitError;

/**
 * 日志上传回调
 */
public interface IZegoUploadLogCallback {
    /**
     * 日志上传回调
     * @param error 日志上传结果
     */
    void onUploadLog(ZegoRoomKitError error);
}
