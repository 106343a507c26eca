/*
 * Shows policy notice records as title and creation time rows. Implementing LoadMoreModule turns
 * on the list library's load-more support, so pages can be appended at the end of the list.
 */
package com.brivoro.sportsguide.home.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.ktx.getInterceptString
import com.brivoro.sportsguide.home.bean.HomeNoticePageBean
import com.brivoro.sportsguide.home.databinding.HomeItemPolicyBinding

import javax.inject.Inject

class HomePolicyAdapter @Inject constructor() : BaseBindingAdapter<HomeItemPolicyBinding, HomeNoticePageBean.Record>(),
    LoadMoreModule {

    override fun convert(holder: VBViewHolder<HomeItemPolicyBinding>, item: HomeNoticePageBean.Record) {
        with(holder.vb) {
            homeItemTextTitle.text = item.title
            // The raw gmtCreate string is not shown directly: it goes through getInterceptString
            // with a single space as the argument first.
            homeItemTextTime.text = item.gmtCreate.getInterceptString(" ")
        }
    }
}
