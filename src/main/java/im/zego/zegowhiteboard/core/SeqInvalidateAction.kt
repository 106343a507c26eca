/*
 * A callable that asks the given content view to redraw when invoked.
 */
package im.zego.zegowhiteboard.core

class SeqInvalidateAction(private val view: ZegoWhiteboardContentView) : () -> Unit {
    override fun invoke() {
        invalidateView()
    }

    private fun invalidateView() {
        view.invalidate()
    }
}
