/*
 * Shows a full-width bottom dialog with two actions: save passes the dialog and its root view to
 * the builder's onClickSave, and cancel dismisses the dialog. It is created through
 * Builder.build(), which attaches the builder. onCreate closes any instance that comes back
 * without a builder. Back press and outside touch both dismiss it.
 */
package com.bralaro.androidbaseframemvvm.common.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutSaveImageBinding

/**
 * 大图长按弹出的保存图片对话框
 */
class SaveImageDialog : BaseDialog() {

    private lateinit var builder: Builder
    /**
     * Created in createView and read in onViewCreated. If it is null there, no clicks are wired.
     */
    private var mBinding: CommonLayoutSaveImageBinding? = null

    override fun createView(context: Context?, inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = CommonLayoutSaveImageBinding.inflate(inflater, null, false)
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
            // Save leaves the dialog open. The callback gets the instance and decides whether to
            // close it.
            commonTextSave.setOnClickListener { builder.onClickSave?.invoke(this@SaveImageDialog, view) }
            commonTextCancel.setOnClickListener { dismiss() }
        }
    }

    fun show(): SaveImageDialog {
        // Requires build() to have attached the builder, because builder is lateinit.
        show(builder.activity.supportFragmentManager, TAG)
        return this
    }

    class Builder(val activity: FragmentActivity) {
        var onClickSave: ((dialog: SaveImageDialog, view: View) -> Unit)? = null
            private set

        fun setOnClickSave(listener: (dialog: SaveImageDialog, view: View) -> Unit): Builder {
            onClickSave = listener
            return this
        }

        fun build(): SaveImageDialog {
            val dialog = SaveImageDialog()
            dialog.setCanceledBack(true)
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.BOTTOM)
                .setWidthRatio(1f)
                .setDimEnabled(true)
                .setAnimations(android.R.style.Animation_InputMethod)
            dialog.builder = this
            return dialog
        }
    }

    companion object {
        private const val TAG = "SaveImageDialog"
    }
}
