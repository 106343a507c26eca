package im.zego.superboard.callback;

import android.util.Size;

import im.zego.superboard.model.ZegoSuperBoardSubViewModel;

/**
 * Combines scroll and size reporting in one listener. Implementers must handle both callbacks,
 * unlike the separate single-method scroll and size listeners.
 */
public interface IZegoSuperBoardViewListener {

    /**
     * ScrollChange 滚动的时候回调
     * @param scrollX 滚动的 scrollX
     * @param scrollY 滚动的 scrollY
     * @param superBoardSubViewModel 本地数据实例
     */
    void onScrollChange(int scrollX, int scrollY, ZegoSuperBoardSubViewModel superBoardSubViewModel);

    /**
     * onSizeChange 尺寸修改时候回调
     * @param size 当前尺寸
     * @param superBoardSubViewModel  本地数据实例
     */
    void onSizeChange(Size size, ZegoSuperBoardSubViewModel superBoardSubViewModel);
}
