/*
 * Passes docs view errors to the shared ZegoSuperBoardManager as internal errors; scroll
 * notifications are received but not acted on.
 */
package im.zego.superboard

import im.zego.zegodocs.IZegoDocsViewListener

/**
 * docsView事件回调
 */
class ZegoSuperBoardSubViewImplDocsViewListener : IZegoDocsViewListener {

    override fun onError(errorCode: Int) {
        // 将docsView的内部错误上报给上层
        ZegoSuperBoardManager.getInstance()
            .onInternalError(errorCode)
    }

    override fun onScroll(isScrollFinish: Boolean) {
    }
}
