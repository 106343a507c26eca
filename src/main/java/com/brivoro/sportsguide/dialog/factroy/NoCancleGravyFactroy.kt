/*
 * Same as NoCancleFactroy, but calls setGravity(false) on the new NoCancleDailog before returning
 * it; the cast still throws on non-BaseDialogBean or null input.
 */
package com.brivoro.sportsguide.dialog.factroy

import android.app.Dialog
import com.brivoro.sportsguide.dialog.NoCancleDailog
import com.brivoro.sportsguide.entity.BaseDialogBean

/**
 *
 * @des          不可取消, setGravity(false)
 */
class NoCancleGravyFactroy : BaseDialogFactroy() {
    override fun <T> createDailog(dialogBean: T): Dialog {
        return NoCancleDailog(dialogBean as BaseDialogBean).apply { setGravity(false) }
    }
}
