package im.zego.superboard.callback;

import im.zego.superboard.model.ZegoSuperBoardSubViewModel;

/**
 * 创建回调
 */
public interface IZegoSuperBoardCreateCallback {


    /**
     * 创建成功
     * @param errorCode 错误码，0：成功，其他：失败，参考 {@link ZegoSuperBoardError}
     * @param superBoardSubView             创建成功的实例
     */
    void onViewCreated(int errorCode, ZegoSuperBoardSubViewModel superBoardSubView);
}
