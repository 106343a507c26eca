/*
 * Reports the error code and request id of a log upload.
 */
package com.zego.roomkitdc.upload;

public interface IZegoRoomkitUploadCallback {
    void onUploadLog(int errorCode, int requestId);
}
