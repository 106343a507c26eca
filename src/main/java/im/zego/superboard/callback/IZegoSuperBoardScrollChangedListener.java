package im.zego.superboard.callback;

import im.zego.superboard.model.ZegoSuperBoardSubViewModel;

/**
 * Reports scroll position in document coordinates measured from the top left corner, together with
 * the sub view that scrolled.
 */
public interface IZegoSuperBoardScrollChangedListener {


    /**
     * 滚动回调
     * @param scrollX 滚动位置的位置，文档左上角起始
     * @param scrollY 滚动位置的位置，文档左上角起始
     * @param superBoardSubViewModel subview 实例
     */
    void onScrollChange(int scrollX, int scrollY, ZegoSuperBoardSubViewModel superBoardSubViewModel);
}
