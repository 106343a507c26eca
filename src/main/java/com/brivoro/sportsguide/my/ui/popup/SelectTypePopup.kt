/*
 * A half-screen bottom popup that shows a wheel picker over a list of strings and reports the
 * chosen index through EventBusUtils. showAtBottom shows the popup, wires the confirm and close
 * buttons, fills the wheel, and picks a title from the caller's flag. The wheel's selection
 * listener writes mPosition, and the confirm handler reads it. The confirm handler posts a
 * MessageEvent whose bundle carries "flag" as FLAG plus the caller's flag, together with the index
 * under SELECT_POSITION.
 */
package com.brivoro.sportsguide.my.ui.popup

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.popup.BasePopupWindow
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.databinding.MyPopSelectTypeBinding

/**
 * 选择类型弹窗
 */
class SelectTypePopup(context: Activity) : BasePopupWindow(context) {

    /**
     * Unlike the nickname popup, getView inflates a fresh binding on every call and replaces this
     * one.
     */
    private var mBinding: MyPopSelectTypeBinding? = null
    /**
     * The wheel index last reported by the selection listener, clamped in showData; it stays 0
     * until a selection is made.
     */
    private var mPosition = 0

    override fun getPopWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Half of the screen height as returned by getScreenHeight.
     */
    override fun getPopHeight(): Int = getScreenHeight(context) / 2

    override fun setIsOutsideTouchable(): Boolean = false

    override fun initData() {
        mBinding?.let {
            it.myInclude7.sportyTextRunBtn.text = "确定"
        }
    }

    override fun onDismissListener() {

    }

    override fun getView(): View {
        mBinding = MyPopSelectTypeBinding.inflate(inflater!!, null, false)
        return mBinding!!.root
    }

    /**
     *  [list] 数据
     */
    fun showAtBottom(view: View, list: List<String?>, flag: String) {
        // The click listeners are set again on every show, so the confirm handler always uses the
        // flag from the latest call.
        super.showAtBottom(view)
        mBinding?.let {
            it.myInclude7.sportyTextRunBtn.setOnClickListener {
                val bundle = Bundle().apply {
                    // For example, flag "SelectNationality" becomes
                    // "SelectTypePopup_SelectNationality", which tells receivers which caller
                    // opened the picker.
                    putString("flag", FLAG + flag)
                    putInt(SELECT_POSITION, mPosition)
                }
                EventBusUtils.postEvent(MessageEvent(bundle))
                dismiss()
            }

            it.myImageClose.setOnClickListener {
                dismiss()
            }
        }
        showData(list)
        // Flags not matched in showTitle leave the title text as it already was.
        showTitle(flag)
    }


    /**
     * 根据来源标识设置标题
     */
    private fun showTitle(flag: String) {
        mBinding?.let {
            // Matching uses exact string equality, so a differently cased flag falls to the else
            // branch.
            when (flag) {
                "MyHelpAndFeedBackActivity" ->{
                    it.myTextTitle.text = "请选择问题类型"
                }
                "SelectGuidePages" -> {
                    it.myTextTitle.apply {
                        text = "请选择是否为体育行业从事者"
                    }
                }
                "SelectPoliticalStatus" -> {
                    it.myTextTitle.apply {
                        text = "请选择政治面貌"
                    }
                }
                "SelectNationality" -> {
                    it.myTextTitle.apply {
                        text = "请选择你的民族"
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * 展示数据
     */
    private fun showData(list: List<String?>) {
        mBinding?.let {  binding ->
            val wheelView = binding.myWheelType
            wheelView.setCyclic(false)
            wheelView.setLineSpacingMultiplier(2f)
            wheelView.setItemsVisibleCount(7)
            wheelView.setDividerWidth(wheelView.context.dp2px(1.2f))
            wheelView.setDividerType(WheelView.DividerType.FILL)
            wheelView.setTextColorOut(ContextCompat.getColor(wheelView.context, R.color.common_gray_999))
            wheelView.setTextColorCenter(ContextCompat.getColor(wheelView.context, R.color.common_text_redCE3036))
            wheelView.setDividerColor(Color.parseColor("#304D94FF"))
            // The list type allows null entries, and they are passed to the adapter unchanged.
            wheelView.adapter = ArrayWheelAdapter(list)
            wheelView.setOnItemSelectedListener {  index ->
                mPosition = index
            }
            // mPosition survives between shows of the same popup, so the wheel reopens on the
            // previous choice; it is kept within the range of the new list.
            mPosition = mPosition.coerceAtMost(list.lastIndex).coerceAtLeast(0)
            // Worked example: a previous index of 5 with a new three-item list is clamped to 2.
            // With an empty list, lastIndex is -1, so the index first becomes -1 and is then
            // raised to 0.
            wheelView.currentItem = mPosition
        }
    }

    companion object {
        /**
         * Prefix added to the caller's flag in the posted bundle.
         */
        const val FLAG = "SelectTypePopup_"
        /**
         * Bundle key under which the selected wheel index is posted.
         */
        const val SELECT_POSITION = "SELECT_POSITION"
    }

}
