/*
 * Binds String items to the same message row binding as HomeMsgActivityAdapter; convert reads
 * nothing from the item, so each row keeps the layout's own content.
 */
package com.brivoro.sportsguide.home.adapter

import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.home.databinding.HomeItemMsgActivityAndDynamicBinding

import javax.inject.Inject

class HomeMsgDynamicAdapter @Inject constructor() :
    BaseBindingAdapter<HomeItemMsgActivityAndDynamicBinding, String>() {

    override fun convert(holder: VBViewHolder<HomeItemMsgActivityAndDynamicBinding>, item: String) {
    }
}
