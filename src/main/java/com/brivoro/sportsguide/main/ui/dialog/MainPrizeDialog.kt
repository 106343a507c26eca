/*
 * A fixed-height prize dialog whose two images forward their clicks to callbacks held by its
 * builder. Builder collects the close and action callbacks, build() applies the window settings
 * and links the builder to the dialog, and show() adds the dialog to the builder's activity. The
 * dialog keeps the builder itself and looks the callbacks up at click time, so a setter called
 * after build() still takes effect.
 */
package com.brivoro.sportsguide.main.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseDialog
import com.brivoro.sportsguide.main.R
import com.brivoro.sportsguide.main.databinding.MainFragmentPrizeBinding

/**
 * Non-cancellable prize dialog with a close image and an action image. Create it only through
 * Builder.build(), which sets the builder read in show() and the clicks.
 */
class MainPrizeDialog : BaseDialog() {

    companion object {
        private const val TAG = "MainPrizeDialog"
    }

    /**
     * Shared with the Builder that made it; it holds the activity and both callbacks.
     */
    private lateinit var builder: Builder

    private var mBinding: MainFragmentPrizeBinding? = null

    override fun createView(
        context: Context,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return MainFragmentPrizeBinding.inflate(inflater, null, false).also {
            mBinding = it
        }.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps its fields, builder included, across configuration changes, so
        // the check below is aimed at instances created without build().
        setRetainInstance(true)
        // A dialog the system restores after the process was killed has no builder: close it
        if (!::builder.isInitialized) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click passes this dialog and the root view given to onViewCreated, not the tapped
        // image. A callback left unset makes the click do nothing.
        mBinding?.apply {
            mainImageClose.setOnClickListener {
                builder.getOnClickClose()?.invoke(this@MainPrizeDialog, view)
            }
            mainImageBtn.setOnClickListener {
                builder.getOnClickBtn()?.invoke(this@MainPrizeDialog, view)
            }
        }
    }

    fun show(): MainPrizeDialog {
        val supportFragmentManager: FragmentManager = builder.activity.supportFragmentManager
        super.show(supportFragmentManager, TAG)
        return this
    }

    class Builder(val activity: FragmentActivity) {

        /**
         * Both start as null; the setters replace any earlier callback and return the builder for
         * chaining.
         */
        private var onClickClose: ((MainPrizeDialog, View) -> Unit)? = null
        private var onClickBtn: ((MainPrizeDialog, View) -> Unit)? = null


        fun getOnClickClose(): ((MainPrizeDialog, View) -> Unit)? {
            return onClickClose
        }

        fun setOnClickClose(listener: (MainPrizeDialog, View) -> Unit): Builder {
            this.onClickClose = listener
            return this
        }

        fun getOnClickBtn(): ((MainPrizeDialog, View) -> Unit)? {
            return onClickBtn
        }

        fun setOnClickBtn(listener: (MainPrizeDialog, View) -> Unit): Builder {
            this.onClickBtn = listener
            return this
        }

        fun build(): MainPrizeDialog {
            val dialog = MainPrizeDialog()
            // Neither back press nor outside touch cancels it, so closing is left to the
            // callbacks, which receive the dialog to dismiss. The height is 472dp converted to
            // pixels.
            dialog.setCanceledBack(false)
                .setCanceledOnTouchOutside(false)
                .setGravity(Gravity.CENTER)
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.common_transparent))
                .setHeight(activity.dp2px(472f))
                .setDimEnabled(true)
                .setOffsetY(-0.1f)
                .setAnimations(android.R.style.Animation_InputMethod)
            dialog.builder = this
            return dialog
        }

    }

}
