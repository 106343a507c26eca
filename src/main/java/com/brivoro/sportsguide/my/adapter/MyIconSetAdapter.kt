/*
 * Binds each HomeBannerBean to a row that shows only its name; the bean's img is not drawn here,
 * unlike in MyIconAdapter.
 */
package com.brivoro.sportsguide.my.adapter

import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.my.bean.HomeBannerBean
import com.brivoro.sportsguide.my.databinding.MyIconSetBinding
import javax.inject.Inject

class MyIconSetAdapter @Inject constructor() :
    BaseBindingAdapter<MyIconSetBinding, HomeBannerBean>() {
    override fun convert(holder: VBViewHolder<MyIconSetBinding>, item: HomeBannerBean) {
        holder.vb.apply {
            // The name is rewritten on every bind, so a recycled row never shows stale text.
            txtName.text = item.name
        }
    }


}
