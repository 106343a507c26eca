/*
 * Binds String items to the platform message row binding; convert is empty, so no item value
 * reaches the views and each row shows the layout as inflated.
 */
package com.brivoro.sportsguide.home.adapter

import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.home.databinding.HomeItemPlatformMsgBinding

import javax.inject.Inject

class HomePlatformMsgAdapter @Inject constructor() :
    BaseBindingAdapter<HomeItemPlatformMsgBinding, String>() {

    override fun convert(holder: VBViewHolder<HomeItemPlatformMsgBinding>, item: String) {

    }
}
