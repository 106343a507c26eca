/*
 * Collects one load result per Excel sheet. Once sheetCount results have arrived, it switches to
 * sheet 0 and reports the code it kept.
 */
package im.zego.superboard

import kotlin.jvm.internal.Ref

class ZegoSuperBoardSubViewImplExcelWhiteboardListener(
    private val resultCode: Ref.IntRef,
    private val processCount: Ref.IntRef,
    private val sheetCount: Int,
    private val impl: ZegoSuperBoardSubViewImpl
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Zero never clears a failure, and the last nonzero code wins, so results 5, 0, 7 leave 7.
        if (p1 != 0) {
            resultCode.element = p1
        }
        processCount.element += 1
        if (processCount.element == sheetCount) {
            impl.switchExcelSheetInner(0) {
                impl.setLoadInfoRetcode(
                    resultCode.element
                )
            }
        }
    }
}
