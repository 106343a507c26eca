/*
 * Binds home category cells, each an icon and a name, into a list that can be collapsed to its
 * first four entries. The isExpand flag is the shared state: changing it refreshes the whole list,
 * getDefItemCount then reports either the full data size or at most four, and showIcon uses the
 * same flag to pick the collapse or expand drawable for the icon-less toggle item.
 */
package com.brivoro.sportsguide.home.adapter

import android.widget.TextView

import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.ktx.loadAndError
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.home.R
import com.brivoro.sportsguide.home.bean.HomeIconBean
import com.brivoro.sportsguide.home.databinding.HomeItemTypeMainBinding

import javax.inject.Inject

class HomeTypeAdapter @Inject constructor() : BaseBindingAdapter<HomeItemTypeMainBinding, HomeIconBean>() {

    /**
     * Every bound row is refreshed because both the visible count and the toggle's drawable depend
     * on this flag; assigning the current value again still triggers the refresh.
     */
    var isExpand = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getDefItemCount(): Int {
        return if (isExpand) {
            super.getDefItemCount()
        } else {
            // Collapsed shows four cells, so the toggle at position 3 stays visible; at most 4,
            // never more than the data holds.
            minOf(4, super.getDefItemCount())
        }
    }

    override fun convert(holder: VBViewHolder<HomeItemTypeMainBinding>, item: HomeIconBean) {
        holder.vb.apply {
            // The holder's absolute position is passed so that showIcon can recognise the toggle
            // slot at position 3.
            showIcon(homeImageType, item.icon, holder.absoluteAdapterPosition)
            showTxt(homeTextType, item.name, holder.absoluteAdapterPosition)
        }
    }

    private fun showTxt(textView: TextView, content: String, position: Int) {
        textView.text = content
    }

    private fun showIcon(imageView: MyRoundImageView, icon: String, position: Int) {
        LogUtil.d("position=$position  showIcon  $icon")
        // Stays 0 for every item except the icon-less toggle, so ordinary items get no drawable
        // resource as fallback.
        var defaultImage = 0

        // An item without icon at position 3 acts as the expand/collapse toggle
        if (icon.isEmpty()) {
            if (position == 3) {
                // Expanded shows the collapse drawable and collapsed shows the expand one, so
                // tapping after the next refresh reverses the current state.
                defaultImage = if (isExpand) {
                    R.mipmap.home_type_collapse
                } else {
                    R.mipmap.home_type_expand
                }
            }
        }

        imageView.loadAndError(
            context,
            icon,
            defaultImage
        )
    }

}
