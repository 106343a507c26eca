/*
 * Loads each viewer page's image with Glide from the URL in a CommonBigImageBean.
 */
package com.bralaro.androidbaseframemvvm.common.util.big_view.viewer

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.bralaro.androidbaseframemvvm.common.bean.CommonBigImageBean

/**
 * @function: 展示大图的图片加载
 */
class SimpleImageLoader : ImageLoader {
    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        // Photos of any other type, or a null URL, leave the view untouched.
        val imageUrl = (data as? CommonBigImageBean)?.url ?: return
        // The current drawable is the placeholder, so the thumbnail stays until the full image
        // arrives.
        Glide.with(view)
            .load(imageUrl)
            .placeholder(view.drawable)
            .into(view)
    }
}
