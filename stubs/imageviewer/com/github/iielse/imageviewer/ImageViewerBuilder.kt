// Stand-in for imageviewer's ImageViewerBuilder (com.github.iielse.imageviewer): collects the viewer's parts and shows it.
package com.github.iielse.imageviewer

import androidx.fragment.app.FragmentActivity
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Transformer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback

class ImageViewerBuilder(
    private val context: FragmentActivity,
    internal val loader: ImageLoader,
    internal val dataProvider: DataProvider,
    internal val transformer: Transformer,
    internal val initKey: Long,
) {
    internal var vhCustomizer: VHCustomizer? = null
    internal var overlayCustomizer: OverlayCustomizer? = null
    internal var viewerCallback: ViewerCallback? = null
    private var factory: ImageViewerDialogFragment.Factory = ImageViewerDialogFragment.Factory()

    fun setVHCustomizer(customizer: VHCustomizer) {
        vhCustomizer = customizer
    }

    fun setOverlayCustomizer(customizer: OverlayCustomizer) {
        overlayCustomizer = customizer
    }

    fun setViewerCallback(callback: ViewerCallback) {
        viewerCallback = callback
    }

    fun setViewerFactory(factory: ImageViewerDialogFragment.Factory) {
        this.factory = factory
    }

    fun show() {
        ImageViewerDialogFragment.current = this
        factory.build().show(context.supportFragmentManager, "ImageViewerDialogFragment")
    }
}
