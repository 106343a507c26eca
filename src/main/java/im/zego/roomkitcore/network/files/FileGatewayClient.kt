/*
 * Sends cloud-disk file operations through the gateway wrapper, one request per call to a fixed
 * path, and passes the caller's callback on to receive the result. Binding and listing hand over
 * typed request objects and name the response class to decode into, while deletion builds its JSON
 * body by hand.
 */
package im.zego.roomkitcore.network.files

import im.zego.roomkitcore.gateway.ZegoGatewayCallback
import im.zego.roomkitcore.gateway.ZegoGatewaySDKWrapper
import im.zego.roomkitcore.gateway.files.api.CreateFileRequest
import im.zego.roomkitcore.gateway.files.api.FolderOrFileInfo
import im.zego.roomkitcore.gateway.files.api.ListFolderRequest
import im.zego.roomkitcore.gateway.files.api.ListFolderResponse
import org.json.JSONArray

object FileGatewayClient {
    /**
     * 绑定文档或视频
     */
    fun bindFile(
        createFileRequest: CreateFileRequest,
        callback: ZegoGatewayCallback<FolderOrFileInfo>,
    ) {
        ZegoGatewaySDKWrapper.request(
            "/cloud_disk/bind_file",
            createFileRequest,
            FolderOrFileInfo::class.java,
            callback
        )
    }

    /**
     * 获取文档或视频列表
     */
    fun listFolder(
        listFolderRequest: ListFolderRequest,
        callback: ZegoGatewayCallback<ListFolderResponse>,
    ) {
        ZegoGatewaySDKWrapper.request(
            "/cloud_disk/list_folder",
            listFolderRequest,
            ListFolderResponse::class.java,
            callback
        )
    }

    /**
     * 删除文档或视频
     */
    fun deleteFiles(
        roomid: String,
        fileIdList: MutableList<String>,
        cloudDiskType: Int,
        callback: ZegoGatewayCallback<String>,
    ) {
        // Body keys are file_id_list (a JSON array of the IDs), cloud_disk_type and room_id; no
        // response class is passed here, and the callback is typed to String.
        ZegoGatewaySDKWrapper.request(
            "/cloud_disk/delete",
            ZegoGatewaySDKWrapper.builder()
                .put("file_id_list", JSONArray(fileIdList))
                .put("cloud_disk_type", cloudDiskType)
                .put("room_id", roomid)
                .toJsonString(), callback
        )
    }

}
