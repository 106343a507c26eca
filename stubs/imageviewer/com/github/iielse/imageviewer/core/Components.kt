// Stand-in for imageviewer's customisation hooks (com.github.iielse.imageviewer.core): loader, data, transitions and callbacks.
package com.github.iielse.imageviewer.core

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

interface ImageLoader {
    fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder)
}

/**
 * Only loadInitial exists here, unlike imageviewer, whose provider can also load more items before
 * and after.
 */
interface DataProvider {
    fun loadInitial(): List<Photo>
}

open class SimpleDataProvider(private val list: List<Photo>) : DataProvider {
    override fun loadInitial(): List<Photo> = list
}

interface Transformer {
    fun getView(key: Long): ImageView?
}

interface VHCustomizer {
    fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {}
}

interface OverlayCustomizer {
    fun provideView(parent: ViewGroup): View?
}

interface ViewerCallback {
    fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder) {}
    fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {}
}
