/*
 * Abstract factory contract: subclasses turn a bean of any type into a Dialog.
 */
package com.brivoro.sportsguide.dialog.factroy

import android.app.Dialog

/**
 *
 * @des          工厂产生dialog
 */
abstract class BaseDialogFactroy {
    abstract fun <T> createDailog(dialogBean: T): Dialog
}
