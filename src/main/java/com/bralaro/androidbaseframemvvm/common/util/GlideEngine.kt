/*
 * Gives PictureSelector Glide-backed image loading through its ImageEngine interface, using one
 * shared instance created lazily. Each call starts a new request bound to the given context. The
 * album and grid variants fix a target size, crop to the centre and show a default image until
 * loading ends. Pause and resume are passed straight to Glide's requests for that context.
 */
package com.bralaro.androidbaseframemvvm.common.util

import android.content.Context
import android.widget.ImageView
import com.bralaro.androidbaseframemvvm.common.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector 的 Glide 图片加载
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * Created on first access and reused after that.
         */
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Asks for 180×180, which sizeMultiplier halves to 90×90. The image is centre-cropped
        // before the 8 px corners are rounded, so the rounding falls on the cropped edges.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8)).placeholder(R.mipmap.common_image_default)
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.mipmap.common_image_default).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
