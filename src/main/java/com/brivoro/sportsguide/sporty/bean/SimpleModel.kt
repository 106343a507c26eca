/*
 * Implements BRV's ItemBind with one name property, defaulting to "BRV", and an onBind that does
 * nothing.
 */
package com.brivoro.sportsguide.sporty.bean

import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemBind

data class SimpleModel(
    var name: String = "BRV"
) : ItemBind
{
    override fun onBind(holder: BindingAdapter.BindingViewHolder) {

    }
}
