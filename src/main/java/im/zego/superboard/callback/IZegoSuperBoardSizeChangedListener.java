package im.zego.superboard.callback;

import android.util.Size;

import im.zego.superboard.model.ZegoSuperBoardSubViewModel;

/**
 * Reports a size change for a sub view; a size of width 0 and height 0 means the view adapts to
 * its content.
 */
public interface IZegoSuperBoardSizeChangedListener {

    /**
     * 尺寸修改回调
     * @param size 尺寸, 指定 {width:0,height:0}，表示为自适应
     * @param superBoardSubViewModel subview实例
     */
    void onSizeChange(Size size, ZegoSuperBoardSubViewModel superBoardSubViewModel);
}
