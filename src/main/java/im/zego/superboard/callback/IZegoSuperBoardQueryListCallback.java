package im.zego.superboard.callback;

import im.zego.superboard.model.ZegoSuperBoardSubViewModel;

import java.util.HashMap;

/**
 * 查询回调
 */
public interface IZegoSuperBoardQueryListCallback {


    /**
     * 查询成功
     * @param errorCode 错误码，0：成功，其他：失败，参考 {@link ZegoSuperBoardError}
     * @param superBoardSubView             查询成功的实例
     * @param extendedData     透传参数
     */
    void onQuery(int errorCode, ZegoSuperBoardSubViewModel[] superBoardSubView, HashMap<String, String> extendedData);
}
