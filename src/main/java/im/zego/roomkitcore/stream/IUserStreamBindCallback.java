package im.zego.roomkitcore.stream;

/**
 * 判断所有流是否绑定用户完成
 */
public interface IUserStreamBindCallback {
    /**
     * 所有流绑定用户成功
     */
    void onUserStreamBindComplete();
}
