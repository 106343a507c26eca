/*
 * Builds a NoCancleDailog from the bean cast to BaseDialogBean; other types or null throw at
 * runtime.
 */
package com.brivoro.sportsguide.dialog.factroy

import android.app.Dialog
import com.brivoro.sportsguide.dialog.NoCancleDailog
import com.brivoro.sportsguide.entity.BaseDialogBean

/**
 * 不可取消
 */
class NoCancleFactroy : BaseDialogFactroy() {
    override fun <T> createDailog(dialogBean: T): Dialog {
        return NoCancleDailog(dialogBean as BaseDialogBean)
    }
}
