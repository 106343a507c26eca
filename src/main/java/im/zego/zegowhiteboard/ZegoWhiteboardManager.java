package im.zego.zegowhiteboard;

import android.content.Context;

import im.zego.zegowhiteboard.callback.IZegoWhiteboardCreateListener;
import im.zego.zegowhiteboard.callback.IZegoWhiteboardDestroyListener;
import im.zego.zegowhiteboard.callback.IZegoWhiteboardGetListListener;
import im.zego.zegowhiteboard.callback.IZegoWhiteboardInitListener;
import im.zego.zegowhiteboard.callback.IZegoWhiteboardManagerListener;
import im.zego.zegowhiteboard.callback.IZegoWhiteboardSwitchListener;
import im.zego.zegowhiteboard.model.ZegoWhiteboardViewModel;

/**
 * 即时通信白板管理器（单例）
 * <p>
 * 提供白板管理器的初始化、白板视图管理等功能
 */
public class ZegoWhiteboardManager {

    /**
     * This constant is not read anywhere in this class.
     */
    private static final String TAG = "ZegoWhiteboardManager";

    /**
     * 白板管理器实现
     */
    private WhiteboardManager whiteboardManagerImpl = new WhiteboardManager();
    /**
     * Private so that InstanceHolder is the only place that can create an instance.
     */
    private ZegoWhiteboardManager() {}

    /**
     * 获取白板管理器单例实例。
     *
     * @return ZegoWhiteboardManager 白板管理器单例实例
     */
    public static ZegoWhiteboardManager getInstance() {
        // The first call triggers loading of InstanceHolder. JVM class initialization then builds
        // exactly one instance, without explicit locking, and every later call returns it.
        return ZegoWhiteboardManager.InstanceHolder.instance;
    }

    /**
     * 配置白板参数
     * <p>
     * 用于设置日志路径、缓存路径等配置信息
     *
     * @param whiteboardConfig 白板配置对象
     */
    public void setConfig(ZegoWhiteboardConfig whiteboardConfig) {
        // Every public method in this class forwards straight to whiteboardManagerImpl, with no
        // argument checks or state checks of its own. Null handling and ordering rules, such as
        // init before use, are whatever the implementation enforces.
        whiteboardManagerImpl.setConfig2(whiteboardConfig);
    }

    /**
     * 设置白板管理器监听器
     *
     * @param listener 白板管理器监听器，接收白板状态变化回调
     */
    public void setWhiteboardManagerListener(IZegoWhiteboardManagerListener listener) {
        // Passed through as is. Whether a second call replaces the earlier listener is decided by
        // the implementation.
        whiteboardManagerImpl.setManagerListener(listener);
    }

    /**
     * 初始化白板管理器SDK
     *
     * @param context Android 应用上下文
     * @param listener 初始化结果回调监听器
     */
    public void init(Context context, IZegoWhiteboardInitListener listener) {
        // The result is reported through the listener rather than a return value, so callers
        // should wait for that callback before issuing other calls.
        whiteboardManagerImpl.init3(context, listener);
    }

    /**
     * 反初始化白板管理器SDK
     */
    public void uninit() {
        // Forwards to unInitManager2; this class keeps no state of its own to reset.
        whiteboardManagerImpl.unInitManager2();
    }

    /**
     * 获取白板管理器SDK版本号
     *
     * @return 版本号字符串
     */
    public String getVersion() {
        return whiteboardManagerImpl.getVersionName();
    }

    /**
     * 获取房间内白板视图列表
     *
     * @param listener 获取白板列表完成后的回调
     */
    public void getWhiteboardViewList(IZegoWhiteboardGetListListener listener) {
        whiteboardManagerImpl.getWhiteboardList(listener);
    }

    /**
     * 创建白板视图
     *
     * @param whiteboardViewInfo 白板视图数据模型，包含创建白板所需的信息
     * @param listener 白板创建完成后的回调
     */
    public void createWhiteboardView(ZegoWhiteboardViewModel whiteboardViewInfo, IZegoWhiteboardCreateListener listener) {
        whiteboardManagerImpl.createWhiteboard(whiteboardViewInfo, listener);
    }


    /**
     * 销毁白板视图
     *
     * @param whiteboardId 要销毁的白板ID
     * @param listener 白板销毁完成后的回调
     */
    public void destroyWhiteboardView(long whiteboardId, IZegoWhiteboardDestroyListener listener) {
        // The id is a long, matching the id type used by switchWhiteboardView.
        whiteboardManagerImpl.destroyWhiteboardView2(whiteboardId, listener);
    }

    /**
     * 切换当前操作的白板视图
     *
     * @param whiteboardId 目标白板ID
     * @param listener 白板切换完成后的回调
     */
    public void switchWhiteboardView(long whiteboardId, IZegoWhiteboardSwitchListener listener) {
        whiteboardManagerImpl.switchWhiteboardView2(whiteboardId, listener);
    }

    /**
     * 设置工具类型
     *
     * @param toolType 工具类型
     */
    public void setToolType(int toolType) {
        // Expects one of the ZegoWhiteboardViewTool* values from ZegoWhiteboardConstants. It is
        // not validated here.
        whiteboardManagerImpl.setToolType2(toolType);
    }


    /**
     * 获取工具类型
     *
     * @return 工具类型
     */
    public int getToolType() {
        return whiteboardManagerImpl.getToolType();
    }


    /**
     * 设置自定义文本
     *
     * @param sText 自定义文本
     */
    public void setCustomText(String sText) {
        whiteboardManagerImpl.setCustomText2(sText);
    }

    /**
     * 获取自定义文本
     *
     * @return 自定义文本
     */
    public String getCustomText() {
        return whiteboardManagerImpl.getCustomText();
    }

    /**
     * 设置字体大小
     *
     * @param nFontSize 字体大小
     */
    public void setFontSize(int nFontSize) {
        whiteboardManagerImpl.setFontSize2(nFontSize);
    }


    /**
     * 获取字体大小
     *
     * @return 字体大小
     */
    public int getFontSize() {
        return whiteboardManagerImpl.getFontSize();
    }

    /**
     * 设置画笔大小
     *
     * @param nBrushSize 画笔大小
     */
    public void setBrushSize(int nBrushSize) {
        whiteboardManagerImpl.setBrushSize2(nBrushSize);
    }

    /**
     * 获取画笔大小
     *
     * @return 画笔大小
     */
    public int getBrushSize() {
        return whiteboardManagerImpl.getBrushSize();
    }

    /**
     * 设置画笔颜色
     *
     * @param nBrushColor 画笔颜色
     */
    public void setBrushColor(int nBrushColor) {
        whiteboardManagerImpl.setBrushColor2(nBrushColor);
    }

    /**
     * 获取画笔颜色
     *
     * @return 画笔颜色
     */
    public int getBrushColor() {
        return whiteboardManagerImpl.getBrushColor();
    }

    /**
     * 设置字体是否为粗体
     *
     * @param isFontBold 字体是否为粗体
     */
    public void setFontBold(boolean isFontBold) {
        whiteboardManagerImpl.setFontBold2(isFontBold);
    }

    /**
     * 获取字体是否为粗体
     *
     * @return 字体是否为粗体
     */
    public boolean isFontBold() {
        return whiteboardManagerImpl.isFontBold();
    }

    /**
     * 设置字体是否为斜体
     *
     * @param isItalicText 字体是否为斜体
     */
    public void setFontItalic(boolean isItalicText) {
        whiteboardManagerImpl.setFontItalic2(isItalicText);
    }

    /**
     * 获取字体是否为斜体
     *
     * @return 字体是否为斜体
     */
    public boolean isFontItalic() {
        return whiteboardManagerImpl.isFontItalic();
    }

    /**
     * 设置自定义字体
     *
     * @param fontName 字体名称
     * @param path 字体文件路径，相对于assets路径
     */
    public void setCustomFontFromAsset(String fontName, String path) {
        // The path is relative to the assets directory, not an absolute file path.
        whiteboardManagerImpl.setCustomFontFromAsset2(fontName, path);
    }

    /**
     * 清除所有白板缓存
     */
    public void clear() {
        whiteboardManagerImpl.clear2();
    }

    /**
     * 清除白板缓存文件夹
     */
    public void clearCacheFolder() {
        whiteboardManagerImpl.clearCacheFolder2();
    }

    /**
     * 设置是否同步尺寸
     *
     * @param enable 是否开启同步尺寸
     */
    public void enableSyncScale(boolean enable) {
        // Public name and delegate name differ: the flag goes to setReadOnly unchanged, and
        // isEnableSyncScale reads it back through isReadOnly.
        whiteboardManagerImpl.setReadOnly(enable);
    }

    /**
     * 获取是否同步尺寸
     *
     * @return 是否开启同步尺寸
     */
    public boolean isEnableSyncScale() {
        return whiteboardManagerImpl.isReadOnly();
    }


    /**
     * 设置是否响应缩放同步
     *
     * @param enable 是否响应缩放同步
     */
    public void enableResponseScale(boolean enable) {
        // The flag goes to setPaused unchanged and is read back through isPaused, so the two
        // methods must keep using the same pair.
        whiteboardManagerImpl.setPaused(enable);
    }

    /**
     * 获取是否响应缩放同步
     *
     * @return 是否响应缩放同步
     */
    public boolean isEnableResponseScale() {
        return whiteboardManagerImpl.isPaused();
    }

    /**
     * 设置是否开启手写板
     *
     * @param enable 是否开启手写板
     */
    public void enableHandwriting(boolean enable) {
        // Stored through setGraphicStroke and read back by isHandwritingEnabled through
        // isGraphicStroke.
        whiteboardManagerImpl.setGraphicStroke(enable);
    }

    /**
     * 获取是否开启手写板
     *
     * @return 是否开启手写板
     */
    public boolean isHandwritingEnabled() {
        return whiteboardManagerImpl.isGraphicStroke();
    }

    /**
     * 向日志文件写入用户日志
     *
     * @param eventId 事件ID，用于标识日志事件类型
     * @param log 日志内容
     */
    public final void writeLog(int eventId, String log) {
        // Final, so a subclass cannot change how user log lines reach the implementation.
        whiteboardManagerImpl.writeLog(eventId, log);
    }

    /**
     * 静态内部类单例持有者
     * <p>
     * 使用静态内部类实现延迟加载的单例模式
     */
    private static final class InstanceHolder {
        /**
         * 单例实例
         */
        private static final ZegoWhiteboardManager instance = new ZegoWhiteboardManager();
    }

}
