/*
 * Keeps an in-memory view of cloud-disk folders and routes file operations to gateway, upload and
 * cache helpers. listFolder fetches a folder through FileGatewayClient and stores the successfully
 * converted entries in sharedFileInfoCache, keyed by disk type and then folder id. It also records
 * each folder's parent and, once setRootFolderName has created that disk's name map, each folder's
 * name. getSharedFiles, getParentFolderID and deleteFiles read this state, and deleteFiles prunes
 * it after the server confirms. Uploads go to FileUploadHolder and caching to FileCacheManager;
 * initManager registers this manager with the upload holder, and unInitManager resets the state.
 */
package im.zego.roomkitcore.clouddisk;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.fileholder.FileCacheManager;
import im.zego.roomkitcore.fileholder.FileUploadHolder;
import im.zego.roomkitcore.network.files.FileGatewayClient;
import im.zego.roomkitcore.gateway.ZegoGatewayCallback;
import im.zego.roomkitcore.gateway.files.api.CreateFileRequest;
import im.zego.roomkitcore.gateway.files.api.FolderOrFileInfo;
import im.zego.roomkitcore.gateway.files.api.ListFolderRequest;
import im.zego.roomkitcore.gateway.files.api.ListFolderResponse;
import im.zego.roomkitcore.meeting.ZLMeetingManager;
import im.zego.roomkitcore.meeting.ZLSDK;
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager;
import im.zego.roomkitcore.service.callback.IZegoCacheFileCallback;
import im.zego.roomkitcore.service.callback.IZegoCreateFileCallback;
import im.zego.roomkitcore.service.callback.IZegoFileOperationCallback;
import im.zego.roomkitcore.service.callback.IZegoQueryFileCachedCallback;
import im.zego.roomkitcore.service.callback.IZegoQueryFileListCallback;
import im.zego.roomkitcore.service.callback.IZegoUploadFileCallback;
import im.zego.roomkitcore.service.member.ZegoCreateFileInfo;
import im.zego.superboard.enumType.ZegoSuperBoardCacheFileState;
import im.zego.superboard.enumType.ZegoSuperBoardUploadFileState;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZegoSharedFileManager implements IFileUploadHolderListener {

    /**
     * Maps disk type to folder id to file list. The lists are the ones built by listFolder, stored
     * as-is and changed in place by deleteFiles.
     */
    private final Map<Integer, Map<String, List<SharedFileInfo>>> sharedFileInfoCache = new HashMap<>();

    private Map<Integer, Map<String, String>> folderNameMap = new HashMap<>(); // <cloud disk type, <folder id, folder name>>

    //<folder id, parent folder id>
    private HashMap<String, String> parentFolderIds = new HashMap<>();
    //<cloud disk type, root folder id>
    private HashMap<Integer, String> rootFolderIds = new HashMap<>();
    /**
     * Both helpers live as long as the manager. unInitManager clears their work but keeps the
     * instances, so a later initManager reuses them.
     */
    private FileUploadHolder fileUploader = new FileUploadHolder();
    private FileCacheManager fileCacheManager = new FileCacheManager();

    /**
     * Makes initManager and unInitManager act only when the state actually changes; a repeated
     * call just logs a warning and returns.
     */
    private boolean initialized = false;

    public void initManager() {
        if (initialized) {
            Logger.w("ZegoSharedFileManager", "initManager: it's already initialized");
            return;
        }
        initialized = true;
        // Registration happens once per init cycle because of the guard above.
        fileUploader.setListener(this);
    }

    /**
     * Stored per disk type, and a second call for the same type replaces the id; getRootFolderId
     * returns "" for types that were never set.
     */
    public void setRootFolderId(int cloudDiskType, String rootFolderId) {
        rootFolderIds.put(cloudDiskType, rootFolderId);
    }

    /**
     * The instance is created when InstanceHolder is first loaded. Construction is therefore lazy,
     * and JVM class initialization runs it once even across threads.
     */
    public static ZegoSharedFileManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns a new list holding the cached entries, so callers can change the list without
     * touching the cache, although the entries themselves are shared. When nothing is cached for
     * the disk type or folder, the result is an empty list rather than null.
     */
    public List<SharedFileInfo> getSharedFiles(int cloudDiskType, String folderId) {
        List<SharedFileInfo> sharedFileInfoList = getCachedFileList(cloudDiskType, folderId);
        List<SharedFileInfo> copy = new ArrayList<>();
        if (sharedFileInfoList != null) {
            copy.addAll(sharedFileInfoList);
        }
        return copy;
    }

    public String getFolderName(int cloudDiskType, String folderId) {
        Map<String, String> folderNames = folderNameMap.get(cloudDiskType);
        // The two kinds of miss give different results: an unknown disk type yields "", while a
        // known type without that folder id yields null.
        return folderNames == null ? "" : folderNames.get(folderId);
    }

    /**
     * With isKeepFileListCache true, folder names and root ids survive so a later session can
     * still label folders. The file lists are dropped in both cases and must be fetched again with
     * listFolder, and parentFolderIds is kept either way.
     */
    public void unInitManager(boolean isKeepFileListCache) {
        if (!initialized) {
            Logger.w("ZegoSharedFileManager", "unInitManager: it's already unInitialized");
            return;
        }
        initialized = false;
        if (!isKeepFileListCache) {
            folderNameMap.clear();
            rootFolderIds.clear();
        }
        sharedFileInfoCache.clear();
        fileUploader.clearUploads();
        fileCacheManager.clearCache();
    }

    public String getParentFolderID() {
        // The current folder id comes from ZegoRoomKitCoreManager.fileService, not from this
        // manager.
        if (getCurrentFolderId().length() == 0) return ""; //根目录
        // A folder that never appeared as a child in a listFolder result also yields "", the same
        // as the root.
        String parentFolderId = "";
        if (parentFolderIds.containsKey(getCurrentFolderId())) {
            // The parent folder id stored by listFolder, which ZegoFileService.getParentFolderID
            // hands on for going up a folder.
            parentFolderId = parentFolderIds.get(getCurrentFolderId());
        }
        return parentFolderId;
    }

    /**
     * The root is stored under the key "", matching the empty folder id used for the root
     * elsewhere. Creating the map here is what lets addSharedFileInfoList start recording
     * subfolder names for this disk type.
     */
    public void setRootFolderName(int cloudDiskType, String rootFolderName) {
        Map<String, String> folderNames = folderNameMap.get(cloudDiskType);
        if (folderNames == null) {
            folderNames = new HashMap<>();
        }
        folderNames.put("", rootFolderName);
        folderNameMap.put(cloudDiskType, folderNames);
    }


    /**
     * Private, so the only instance is the one getInstance hands out.
     */
    private ZegoSharedFileManager() {
    }

    /**
     * Binds the document with docsID to the root of the personal disk, sending the running room's
     * id as the user id together with the current meeting id. Only an error code reaches the
     * callback, 0 on success. The local cache is not updated, so the file shows up after the next
     * listFolder.
     */
    public void createFile(ZegoCreateFileInfo zegoCreateFileInfo, IZegoCreateFileCallback callback) {
        final int cloudDiskType = ZegoCloudDiskType.PERSONAL_DISK.value();
        final String docsFileId = zegoCreateFileInfo.docsID;
        final String parentFolderId = "";

        ZLMeetingManager meetingManager = ZLSDK.getMeetingManager();
        String selfUserId = meetingManager.getRunningRoom().getRoomId();
        long meetingId = meetingManager.getMeetingId();

        // The long file size is cast to int here, so only sizes up to Integer.MAX_VALUE keep their
        // value.
        final CreateFileRequest request = new CreateFileRequest(cloudDiskType, docsFileId,
                selfUserId, parentFolderId, zegoCreateFileInfo.fileName,
                zegoCreateFileInfo.fileType.value(),
                (int) zegoCreateFileInfo.fileSize, false, meetingId);

        FileGatewayClient.INSTANCE.bindFile(request, new ZegoGatewayCallback<FolderOrFileInfo>() {
            @Override
            public void onSuccess(FolderOrFileInfo folderOrFileInfo) {
                Logger.i("ZegoSharedFileManager", "createFile() called with: cloudDiskType = [" + request.getCloud_disk_type() + "], docsFileId = [" + request.getDocsFileId() + "]");
                callback.onCreateFile(0);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i("ZegoSharedFileManager", "createFile() called with: cloudDiskType = [" + request.getCloud_disk_type() + "], docsFileId = [" + request.getDocsFileId() + "], errorCode = [" + errorCode + "], errorMsg = [" + errorMsg + "]");
                callback.onCreateFile(errorCode);
            }
        });
    }

    /**
     * 查询文件列表
     */
    public void listFolder(String sharedFileType, final int fileType, final String fileId, final IZegoQueryFileListCallback callback) {
        // The meeting id is read when the request is built, not when the response arrives.
        final long meetingId = ZLSDK.getMeetingManager().getMeetingId();
        final ListFolderRequest request = new ListFolderRequest(sharedFileType, fileId, null, null, "timestamp", "descend", fileType, meetingId);

        FileGatewayClient.INSTANCE.listFolder(request, new ZegoGatewayCallback<ListFolderResponse>() {
            @Override
            public void onSuccess(ListFolderResponse listFolderResponse) {
                Logger.i("ZegoSharedFileManager", "listFolderInner() called with: sharedFileType = [" + fileType + "], fileId = [" + fileId + "], listFolderResponse = [" + listFolderResponse + "]");
                if (listFolderResponse != null) {
                    List<FolderOrFileInfo> folderOrFileInfoList = listFolderResponse.getFileList();
                    List<SharedFileInfo> sharedFileInfoList = new ArrayList<>();
                    if (folderOrFileInfoList != null) {
                        for (FolderOrFileInfo folderOrFileInfo : folderOrFileInfoList) {
                            // Only entries whose status equals TRANS_SUC_TYPE enter the cache.
                            // getSharedFiles can therefore return fewer items than the callback
                            // receives, since the callback gets every entry through
                            // toFileInfoList.
                            if(folderOrFileInfo.getStatus() == FolderOrFileInfo.TRANS_SUC_TYPE) {
                                sharedFileInfoList.add(folderOrFileInfo.toSharedFileInfo());
                            }
                            // A parent link is recorded for every folder entry, whatever its
                            // status. For example, listing folder A that contains folder B stores
                            // B to A, which getParentFolderID later uses to go up from B.
                            if (folderOrFileInfo.getFile_type() == ZegoFileType.FOLDER.value()) {
                                parentFolderIds.put(folderOrFileInfo.getFile_id(), fileId);
                            }
                        }
                    }
                    // The fileType argument serves as the disk-type key, and the new list replaces
                    // any earlier list for this folder rather than merging with it.
                    addSharedFileInfoList(fileType, fileId, sharedFileInfoList);
                    callback.onQueryFileList(0, listFolderResponse.toFileInfoList());
                } else {
                    Logger.w("ZegoSharedFileManager", "listFolder:文件列表为null");
                    // A null response is still reported with code 0 and a null list, and the cache
                    // is left untouched.
                    callback.onQueryFileList(0, null);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i("ZegoSharedFileManager", "listFolderInner() called with: sharedFileType = [" + fileType + "], fileId = [" + fileId + "], errorCode = [" + errorCode + "], errorMsg = [" + errorMsg + "]");
                // On error, the cache and the parent links stay as they were.
                callback.onQueryFileList(errorCode, null);
            }
        });
    }

    public void deleteFiles(final int cloudDiskType, List<SharedFileInfo> shouldDeleteList, IZegoFileOperationCallback callback) {
        List<String> fileIds = new ArrayList<>();
        // This snapshot lets the success callback work on the entries as they were at request
        // time, even if the caller later changes shouldDeleteList.
        final ArrayList<SharedFileInfo> shouldDeleteListForCallback = new ArrayList<>();
        for (SharedFileInfo sharedFileInfo : shouldDeleteList) {
            fileIds.add(sharedFileInfo.getFileInfo().getId());
            shouldDeleteListForCallback.add(sharedFileInfo);
        }
        // An empty input reports 0 at once, with no gateway call.
        if (fileIds.isEmpty()) {
            callback.onFileOperation(0);
            return;
        }
        // As in createFile, the running room's id is sent as the user id.
        String selfUserId = ZLSDK.getMeetingManager().getRunningRoom().getRoomId();

        FileGatewayClient.INSTANCE.deleteFiles(selfUserId, fileIds, cloudDiskType, new ZegoGatewayCallback<String>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i("ZegoSharedFileManager", "deleteFileList() called with: errorCode = [" + errorCode + "], errorMsg = [" + errorMsg + "]");
                callback.onFileOperation(errorCode);
            }

            @Override
            public void onSuccess(String s) {
                Logger.i("ZegoSharedFileManager", "deleteFileList() called with: " + s);
                // Only the cached list of the folder that the file service currently shows is
                // pruned. Entries are removed from that live list by SharedFileInfo equality, so
                // getSharedFiles reflects the deletion without another listFolder.
                List<SharedFileInfo> cachedSharedFileList = getCachedFileList(cloudDiskType, getCurrentFolderId());
                for (int i = 0; i < shouldDeleteListForCallback.size(); i++) {
                    SharedFileInfo sharedFileInfo = shouldDeleteListForCallback.get(i);
                    if (sharedFileInfo.getFileInfo().getType() == ZegoFileType.FOLDER) {
                        // Folder names exist only once a root folder name was set for this disk type.
                        Map<String, String> folderNames = folderNameMap.get(cloudDiskType);
                        if (folderNames != null) {
                            folderNames.remove(sharedFileInfo.getFileInfo().getId());
                        }
                    }
                    // When the current folder was never listed, only folder names are removed.
                    if (cachedSharedFileList != null) {
                        cachedSharedFileList.remove(sharedFileInfo);
                    }
                }
                callback.onFileOperation(0);
            }
        });
    }

    /**
     * Stores the given list object itself, so later changes to it, such as removals in
     * deleteFiles, change the cache.
     */
    private void addSharedFileInfoList(int cloudDiskType, String currentFolderId, List<SharedFileInfo> remoteFileInfoList) {
        Logger.i("ZegoSharedFileManager", "addSharedFileInfoList()  : diskType = " + cloudDiskType + ", folderId = " + currentFolderId + ", remoteFileInfoList = " + remoteFileInfoList);
        if (!sharedFileInfoCache.containsKey(cloudDiskType)) {
            sharedFileInfoCache.put(cloudDiskType, new HashMap<>());
        }
        sharedFileInfoCache.get(cloudDiskType).put(currentFolderId, remoteFileInfoList);
        for (int i = 0; i < remoteFileInfoList.size(); i++) {
            SharedFileInfo.FileInfo fileInfoInner = remoteFileInfoList.get(i).getFileInfo();
            // A folder name is recorded only when setRootFolderName has already created the map
            // for this disk type. Otherwise the name is dropped, and getFolderName returns "" for
            // that disk type.
            if (fileInfoInner.getType() == ZegoFileType.FOLDER) {
                if (null != folderNameMap && folderNameMap.containsKey(cloudDiskType)) {
                    folderNameMap.get(cloudDiskType).put(fileInfoInner.getId(), fileInfoInner.getName());
                }
            }
        }
    }

    /**
     * Returns the live cached list, or null when the disk type or folder has not been listed; a
     * caller that changes it changes the cache.
     */
    private List<SharedFileInfo> getCachedFileList(int cloudDiskType, String folderId) {
        Map<String, List<SharedFileInfo>> folderIdToFileListMap = sharedFileInfoCache.get(cloudDiskType);
        if (folderIdToFileListMap == null) {
            return null;
        }
        return folderIdToFileListMap.get(folderId);
    }

    private String getCurrentFolderId() {
        return ZegoRoomKitCoreManager.fileService.getCurrentFolderID();
    }


    /**
     * Returns "" when no root id was set for the disk type, the same empty id that
     * getParentFolderID treats as the root.
     */
    public String getRootFolderId(int cloudDiskType) {
        if (rootFolderIds.containsKey(cloudDiskType)) {
            return rootFolderIds.get(cloudDiskType);
        }
        return "";
    }

    /**
     * Returns the serial number from FileUploadHolder, which cancelUpload takes. When the path
     * does not exist, the callback receives error 3100002 in the Upload state, with zeros for the
     * numeric arguments and null for the last one. The method then returns 0 without calling the
     * upload holder.
     */
    public int uploadFile(String path, String folderId, int cloudDiskType, IZegoUploadFileCallback callback) {
        Logger.i("ZegoSharedFileManager", "uploadFile()  : file = " + path + ", parentFolderId = " + folderId + ", sharedFileType = " + cloudDiskType);
        File file = new File(path);
        if (!file.exists()) {
            callback.onUploadFile(3100002,
                    0,
                    ZegoSuperBoardUploadFileState.Upload,
                    0,
                    null);
        } else {
            return fileUploader.uploadFile(path, folderId, cloudDiskType, callback);
        }
        return 0;
    }

    public void cancelUpload(int serialNumber, IZegoFileOperationCallback callback) {
        fileUploader.cancelUpload(serialNumber, callback);
    }

    public void cacheFile(SharedFileInfo sharedFileInfo, IZegoCacheFileCallback callback) {
        // Dynamic PPTs and PPTs with animations are refused with error 3131014 in the Caching
        // state before FileCacheManager is involved. Every other type is cached by its docs file
        // id.
        if (sharedFileInfo.getFileInfo().getType() == ZegoFileType.DYNAMIC_PPT || (sharedFileInfo.getFileInfo().getType() == ZegoFileType.PPT && sharedFileInfo.getFileInfo().isPPTAnimation())) {
            callback.onCacheFile(3131014,
                    sharedFileInfo.getDocsFileId(),
                    ZegoSuperBoardCacheFileState.Caching,
                    0);
        } else {
            fileCacheManager.cacheFile(sharedFileInfo.getDocsFileId(), callback);
        }
    }

    public void queryFileCached(String docsFileId, IZegoQueryFileCachedCallback callback) {
        fileCacheManager.queryFileCached(docsFileId, callback);
    }

    public void deleteCache(String docsFileId, IZegoFileOperationCallback callback) {
        // Removal goes through the cache manager's cancelCache, keyed by the docs file id just
        // like cacheFile and queryFileCached.
        fileCacheManager.cancelCache(docsFileId, callback);
    }

    @Override
    public void onQueryFileInfoSucc(int delta, int cloudDiskType, String selfUserId, String parentFolderId, String fileName, ZegoFileType fileType, long docsFileId, ZegoGatewayCallback<FolderOrFileInfo> callback) {

    }

    @Override
    public void onFileUploadComplete(int delta, int serialNumber, String userId, FolderOrFileInfo fileOrFolderInfo) {
    }

    /**
     * Holder class for the lazy singleton that getInstance returns.
     */
    private static final class InstanceHolder {
        private static final ZegoSharedFileManager INSTANCE = new ZegoSharedFileManager();
    }

}
