/*
 * Exposes shared-file operations through one lazily created instance: create a file or folder,
 * delete, list, move, rename and share. Each public method passes its arguments unchanged to a
 * native counterpart and returns that counterpart's int. The listener for results is handed to
 * native code through registerCallback.
 */
package com.zego.roomkitdc.sharedfile;

import com.zego.roomkitdc.RoomkitDCSDK;

public final class ZegoRoomkitSharedFile {
    //个人
    public static final int SharedFileTypePersonal = 1;
    //公司
    public static final int SharedFileTypeCompany = 2;
    //临时
    public static final int SharedFileTypeTemporary = 3;
    //班级
    public static final int SharedFileTypeClass = 4;

    /**
     * Created on the first getInstance call and reused for every call after it.
     */
    private static ZegoRoomkitSharedFile sInstance;

    public static ZegoRoomkitSharedFile getInstance() {
        if (sInstance == null) {
            sInstance = new ZegoRoomkitSharedFile();
        }
        return sInstance;
    }

    /**
     * Fetches the RoomkitDCSDK instance and discards it, so the SDK object exists before any
     * native method on this class is reached.
     */
    private ZegoRoomkitSharedFile() {
        RoomkitDCSDK.getInstance();
    }

    /**
     * The SharedFileType constants above are the values defined for type; every method here takes
     * it first.
     */
    public int createFile(int type, String resourceId, String fileName) {
        return native_createFile(type, resourceId, fileName);
    }

    public int createFolder(int type, String folderName) {
        return native_createFolder(type, folderName);
    }

    public int delete(int type, String resourceString) {
        return native_delete(type, resourceString);
    }

    public int listFolder(int type, String resourceId) {
        return native_listFolder(type, resourceId);
    }

    public int move(int type, String resourceString, String targetFolder) {
        return native_move(type, resourceString, targetFolder);
    }

    public void registerCallback(IZegoRoomkitSharedFileCallback callback) {
        native_registerCallback(callback);
    }

    public int rename(int type, String id) {
        return native_rename(type, id);
    }

    /**
     * validTime is passed on as a long with no range check, so zero or negative values reach
     * native code unchanged.
     */
    public int share(int type, String resourceString, long validTime) {
        return native_share(type, resourceString,validTime);
    }

    //native func
    native void native_registerCallback(IZegoRoomkitSharedFileCallback callback);

    native int native_createFile(int type, String resourceId, String fileName);

    native int native_createFolder(int type, String folderName);

    native int native_delete(int type, String resourceString);

    native int native_listFolder(int type, String resourceId);

    native int native_move(int type, String resourceString, String targetFolder);

    native int native_rename(int type, String  id);

    native int native_share(int type, String resourceString, long validTime);
}
