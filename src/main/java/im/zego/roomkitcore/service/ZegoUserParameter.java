package im.zego.roomkitcore.service;

/**
 * Per-user display options; both fields default to empty strings, never null.
 */
public class ZegoUserParameter {
    /**
     * 头像URL
     * 默认 为空
     */
    public String avatarUrl = "";

    /**
     * 自定义角标ICON地址
     * 默认 为空
     */
    public String customIconUrl = "";
}
