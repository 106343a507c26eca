/*
 * Shows an agreement dialog that the user must accept or refuse. The constructor inflates
 * dialog_common_first on a transparent window. It colors two fixed character ranges of the
 * first_info string and turns each range into a tappable link that opens a page through
 * BrowserUtils. Title and button labels are set in code, and the agree and disagree taps are
 * reported through OnClickDialogListener.
 */
package com.brivoro.sportsguide.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.jump.BrowserUtils

class FirstInfoDialog : Dialog {


    /**
     * The listener constructor passes theme id 0, which gives the context's default dialog theme.
     */
    constructor(context: Context?, themeResId: Int) : super(context, themeResId)
    constructor(context: Context?, lisntenr: OnClickDialogListener) : this(context, 0) {
        // A fully transparent window background lets only the inflated layout's own drawing show.
        window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_common_first, null)
        setContentView(view)
        val info =  context?.resources?.getString(R.string.first_info)
        var ss = SpannableStringBuilder(info)
        val span1 = ForegroundColorSpan(Color.parseColor("#F57C00"))
        // The offsets count characters of first_info, and the same two ranges get the clickable
        // spans below. Both ranges must lie inside the string or setSpan throws
        // IndexOutOfBoundsException, so editing that string means updating these numbers.
        ss.setSpan(
            span1,
            108,
            114,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val span2 = ForegroundColorSpan(Color.parseColor("#F57C00"))
        ss.setSpan(
            span2,
            115,
            121,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val text_dec: TextView ? = findViewById(R.id.text_dec)
        if (text_dec != null) {
            // LinkMovementMethod routes taps on the text to its ClickableSpans; without it the
            // colored ranges would not respond.
            text_dec.movementMethod = LinkMovementMethod.getInstance();
        }
        ss.setSpan(context?.let { Agreement(it) }, 108, 114, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(context?.let { SafetyInstruction(it) }, 115, 121, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (text_dec != null) {
            text_dec.highlightColor=view.resources.getColor(R.color.transparent) //背景色
        };

        if (text_dec != null) {
            text_dec.text=ss
        };
        val img_close: ImageView = findViewById(R.id.img_close)
        img_close.setOnClickListener {
            dismiss()
        }
        val tex_title: TextView = findViewById(R.id.text_title)
        tex_title.text="用户协议和隐私协议"
        val btn_cancle: Button = findViewById(R.id.btn_cancle)
        btn_cancle.text = "不同意"
        val btn_sure: Button = findViewById(R.id.btn_sure)
        btn_sure.text = "同意"
        // Disagree dismisses before it calls clickOut, while agree calls clickConfirm first, so
        // the dialog is still showing during clickConfirm.
        findViewById<Button>(R.id.btn_cancle).setOnClickListener {
            dismiss()
            lisntenr.clickOut()
        }
        findViewById<Button>(R.id.btn_sure).setOnClickListener {
            lisntenr.clickConfirm()
            dismiss()
        }
        //设置点击屏幕不消失
        this.setCanceledOnTouchOutside(false)
    }


    /**
     * Tapping the span opens a relative page URL with type=3 through BrowserUtils, using the
     * context captured at construction.
     */
    private class Agreement(var context: Context) : ClickableSpan() {

        override fun onClick(view: View) {
            var url = "page/myInfo/agreement/index.html?type=3"

            BrowserUtils.jumpBrowserActivityForLogin(context, url);

        }

        /**
         * Not calling super skips ClickableSpan's own link coloring, so the ForegroundColorSpan on
         * the same range supplies the color.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false//去掉下划线
        }
    }

    private class SafetyInstruction(var context: Context) : ClickableSpan() {

        override fun onClick(view: View) {
            var url = "page/myInfo/agreement/index.html?type=2"

            BrowserUtils.jumpBrowserActivityForLogin(context, url);
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false//去掉下划线
        }
    }

    /**
     * clickConfirm comes from the agree button and clickOut from disagree; the close icon only
     * dismisses and calls neither.
     */
    interface OnClickDialogListener {
        fun clickConfirm()
        fun clickOut()
    }


}
