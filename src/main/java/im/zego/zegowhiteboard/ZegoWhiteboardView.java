package im.zego.zegowhiteboard;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import im.zego.zegowhiteboard.callback.IZegoWhiteboardAddImageListener;
import im.zego.zegowhiteboard.callback.IZegoWhiteboardExecuteListener;
import im.zego.zegowhiteboard.callback.IZegoWhiteboardViewAnimationListener;
import im.zego.zegowhiteboard.callback.IZegoWhiteboardViewScaleListener;
import im.zego.zegowhiteboard.callback.IZegoWhiteboardViewScrollListener;
import im.zego.zegowhiteboard.core.WhiteboardViewController;
import im.zego.zegowhiteboard.model.ZegoWhiteboardViewModel;
import im.zego.zegowhiteboard.utils.ZegoFileUtil;

/**
 * 即时通信白板视图
 * <p>
 * 白板视图是白板功能的渲染层。通过 {@link ZegoWhiteboardManager} 创建和销毁白板实例。
 */
public class ZegoWhiteboardView extends FrameLayout {

    /** 视图控制器 */
    private WhiteboardViewController coreView;
    /**
     * 构造函数
     * 内部使用，请勿直接调用
     *
     * @param view 视图控制器
     */
    public ZegoWhiteboardView(WhiteboardViewController view) {
        // Built from the controller's Context, so the wrapper and its single child share one
        // Context. The controller must not be null, because getContext() is called on it before
        // anything else.
        super(view.getContext());
        coreView = view;
        // The controller fills this FrameLayout in both dimensions. All drawing happens in that
        // child, and this class only forwards calls to it.
        this.addView(this.coreView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Android 9 以下使用软件渲染
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Software layer on API levels below 28 (P). From P on, the default layer type is left
            // unchanged.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }
    /**
     * 获取白板视图关联的模型数据
     *
     * @return 白板视图模型数据
     */
    public ZegoWhiteboardViewModel getWhiteboardViewModel() {
        return coreView.getWhiteboardViewModel();

    }

    /**
     * 获取缩放因子
     *
     * @return 缩放因子
     */
    public float getScaleFactor() {
        return coreView.getScaleFactor();
    }

    /**
     * 获取当前水平滚动偏移占渲染区域的百分比
     *
     * @return 水平滚动偏移占渲染区域百分比
     */
    public float getHorizontalPercent() {
        return coreView.getHorizontalPercent();
    }

    /**
     * 获取当前垂直滚动百分比
     *
     * @return 垂直滚动偏移占渲染区域的百分比
     */
    public float getVerticalPercent() {
        return coreView.getVerticalPercent();
    }

    /**
     * 获取缩放后偏移x
     *
     * @return 缩放后偏移 x
     */
    public float getScaleOffsetX() {
        return coreView.getScaleOffsetX();
    }

    /**
     * 获取缩放后偏移y
     *
     * @return 缩放后偏移 y
     */
    public float getScaleOffsetY() {
        return coreView.getScaleOffsetY();
    }

    /**
     * 撤销上一步草图操作
     */
    public void undo() {
        coreView.undo();
    }

    /**
     * 恢复上一步草图操作
     */
    public void redo() {
        coreView.redo();
    }

    /**
     * 重置(1.0x) UI 显示
     */
    public void resetScale() {
        coreView.resetScale();
    }


    /**
     * 滚动到指定位置
     * @param x 水平位置百分比，取值范围为 [0, 1]
     * @param y 垂直位置百分比，取值范围为 [0, 1]
     */
    @Deprecated
    public void scrollTo(float x, float y) {
        // Deprecated overload. It defaults the anchor mode to 1 and passes no completion callback.
        scrollTo(x, y, 1, null);
    }

    /**
     * 滚动到指定位置
     * @param x 水平位置百分比，取值范围为 [0, 1]
     * @param y 垂直位置百分比，取值范围为 [0, 1]
     * @param mode 滚动锚点模式
     */
    @Deprecated
    public void scrollTo(float x, float y, int mode) {
        scrollTo(x, y, mode, null);
    }

    /**
     * 滚动到指定位置
     * @param x 水平位置百分比，取值范围为 [0, 1]
     * @param y 垂直位置百分比，取值范围为 [0, 1]
     * @param mode 滚动锚点模式
     * @param completionBlock 滚动完成后的回调
     */
    public void scrollTo(float x, float y, int mode, IZegoWhiteboardExecuteListener completionBlock) {
        coreView.scrollTo(x, y, mode, completionBlock);
    }

    /**
     * 滚动到指定位置
     * @param x 水平位置百分比，取值范围为 [0, 1]
     * @param y 垂直位置百分比，取值范围为 [0, 1]
     * @param completionBlock 滚动完成后的回调
     */
    public void scrollTo(float x, float y, IZegoWhiteboardExecuteListener completionBlock) {
        // Uses the same default mode, 1, as the deprecated two-argument overload, so both scroll
        // identically.
        scrollTo(x, y, 1, completionBlock);
    }

    /**
     * 清除当前白板视图内容
     */
    @Deprecated
    public void clear() {
        // The cast picks the clearAll(IZegoWhiteboardExecuteListener) overload for a null
        // argument. Removing it can make the call ambiguous if clearAll is overloaded.
        coreView.clearAll((IZegoWhiteboardExecuteListener) null);
    }

    /**
     * 清除指定区域的内容
     * @param rect 要清除的区域
     */
    @Deprecated
    public void clear(RectF rect) {
        coreView.clearRegion(rect, null);
    }

    /**
     * 清除指定区域的内容
     * @param rect 要清除的区域
     * @param completionBlock 清除完成后的回调
     */
    public void clear(RectF rect, IZegoWhiteboardExecuteListener completionBlock) {
        coreView.clearRegion(rect, completionBlock);
    }

    /**
     * 清除当前白板视图内容
     * @param completionBlock 清除完成后的回调
     */
    public void clear(IZegoWhiteboardExecuteListener completionBlock) {
        coreView.clearAll(completionBlock);
    }

    /**
     * 添加图片
     *
     * @param imageType 图片类型
     * @param x 图片X坐标
     * @param y 图片Y坐标
     * @param uri 图片Uri
     * @param completionBlock 完成回调
     */
    public void addImage(ZegoWhiteboardViewImageType imageType, int x, int y, Uri uri, IZegoWhiteboardAddImageListener completionBlock) {
        // The Uri is turned into a file path first, because the controller only accepts paths. A
        // Uri that ZegoFileUtil cannot resolve reaches the controller as whatever getPath returns.
        String filePath = ZegoFileUtil.getPath(getContext(), uri);
        coreView.addImage(imageType, x, y, filePath, completionBlock);
    }

    /**
     * 添加图片
     *
     * @param imageType 图片类型
     * @param x 图片X坐标
     * @param y 图片Y坐标
     * @param filePath 本地图片文件路径
     * @param completionBlock 完成后的回调
     */
    public void addImage(ZegoWhiteboardViewImageType imageType, int x, int y, String filePath, IZegoWhiteboardAddImageListener completionBlock) {
        coreView.addImage(imageType, x, y, filePath, completionBlock);
    }

    /**
     * 添加文本
     *
     * @param text 文本内容
     * @param x 文本X坐标
     * @param y 文本Y坐标
     */
    @Deprecated
    public void addText(String text, int x, int y) {
        // Deprecated form. Same as the four-argument version with no completion callback.
        addText(text, x, y, null);
    }

    /**
     * 添加文本
     *
     * @param text 文本内容
     * @param x 文本X坐标
     * @param y 文本Y坐标
     * @param completionBlock 完成回调
     */
    public void addText(String text, int x, int y, IZegoWhiteboardExecuteListener completionBlock) {
        coreView.addText(text, x, y, completionBlock);
    }

    /**
     * 在白板视图中编辑文本
     */
    @Deprecated
    public void addTextEdit(Context context) {
        // The only path that passes a Context to addTextEdit. The newer overload passes null
        // instead.
        coreView.addTextEdit(context, null);
    }

    /**
     * 在白板视图中编辑文本
     *
     * @param completionBlock 完成回调
     */
    public void addTextEdit(IZegoWhiteboardExecuteListener completionBlock) {
        // The Context is always null here. The cast selects the overload whose first parameter is
        // a Context.
        coreView.addTextEdit((Context) null, completionBlock);
    }

    /**
     * 删除已选中的图形
     */
    @Deprecated
    public void deleteSelectedGraphics() {
        deleteSelectedGraphics(null);
    }

    /**
     * 删除已选中的图形
     * @param completionBlock 完成回调
     */
    public void deleteSelectedGraphics(IZegoWhiteboardExecuteListener completionBlock) {
        coreView.deleteSelectedGraphics(completionBlock);
    }

    /**
     * 删除自己的激光笔（laser）
     */
    public void deleteSelfLaser() {
        coreView.deleteSelfLaser();
    }

    /**
     * 设置白板操作模式
     */
    public void setWhiteboardOperationMode(int mode) {
        // Takes the ZegoWhiteboardOperationMode* bit values, which can be OR-combined.
        coreView.setWhiteboardOperationMode(mode);
    }

    /**
     * 设置背景图片
     * @param uri 背景图片Uri
     * @param fitMode 填充模式 {@link im.zego.zegowhiteboard.ZegoWhiteboardViewImageFitMode}
     * @param completionBlock 完成后的回调
     */
    public void setBackgroundImage(Uri uri, ZegoWhiteboardViewImageFitMode fitMode, IZegoWhiteboardExecuteListener completionBlock) {
        // Same Uri-to-path conversion as addImage. Both background overloads end in the same
        // controller call.
        String filePath = ZegoFileUtil.getPath(getContext(), uri);
        coreView.setBackgroundImage(filePath, fitMode, completionBlock);
    }

    /**
     * 设置背景图片
     * @param imgPath 背景图片路径
     * @param fitMode 填充模式 {@link im.zego.zegowhiteboard.ZegoWhiteboardViewImageFitMode}
     * @param completionBlock 完成后的回调
     */
    public void setBackgroundImage(String imgPath, ZegoWhiteboardViewImageFitMode fitMode, IZegoWhiteboardExecuteListener completionBlock) {
        coreView.setBackgroundImage(imgPath, fitMode, completionBlock);
    }

    /**
     * 清除背景图片
     * @param completionBlock 完成后的回调
     */
    public void clearBackgroundImage(IZegoWhiteboardExecuteListener completionBlock) {
        coreView.clearBackgroundImage(completionBlock);
    }

    /**
     * 播放动画
     * @param info 动画数据
     */
    public void playAnimation(String info) {
        coreView.playAnimation(info);
    }

    /**
     * 设置缩放监听器
     * @param listener 缩放监听
     */
    public void setScaleListener(IZegoWhiteboardViewScaleListener listener) {
        coreView.setScaleListener(listener);
    }

    /**
     * 设置滚动监听器
     * @param listener 滚动监听
     */
    public void setScrollListener(IZegoWhiteboardViewScrollListener listener) {
        coreView.setScrollListener(listener);
    }

    /**
     * 设置动画监听器
     * @param listener 动画监听
     */
    public void setAnimationListener(IZegoWhiteboardViewAnimationListener listener) {
        coreView.setAnimationListener(listener);
    }

    /**
     * 设置可视区域
     * @param size 可视区域
     */
    public void setVisibleRegion(Size size) {
        coreView.setVisibleRegion(size);
    }
}
