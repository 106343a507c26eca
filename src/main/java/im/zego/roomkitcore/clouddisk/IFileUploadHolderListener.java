/*
 * Callback contract an upload helper uses to report back. A completed upload delivers the created
 * file or folder entry with its serial number and parent folder, and a successful file-info query
 * passes the file details along with a gateway callback.
 */
package im.zego.roomkitcore.clouddisk;

import im.zego.roomkitcore.gateway.ZegoGatewayCallback;
import im.zego.roomkitcore.gateway.files.api.FolderOrFileInfo;

public interface IFileUploadHolderListener {
    void onFileUploadComplete(int cloudDiskType, int serialNumber, String parentFolderId, FolderOrFileInfo fileOrFolderInfo);

    void onQueryFileInfoSucc(
            int cloudDiskType,
            int serialNumber,
            String parentFolderId,
            String docsFileId,
            String filePath,
            ZegoFileType fileType,
            long fileSize,
            ZegoGatewayCallback<FolderOrFileInfo> callback);
}
