/*
 * Binds venue choices into rows, reusing HobbyBean, where a single text view carries both the
 * label and the selection state through its colour and background.
 */
package com.brivoro.sportsguide.main.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivoro.sportsguide.main.R
import com.brivoro.sportsguide.main.bean.HobbyBean
import javax.inject.Inject

class SportsVenueAdapter @Inject constructor() :
    BaseQuickAdapter<HobbyBean, BaseViewHolder>(R.layout.main_item_sports_venue) {

    override fun convert(holder: BaseViewHolder, item: HobbyBean) {
        holder.setText(R.id.main_text_item_venue, item.content)
        // Unlike HobbyAdapter, selection here is drawn as a button-style background behind the
        // text rather than as a separate image. Each branch resets both colour and background so
        // that recycled rows show the current item's state.
        if (item.isCheck) {
            holder.setTextColor(
                R.id.main_text_item_venue,
                ContextCompat.getColor(context, R.color.common_text_white)
            )
            holder.setBackgroundResource(
                R.id.main_text_item_venue,
                R.drawable.common_shape_button_bg
            )
        } else {
            holder.setTextColor(
                R.id.main_text_item_venue,
                ContextCompat.getColor(context, R.color.common_gray_999)
            )
            holder.setBackgroundResource(
                R.id.main_text_item_venue,
                R.drawable.common_shape_un_select_button_bg
            )
        }
    }

}
