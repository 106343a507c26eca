package im.zego.roomkitcore.constants

object CoreConstants {
    /** 网关的普通客户端模式 */
    const val CLIENT_MODE_NORMAL = 0
}
