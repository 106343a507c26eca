package com.bralaro.androidbaseframemvvm.common.ui.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

/**
 * 弹窗基类：每次显示前由 [getView] 取内容并按 [getPopWidth]/[getPopHeight] 设置大小，随后调用 [initData]；
 * 显示时可把窗口背景调暗，关闭时恢复并回调 [onDismissListener]
 */
abstract class BasePopupWindow(val context: Activity) : PopupWindow(context) {

    protected var inflater: LayoutInflater? = LayoutInflater.from(context)

    init {
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener {
            setBackgroundAlpha(1f)
            onDismissListener()
        }
    }

    abstract fun getView(): View

    abstract fun getPopWidth(): Int

    abstract fun getPopHeight(): Int

    /**
     * 点击弹窗外部是否关闭
     */
    abstract fun setIsOutsideTouchable(): Boolean

    abstract fun initData()

    abstract fun onDismissListener()

    private fun prepare(isDarken: Boolean) {
        contentView = getView()
        width = getPopWidth()
        height = getPopHeight()
        isOutsideTouchable = setIsOutsideTouchable()
        initData()
        if (isDarken) setBackgroundAlpha(0.5f)
    }

    open fun showAtBottom(view: View) {
        prepare(true)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    open fun showAtCenter(view: View) {
        prepare(true)
        showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    /**
     * 在 [view] 下方显示；[isDarken] 为 false 时不调暗窗口背景
     */
    open fun showAsDown(view: View?, isDarken: Boolean = true) {
        prepare(isDarken)
        showAsDropDown(view)
    }

    private fun setBackgroundAlpha(alpha: Float) {
        val params = context.window.attributes
        params.alpha = alpha
        context.window.attributes = params
    }

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
