/*
 * Shows type entries as icon and name cells, with isExpand deciding whether all of them or at most
 * four are counted. Changing isExpand rebinds the whole list, so the count is read again at once.
 */
package com.brivoro.sportsguide.home.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.ktx.loadAndError
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.home.bean.HomeBannerBean
import com.brivoro.sportsguide.home.databinding.HomeItemTypeMain2Binding

import javax.inject.Inject

class HomeType2Adapter @Inject constructor() :
    BaseBindingAdapter<HomeItemTypeMain2Binding, HomeBannerBean>() {
    /**
     * The JvmName annotations keep the Java accessors named getIsExpand and setIsExpand.
     */
    @get:JvmName("getIsExpand")
    @set:JvmName("setIsExpand")
    var isExpand: Boolean = true
        set(value) {
            field = value
            // Without this refresh the list would keep its old item count until another change
            // arrived.
            notifyDataSetChanged()
        }


    /**
     * 修改itemCount
     */
    override fun getDefItemCount(): Int {
        // With 10 items, expanded gives 10 and collapsed gives 4; with 3 items both give 3.
        return if (isExpand) {
            super.getDefItemCount()
        } else {
            // At most 4, never more than the data holds.
            minOf(4, super.getDefItemCount())
        }
    }

    override fun convert(holder: VBViewHolder<HomeItemTypeMain2Binding>, item: HomeBannerBean) {
        // The position passed on here is used only by the debug log in showIcon.
        showIcon(holder.vb.homeImageType, item.img, holder.absoluteAdapterPosition)
        showTxt(holder.vb.homeTextType, item.name, holder.absoluteAdapterPosition)
    }

    /**
     * 显示标题
     */
    private fun showTxt(textView: TextView, content: String, position: Int) {
        textView.text = content
    }

    /**
     * 显示图标
     */
    private fun showIcon(imageView: ImageView, icon: String, position: Int) {
        LogUtil.d("position=$position  showIcon  $icon")
        imageView.loadAndError(context, icon, 0)
    }
}
