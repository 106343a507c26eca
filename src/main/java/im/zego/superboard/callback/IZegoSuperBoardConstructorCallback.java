/*
 * Callback through which an implementer supplies the ZegoSuperBoardSubView that is to be shown.
 */
package im.zego.superboard.callback;

import im.zego.superboard.ZegoSuperBoardSubView;

public interface IZegoSuperBoardConstructorCallback {

    /**
     * 返回需要显示的视图
     * @return 返回子视图
     */
    ZegoSuperBoardSubView providedSuperBoardSubView();
}
