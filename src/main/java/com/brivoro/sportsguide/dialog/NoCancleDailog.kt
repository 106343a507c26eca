/*
 * Turns CommonDialog into a single-button dialog: after the parent constructor finishes, it hides
 * the cancel button and its divider line and reapplies the bean's title and description.
 */
package com.brivoro.sportsguide.dialog

import android.view.View
import com.brivoro.sportsguide.entity.BaseDialogBean

class NoCancleDailog : CommonDialog {

    var baseDialogBean:BaseDialogBean

    constructor(baseDialogBean:BaseDialogBean) : super(baseDialogBean) {
        this.baseDialogBean = baseDialogBean
        initView()
    }

    private fun initView() {
        view_line.visibility = View.GONE
        btn_cancle.visibility = View.GONE
        text_title.text = baseDialogBean.title
        text_dec.text = baseDialogBean.dec
    }
}
