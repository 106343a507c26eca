/*
 * Binds each course type chip and styles it by its isSelect flag. A selected chip gets the
 * selected background with white text. Any other chip gets the unselected background and the other
 * text colour.
 */
package com.brivoro.sportsguide.home.adapter

import androidx.core.content.ContextCompat

import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.home.R
import com.brivoro.sportsguide.home.bean.HomeCourseTypeBean
import com.brivoro.sportsguide.home.databinding.HomeItemCourseTypeBinding

import javax.inject.Inject

class HomeCourseTypeAdapter @Inject constructor() :
    BaseBindingAdapter<HomeItemCourseTypeBinding, HomeCourseTypeBean>() {

    override fun convert(holder: VBViewHolder<HomeItemCourseTypeBinding>, item: HomeCourseTypeBean) {
        holder.vb.apply {
            homeItemTextType.text = item.name
            // Both branches set the background and the text colour, so a recycled row does not
            // keep the previous item's look. Changing the selection only shows once the item is
            // bound again.
            if (item.isSelect) {
                homeItemTextType.setBackgroundResource(R.drawable.home_select_course_type_bg)
                homeItemTextType.setTextColor(ContextCompat.getColor(context,R.color.common_text_white))
            } else {
                homeItemTextType.setTextColor(ContextCompat.getColor(context,R.color.common_ui2_5f6470))
                homeItemTextType.setBackgroundResource(R.drawable.home_un_select_course_type_bg)
            }
        }
    }
}
