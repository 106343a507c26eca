/*
 * Shows a centered dialog with OK and cancel text buttons, whose tap actions come from a Builder.
 * The Builder holds the host activity and two optional callbacks. Its build() sets the dialog's
 * look on the BaseDialog and attaches itself to the new dialog, and show() then adds the dialog
 * through that activity's fragment manager. The builder reference is the only state shared between
 * these steps, so build() must run before show(), onCreate or onViewCreated read it.
 */
package com.brivoro.sportsguide.main.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseDialog
import com.brivoro.sportsguide.main.R

@Deprecated("请使用 BaseMessageDialog")
class SetUserInfoDialog : BaseDialog() {

    /**
     * Assigned only by Builder.build(); reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var builder: Builder

    override fun createView(
        context: Context?,
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        return inflater.inflate(R.layout.main_layout_dialog_set_user_info, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the builder and its lambdas survive
        // rotation.
        retainInstance = true
        // 进程被杀后由系统恢复的弹窗没有 builder，直接关闭
        if (!::builder.isInitialized) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 回调传入的是弹窗根布局 view
        view.findViewById<TextView>(R.id.main_text_ok).setOnClickListener {
            // Unset callbacks make the tap do nothing, and neither button dismisses the dialog
            // itself, so the callback has to call dismiss.
            builder.onClickTrue?.invoke(this@SetUserInfoDialog, view)
        }
        view.findViewById<TextView>(R.id.main_text_cancel).setOnClickListener {
            builder.onClickCancel?.invoke(this@SetUserInfoDialog, view)
        }
    }

    fun show(): SetUserInfoDialog {
        // Call only on a dialog returned by build(), since builder supplies the activity.
        super.show(builder.activity.supportFragmentManager, TAG)
        return this@SetUserInfoDialog
    }

    class Builder(
        val activity: FragmentActivity,
    ) {
        /**
         * The private setter means only the chained setters below can change these callbacks.
         */
        var onClickTrue: ((dialog: SetUserInfoDialog, view: View) -> Unit)? = null
            private set
        var onClickCancel: ((dialog: SetUserInfoDialog, view: View) -> Unit)? = null
            private set

        fun setOnClickTrue(listener: (dialog: SetUserInfoDialog, view: View) -> Unit): Builder {
            onClickTrue = listener
            return this@Builder
        }

        fun setOnClickCancel(listener: (dialog: SetUserInfoDialog, view: View) -> Unit): Builder {
            onClickCancel = listener
            return this@Builder
        }

        fun build(): SetUserInfoDialog {
            val dialog = SetUserInfoDialog().apply {
                // The back key and outside touches cannot close it. Width (282dp) and corner
                // radius (16dp) are converted to pixels with the activity's density.
                setCanceledBack(false)
                    .setCanceledOnTouchOutside(false)
                    .setGravity(Gravity.CENTER)
                    .setWidth(dp2px(this@Builder.activity, 282F))
                    .setDimEnabled(true)
                    .setRadius(dp2px(this@Builder.activity, 16F))
                    .setAnimations(android.R.style.Animation_InputMethod)
            }.also {
                // Runs after the apply block and before return, so onCreate sees builder
                // initialized and keeps the dialog open.
                it.builder = this@Builder
            }
            return dialog
        }
    }

    companion object {
        private const val TAG = "SetUserInfoDialog"
    }
}
