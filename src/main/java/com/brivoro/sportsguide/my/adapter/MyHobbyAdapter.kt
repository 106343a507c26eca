/*
 * Shows hobby chips from HobbyBean items using the my_item_hobby layout directly through view ids.
 * Each chip's look follows item.isCheck only when the chip is bound, so changing isCheck shows on
 * screen only after that item is rebound.
 */
package com.brivoro.sportsguide.my.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.bean.HobbyBean
import javax.inject.Inject

class MyHobbyAdapter @Inject constructor() :
    BaseQuickAdapter<HobbyBean, BaseViewHolder>(R.layout.my_item_hobby) {

    override fun convert(holder: BaseViewHolder, item: HobbyBean) {
        holder.setText(R.id.main_text_item_hobby, item.content)

        // Both branches set the text color and the icon, so a recycled chip never keeps the color
        // or image of its previous state. Selected chips get white text and the selected icon;
        // unselected ones get gray text and the unselected drawable.
        if (item.isCheck) {
            holder.setTextColor(
                R.id.main_text_item_hobby,
                ContextCompat.getColor(context, R.color.common_text_white)
            )
            holder.setImageResource(R.id.main_image_item_hobby, R.mipmap.common_selected_hobby)
        } else {
            holder.setTextColor(
                R.id.main_text_item_hobby,
                ContextCompat.getColor(context, R.color.common_gray_999)
            )
            holder.setImageResource(R.id.main_image_item_hobby, R.drawable.my_un_select_hobby)
        }

    }

}
