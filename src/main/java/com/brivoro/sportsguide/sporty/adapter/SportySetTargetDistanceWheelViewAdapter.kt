/*
 * Supplies the rows of a wheel picker of strings. Each row is a centred TextView, 45 dp tall and
 * as wide as its parent, showing the item at that position.
 */
package com.brivoro.sportsguide.sporty.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.wx.wheelview.adapter.BaseWheelAdapter
import javax.inject.Inject

/**
 * 设定目标（距离/时长）滚轮的适配器，每行一个居中的文字
 */
class SportySetTargetDistanceWheelViewAdapter @Inject constructor() : BaseWheelAdapter<String>() {

    override fun bindView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is reused only when it is a TextView. Otherwise a new one is
        // built, which takes the parent's context and throws if parent is null.
        val textView = convertView as? TextView ?: TextView(parent!!.context).apply {
            gravity = Gravity.CENTER
            layoutParams = AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp2px(context, 45f)
            )
        }
        textView.text = getItem(position)
        return textView
    }
}
