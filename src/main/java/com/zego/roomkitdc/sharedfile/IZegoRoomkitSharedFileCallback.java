/*
 * Receives outcomes of shared-file operations as an error code and request id, plus a result
 * string for create, list, rename and share.
 */
package com.zego.roomkitdc.sharedfile;

public interface IZegoRoomkitSharedFileCallback {
    void onCreateFile(int errorCode, int requestId, String resourceID);

    void onCreateFolder(int errorCode, int requestId, String resourceID);

    void onDelete(int errorCode, int requestId);

    void onListFolder(int errorCode, int requestId, String  resourceListStr);

    void onMove(int errorCode, int requestId);

    void onRename(int errorCode, int requestId, String newResourceId);

    void onShare(int errorCode, int requestId, String shareURL);
}
