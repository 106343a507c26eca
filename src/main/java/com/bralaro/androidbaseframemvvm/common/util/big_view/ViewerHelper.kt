/*
 * Builds an ImageViewerBuilder for a list of CommonBigImageBean: the list is wrapped in
 * SimpleDataProvider, paired with SimpleImageLoader and SimpleTransformer, and opened at the
 * clicked item's id. A fresh SimpleViewerCustomizer is attached, and when fullScreen is true the
 * builder creates FullScreenImageViewerDialogFragment dialogs.
 */
package com.bralaro.androidbaseframemvvm.common.util.big_view

import androidx.fragment.app.FragmentActivity
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.github.iielse.imageviewer.core.SimpleDataProvider
import com.bralaro.androidbaseframemvvm.common.bean.CommonBigImageBean
import com.bralaro.androidbaseframemvvm.common.util.big_view.viewer.FullScreenImageViewerDialogFragment
import com.bralaro.androidbaseframemvvm.common.util.big_view.viewer.SimpleImageLoader
import com.bralaro.androidbaseframemvvm.common.util.big_view.viewer.SimpleTransformer

/**
 * ViewerBuilder支持FragmentActivity
 *
 */
object ViewerHelper {

    /**
     * 设置是否全屏
     */
    var fullScreen = true

    fun provideImageViewerBuilder(
        context: FragmentActivity,
        listData: List<CommonBigImageBean>,
        clickedData: CommonBigImageBean,
        clickPosition: Int,
    ): ImageViewerBuilder {
        // The viewer's start item comes from clickedData.id, while clickPosition only seeds the
        // indicator dot and page state in the customizer.
        val id = clickedData.id
        val provider = SimpleDataProvider(listData)
        val loader = SimpleImageLoader()
        val transformer = SimpleTransformer()
        val builder = ImageViewerBuilder(context, loader, provider, transformer, id).apply {
            // Each call creates its own customizer, held by the builder through the three setters
            // in process.
            SimpleViewerCustomizer().process(context, this, listData, clickPosition)
            // fullScreen is read when the builder is made, so changing it affects only builders
            // made afterwards.
            if (fullScreen) {
                setViewerFactory(object : ImageViewerDialogFragment.Factory() {
                    override fun build(): FullScreenImageViewerDialogFragment {
                        return FullScreenImageViewerDialogFragment()
                    }
                })
            }
        }
        return builder
    }


}
