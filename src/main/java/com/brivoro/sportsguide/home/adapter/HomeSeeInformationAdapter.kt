/*
 * Shows information records as cover, title and creation time rows, with LoadMoreModule enabling
 * the list library's paging at the list end.
 */
package com.brivoro.sportsguide.home.adapter

import coil.load

import com.chad.library.adapter.base.module.LoadMoreModule
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.ktx.getInterceptString
import com.brivoro.sportsguide.home.bean.HomeNoticePageBean
import com.brivoro.sportsguide.home.databinding.HomeItemConsultBinding

import javax.inject.Inject

class HomeSeeInformationAdapter @Inject constructor()
    : BaseBindingAdapter<HomeItemConsultBinding, HomeNoticePageBean.Record>(), LoadMoreModule {

    override fun convert(holder: VBViewHolder<HomeItemConsultBinding>, item: HomeNoticePageBean.Record) {
        with(holder.vb) {
            // Coil fetches the cover asynchronously, so the title and time are set at once while
            // the image may appear later.
            homeItemRoundImage.load(item.cover)
            homeTextTitle.text = item.title
            homeTextItemTime.text = item.gmtCreate.getInterceptString(" ")
        }
    }
}
