/*
 * When a click changes the document step, this listener logs the docs view's vertical percent and
 * scrolls the sub view to that position and step.
 */
package im.zego.superboard

import im.zego.superboard.utils.ZegoSuperBoardLogger
import im.zego.zegodocs.IZegoDocsViewCurrentStepChangeListener
import im.zego.zegodocs.ZegoDocsView

/**
 * 步数变化监听，翻页滚动事件
 */
class ZegoSuperBoardSubViewImplDocsStepListener(
    private val docsView: ZegoDocsView,
    private val impl: ZegoSuperBoardSubViewImpl
) : IZegoDocsViewCurrentStepChangeListener {

    override fun onStepChangeForClick() {
        ZegoSuperBoardLogger.i(
            "KEY_VIEW",
            "onStepChangeForClick()",
            444,
            "scroll to ${docsView.verticalPercent}"
        )
        // The horizontal offset is always 0, and the completion lambda is empty, so the scroll
        // result is ignored.
        impl.scrollTo(0F, docsView.verticalPercent, docsView.currentStep) {}
    }

    override fun onChanged() {
    }
}
