/*
 * Shows each HobbyBean's content in a single text view whose background and text colour follow
 * isCheck, built on BaseQuickAdapter with the my_item_sports_venue layout.
 */
package com.brivoro.sportsguide.my.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.bean.HobbyBean
import javax.inject.Inject

class MySportsVenueAdapter @Inject constructor() :
    BaseQuickAdapter<HobbyBean, BaseViewHolder>(R.layout.my_item_sports_venue) {
    override fun convert(holder: BaseViewHolder, item: HobbyBean) {
        holder.setText(R.id.main_text_item_venue, item.content)

        // Same two-state styling as MySportsBasicsAdapter but on the text view itself; both
        // branches must run so a recycled row never keeps the previous item's look, and changing
        // isCheck shows nothing until the row is rebound.
        if (item.isCheck) {
            holder.setTextColor(
                R.id.main_text_item_venue,
                ContextCompat.getColor(context, R.color.common_text_white)
            )
            holder.setBackgroundResource(
                R.id.main_text_item_venue, R.drawable.common_shape_button_bg
            )
        }else{
            holder.setTextColor(
                R.id.main_text_item_venue,
                ContextCompat.getColor(context, R.color.common_gray_999)
            )
            holder.setBackgroundResource(
                R.id.main_text_item_venue, R.drawable.common_shape_un_select_button_bg
            )
        }
    }
}
