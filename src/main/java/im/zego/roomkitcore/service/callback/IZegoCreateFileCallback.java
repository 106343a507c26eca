package im.zego.roomkitcore.service.callback;

/**
 * 白板文档创建时回调
 */
public interface IZegoCreateFileCallback {
    /**
     * 白板文档创建时回调
     * @param errorCode 错误码
     */
    void onCreateFile(int errorCode);
}
