/*
 * Binds each home activity record to its row: Coil loads the cover, and the name, time span and
 * status text are set.
 */
package com.brivoro.sportsguide.home.adapter

import coil.load

import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.home.bean.HomeActivityTogetherBean
import com.brivoro.sportsguide.home.databinding.HomeItemActivityHome2Binding

import javax.inject.Inject

/**
 * 首页 一起来活动
 */
class HomeActivityNewsAdapter @Inject constructor() :
    BaseBindingAdapter<HomeItemActivityHome2Binding, HomeActivityTogetherBean.Record>() {

    override fun convert(holder: VBViewHolder<HomeItemActivityHome2Binding>, item: HomeActivityTogetherBean.Record) {
        holder.vb.apply {
            homeImageItemCompetition.load(item.cover)
            homeTextItemTitle.text = item.name
            // A missing start or end becomes empty text, so a start of "09:00" with no end shows
            // "09:00 - ".
            homeTextItemTime.text = String.format("%s - %s", item.startTime ?: "", item.endTime ?: "")
            txtStatusName.text = item.statusName ?: ""
        }
    }
}
