/*
 * Binds each MyAreaBean as its areaName plus a mark shown only while isSelect is true, using the
 * same row layout as the city and province adapters.
 */
package com.brivoro.sportsguide.my.adapter

import androidx.core.view.isVisible
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.my.bean.MyAreaBean
import com.brivoro.sportsguide.my.databinding.MyItemPopAddressBinding
import javax.inject.Inject

class MyPopSelectAreaListAdapter @Inject constructor() :
    BaseBindingAdapter<MyItemPopAddressBinding, MyAreaBean>() {
    override fun convert(
        holder: VBViewHolder<MyItemPopAddressBinding>,
        item: MyAreaBean
    ) {
        holder.vb.apply {
            myTextName.text = item.areaName
            // isVisible set to false means GONE, so an unselected row keeps no space for the mark.
            myImageSelect.isVisible = item.isSelect
        }
    }

}
