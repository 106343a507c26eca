/*
 * When the docs view reports code 0, this links it to every whiteboard view currently in the sub
 * view's list; any other code links nothing.
 */
package im.zego.superboard

import im.zego.zegodocs.ZegoDocsView

class ZegoSuperBoardSubViewImplWhiteboardConnector(
    private val impl: ZegoSuperBoardSubViewImpl,
    private val docsView: ZegoDocsView
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (p1 == 0) {
            for (view in impl.whiteboardViewList) {
                impl.connectDocsViewAndWhiteboardView(view, docsView)
            }
        }
    }

}
