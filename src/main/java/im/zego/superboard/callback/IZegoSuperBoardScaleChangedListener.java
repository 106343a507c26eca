package im.zego.superboard.callback;

/**
 * Reports zoom changes; focusX and focusY are percentages measured from the document's top left
 * corner.
 */
public interface IZegoSuperBoardScaleChangedListener {

    /**
     * 缩放回调
     * @param scale 当前缩放比例
     * @param focusX 焦点相对文档左上角位移百分比
     * @param focusY 焦点相对文档左上角位移百分比
     */
    void onScaleChanged(float scale, float focusX, float focusY);
}
