/*
 * Shows a centered message dialog with a title, a content text and two buttons. Texts are set on
 * the dialog itself, while the host activity, width and click callbacks live in the nested
 * Builder, which build() attaches before show() is called. Any empty text hides its view, and the
 * divider appears only when both button labels are set. Lifecycle hooks close the dialog when it
 * comes back without a builder or when it is attached to an activity other than the builder's.
 */
package com.bralaro.androidbaseframemvvm.common.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.common.R

/**
 * 消息对话框：标题、内容与左右两个按钮；文字为空的部分不显示
 */
class BaseMessageDialog : BaseDialog() {

    /**
     * Set only by Builder.build(). onCreate, onAttach and show() all read it, and reading an unset
     * lateinit throws, so the dialog must be created through build().
     */
    private lateinit var builder: Builder

    /**
     * The four texts default to empty, which keeps their views hidden until a setter supplies a
     * value.
     */
    private var titleStr = ""

    private var leftStr = ""

    private var rightStr = ""

    private var contentStr = ""

    /**
     * Inflated with a null parent and attachToRoot false, so the container passed in is not used.
     */
    override fun createView(context: Context?, inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.common_layout_message_dialog, null, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 保留的弹窗挂到重建后的 Activity 时，按钮会交给已销毁的 Activity：直接关闭
        if (::builder.isInitialized && context !== builder.activity) dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 横竖屏切换时实例被保留，但会在 onAttach 中关闭
        retainInstance = true
        // 进程被杀后由系统恢复的弹窗没有 builder，直接关闭
        if (!::builder.isInitialized) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts are copied into the views only here, so the setters must run before show(); a
        // setter called after the view exists does not update it.
        showText(view.findViewById(R.id.common_text_title), titleStr)
        showText(view.findViewById(R.id.common_text_content), contentStr)
        showText(view.findViewById(R.id.common_text_cancel), leftStr)
        showText(view.findViewById(R.id.common_text_ok), rightStr)
        // 只有两个按钮都在时才显示中间的分隔线
        view.findViewById<View>(R.id.common_view_line).visibility =
            if (leftStr.isEmpty() || rightStr.isEmpty()) View.GONE else View.VISIBLE

        // 右侧按钮点击
        view.findViewById<TextView>(R.id.common_text_ok).setOnClickListener {
            // A click does not close the dialog. build() turns off back press and outside touch,
            // so the callback must dismiss the dialog it is given.
            builder.onClickTrue?.invoke(this, view)
        }
        // 左侧按钮点击
        view.findViewById<TextView>(R.id.common_text_cancel).setOnClickListener {
            builder.onClickCancel?.invoke(this, view)
        }
    }

    /**
     * Example: an empty title sets the view to GONE and clears its text. Any non-empty string,
     * even a single space, makes the view visible.
     */
    private fun showText(textView: TextView, str: String) {
        textView.visibility = if (str.isEmpty()) View.GONE else View.VISIBLE
        textView.text = str
    }

    /**
     * Each setter only stores its value and returns this for chaining, e.g.
     * builder.build().setTitleStr("t").setRightBtnTxt("OK").show().
     */
    fun setTitleStr(title: String): BaseMessageDialog {
        this.titleStr = title
        return this
    }

    fun setLeftBtnTxt(leftStr: String): BaseMessageDialog {
        this.leftStr = leftStr
        return this
    }

    fun setRightBtnTxt(rightStr: String): BaseMessageDialog {
        this.rightStr = rightStr
        return this
    }

    fun setContentTxt(contentStr: String): BaseMessageDialog {
        this.contentStr = contentStr
        return this
    }

    /**
     * Uses the builder's activity's fragment manager with the fixed TAG.
     */
    fun show(): BaseMessageDialog {
        super.show(builder.activity.supportFragmentManager, TAG)
        return this
    }

    class Builder(val activity: FragmentActivity) {
        // 默认宽度，单位为像素
        var width = activity.dp2px(300f)
            /**
             * build() reads this once, so later changes do not affect a dialog that has already
             * been built.
             */
            private set

        /**
         * onClickTrue serves the right button and onClickCancel the left one. A null listener
         * makes that click do nothing.
         */
        var onClickTrue: ((dialog: BaseMessageDialog, view: View) -> Unit)? = null
            private set

        var onClickCancel: ((dialog: BaseMessageDialog, view: View) -> Unit)? = null
            private set

        /**
         * Takes pixels, like the default. It must be called before build() to take effect.
         */
        fun setWidth_2(width: Int): Builder {
            this.width = width
            return this
        }

        // 设置右侧按钮功能监听
        fun setOnClickRight(listener: (dialog: BaseMessageDialog, view: View) -> Unit): Builder {
            this.onClickTrue = listener
            return this
        }

        // 设置左侧按钮功能监听
        fun setOnClickLeft(listener: (dialog: BaseMessageDialog, view: View) -> Unit): Builder {
            this.onClickCancel = listener
            return this
        }

        fun build(): BaseMessageDialog {
            val dialog = BaseMessageDialog()
            // 只能通过按钮关闭
            dialog.setCanceledBack(false)
                .setCanceledOnTouchOutside(false)
                .setGravity(Gravity.CENTER)
                .setWidth(width)
                .setDimEnabled(true)
                .setRadius(activity.dp2px(16f))
                .setAnimations(android.R.style.Animation_InputMethod)
            // Attaching the builder is what lets the onCreate and onAttach checks pass. An
            // instance restored by the system skips this step and closes itself.
            dialog.builder = this
            return dialog
        }
    }

    companion object {
        private const val TAG = "BaseMessageDialog"
    }
}
