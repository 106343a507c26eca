/*
 * Shows each SportsBasicsBean as a remark label and a title button, styling the button as selected
 * or unselected from isCheck. It extends BaseQuickAdapter directly, inflating
 * my_item_sports_basics instead of using view binding.
 */
package com.brivoro.sportsguide.my.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.bean.SportsBasicsBean
import javax.inject.Inject

class MySportsBasicsAdapter @Inject constructor() :
    BaseQuickAdapter<SportsBasicsBean, BaseViewHolder>(R.layout.my_item_sports_basics) {
    override fun convert(holder: BaseViewHolder, item: SportsBasicsBean) {
        holder.setText(R.id.main_text_item_sports_basics, item.remark)
        holder.setText(R.id.main_text_run_btn, item.title)
        // Both background and text colour are set in each branch because holders are reused; if
        // only the checked case were handled, a reused row would stay white on the selected
        // background.
        if (item.isCheck) {
            holder.setBackgroundResource(
                R.id.main_text_run_btn, R.drawable.common_shape_button_bg
            )
            holder.setTextColor(
                R.id.main_text_run_btn,
                ContextCompat.getColor(context, R.color.common_text_white)
            )
        }else{
            holder.setBackgroundResource(
                R.id.main_text_run_btn, R.drawable.common_shape_un_select_button_bg
            )
            holder.setTextColor(
                R.id.main_text_run_btn,
                ContextCompat.getColor(context, R.color.common_gray_999)
            )
        }

    }
}
