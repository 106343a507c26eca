/*
 * Binds hobby items into list rows, showing each item's text and switching the text colour and
 * marker image according to its isCheck flag.
 */
package com.brivoro.sportsguide.main.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivoro.sportsguide.main.R
import com.brivoro.sportsguide.main.bean.HobbyBean
import javax.inject.Inject

class HobbyAdapter @Inject constructor() :
    BaseQuickAdapter<HobbyBean, BaseViewHolder>(R.layout.main_item_hobby) {

    override fun convert(holder: BaseViewHolder, item: HobbyBean) {
        holder.setText(R.id.main_text_item_hobby, item.content)
        // Both branches set both the colour and the image. Rows are recycled, so a row left unset
        // would keep the previous item's selected or unselected look.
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
            holder.setImageResource(R.id.main_image_item_hobby, R.drawable.main_un_select_hobby)
        }
    }

}
