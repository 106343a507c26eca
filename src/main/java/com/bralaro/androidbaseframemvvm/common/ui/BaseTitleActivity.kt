/*
 * Wraps each subclass's bound layout inside a shared title-bar layout and configures that bar
 * through overridable hooks. onCreate inflates common_layout_base and detaches mBinding.root from
 * its parent. It then adds the root to the line_frame container and makes that container the
 * content view. All findViewById lookups depend on this step, so they must come after
 * setContentView. Each hook has a default: getters return null, showcloseBtn returns false and
 * isShowTopLeftImage returns true. As a result, only the title and back area appear unless a
 * subclass overrides something. showBack, hideBack, showHomeTxt, hideHomeTxt and changeTitleTxt
 * let a subclass change the bar after creation.
 */
package com.bralaro.androidbaseframemvvm.common.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel

/**
 * 带Title头的页面基类
 */
abstract class BaseTitleActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB, VM>() {

    /**
     * super.onCreate must run first, because mBinding is used below and its root is expected to
     * already have a parent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //解析标题布局并设置
        val containerview = LayoutInflater.from(this).inflate(R.layout.common_layout_base, null)
        val lineContent = containerview!!.findViewById<LinearLayout>(R.id.line_frame)
        //设置内容
        val parent = mBinding.root.parent
        (parent as ViewGroup).removeView(mBinding.root)
        // Android throws IllegalStateException when a view that still has a parent is added
        // elsewhere, which is why the root is removed from its parent first.
        lineContent.addView(mBinding.root)

        // This replaces the content set during super.onCreate; all title-bar ids are looked up in
        // this container from here on.
        setContentView(containerview)

        // By default the back area finishes the activity, because onClickTopLeftTxt calls
        // finish().
        findViewById<LinearLayout>(R.id.common_line_back).setOnClickListener {
            onClickTopLeftTxt()
        }

        findViewById<ImageView>(R.id.common_image_close).setOnClickListener {
            this.finish()
        }

        // The close button stays GONE unless a subclass overrides showcloseBtn to return true.
        findViewById<ImageView>(R.id.common_image_close).visibility = if (showcloseBtn()) View.VISIBLE else View.GONE
        setTitleTxtStyle()// 标题样式
        setTopRightTxtStyle()// 右侧文字
        // This only hides views, so its order relative to setLeftImageStyle does not change the
        // result. For example, if getLeftTxt returns "Cancel", the back area becomes GONE and
        // "Cancel" shows; tapping it calls onClickTopLeftTxt.
        setTopLeftTxtStyle()// 左侧文字
        setLeftImageStyle()// 左侧图片
        setTopRightImage()// 右侧图片

        setStatusBar()// 状态栏与title颜色一致
        setTitleTxtStyle()// 标题内容
    }

    /**
     * 设置标题文字
     */
    private fun setTitleTxtStyle() {

        findViewById<TextView>(R.id.common_text_top_title).text = getTitleTxt()// 标题

        // setCompoundDrawables draws a drawable only if its bounds have been set, so the hooks
        // must return drawables with bounds. Null leaves that side empty.
        findViewById<TextView>(R.id.common_text_top_title)
            .setCompoundDrawables(
                getTitleLeftDrawable(),
                null,
                getTitleRightDrawable(),
                null
            ) // 设置标题左右两侧图标

        findViewById<TextView>(R.id.common_text_top_title).setOnClickListener {
            onClickTitle()
        }
    }

    /**
     * 显示主页按钮
     */
    open fun showHomeTxt() {
        findViewById<TextView>(R.id.common_text_home).visibility = View.VISIBLE
    }

    /**
     * 隐藏主页按钮
     */
    open fun hideHomeTxt() {
        findViewById<TextView>(R.id.common_text_home).visibility = View.GONE
    }

    /**
     * 获取标题栏
     */
    fun getTitleView(): View {
        // Returns the whole included title bar, so a subclass can change its background or
        // visibility.
        return findViewById(R.id.common_include_title)
    }

    /**
     * 设置标题内容
     */
    open fun changeTitleTxt(titleStr: String) {
        // The safe call skips the assignment if the view is not found.
        findViewById<TextView>(R.id.common_text_top_title)?.text = titleStr
    }

    /**
     * 设置右图标样式
     */
    private fun setTopRightImage() {
        // When the hook returns null, the right image keeps whatever visibility the layout gives
        // it and gets no click listener.
        getRightImageResource()?.let {
            findViewById<ImageView>(R.id.common_top_right_img).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.common_top_right_img).setImageResource(it)
            findViewById<ImageView>(R.id.common_top_right_img).setOnClickListener {
                onClickRightImage()
            }
        }
    }

    /**
     * 设置左图标样式
     */
    private fun setLeftImageStyle() {

        // The back area is removed when isShowTopLeftImage returns false; the default of true
        // keeps it visible.
        if (!isShowTopLeftImage()) {
            findViewById<LinearLayout>(R.id.common_line_back).visibility = View.GONE
        }

    }

    /**
     * Runtime toggles that can override what setLeftImageStyle and setTopLeftTxtStyle set during
     * onCreate.
     */
    fun hideBack() {
        findViewById<LinearLayout>(R.id.common_line_back).visibility = View.GONE
    }

    fun showBack() {
        findViewById<LinearLayout>(R.id.common_line_back).visibility = View.VISIBLE
    }

    /**
     * 设置右文字样式
     */
    private fun setTopRightTxtStyle() {
        // Text and colour are handled independently, so a colour is applied even when no right
        // text is supplied.
        getRightTxt()?.let {
            findViewById<TextView>(R.id.common_top_right_txt).visibility = View.VISIBLE
            findViewById<TextView>(R.id.common_top_right_txt).text = it
            findViewById<TextView>(R.id.common_top_right_txt).setOnClickListener {
                onClickTopRightTxt()
            }
        }
        getRightTxtColor()?.let {
            findViewById<TextView>(R.id.common_top_right_txt).setTextColor(it)
        }
    }

    /**
     * 设置左文字样式
     */
    private fun setTopLeftTxtStyle() {
        getLeftTxt()?.let {
            findViewById<LinearLayout>(R.id.common_line_back).visibility = View.GONE
            findViewById<TextView>(R.id.common_top_left_txt).visibility = View.VISIBLE
            findViewById<TextView>(R.id.common_top_left_txt).text = it
            findViewById<TextView>(R.id.common_top_left_txt).setOnClickListener {
                onClickTopLeftTxt()
            }
        }
    }

    /**
     * 获取标题头文字
     */
    abstract fun getTitleTxt(): String

    /**
     * 右顶部文字点击事件
     */
    open fun onClickTopRightTxt() {

    }

    /**
     * 左顶部文字点击事件
     */
    open fun onClickTopLeftTxt() {
        // Default back behaviour; override to intercept back taps, for example to confirm before
        // leaving.
        finish()
    }

    /**
     * 点击图片
     */
    open fun onClickRightImage() {

    }

    /**
     * 点击标题
     */
    open fun onClickTitle() {

    }

    override fun isStatusBar(): Boolean {
        return false
    }

    /**
     * 是否显示关闭按钮
     */
    open fun showcloseBtn(): Boolean {
        return false
    }

    /**
     * 是否显示顶部左边图片
     */
    open fun isShowTopLeftImage(): Boolean {
        // Returning false hides the back area during onCreate.
        return true
    }

    /**
     * 获取标题头左侧图标
     */
    open fun getTitleLeftDrawable(): Drawable? {
        return null
    }

    /**
     * 获取标题头右侧图标
     */
    open fun getTitleRightDrawable(): Drawable? {
        return null
    }

    /**
     * 获取右侧图标资源
     */
    open fun getRightImageResource(): Int? {
        return null
    }

    /**
     * 获取顶部右侧文字
     */
    open fun getRightTxt(): String? {
        return null
    }

    /**
     * 获取顶部右侧文字颜色
     */
    open fun getRightTxtColor(): Int? {
        return null
    }

    /**
     * 获取顶部左侧文字
     */
    open fun getLeftTxt(): String? {
        return null
    }
}
