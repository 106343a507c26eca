/*
 * A centred two-button message dialog fragment, configured in two stages. Builder holds the width
 * and the left and right click callbacks. Its build() applies a fixed style and then links itself
 * to the new dialog. The dialog's chained setters store the button and content texts, and the
 * show*Txt helpers turn those texts into view visibility. show() and both button listeners reach
 * back through builder, so a dialog must come from Builder.build() before it is shown.
 */
package com.brivoro.sportsguide.my.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseDialog
import com.brivoro.sportsguide.my.databinding.MyLayoutBaseDialogBinding
import androidx.fragment.app.FragmentActivity

/**
 * 消息对话框
 */
class DestroyMessageDialog : BaseDialog() {

    /**
     * Set only in Builder.build(). It supplies the fragment manager used by show() and the
     * callbacks used by the buttons.
     */
    private lateinit var builder: Builder

    private var titleStr = ""

    private var leftStr = ""

    private var rightStr = ""

    private var contentStr = ""


    /**
     * Nullable so the show*Txt helpers can skip their work when no view has been inflated yet.
     */
    private var mBinding: MyLayoutBaseDialogBinding? = null

    override fun createView(
        context: Context?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // The binding is inflated again on every createView, so a retained instance returns a
        // fresh root view.
        mBinding = MyLayoutBaseDialogBinding.inflate(inflater, null, false)
        return mBinding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置Activity重建此对话框保持以前的状态
        retainInstance = true
        // 进程被杀后由系统恢复的弹窗没有 builder，直接关闭
        if (!::builder.isInitialized) dismissAllowingStateLoss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 右侧按钮点击
        view.findViewById<TextView>(R.id.common_text_ok).setOnClickListener {
            // The callback receives the dialog itself. The click does nothing else, so dismissing
            // the dialog is left to the callback, and a null callback makes the button inert.
            builder.onClickTrue?.invoke(this, view)
        }

        // 左侧按钮点击
        view.findViewById<TextView>(R.id.common_text_cancel).setOnClickListener {
            builder.onClickCancel?.invoke(this, view)
        }
    }


    /**
     * 展示数据
     */
    private fun showData() {
        // Order matters because the left and right helpers both set the shared divider, and the
        // right helper runs last. With left "取消" and right "", the divider ends up GONE. With left
        // "" and right "确定", it ends up VISIBLE.
        showLeftTxt()
        showRightTxt()
        showContentTxt()
    }

    /**
     * 显示内容文本
     */
    private fun showContentTxt() {
        if (mBinding != null) {
            // Empty content removes the text view from the layout instead of leaving a blank gap.
            if (contentStr.isEmpty()) {
                mBinding!!.commonTextContent.visibility = View.GONE
            } else {
                mBinding!!.commonTextContent.visibility = View.VISIBLE
                mBinding!!.commonTextContent.text = contentStr
            }
        }
    }

    /**
     * 显示右侧文本
     */
    private fun showRightTxt() {
        if (mBinding != null) {
            if (rightStr.isEmpty()) {
                mBinding!!.commonTextOk.visibility = View.GONE
                // The divider is hidden together with the right button, because it only separates
                // the two buttons.
                mBinding!!.commonViewLine.visibility = View.GONE
            } else {
                mBinding!!.commonTextOk.visibility = View.VISIBLE
                mBinding!!.commonViewLine.visibility = View.VISIBLE
                mBinding!!.commonTextOk.text = rightStr
            }
        }
    }

    /**
     * 显示左侧文本
     */
    private fun showLeftTxt() {
        if (mBinding != null) {
            if (leftStr.isEmpty()) {
                mBinding!!.commonTextCancel.visibility = View.GONE
                mBinding!!.commonViewLine.visibility = View.GONE
            } else {
                mBinding!!.commonTextCancel.visibility = View.VISIBLE
                mBinding!!.commonViewLine.visibility = View.VISIBLE
                mBinding!!.commonTextCancel.text = leftStr
            }
        }
    }


    /**
     * These setters only store strings and return this for chaining. The views change only when
     * the show*Txt helpers run.
     */
    fun setTitleStr(title: String): DestroyMessageDialog {
        this.titleStr = title
        return this
    }

    fun setLeftBtnTxt(leftStr: String): DestroyMessageDialog {
        this.leftStr = leftStr
        return this
    }

    fun setRightBtnTxt(rightStr: String): DestroyMessageDialog {
        this.rightStr = rightStr
        return this
    }

    fun setContentTxt(contentStr: String): DestroyMessageDialog {
        this.contentStr = contentStr
        return this
    }

    fun show(): DestroyMessageDialog {
        // The fragment manager comes from the activity held by builder, and the dialog is added
        // under the fixed TAG.
        super.show(builder.activity.supportFragmentManager, TAG)
        return this
    }


    class Builder
    constructor(// 上下文
        val activity: FragmentActivity
    ) {
        // The width is in pixels, 300dp converted with dp2px by default, and setWidth overrides
        // it.
        var width = activity.dp2px(300f) // 默认宽度

        var onClickTrue: ((dialog: DestroyMessageDialog, view: View) -> Unit)? = null
            // With a private setter, the callbacks can be changed only through setOnClickRight and
            // setOnClickLeft.
            private set

        var onClickCancel: ((dialog: DestroyMessageDialog, view: View) -> Unit)? = null
            private set


        fun setWidth(width: Int): Builder {
            this.width = width
            return this
        }


        // 设置右侧按钮功能监听
        fun setOnClickRight(listener: (dialog: DestroyMessageDialog, view: View) -> Unit): Builder {
            this.onClickTrue = listener
            return this
        }


        // 设置左侧按钮功能监听
        fun setOnClickLeft(listener: (dialog: DestroyMessageDialog, view: View) -> Unit): Builder {
            this.onClickCancel = listener
            return this
        }


        fun build(): DestroyMessageDialog {
            val dialog = DestroyMessageDialog()
            // The style is fixed for every dialog: back press and outside touches do not cancel
            // it, it sits centred with a dimmed background, and it has 16dp corners and the
            // input-method animation. Only the width comes from the builder.
            dialog
                .setCanceledBack(false)
                .setCanceledOnTouchOutside(false)
                .setGravity(Gravity.CENTER)
                .setWidth(width)
                .setDimEnabled(true)
                .setRadius(activity.dp2px(16f))
                .setAnimations(android.R.style.Animation_InputMethod)
            // The builder is linked after the style calls, so the dialog can later read the
            // activity and callbacks from it.
            dialog.builder = this
            return dialog
        }
    }

    companion object {

        private const val TAG = "BaseMessageDialog"
    }


}
