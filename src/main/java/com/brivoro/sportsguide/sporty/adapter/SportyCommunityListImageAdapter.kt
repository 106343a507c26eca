/*
 * Fills one cell of a row's image grid: Glide loads the cell's URL string into its image view,
 * using the adapter's context.
 */
package com.brivoro.sportsguide.sporty.adapter

import com.bumptech.glide.Glide
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.sporty.databinding.SportyItemCommunityImageBinding

// * 体育界面内容列表适配器 中的多张图片
class SportyCommunityListImageAdapter() :
    BaseBindingAdapter<SportyItemCommunityImageBinding, String>() {
    override fun convert(
        holder: VBViewHolder<SportyItemCommunityImageBinding>,
        item: String
    ) {
        holder.vb.sportyImageItem.apply {
            Glide.with(this@SportyCommunityListImageAdapter.context)
                .load(item)
                .into(this)
        }

    }

}
