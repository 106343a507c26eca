/*
 * Binds each HomeBannerBean to one icon row, showing its img through loadAndError and its name as
 * the label, with a no-argument injectable constructor.
 */
package com.brivoro.sportsguide.my.adapter

import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.ktx.loadAndError
import com.brivoro.sportsguide.my.bean.HomeBannerBean
import com.brivoro.sportsguide.my.databinding.MyIconBinding
import javax.inject.Inject

class MyIconAdapter @Inject constructor() :
    BaseBindingAdapter<MyIconBinding, HomeBannerBean>() {
    override fun convert(holder: VBViewHolder<MyIconBinding>, item: HomeBannerBean) {
        holder.vb.apply {
            // This runs on every bind, so a recycled row gets this item's picture instead of the
            // previous one.
            homeImageType.loadAndError(context, item.img)
            homeTextType.text = item.name
        }
    }


}
