package im.zego.zegowhiteboard.core

/**
 * 白板操作模式（ZegoWhiteboardOperationMode 的位组合：1 不可操作、2 绘制、4 滚动、8 缩放）决定触摸如何处理
 */
class InteractionMode(val mode: Int) {
    /**
     * Each check tests a single bit, so several may hold together.
     */
    fun isTap() = mode and 1 != 0

    fun shouldForwardToContent() = mode and 2 != 0

    fun isScrollEnabled() = mode and 4 != 0

    fun canScale() = mode and 8 != 0
}
