/*
 * Binds each MyProvinceBean as its provinceName with a mark visible only when isSelect is true, on
 * the row layout also used for areas and cities.
 */
package com.brivoro.sportsguide.my.adapter

import androidx.core.view.isVisible
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.my.bean.MyProvinceBean
import com.brivoro.sportsguide.my.databinding.MyItemPopAddressBinding
import javax.inject.Inject

class MyPopSelectProvinceListAdapter @Inject constructor() :
    BaseBindingAdapter<MyItemPopAddressBinding, MyProvinceBean>() {
    override fun convert(
        holder: VBViewHolder<MyItemPopAddressBinding>,
        item: MyProvinceBean
    ) {
        holder.vb.apply {
            myTextName.text = item.provinceName
            // Written both ways on each bind, so a reused row never carries the previous
            // province's mark.
            myImageSelect.isVisible = item.isSelect
        }
    }

}
