/*
 * Binds banner pages, each with a coloured strip as tall as the status bar, a banner image and an
 * optional atmosphere image with a marquee line. convert hands every item to fenShow, which sizes
 * and colours the strip, loads the images, stores the bean in both image tags and wires clicks,
 * then calls showFenWei to pick what is visible. Clicks reach the outside only through clickEvent.
 */
package com.brivoro.sportsguide.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.View

import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.ktx.loadAndError
import com.brivoro.sportsguide.home.R
import com.brivoro.sportsguide.home.bean.HomeBannerBean
import com.brivoro.sportsguide.home.databinding.HomeItemTopbannerBinding

import javax.inject.Inject

class HomeTopBannerPageAdapter @Inject constructor() :
    BaseBindingAdapter<HomeItemTopbannerBinding, HomeBannerBean>() {
    /**
     * Receives the banner bean of whichever image was tapped; while it is null, taps on either
     * image do nothing.
     */
    var clickEvent: Click? = null

    override fun convert(holder: VBViewHolder<HomeItemTopbannerBinding>, item: HomeBannerBean) {
        fenShow(item,holder)
    }

    /**
     * Looks up the platform dimension named status_bar_height; a null context or a failed lookup
     * (identifier 0) gives 0, which leaves the colour strip with no height.
     */
    fun getStatusBarHeight(context: Context?): Int {
        if (context == null) return 0
        var result = 0
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Single callback reporting which banner bean a tap came from.
     */
    interface Click{
        fun onClick(xx:HomeBannerBean)
    }

    fun fenShow(data:HomeBannerBean,holder: VBViewHolder<HomeItemTopbannerBinding>){
        val layoutParams = holder.vb.vTopColor.layoutParams
        // Writing the height into the params and assigning them back lets the strip resize each
        // time a row is bound.
        layoutParams.height = getStatusBarHeight(context)
        holder.vb.vTopColor.layoutParams = layoutParams
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on any text it cannot parse.
        holder.vb.vTopColor.setBackgroundColor(Color.parseColor(data.fenweiColor))
        holder.vb.imgBanner.loadAndError(context = context, url =  data.img, resourceId = R.mipmap.home_top_bg)
        // The bean is stored in each view's tag so the listeners read the item bound last at tap
        // time rather than one they captured.
        holder.vb.imgFenwei.tag = data
        holder.vb.imgBanner.tag = data
        holder.vb.imgBanner.setOnClickListener {
            with(it) {
                val bean: HomeBannerBean =  it.tag as HomeBannerBean
                clickEvent?.onClick(bean)
            }
        }
        holder.vb.imgFenwei.setOnClickListener {
            with(it) {
                val bean: HomeBannerBean = tag as HomeBannerBean
                clickEvent?.onClick(bean)
            }
        }
        showFenWei(data, holder)
    }

    /**
     * Chooses what the atmosphere area shows; the image is requested first whatever the outcome.
     */
    fun showFenWei(data: HomeBannerBean, holder: VBViewHolder<HomeItemTopbannerBinding>) {
        //加载fenwei图片
        holder.vb.imgFenwei.loadAndError(context = context,url =  data.fenweiImg)

        // fenweiControl 0 hides all three views; otherwise fenweiTxt wins over fenweiTxt2. For
        // example, control 1 with an empty fenweiTxt and a two-entry fenweiTxt2 shows the marquee
        // cycling both entries, and if both are empty everything is hidden.
        if (data.fenweiControl == 0) {
            holder.vb.imgFenwei.visibility = View.GONE
            holder.vb.marqueeView.visibility = View.GONE
            holder.vb.ivTriangle.visibility = View.GONE
        } else {
            if (!data.fenweiTxt.isNullOrEmpty()) {
                holder.vb.imgFenwei.visibility = View.VISIBLE
                holder.vb.marqueeView.visibility = View.VISIBLE
                holder.vb.ivTriangle.visibility = View.VISIBLE
                holder.vb.marqueeView.startWithList(listOf(data.fenweiTxt))
            } else {
                if (!data.fenweiTxt2.isNullOrEmpty()) {
                    holder.vb.imgFenwei.visibility = View.VISIBLE
                    holder.vb.marqueeView.visibility = View.VISIBLE
                    holder.vb.ivTriangle.visibility = View.VISIBLE
                    holder.vb.marqueeView.startWithList(data.fenweiTxt2)
                } else {
                    holder.vb.imgFenwei.visibility = View.GONE
                    holder.vb.marqueeView.visibility = View.GONE
                    holder.vb.ivTriangle.visibility = View.GONE
                }
            }
        }
    }

    /**
     * True when the stored "USER_LEADER" int is 0 or was never saved, since 0 is the default read.
     */
    fun isNotLeader(): Boolean {
        return SpUtils.getInt("USER_LEADER", 0) == 0
    }
}
