/*
 * Binds workout records for a paged history list. The icon is loaded from its URL, start time and
 * distance are shown as received, and calories, duration and city are formatted into labels.
 * Load-more support lets the host append further pages.
 */
package com.brivoro.sportsguide.sporty.adapter

import coil.load
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.util.Timer
import com.brivoro.sportsguide.sporty.bean.SportyPageListDataBean
import com.brivoro.sportsguide.sporty.databinding.SportyItemListDetailBinding
import javax.inject.Inject

/**
 * 描述: 运动记录的列表适配器
 *
 */
class SportyListDetailAdapter @Inject constructor() :
    BaseBindingAdapter<SportyItemListDetailBinding, SportyPageListDataBean.Record>(), LoadMoreModule {

    override fun convert(
        holder: VBViewHolder<SportyItemListDetailBinding>,
        item: SportyPageListDataBean.Record
    ) {
        holder.vb.apply {
            sportyImageItemData.load(item.icon)
            sportyTextItemTime.text = item.startTime.toString()
            sportyTextItemDistance.text = item.kilometers.toString()
            sportyTextItemConsume.text = "运动消耗：${item.calorie}千卡"
            // Duration comes straight from the record's second count rather than from start and
            // end timestamps.
            sportyTextItemSumTime.text = "运动用时：${Timer.hmsTimeFormatterBySecond(item.secondNum)}"
            sportyTextAddress.text = item.city.toString()

        }
    }


}
