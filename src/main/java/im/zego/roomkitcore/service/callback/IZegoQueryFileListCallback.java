package im.zego.roomkitcore.service.callback;

import im.zego.roomkitcore.clouddisk.SharedFileInfo;

import java.util.List;

/**
 * 获取共享文档列表回调
 */
public interface IZegoQueryFileListCallback {
    /**
     * 获取共享文档列表回调
     * @param errorCode 错误码
     * @param fileList 文档列表
     */
    void onQueryFileList(int errorCode, List<SharedFileInfo> fileList);
}
