/*
 * A bottom sheet for typing a short text, set up through its nested Builder. build() applies fixed
 * BaseDialog settings and hands the Builder to the new dialog. show(inputStr) stores the starting
 * text and adds the dialog through the activity's fragment manager. When the view is created, the
 * field is filled with that text and the keyboard is raised shortly after. The send view reports
 * the trimmed text to one callback, and every edit reports the raw text to another. Cancel and
 * dismiss both close the keyboard before the dialog goes away.
 */
package com.bralaro.androidbaseframemvvm.common.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.kerwin.carsh_tools.tool.SoftKeyboardHelper
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutInputDialogBinding
import com.bralaro.androidbaseframemvvm.common.util.LogUtil

class BottomInputDialog : BaseDialog() {
    private var keyboardHelper: SoftKeyboardHelper? = null

    /**
     * Set only by Builder.build(). show(inputStr) and both listeners read it, so an instance made
     * any other way is closed in onCreate.
     */
    private lateinit var builder: Builder
    private var mBinding: CommonLayoutInputDialogBinding? = null

    override fun createView(
        context: Context?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // Inflated with no parent on the first call and reused on later calls, so the same binding
        // serves every method below.
        if (mBinding == null) mBinding = CommonLayoutInputDialogBinding.inflate(inflater, null, false)
        return mBinding!!.root
    }

    /**
     * Looked up once, on first use by showSoftInput or hideSoftInput, and stays null if there was
     * no activity at that moment.
     */
    private val imm by lazy {
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager?
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel by back press or outside touch comes through here, while dismiss() covers
        // closing from code. Both paths hide the keyboard first.
        hideSoftInput()
        super.onCancel(dialog)
    }

    override fun dismiss() {
        hideSoftInput()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across a configuration change, and with it the Builder and its
        // callbacks.
        retainInstance = true
        // 进程被杀后由系统恢复的弹窗没有 builder，直接关闭
        if (!::builder.isInitialized) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.common_add_text_comment)
            .setOnClickListener {
                mBinding?.let {
                    // Reads the field at click time and trims it, so "  ok " arrives as "ok". The
                    // dialog stays open unless the callback closes it.
                    val s = it.commonEditInputComment.text.toString().trim()
                    builder.getOnClickComment()?.invoke(this@BottomInputDialog, view, s)
                }
            }
        mBinding?.let {
            // The field is filled before the TextWatcher is added, so the starting text does not
            // reach the text callback. The cursor goes to the end of the text.
            it.commonEditInputComment.setText(inputStr)
            it.commonEditInputComment.setSelection(inputStr.length)
        }
        showSoftInput()
        mBinding?.commonEditInputComment?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    LogUtil.d("commonEditInputComment it $s")
                    // Fires after each edit with the whole untrimmed text, not just the change.
                    builder.getTextInputComment()?.invoke(this@BottomInputDialog, it.toString())
                }
            }

        })
    }

    private fun showSoftInput() {
        // Runs 50 ms later on the field's queue, so the window exists when focus is requested. If
        // the binding is gone by then, nothing happens.
        mBinding?.commonEditInputComment?.postDelayed({
            imm?.let { manager ->
                mBinding?.let {
                    it.commonEditInputComment.requestFocus()
                    manager.showSoftInput(it.commonEditInputComment, InputMethodManager.SHOW_FORCED)
                }

            }
        }, 50)
    }

    private fun hideSoftInput() {
        // Runs at once, while the window token is still valid; a null token leaves the keyboard
        // as it is.
        imm?.let {
            it.hideSoftInputFromWindow(
                mBinding?.commonEditInputComment?.windowToken,
                InputMethodManager.RESULT_UNCHANGED_SHOWN
            )
        }
    }

    private var inputStr = ""

    /**
     * Needs a dialog from Builder.build(), because the Builder supplies the activity. The text
     * must be set before the view is created, or it is not shown.
     */
    fun show(inputStr: String): BottomInputDialog {
        this.inputStr = inputStr
        show(builder.activity.supportFragmentManager, TAG)
        return this
    }

    class Builder(val activity: FragmentActivity) {
        // 点击评论按钮
        private var onClickComment: ((dialog: BottomInputDialog, view: View, input: String) -> Unit)? =
            null

        fun getOnClickComment(): ((dialog: BottomInputDialog, view: View, input: String) -> Unit)? {
            return onClickComment
        }

        fun setOnClickComment(
            listener:
            (dialog: BottomInputDialog, view: View, input: String) -> Unit
        ): Builder {
            this.onClickComment = listener
            return this
        }

        // 文字改变
        private var textInputComment: ((dialog: BottomInputDialog, input: String) -> Unit)? =
            null

        fun getTextInputComment(): ((dialog: BottomInputDialog, input: String) -> Unit)? {
            return textInputComment
        }

        fun setOnInputComment(
            listener: (dialog: BottomInputDialog, input: String) -> Unit
        ): Builder {
            this.textInputComment = listener
            return this
        }

        fun build(): BottomInputDialog {
            val dialog = BottomInputDialog()
            // Back press and outside touch both cancel the dialog; it sits at the bottom with a
            // dimmed background and the input-method slide animation.
            dialog.setCanceledBack(true)
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.BOTTOM)
                .setDimEnabled(true)
                .setAnimations(android.R.style.Animation_InputMethod)
            dialog.builder = this@Builder
            return dialog
        }
    }

    companion object {
        private const val TAG = "BottomInputDialog"
    }
}
