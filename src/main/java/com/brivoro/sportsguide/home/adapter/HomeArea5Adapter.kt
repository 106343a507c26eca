/*
 * Binds each home banner item to a single image view. It loads the item's img through the
 * loadAndError extension, with 0 as the last argument, and sets no other view.
 */
package com.brivoro.sportsguide.home.adapter

import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.ktx.loadAndError
import com.brivoro.sportsguide.home.bean.HomeBannerBean
import com.brivoro.sportsguide.home.databinding.HomeItemArea5Binding

import javax.inject.Inject

/**
 * 首页 area5 广告位
 */
class HomeArea5Adapter @Inject constructor() :
    BaseBindingAdapter<HomeItemArea5Binding, HomeBannerBean>() {

    override fun convert(holder: VBViewHolder<HomeItemArea5Binding>, item: HomeBannerBean) {
        holder.vb.itemImage.loadAndError(context, item.img, 0)
    }
}
