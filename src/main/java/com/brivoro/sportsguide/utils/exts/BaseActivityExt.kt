/*
 * Builds and at once shows a confirm dialog from a shared layout, three quarters of the screen
 * wide and 200dp high. The private builder takes a btn flag: 0 hides the cancel button and its
 * divider and defaults the ok label to the know string, while any other value keeps both buttons.
 * The three public overloads fix that flag, and each button calls its CallBack method before
 * dismissing.
 */
package com.brivoro.sportsguide.utils.exts

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.utils.ScreenUtil

private fun Context.createAlertView(
        message: String?,
        cancelText: String?,
        okText: String?,
        btn:Int,
        callBack: CallBack?
): Dialog {
    val view = LayoutInflater.from(this).inflate(R.layout.layout_common_dialog, null)
    val alertDialog = AlertDialog.Builder(this)
            .setView(view)
            .create()
    val tv_content = view.findViewById<TextView>(R.id.tv_content)
    val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
    val tv_ok = view.findViewById<TextView>(R.id.tv_ok)
    val v_line = view.findViewById<View>(R.id.v_line)


    alertDialog.setCanceledOnTouchOutside(false)
    // With both cancel paths off, the user can close the dialog only through its buttons.
    alertDialog.setCancelable(false)

    tv_content.text = message ?: ""
    tv_cancel.text = cancelText ?: "${resources.getString(R.string.cancel)}"
    if(btn==0){
        tv_cancel.visibility= View.GONE
        v_line.visibility= View.GONE
        tv_ok.text = okText ?: "${resources.getString(R.string.know)}"
    }else{
        tv_ok.text = okText ?:"${resources.getString(R.string.ok)}"
    }

    tv_cancel.setOnClickListener {
        callBack?.cancel()
        alertDialog.dismiss()
    }
    tv_ok.setOnClickListener {
        callBack?.ok()
        alertDialog.dismiss()
    }
    alertDialog.show()
    // The width is integer-divided before it is multiplied: a 1080px screen gives 1080/4*3 = 810,
    // and so does a 1081px screen.
    alertDialog.window?.setLayout(ScreenUtil.screenWidth / 4 * 3, ScreenUtil.dip2px(200f))
    alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    return alertDialog
}

fun Context.createAlertView(message:String?,cancelText:String?,okText:String?, callBack: CallBack) = createAlertView(message,cancelText,okText,1, callBack)
fun Context.createAlertView(message:String?,callBack: CallBack) = createAlertView(message,null,null,0, callBack)
/**
 * With no callback, tapping the single button only dismisses the dialog.
 */
fun Context.createAlertView(message:String?) = createAlertView(message,null,null,0, null)
