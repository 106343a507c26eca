/*
 * Maps attached ImageViews to photo ids so the viewer can find the on-screen view for a photo.
 * Each entry is removed when its view detaches.
 */
package com.bralaro.androidbaseframemvvm.common.util.big_view.viewer

import android.view.View
import android.widget.ImageView

import dagger.hilt.android.internal.ThreadUtil

/**
 * @function: 大图展示切换器帮助类
 */
object ViewerTransitionHelper {
    private val transition = HashMap<ImageView, Long>()

    fun put(photoId: Long, imageView: ImageView) {
        // The check throws off the main thread, because the HashMap has no locking.
        require(ThreadUtil.isMainThread())
        // A view that is not attached would never fire a detach callback, so its entry would never
        // be removed.
        if (!imageView.isAttachedToWindow) return
        imageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                transition.remove(imageView)
                imageView.removeOnAttachStateChangeListener(this)
            }

        })
        transition[imageView] = photoId
    }

    fun provide(photoId: Long): ImageView? {
        // Linear scan. When several views share an id, HashMap order decides which one is
        // returned.
        return transition.asSequence().find { it.value == photoId }?.key
    }
}
