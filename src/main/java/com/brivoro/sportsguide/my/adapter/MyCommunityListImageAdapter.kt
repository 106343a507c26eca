/*
 * Fills one cell of a post's picture grid: each string item is an image URL that Glide loads into
 * the cell's image view, using the adapter's context.
 */
package com.brivoro.sportsguide.my.adapter

import com.bumptech.glide.Glide
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.my.databinding.MyItemCommunityImageBinding

class MyCommunityListImageAdapter : BaseBindingAdapter<MyItemCommunityImageBinding, String>() {
    override fun convert(holder: VBViewHolder<MyItemCommunityImageBinding>, item: String) {
        Glide.with(context).load(item).into(holder.vb.sportyImageItem)
    }
}
