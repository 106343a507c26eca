/*
 * Exposes log-upload operations through one lazily created instance whose methods forward straight
 * to native code. The listener goes to native code through registerCallback. setUploadInfo and
 * uploadLog pass their strings on unchanged. uploadLog returns the native int, while the other
 * methods return nothing.
 */
package com.zego.roomkitdc.upload;

import com.zego.roomkitdc.RoomkitDCSDK;

public final class ZegoRoomkitUpload {

    private static ZegoRoomkitUpload sInstance;

    public static ZegoRoomkitUpload getInstance() {
        if (sInstance == null) {
            sInstance = new ZegoRoomkitUpload();
        }
        return sInstance;
    }

    /**
     * Fetches the RoomkitDCSDK instance and discards it, so the SDK object exists before any
     * native method here is called.
     */
    private ZegoRoomkitUpload() {
        RoomkitDCSDK.getInstance();
    }

    public void checkUpload() {
        native_checkUpload();
    }

    public void registerCallback(IZegoRoomkitUploadCallback callback) {
        native_registerCallback(callback);
    }

    public void setUploadInfo(String info) {
        native_setUploadInfo(info);
    }

    public int uploadLog(String logPath) {
        return native_uploadLog(logPath);
    }

    //native func
    native void native_checkUpload();

    native void native_registerCallback(IZegoRoomkitUploadCallback callback);

    native void native_setUploadInfo(String info);

    native int native_uploadLog(String logPath);
}
