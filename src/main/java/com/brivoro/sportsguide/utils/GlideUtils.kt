/*
 * Both calls load a URL with Glide and show one drawable while loading and the same one on
 * failure. They return without starting a request when the view is null, and they differ only in
 * that drawable.
 */
package com.brivoro.sportsguide.utils

import android.content.Context
import android.widget.ImageView
import com.brivoro.sportsguide.R
import com.bumptech.glide.Glide

/**
 * Loads network images with the older app's placeholders.
 */
object GlideUtils {
    fun setImageByUrlFormHead(context: Context, url: String?, view: ImageView?) {
        view ?: return
        Glide.with(context).load(url).placeholder(R.mipmap.ic_defult_head).error(R.mipmap.ic_defult_head).into(view)
    }

    fun setImageByUrlSmall(context: Context, url: String?, view: ImageView?) {
        view ?: return
        Glide.with(context).load(url).placeholder(R.mipmap.ic_glide_large).error(R.mipmap.ic_glide_large).into(view)
    }
}
