package im.zego.roomkitcore.service.callback;

/**
 * 白板操作回调
 */
public interface IZegoFileOperationCallback {
    /**
     * 白板操作回调
     * @param errorCode 错误码
     */
    void onFileOperation(int errorCode);
}
