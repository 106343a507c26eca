/*
 * A centred loading box set up through its nested Builder. The Builder holds a width (60 dp by
 * default) and one flag that makes both back press and outside touch cancel the box. build()
 * applies these with a transparent background, 16 dp corners and dimming, then hands the Builder
 * to the dialog. The instance is kept across configuration changes, but it closes itself when
 * attached to an activity other than the Builder's. A copy restored without a Builder closes in
 * onCreate.
 */
package com.bralaro.androidbaseframemvvm.common.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutLoadingBinding

class LoadingDialog : BaseDialog() {

    private lateinit var builder: Builder
    private var mBinding: CommonLayoutLoadingBinding? = null

    override fun createView(
        context: Context?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // Inflated once with no parent and reused on later calls.
        if (mBinding == null) mBinding = CommonLayoutLoadingBinding.inflate(inflater, null, false)
        return mBinding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 保留的弹窗挂到重建后的 Activity 时，打开它的 Activity 已销毁，没有谁再关闭它：
        // 直接关闭（新 Activity 会打开自己的）
        if (::builder.isInitialized && context !== builder.activity) dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 横竖屏切换时实例被保留，但会在 onAttach 中关闭
        retainInstance = true
        // 进程被杀后由系统恢复的弹窗没有 builder，直接关闭
        if (!::builder.isInitialized) dismissAllowingStateLoss()
    }

    fun show(): LoadingDialog {
        show(builder.activity.supportFragmentManager, TAG)
        return this
    }

    /**
     * Shows through any manager, but the dialog must still come from build(), or onCreate closes
     * it.
     */
    fun show(manager: FragmentManager): LoadingDialog {
        show(manager, TAG)
        return this
    }

    class Builder(val activity: FragmentActivity) {
        /**
         * Converted to pixels with the activity's density when the Builder is created, so setWidth
         * takes pixels as well.
         */
        var width: Int = activity.dp2px(60f)
        var isCancel: Boolean = true

        fun setWidth(width: Int): Builder {
            this.width = width
            return this@Builder
        }

        fun setIsCancel(isCancel: Boolean): Builder {
            this.isCancel = isCancel
            return this@Builder
        }

        fun build(): LoadingDialog {
            val dialog = LoadingDialog()
            dialog.setCanceledBack(isCancel)
                .setCanceledOnTouchOutside(isCancel)
                .setGravity(Gravity.CENTER)
                .setWidth(width)
                .setBackgroundColor(Color.TRANSPARENT)
                .setDimEnabled(true)
                .setRadius(activity.dp2px(16f))
                .setAnimations(android.R.style.Animation_InputMethod)
            dialog.builder = this@Builder
            return dialog
        }
    }

    companion object {
        private const val TAG = "LoadingDialog"
    }
}
