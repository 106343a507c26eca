/*
 * Shows menu rows, pairing each string item with the icon at the same index in a fixed six-entry
 * list.
 */
package com.brivoro.sportsguide.my.adapter

import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.databinding.MyItemMenuBinding
import javax.inject.Inject

class MyFragmentMenuAdapter @Inject constructor() :
  BaseBindingAdapter<MyItemMenuBinding, String>() {

    private val listImage = listOf(
        R.mipmap.my_bank,
        R.mipmap.my_menum_course,
        R.mipmap.my_menum_order,
        R.mipmap.my_menum_msg,
        R.mipmap.my_fixed_order,
        R.mipmap.my_menum_set)

    override fun convert(holder: VBViewHolder<MyItemMenuBinding>, item: String) {
        holder.vb.run {
            myTextMenu.text = item
            // The adapter position indexes listImage, so the data must hold at most six items, in
            // the same order as the icons; a seventh item would throw an index-out-of-bounds
            // error.
            myImageMenu.setImageResource(listImage[holder.absoluteAdapterPosition])
        }
    }


}
