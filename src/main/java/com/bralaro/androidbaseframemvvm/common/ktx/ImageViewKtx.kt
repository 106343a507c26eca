/*
 * Glide helpers that load a URL or File into an ImageView with a fallback image. loadRoundImg
 * center-crops the image and then rounds its corners, showing a placeholder while loading.
 * loadAndDefault shows only a placeholder while loading. The two loadAndError overloads, for a
 * String URL and a local File, show their image only when the load fails.
 */
package com.bralaro.androidbaseframemvvm.common.ktx

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.common.R

import java.io.File

/**
 * 圆角图片
 */

fun ImageView.loadRoundImg(
    context: Context,
    url: String,
    roundingRadius: Float = 6f,
    resourceId: Int = R.mipmap.common_image_default
) {
    val options =
        RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(dp2px(context, roundingRadius)))).placeholder(
            resourceId
        )
    // The loader crops to the view's shape before rounding the corners, so this crop keeps them.
    this.scaleType = ImageView.ScaleType.CENTER_CROP
    Glide.with(context).load(url).apply(options).into(this)
}

/**
 * 默认显示加载图片
 */

fun ImageView.loadAndDefault(
    context: Context,
    url: String,
    resourceId: Int
) {
    // No error image is set here, so a failed load shows no fallback from these options.
    val options = RequestOptions().placeholder(resourceId)
    Glide.with(context).load(url).apply(options).into(this)
}

/**
 * 加载错误显示图片
 */

fun ImageView.loadAndError(
    context: Context,
    url: String?,
    resourceId: Int = R.mipmap.common_image_default
) {
    // A null url is accepted; Glide treats it as a failed load, so the error image appears.
    val options = RequestOptions().error(resourceId)
    Glide.with(context).load(url).apply(options).into(this)
}



/**
 * Same as the String overload but loads a local File and has no default error image.
 */
fun ImageView.loadAndError(
    context: Context,
    url: File,
    resourceId: Int
) {
    val options = RequestOptions().error(resourceId)
    Glide.with(context).load(url).apply(options).into(this)
}
