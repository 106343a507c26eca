/*
 * Dialog callback that logs a skip click and dismisses the dialog it is given; as an object it
 * holds no state.
 */
package com.brivoro.sportsguide.home.ui.fragment

import android.view.View
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseMessageDialog
import com.bralaro.androidbaseframemvvm.common.util.LogUtil

object CertificationDialogSkipListener : (BaseMessageDialog, View) -> Unit {

    override fun invoke(dialog: BaseMessageDialog, v: View) {
        LogUtil.d("点击了跳过")
        dialog.dismiss()
    }

}
