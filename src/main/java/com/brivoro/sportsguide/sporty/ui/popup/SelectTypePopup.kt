/*
 * A bottom popup, half the screen tall, lets the user pick one string from a wheel. The base class
 * obtains its content from getView, which creates mBinding. Every later access to mBinding uses
 * safe calls, so those calls do nothing until getView has run. Each call to showAtBottom shows the
 * window, wires the confirm and close buttons, sets the heading and then loads the list. While the
 * popup is open, the wheel writes the selected index into mPosition. Confirm posts that index in a
 * MessageEvent and dismisses the popup.
 */
package com.brivoro.sportsguide.sporty.ui.popup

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
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.databinding.SportyPopSelectTypeBinding

/**
 * @Description:     底部滚轮选择弹窗，确定后通过事件发送所选位置
 */
class SelectTypePopup(context: Activity) : BasePopupWindow(context) {

    override fun getView(): View {
        mBinding = SportyPopSelectTypeBinding.inflate(inflater!!, null, false)
        return mBinding!!.root
    }

    private var mBinding: SportyPopSelectTypeBinding? = null

    override fun initData() {
        mBinding?.sportyInclude7?.sportyTextRunBtn?.text = "确定"
    }

    override fun getPopWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getPopHeight(): Int {
        // The popup is half the screen height; for example, a screen 2400 px tall gives a popup
        // 1200 px tall.
        return getScreenHeight(context) / 2
    }

    override fun setIsOutsideTouchable(): Boolean {
        return false
    }


    override fun onDismissListener() {
    }

    /**
     * Holds the index of the currently selected wheel item. showData resets it to 0, and the
     * wheel's listener updates it.
     */
    private var mPosition: Int = 0

    fun showAtBottom(view: View, list: List<String>, flag: String = "") {
        super.showAtBottom(view)
        // mPosition is read at click time, so the event always carries the latest selection. The
        // listener is replaced on each show.
        mBinding?.sportyInclude7?.sportyTextRunBtn?.setOnClickListener {
            val bundle = Bundle().apply {
                // The caller's flag is appended so receivers can tell callers apart; for example,
                // flag "2" gives "SelectReportTypePopup2", and an empty flag gives plain
                // "SelectReportTypePopup".
                putString("flag", "SelectReportTypePopup${flag}")
                putInt("mPosition", mPosition)
            }
            EventBusUtils.postEvent(MessageEvent(bundle))
            dismiss()
        }

        mBinding?.sportyImageClose?.setOnClickListener {
            dismiss()
        }

        // Only a non-empty flag changes the heading; otherwise the text from the layout stays.
        if(flag.isNotEmpty()){
            mBinding?.sportyTextview8?.text = "选择最短距离"
        }

        showData(list)
    }


    private fun showData(set: List<String>) {

        mBinding?.sportyWheelType?.apply {
            setCyclic(false)
            setLineSpacingMultiplier(2f)
            setItemsVisibleCount(7)
            setDividerWidth(context.dp2px(1.2f))
            setDividerType(WheelView.DividerType.FILL)
            setTextColorOut(ContextCompat.getColor(context, R.color.common_gray_999))
            setTextColorCenter(ContextCompat.getColor(context, R.color.common_text_redCE3036))
            setDividerColor(Color.parseColor("#304D94FF"))
            // The adapter is replaced on every show, so the wheel and mPosition start again at
            // the first item of the new list.
            adapter = ArrayWheelAdapter(set)
            currentItem = 0
            mPosition = 0
            // The wheel reports the zero-based index into the list passed to showData.
            setOnItemSelectedListener { index: Int ->
                mPosition = index
            }
        }


    }
}
