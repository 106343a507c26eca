/*
 * Carries the texts, image URLs, line colour, close-image flag and listener that the dialog
 * factories pass to their dialogs. The secondary constructors all chain into the full one, filling
 * omitted arguments with null, 0 or true. Defaults for null texts are therefore applied in one
 * place only.
 */
package com.brivoro.sportsguide.entity

import android.content.Context
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.dialog.CommonDialog

open class  BaseDialogBean {
    var context : Context
    var title: String? = null
    var dec: String? = null
    var imgCloseUrl: String? = null
    var imgContentUrl: String? = null
    var cancelText: String? = null
    var sureText: String? = null
    var lineColor: Int = 0
    var listener: CommonDialog.OnDialogListener? = null
    /**
     * No constructor sets this; it changes only through setIsShowContentImg or the property
     * itself.
     */
    var isShowContentImg: Boolean = false
    var isHideCloseImg: Boolean = true
    fun setIsShowContentImg(isShowContentImg: Boolean) {
        this.isShowContentImg = isShowContentImg
    }

    fun setIsHideCloseImg(isHideCloseImg: Boolean) {
        this.isHideCloseImg = isHideCloseImg
    }

    /**
     * Null title, dec and image URLs fall back to a string resource, while cancel and sure texts
     * take their own resources, so all six are non-null after construction.
     */
    constructor(context: Context, title: String?, dec: String?, imgCloseUrl: String?, imgContentUrl: String?, cancelText: String?, lineColor: Int, sureText: String?, listener: CommonDialog.OnDialogListener?,isHideCloseImg:Boolean) {
        this.context=context
        this.isHideCloseImg=isHideCloseImg
        this.title = title ?: context.resources.getString(R.string.app_dialog_defult_title)
        this.dec = dec ?: context.resources.getString(R.string.app_dialog_defult_title)
        this.imgCloseUrl = imgCloseUrl ?: context.resources.getString(R.string.app_dialog_defult_title)
        this.imgContentUrl = imgContentUrl ?: context.resources.getString(R.string.app_dialog_defult_title)
        this.cancelText = cancelText ?: context.resources.getString(R.string.app_dialog_defult_cancle)
        this.lineColor = lineColor
        this.sureText = sureText ?: context.resources.getString(R.string.app_dialog_defult_sure)
        this.listener = listener
    }

    /**
     * Passes null image URLs and a lineColor of 0.
     */
    constructor(context: Context, title: String?, dec: String?, cancelText: String?, sureText: String?, listener: CommonDialog.OnDialogListener?,isHideCloseImg:Boolean) : this(context, title, dec, null, null, cancelText, 0, sureText, listener,isHideCloseImg)
    /**
     * No listener, and the close image is hidden.
     */
    constructor(context: Context, title: String?, dec: String?, cancelText: String?, sureText: String?) : this(context, title, dec, cancelText, sureText, null,true)

    /**
     * Every text field ends up as its resource default, with no listener and isHideCloseImg true.
     */
    constructor(context: Context) : this(context,null,null,null,null,null,true)

}
