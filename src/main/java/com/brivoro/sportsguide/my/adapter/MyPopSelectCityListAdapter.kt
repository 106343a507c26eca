/*
 * Binds each MyCityBean as its cityName with a mark visible only for the selected city, sharing
 * one row layout with the area and province adapters.
 */
package com.brivoro.sportsguide.my.adapter

import androidx.core.view.isVisible
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.my.bean.MyCityBean
import com.brivoro.sportsguide.my.databinding.MyItemPopAddressBinding
import javax.inject.Inject

class MyPopSelectCityListAdapter @Inject constructor() :
    BaseBindingAdapter<MyItemPopAddressBinding, MyCityBean>() {
    override fun convert(
        holder: VBViewHolder<MyItemPopAddressBinding>,
        item: MyCityBean
    ) {
        holder.vb.apply {
            myTextName.text = item.cityName
            // Set on every bind, so a recycled row drops the mark once its new city is unselected.
            myImageSelect.isVisible = item.isSelect
        }
    }

}
