/*
 * Builds a CommonDialog; the generic bean is cast to BaseDialogBean, so other types or null throw
 * at runtime.
 */
package com.brivoro.sportsguide.dialog.factroy

import android.app.Dialog
import com.brivoro.sportsguide.dialog.CommonDialog
import com.brivoro.sportsguide.entity.BaseDialogBean

/**
 * 普通弹窗
 * @des          创建dialog
 */
class CommonDialogFactroy : BaseDialogFactroy() {
    override fun <T> createDailog(dialogBean: T): Dialog {
        return CommonDialog(dialogBean as BaseDialogBean)
    }
}
