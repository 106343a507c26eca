/*
 * Binds each home event item to its row: Coil loads the cover image, and the name, start time,
 * type and applicant count are set. The LoadMoreModule marker turns on the list library's paging
 * support.
 */
package com.brivoro.sportsguide.home.adapter

import coil.load

import com.chad.library.adapter.base.module.LoadMoreModule
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.home.bean.HomeActivityBean
import com.brivoro.sportsguide.home.databinding.HomeItemActivityHomeBinding

import javax.inject.Inject

/**
 * 首页赛事活动列表，LoadMoreModule 用于分页加载
 */
class HomeActivityAdapter @Inject constructor() :
    BaseBindingAdapter<HomeItemActivityHomeBinding, HomeActivityBean.ListContent>(), LoadMoreModule {

    override fun convert(holder: VBViewHolder<HomeItemActivityHomeBinding>, item: HomeActivityBean.ListContent) {
        holder.vb.apply {
            homeImageItemCompetition.load(item.activityPicUrl)
            homeTextItemTitle.text = item.matchName
            homeTextItemTime.text = item.matchStartTime
            homeTextItemTypeLeft.text = item.typeName
            // The count is formatted with %s, so any type prints as it is; 12 gives "12人报名".
            homeTextItemTypeRight.text = String.format("%s人报名", item.applyCount)
        }
    }
}
