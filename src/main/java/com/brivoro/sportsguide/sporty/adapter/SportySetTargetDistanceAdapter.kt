/*
 * Renders selectable target-distance options. Each row shows its label, red when checked and gray
 * otherwise, and swaps the selected and unselected indicators.
 */
package com.brivoro.sportsguide.sporty.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.bean.SetTargetDistanceBean
import javax.inject.Inject

class SportySetTargetDistanceAdapter @Inject constructor() :
    BaseQuickAdapter<SetTargetDistanceBean, BaseViewHolder>(R.layout.sporty_item_set_target_distance) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SetTargetDistanceBean) {

        holder.setText(R.id.sporty_text_item, item.itemStr)
        // Color and both indicators are set on every call, so a recycled row never keeps the
        // previous item's check state.
        if (item.isCheck) {
            holder.setTextColorRes(R.id.sporty_text_item, R.color.common_text_redCE3036)
        } else {
            holder.setTextColorRes(R.id.sporty_text_item, R.color.common_gray_e0)
        }
        holder.setVisible(R.id.sporty_item_select, item.isCheck)
        holder.setVisible(R.id.sporty_item_no_select, !item.isCheck)

    }

}
