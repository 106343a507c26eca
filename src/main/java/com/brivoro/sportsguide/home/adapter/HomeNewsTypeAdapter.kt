/*
 * Renders each HomeNoticeType as a type chip showing its name, styled from its isSelect flag. The
 * selection lives in the items, so a chip changes style only when its row is bound again after
 * that flag changes.
 */
package com.brivoro.sportsguide.home.adapter

import androidx.core.content.ContextCompat

import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.home.R
import com.brivoro.sportsguide.home.bean.HomeNoticeType
import com.brivoro.sportsguide.home.databinding.HomeItemCourseTypeBinding

import javax.inject.Inject

class HomeNewsTypeAdapter @Inject constructor() :
    BaseBindingAdapter<HomeItemCourseTypeBinding, HomeNoticeType>() {

    override fun convert(holder: VBViewHolder<HomeItemCourseTypeBinding>, item: HomeNoticeType) {
        with(holder.vb) {
            homeItemTextType.text = item.name
            // Both branches set the background and the text colour, so a recycled view never keeps
            // the other state's style; for example, a row bound selected and then reused for an
            // unselected item goes back to the grey text and unselected drawable.
            if (item.isSelect) {
                homeItemTextType.setBackgroundResource(R.drawable.home_select_course_type_bg)
                homeItemTextType.setTextColor(ContextCompat.getColor(context, R.color.common_text_white))
            } else {
                homeItemTextType.setTextColor(ContextCompat.getColor(context, R.color.common_ui2_5f6470))
                homeItemTextType.setBackgroundResource(R.drawable.home_un_select_course_type_bg)
            }
        }
    }
}
