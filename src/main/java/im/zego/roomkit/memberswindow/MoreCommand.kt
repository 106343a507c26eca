package im.zego.roomkit.memberswindow

/**
 * 更多
 */
enum class MoreCommand {
    /**
     * 开启白板
     */
    ENABLE_DRAW,

    /**
     * 关闭白板
     */
    DISABLE_DRAW,

    /**
     * 更多 -> 邀请上台
     */
    INVITE_ONSTAGE,

    /**
     * 让人下台
     */
    LEAVE_STAGE,

    /**
     * 举手
     */
    RAISE_HAND,

    /**
     * 取消举手
     */
    PUT_HAND_DOWN,

    /**
     * 禁言
     */
    DISABLE_CHAT,

    /**
     * 踢出房间
     */
    KICK_OUT,

    /**
     * 邀请上台
     * 举手上台
     */
    ONSTAGE
}
