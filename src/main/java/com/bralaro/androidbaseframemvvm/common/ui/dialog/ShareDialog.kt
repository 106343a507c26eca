/*
 * Shows a full-width bottom share sheet. Its two image buttons forward to the builder's
 * onClickShareWx and onClickFriendPage, and the included button, labelled cancel, dismisses the
 * dialog. Builder.build() attaches the builder, and onCreate closes any instance restored without
 * one.
 */
package com.bralaro.androidbaseframemvvm.common.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutShareDialogBinding

/**
 * 分享对话框：微信好友、朋友圈
 */
class ShareDialog : BaseDialog() {

    private lateinit var builder: Builder
    private var mBinding: CommonLayoutShareDialogBinding? = null

    override fun createView(context: Context?, inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = CommonLayoutShareDialogBinding.inflate(inflater, null, false)
        return mBinding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // 进程被杀后由系统恢复的弹窗没有 builder，直接关闭
        if (!::builder.isInitialized) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.apply {
            // The included button layout is reused with different labels elsewhere, so the text is
            // set here.
            commonIncludeBtn.sportyTextRunBtn.text = "取消"
            // These callbacks receive the tapped image view (it) instead of the root view, and the
            // dialog stays open until the callback closes it.
            commonImageWx.setOnClickListener { builder.onClickShareWx?.invoke(this@ShareDialog, it) }
            commonImageWxFriendPage.setOnClickListener { builder.onClickFriendPage?.invoke(this@ShareDialog, it) }
            commonIncludeBtn.sportyTextRunBtn.setOnClickListener { dismiss() }
        }
    }

    fun show(): ShareDialog {
        show(builder.activity.supportFragmentManager, TAG)
        return this
    }

    class Builder(val activity: FragmentActivity) {
        /**
         * A null callback leaves its image tap doing nothing.
         */
        var onClickShareWx: ((dialog: ShareDialog, view: View) -> Unit)? = null
            private set

        var onClickFriendPage: ((dialog: ShareDialog, view: View) -> Unit)? = null
            private set

        fun setOnClickShareWx(listener: (dialog: ShareDialog, view: View) -> Unit): Builder {
            onClickShareWx = listener
            return this
        }

        fun setOnClickFriendPage(listener: (dialog: ShareDialog, view: View) -> Unit): Builder {
            onClickFriendPage = listener
            return this
        }

        fun build(): ShareDialog {
            val dialog = ShareDialog()
            dialog.setCanceledBack(true)
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.BOTTOM)
                .setWidthRatio(1f)
                .setDimEnabled(true)
                .setAnimations(android.R.style.Animation_InputMethod)
            // Attaching the builder lets the onCreate check pass and gives show() its activity.
            dialog.builder = this
            return dialog
        }
    }

    companion object {
        private const val TAG = "ShareDialog"
    }
}
