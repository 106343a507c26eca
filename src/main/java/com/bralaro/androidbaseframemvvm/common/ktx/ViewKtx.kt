/*
 * View helpers: one builds a ShadowDrawable from the given radii, colors and offsets and sets it
 * as the background; the other inflates a layout.
 */
package com.bralaro.androidbaseframemvvm.common.ktx

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import com.bralaro.androidbaseframemvvm.common.ui.drawable.ShadowDrawable

fun View.setShadowDrawable(
    shapeRadius: Int,
    shadowColor: Int,
    shadowRadius: Int,
    offsetX: Int,
    offsetY: Int,
    bgColor: Int
) {
    val shadowDrawable = ShadowDrawable.Builder()
        .setShadowRadius(shadowRadius)
        .setShapeRadius(shapeRadius)
        .setShadowColor(shadowColor)
        .setBgColor(bgColor)
        .setOffsetX(offsetX)
        .setOffsetY(offsetY)
        .build()
    this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    ViewCompat.setBackground(this, shadowDrawable)
}

fun ViewGroup.inflate(resId: Int): View {
    // Passing attachToRoot false means this group supplies layout params but the caller must add
    // the returned view.
    return LayoutInflater.from(context).inflate(resId, this, false)
}
