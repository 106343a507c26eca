/*
 * Groups the int codes the whiteboard API exchanges: operation modes, result and error codes, and
 * tool types. Error codes have seven digits, and the leading part picks the area named in their
 * comments: 300xxxx general and network, 301xxxx room and user, 302xxxx whiteboard views, 303xxxx
 * graphics, 304xxxx manager operations, and 305xxxx missing permissions, with 0 for success. The
 * deprecated graphic URL code shares 3030010 with the illegal address code, so a switch over these
 * values can list only one of them. Modes and tools use distinct powers of two, so several can be
 * held in one int and tested bit by bit.
 */
package im.zego.zegowhiteboard;

/**
 * Holds only static final int fields, which Java inlines into callers as compile-time constants,
 * so changing a value here needs every caller recompiled.
 */
public class ZegoWhiteboardConstants {
    /**
     * None is 1 rather than 0, so it takes its own bit; a test for "no operation" must check that
     * bit instead of comparing the whole mode with 0.
     */
    public static final int ZegoWhiteboardOperationModeNone = 1;
    /**
     * Draw | Scroll gives 6, and 6 & Scroll is 4, which is non-zero, so each mode can still be
     * read back from a combined value.
     */
    public static final int ZegoWhiteboardOperationModeDraw = 2;
    public static final int ZegoWhiteboardOperationModeScroll = 4;
    /**
     * Zoom, at 8, is the highest mode bit, so all four modes together make 15.
     */
    public static final int ZegoWhiteboardOperationModeZoom = 8;

    /**
     * 白板成功
     */
    public static final int ZegoWhiteboardViewSuccess = 0;

    /**
     * 白板内部错误
     */
    public static final int ZegoWhiteboardViewErrorInternal = 3000001;

    /**
     * 参数错误（参数无效、格式不正确等）
     */
    public static final int ZegoWhiteboardViewErrorParamInvalid = 3000002;

    /**
     * 请求超时
     */
    public static final int ZegoWhiteboardViewErrorNetworkTimeout = 3000003;

    /**
     * 网络断开
     */
    public static final int ZegoWhiteboardViewErrorNetworkDisconnect = 3000004;

    /**
     * Server 返回值错误
     */
    public static final int ZegoWhiteboardViewErrorInvalidRsp = 3000005;

    /**
     * 请求过多
     */
    public static final int ZegoWhiteboardViewErrorRequestTooMany = 3000006;

    /**
     * 白板版本不匹配
     */
    public static final int ZegoWhiteboardViewErrorVersionMismatch = 3000007;

    /**
     * 使用的 express 版本不支持白板 SDK
     */
    public static final int ZegoWhiteboardViewErrorExpressImcompatible = 3000008;

    /**
     * 未登陆房间
     */
    public static final int ZegoWhiteboardViewErrorNoLoginRoom = 3010001;

    /**
     * 未找到用户
     */
    public static final int ZegoWhiteboardViewErrorUserNotExist = 3010002;

    /**
     * 白板不存在
     */
    public static final int ZegoWhiteboardViewErrorViewNotExist = 3020001;

    /**
     * 白板创建失败
     */
    public static final int ZegoWhiteboardViewErrorViewCreateFail = 3020002;

    /**
     * 白板修改失败
     */
    public static final int ZegoWhiteboardViewErrorViewModifyFail = 3020003;

    /**
     * 白板名称长度超过限制
     */
    public static final int ZegoWhiteboardViewErrorViewNameLimit = 3020004;

    /**
     * 父白板不存在
     */
    public static final int ZegoWhiteboardViewErrorViewParentNotExist = 3020005;

    /**
     * 白板数量超过限制
     */
    public static final int ZegoWhiteboardViewErrorViewNumLimit = 3020006;

    /**
     * 动画信息超过限制
     */
    public static final int ZegoWhiteboardViewErrorAnimationInfoLimit = 3020007;

    /**
     * 图形不存在
     */
    public static final int ZegoWhiteboardViewErrorGraphicNotExist = 3030001;

    /**
     * 图形创建失败
     */
    public static final int ZegoWhiteboardViewErrorGraphicCreateFail = 3030002;

    /**
     * 图形更新失败
     */
    public static final int ZegoWhiteboardViewErrorGraphicModifyFail = 3030003;

    /**
     * 图形无法绘制
     */
    public static final int ZegoWhiteboardViewErrorGraphicUnableDraw = 3030004;

    /**
     * 图形数据超过限制
     */
    public static final int ZegoWhiteboardViewErrorGraphicDataLimit = 3030005;

    /**
     * 图形数量超过限制
     */
    public static final int ZegoWhiteboardViewErrorGraphicNumLimit = 3030006;

    /**
     * 图形文本内容超过限制
     */
    public static final int ZegoWhiteboardViewErrorGraphicTextLimit = 3030007;

    /**
     * 图形图像大小超过限制
     */
    public static final int ZegoWhiteboardViewErrorGraphicImageSizeLimit = 3030008;

    /**
     * 该图片类型不支持
     */
    public static final int ZegoWhiteboardViewErrorGraphicImageTypeNotSupport = 3030009;

    /**
     * 图形地址格式不正确
     */
    public static final int ZegoWhiteboardViewErrorGraphicIllegalAddress = 3030010;

    /**
     * 图形 URL 格式不正确
     */
    @Deprecated
    public static final int ZegoWhiteboardViewErrorGraphicIllegalUrl = 3030010;

    /**
     * 白板初始化失败
     */
    public static final int ZegoWhiteboardViewErrorInitFail = 3040001;

    /**
     * 获取白板列表失败
     */
    public static final int ZegoWhiteboardViewErrorGetListFail = 3040002;

    /**
     * 创建白板失败
     */
    public static final int ZegoWhiteboardViewErrorCreateFail = 3040003;

    /**
     * 销毁白板失败
     */
    public static final int ZegoWhiteboardViewErrorDestroyFail = 3040004;

    /**
     * 白板关联失败
     */
    public static final int ZegoWhiteboardViewErrorAttachFail = 3040005;

    /**
     * 清屏失败
     */
    public static final int ZegoWhiteboardViewErrorClearFail = 3040006;

    /**
     * 滚动失败
     */
    public static final int ZegoWhiteboardViewErrorScrollFail = 3040007;

    /**
     * 撤销失败
     */
    public static final int ZegoWhiteboardViewErrorUndoFail = 3040008;

    /** 恢复失败 */
    public static final int ZegoWhiteboardViewErrorRedoFail = 3040009;

    /**
     * log 路径无法访问
     */
    public static final int ZegoWhiteboardViewErrorLogPathNotAccess = 3040010;

    /** cache 路径无法访问 */
    public static final int ZegoWhiteboardViewErrorCacheFolderNotAccess = 3040011;

    /** 切换白板失败 */
    public static final int ZegoWhiteboardViewErrorSwitchFail = 3040012;

    /**
     * 对白板进行缩放操作的权限不够
     */
    public static final int ZegoWhiteboardViewErrorNoAuthScale = 3050001;

    /**
     * 对白板进行滚动操作的权限不够
     */
    public static final int ZegoWhiteboardViewErrorNoAuthScroll = 3050002;

    /**
     * 对白板进行创建图形操作的权限不够
     */
    public static final int ZegoWhiteboardViewErrorNoAuthCreateGraphic = 3050003;

    /**
     * 对白板进行更新图形操作的权限不够
     */
    public static final int ZegoWhiteboardViewErrorNoAuthUpdateGraphic = 3050004;

    /**
     * 对白板进行移动图形操作的权限不够
     */
    public static final int ZegoWhiteboardViewErrorNoAuthMoveGraphic = 3050005;

    /**
     * 对白板进行删除图形操作的权限不够
     */
    public static final int ZegoWhiteboardViewErrorNoAuthDeleteGraphic = 3050006;

    /**
     * 对白板进行清理图形操作的权限不够
     */
    public static final int ZegoWhiteboardViewErrorNoAuthClearGraphic = 3050007;

    /**
     * Tool None is 0, unlike operation mode None, so it carries no bit and any & test against it
     * yields 0.
     */
    public static final int ZegoWhiteboardViewToolNone = 0;
    /**
     * The remaining tools are single bits from 1 up to 512, each twice the one before. There are
     * ten of them, and they fit in the low ten bits of an int.
     */
    public static final int ZegoWhiteboardViewToolPen = 1;
    public static final int ZegoWhiteboardViewToolText = 2;
    public static final int ZegoWhiteboardViewToolLine = 4;
    public static final int ZegoWhiteboardViewToolRect = 8;
    public static final int ZegoWhiteboardViewToolEllipse = 16;
    /**
     * Tool codes are not contiguous, so a code cannot index an array directly; for example,
     * Selector is 32, not 6.
     */
    public static final int ZegoWhiteboardViewToolSelector = 32;
    public static final int ZegoWhiteboardViewToolEraser = 64;
    public static final int ZegoWhiteboardViewToolLaser = 128;
    public static final int ZegoWhiteboardViewToolClick = 256;
    /**
     * CustomImage, at 512, is bit 9; a tool added after it would take 1024 to keep every tool a
     * separate bit.
     */
    public static final int ZegoWhiteboardViewToolCustomImage = 512;
}
