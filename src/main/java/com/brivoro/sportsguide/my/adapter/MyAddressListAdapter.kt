/*
 * Adapts a list of strings onto the address item layout; convert sets no views, so every row shows
 * the layout as inflated.
 */
package com.brivoro.sportsguide.my.adapter

import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.my.databinding.MyItemAddressBinding
import javax.inject.Inject

class MyAddressListAdapter @Inject constructor() :
    BaseBindingAdapter<MyItemAddressBinding, String>() {
    override fun convert(holder: VBViewHolder<MyItemAddressBinding>, item: String) {

    }
}
