/*
 * Gives one entry point over the shared-file manager singleton for cloud-disk work: uploading,
 * cancelling, deleting, caching and creating files, and browsing folders. The public field
 * currentCloudDiskType picks the disk (the room disk by default) that deleting, listing, switching
 * folders and reading the current folder act on. To target another disk, call switchToCloudDisk
 * before those calls. The current folder is not kept in this class; it is read back from the
 * manager for the current disk type on each call. Listing first asks the manager to fetch the
 * folder, then hands back the manager's list for the current folder.
 */
package im.zego.roomkitcore.service;

import im.zego.roomkitcore.clouddisk.SharedFileInfo;
import im.zego.roomkitcore.clouddisk.ZegoCloudDiskType;
import im.zego.roomkitcore.clouddisk.ZegoSharedFileManager;
import im.zego.roomkitcore.gateway.ZegoGatewayCallback;
import im.zego.roomkitcore.gateway.files.api.ListFolderResponse;
import im.zego.roomkitcore.service.callback.IZegoCacheFileCallback;
import im.zego.roomkitcore.service.callback.IZegoCreateFileCallback;
import im.zego.roomkitcore.service.callback.IZegoFileOperationCallback;
import im.zego.roomkitcore.service.callback.IZegoQueryFileCachedCallback;
import im.zego.roomkitcore.service.callback.IZegoQueryFileListCallback;
import im.zego.roomkitcore.service.callback.IZegoUploadFileCallback;
import im.zego.roomkitcore.service.member.ZegoCreateFileInfo;
import im.zego.roomkitcore.meeting.ZLSDK;
import im.zego.roomkitcore.meeting.room.ZLRunningRoom;

import java.util.List;

/**
 * <p>文件功能服务类。</p>
 */
public class ZegoFileService {
    /**
     * Each call fetches the singleton again instead of keeping it in a field.
     */
    private ZegoSharedFileManager getFileManagerInstance() {
        return ZegoSharedFileManager.getInstance();
    }

    /**
     * <p>根级文件夹 ID。</p>
     */
    public static final String ROOT_FOLDER_ID = "";

    /**
     * <p>设置文件列表的根级菜单层级名称。</p>
     *
     * @param type 云盘类型
     *
     * @param name 根级菜单名称
     */
    public void setRootFolderName(ZegoCloudDiskType type, String name) {
        getFileManagerInstance().setRootFolderName(type.value(), name);
    }

    /**
     * <p>上传文件到个人云盘。</p>
     *
     * @param filePath 文件路径
     *
     * @param callback 结果回调
     */
    public int uploadFile(String filePath, IZegoUploadFileCallback callback) {
        // Always targets the personal disk, whatever currentCloudDiskType is. The manager's return
        // value is passed straight back to the caller.
        return getFileManagerInstance().uploadFile(filePath,
                "",
                ZegoCloudDiskType.PERSONAL_DISK.value(), callback);
    }

    /**
     * <p>取消上传文件。</p>
     *
     * @param id 取消上传的文件任务 ID
     *
     * @param callback 结果回调
     */
    public void cancelUploadFile(int id, IZegoFileOperationCallback callback) {
        getFileManagerInstance().cancelUpload(id, callback);
    }

    /**
     * <p>删除分享文件列表。</p>
     *
     * @param fileList 文件列表
     *
     * @param callback 结果回调
     */
    public void deleteFileList(List<SharedFileInfo> fileList, IZegoFileOperationCallback callback) {
        // Deletes on whichever disk is current when called, so switch disks first if the files
        // belong to another one.
        getFileManagerInstance().deleteFiles(currentCloudDiskType.value(),fileList,callback);
    }

    /**
     * <p>缓存分享文件。</p>
     *
     * @param item 分享文件
     *
     * @param callback 结果回调
     */
    public void cacheFile(SharedFileInfo item, IZegoCacheFileCallback callback) {
        getFileManagerInstance().cacheFile(item, callback);
    }

    /**
     * <p>查询当前文件夹的文件列表。</p>
     *
     * @param callback 结果回调
     */
    public void queryFileListInCurrentFolder(IZegoQueryFileListCallback callback) {
        // Listing needs the current user's ID. Without a running room it reports NOT_EXIST with a
        // null list and never calls the manager.
        ZLRunningRoom room = ZLSDK.getMeetingManager().getRunningRoom();
        if (room == null) {
            callback.onQueryFileList(ZegoRoomKitError.NOT_EXIST.value(), null);
            return;
        }
        // The list handed to the inner callback is not passed on, and the error code is forwarded
        // unchanged. The caller gets getFileListInCurrentFolder(), which reads the disk type and
        // folder again when the result arrives, so a switch made in between changes which list is
        // returned.
        getFileManagerInstance().listFolder(room.getUserId(), currentCloudDiskType.value(), getCurrentFolderID(), new IZegoQueryFileListCallback() {
            @Override
            public void onQueryFileList(int error, List<SharedFileInfo> fileList) {
                callback.onQueryFileList(error, getFileListInCurrentFolder());
            }
        });
    }

    /**
     * <p>检查分享文件是否已缓存。</p>
     *
     * @param fileId 文件的 ID
     *
     * @param callback 结果回调
     */
    public void queryCacheExist(String fileId, IZegoQueryFileCachedCallback callback) {
        getFileManagerInstance().queryFileCached(fileId, callback);
    }

    /**
     * <p>删除缓存。</p>
     *
     * @param fileId 文件的 ID
     *
     * @param callback 结果回调
     */
    public void cancelCacheFile(String fileId, IZegoFileOperationCallback callback) {
        getFileManagerInstance().deleteCache(fileId,callback);
    }

    /**
     * <p>获取当前文件列表。</p>
     */
    public List<SharedFileInfo> getFileListInCurrentFolder() {
        // Keyed by the current disk type and by the current folder ID, which is itself read back
        // from the manager.
        return getFileManagerInstance().getSharedFiles(currentCloudDiskType.value(),getCurrentFolderID());
    }

    /**
     * <p>切换到目标文件夹。</p>
     *
     * @param folderID 目标文件夹 ID
     */
    public void switchFolder(String folderID) {
        // Writes the manager's root-folder value for the current disk, which getCurrentFolderID
        // reads back for the same disk type.
        getFileManagerInstance().setRootFolderId(currentCloudDiskType.value(),folderID);
    }

    /**
     * <p>获取父级文件夹的 ID。</p>
     */
    public String getParentFolderID() {
        // Not keyed by disk type, unlike the other folder calls here.
        return getFileManagerInstance().getParentFolderID();
    }

    /**
     * Takes the disk type explicitly instead of using currentCloudDiskType.
     */
    public String getFolderName(ZegoCloudDiskType cloudDiskType, String folderID) {
        return getFileManagerInstance().getFolderName(cloudDiskType.value(), folderID);
    }

    /**
     * <p>获取当前文件夹的 ID。</p>
     */
    public String getCurrentFolderID() {
        return getFileManagerInstance().getRootFolderId(currentCloudDiskType.value());
    }

    /**
     * Public and mutable. It is read on every disk-scoped call, so a change takes effect on the
     * next call.
     */
    public ZegoCloudDiskType currentCloudDiskType = ZegoCloudDiskType.ROOM_DISK;

    /**
     * <p>设置当前文档库。</p>
     */
    public void switchToCloudDisk(ZegoCloudDiskType cloudDiskType, ZegoGatewayCallback<ListFolderResponse> callback) {
        // Only records the new disk type: the callback is never invoked and nothing is fetched. To
        // see the new disk's files, call queryFileListInCurrentFolder afterwards.
        currentCloudDiskType = cloudDiskType;
    }

    /**
     * <p>创建文件。</p>
     *
     * @param info 创建文件信息
     *
     * @param callback 结果回调
     */
    public void createFile(ZegoCreateFileInfo info, IZegoCreateFileCallback callback) {
        // Forwarded unchanged; currentCloudDiskType is not passed.
        getFileManagerInstance().createFile(info,callback);
    }
}
