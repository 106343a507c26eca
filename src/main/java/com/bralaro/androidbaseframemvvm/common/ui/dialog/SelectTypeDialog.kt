/*
 * Shows a bottom wheel for choosing one item from a list of strings. The title and list are set on
 * the dialog, and show(position) sets the wheel's starting index. Each wheel selection is stored
 * in mPosition, and the confirm button passes that index to the builder's onClickTrue. The
 * instance is retained, so the binding and mPosition outlive view recreation. Lifecycle hooks
 * close an instance that is restored without a builder or reattached to a different activity.
 */
package com.bralaro.androidbaseframemvvm.common.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.databinding.CommonSelectTypeDialogBinding

/**
 * 底部滚轮单选对话框：确定时把滚轮所在位置交给回调
 */
class SelectTypeDialog : BaseDialog() {

    private lateinit var builder: Builder
    private var mBinding: CommonSelectTypeDialogBinding? = null
    private var titleStr = ""
    /**
     * Shown as-is by ArrayWheelAdapter. The index passed to the callback refers to this list, so
     * the caller maps it back with list[position].
     */
    private var listData: List<String> = emptyList()
    /**
     * Written by show() and by every wheel selection, and read when the view is built and on
     * confirm. Example: after show(2) the user scrolls to item 4, so confirm delivers 4; with no
     * scrolling it delivers 2. show() does not check the value against listData, so callers must
     * pass an index inside the list.
     */
    private var mPosition = 0

    override fun createView(context: Context?, inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated only on the first call; later calls return the same root.
        if (mBinding == null) mBinding = CommonSelectTypeDialogBinding.inflate(inflater, null, false)
        return mBinding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 保留的弹窗挂到重建后的 Activity 时，选择会交给已销毁的 Activity：直接关闭
        if (::builder.isInitialized && context !== builder.activity) dismissAllowingStateLoss()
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
            commonTextTitle.text = titleStr
            // The included button layout is shared with other screens, so its label is set in
            // code.
            commonIncludeBtn.sportyTextRunBtn.text = "确定"
            commonWheelType.setCyclic(false)
            commonWheelType.setTextColorOut(ContextCompat.getColor(view.context, R.color.common_gray_999))
            commonWheelType.setTextColorCenter(ContextCompat.getColor(view.context, R.color.common_text_redCE3036))
            commonWheelType.adapter = ArrayWheelAdapter(listData)
            // Keeps the last selected index, which is the one confirm reports.
            commonWheelType.setOnItemSelectedListener { index -> mPosition = index }
            commonWheelType.currentItem = mPosition
            commonIncludeBtn.sportyTextRunBtn.setOnClickListener {
                // Confirm does not dismiss. The callback gets the dialog, the root view and the
                // index.
                builder.onClickTrue?.invoke(this@SelectTypeDialog, view, mPosition)
            }
            commonImageClose.setOnClickListener { dismiss() }
        }
    }

    fun setTitle(title: String): SelectTypeDialog {
        titleStr = title
        return this
    }

    fun setData(list: List<String>): SelectTypeDialog {
        listData = list
        return this
    }

    /**
     * [position] 打开时滚轮所在的位置
     */
    fun show(position: Int): SelectTypeDialog {
        // Stored before the dialog is shown, so onViewCreated can apply it as the wheel's current
        // item.
        mPosition = position
        show(builder.activity.supportFragmentManager, TAG)
        return this
    }

    class Builder(val activity: FragmentActivity) {
        var onClickTrue: ((dialog: SelectTypeDialog, view: View, position: Int) -> Unit)? = null
            private set

        fun setOnClickTrue(listener: (dialog: SelectTypeDialog, view: View, position: Int) -> Unit): Builder {
            onClickTrue = listener
            return this
        }

        fun build(): SelectTypeDialog {
            val dialog = SelectTypeDialog()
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
        private const val TAG = "SelectTypeDialog"
    }
}
