/*
 * Shows today's notice records as numbered rows holding the title and the read count.
 */
package com.brivoro.sportsguide.home.adapter

import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.home.bean.HomeNoticePageBean
import com.brivoro.sportsguide.home.databinding.HomeItemTodayNewBinding

import javax.inject.Inject

class HomeTodayNewsAdapter @Inject constructor() :
    BaseBindingAdapter<HomeItemTodayNewBinding, HomeNoticePageBean.Record>() {

    override fun convert(holder: VBViewHolder<HomeItemTodayNewBinding>, item: HomeNoticePageBean.Record) {
        with(holder.vb){
            // The label is the zero-based absolute adapter position taken at bind time, so the
            // first row shows "0" and the third "2"; the number changes only when the row is bound
            // again.
            homeNum.text = holder.absoluteAdapterPosition.toString()
            homeTitle.text = item.title
            homeRead.text = item.readNum.toString()
        }
    }
}
