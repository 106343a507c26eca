/*
 * Gives the viewer the ImageView that ViewerTransitionHelper holds for a photo key, or null when
 * none is registered.
 */
package com.bralaro.androidbaseframemvvm.common.util.big_view.viewer

import android.widget.ImageView

import com.github.iielse.imageviewer.core.Transformer

/**
 * @function: 图片切换器
 */
class SimpleTransformer : Transformer {
    override fun getView(key: Long): ImageView? {
        return ViewerTransitionHelper.provide(key)
    }
}
