/*
 * Binds sports basics items into list rows. Each row shows the remark text and a button labelled
 * with the title, and the button's background and text colour switch with isCheck to show
 * selection.
 */
package com.brivoro.sportsguide.main.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivoro.sportsguide.main.R
import com.brivoro.sportsguide.main.bean.SportsBasicsBean
import javax.inject.Inject

class SportsBasicsAdapter @Inject constructor() :
    BaseQuickAdapter<SportsBasicsBean, BaseViewHolder>(R.layout.main_item_sports_basics) {
    override fun convert(holder: BaseViewHolder, item: SportsBasicsBean) {
        holder.setText(R.id.main_text_item_sports_basics, item.remark)
        holder.setText(R.id.main_text_run_btn, item.title)
        // Checked items get the filled button background with white text, and unchecked ones get
        // the unselected background with grey text. Both branches set both properties so that
        // recycled rows do not keep a stale look.
        if (item.isCheck) {
            holder.setBackgroundResource(R.id.main_text_run_btn, R.drawable.common_shape_button_bg)
            holder.setTextColor(
                R.id.main_text_run_btn,
                ContextCompat.getColor(context, R.color.common_text_white)
            )
        } else {
            holder.setBackgroundResource(
                R.id.main_text_run_btn,
                R.drawable.common_shape_un_select_button_bg
            )
            holder.setTextColor(
                R.id.main_text_run_btn,
                ContextCompat.getColor(context, R.color.common_gray_999)
            )
        }
    }
}
