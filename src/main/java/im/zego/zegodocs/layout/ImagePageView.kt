/*
 * Builds one document page cell: a small centered loading indicator, a full-size image above it,
 * and the split line from SplitLineFrameLayout. DocsPageAdapter creates it for image item types
 * and toggles the two internal views.
 */
package im.zego.zegodocs.layout

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

@SuppressLint("ViewConstructor")
class ImagePageView(context: Context) : SplitLineFrameLayout(context) {
    /**
     * Both fields are assigned in init, so they are set before the adapter can reach them.
     */
    internal lateinit var imageView: ImageView
    internal lateinit var loadingView: LoadingIndicatorView

    /**
     * FrameLayout draws later children on top, so this order puts the image above the loading
     * indicator and the split line above both.
     */
    init {
        addLoadingView(context, this)
        addImageView(context, this)
        addSplitLine(context, this)
    }

    private fun addImageView(context: Context, parent: ViewGroup) {
        val imageView = ImageView(context)
        // CENTER_CROP scales the bitmap to cover the whole view and crops what overflows.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        parent.addView(imageView, layoutParams)

        this.imageView = imageView
    }

    private fun addLoadingView(context: Context, parent: ViewGroup) {
        val view = LoadingIndicatorView(context)
        // A fixed 14dp square, converted to pixels for the current display density.
        val layoutParams = FrameLayout.LayoutParams(
            LayoutHelper.dp2px(context, 14F),
            LayoutHelper.dp2px(context, 14F)
        )
        layoutParams.gravity = Gravity.CENTER
        parent.addView(view, layoutParams)

        this.loadingView = view
    }
}
