// Stand-in for imageviewer's ImageViewerDialogFragment (com.github.iielse.imageviewer): a full-screen pager of photos.
package com.github.iielse.imageviewer

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.iielse.imageviewer.core.Photo

open class ImageViewerDialogFragment : DialogFragment() {

    open class Factory {
        open fun build(): ImageViewerDialogFragment = ImageViewerDialogFragment()
    }

    private var builder: ImageViewerBuilder? = null
    private var pager: ViewPager2? = null

    private class PhotoHolder(val frame: FrameLayout, val image: ImageView) : RecyclerView.ViewHolder(frame)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.window?.let { setWindow(it) }
        return dialog
    }

    open fun setWindow(win: Window) {
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val builder = current ?: run { dismissAllowingStateLoss(); return FrameLayout(requireContext()) }
        this.builder = builder
        val photos: List<Photo> = builder.dataProvider.loadInitial()
        val root = FrameLayout(requireContext())
        root.setBackgroundColor(Color.BLACK)
        val pager = ViewPager2(requireContext())
        this.pager = pager
        pager.adapter = object : RecyclerView.Adapter<PhotoHolder>() {
            override fun getItemCount() = photos.size
            override fun getItemViewType(position: Int) = photos[position].itemType()
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
                val frame = FrameLayout(parent.context)
                frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // A plain ImageView with no zoom or drag-to-close, unlike imageviewer's photo
                // page; its id is looked up by the name photoView and is 0 if the app defines no
                // such id.
                val image = ImageView(parent.context)
                image.id = parent.resources.getIdentifier("photoView", "id", parent.context.packageName)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                frame.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                val holder = PhotoHolder(frame, image)
                builder.vhCustomizer?.initialize(viewType, holder)
                return holder
            }
            override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
                builder.loader.load(holder.image, photos[position], holder)
            }
        }
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        builder.overlayCustomizer?.provideView(root)?.let { root.addView(it) }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // the page's holder exists once the pager has laid it out
                pager.post { holderAt(position)?.let { builder.viewerCallback?.onPageSelected(position, it) } }
            }
        })
        // Opens straight on the photo whose id equals initKey, or on the first one if no id
        // matches, with no opening animation from the Transformer's thumbnail as in imageviewer;
        // this stub asks the Transformer for a view only when the view is destroyed.
        val start = photos.indexOfFirst { it.id() == builder.initKey }
        if (start > 0) pager.setCurrentItem(start, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actions = ViewModelProvider(requireActivity())[ImageViewerActionViewModel::class.java]
        actions.reset()
        actions.dismissAction.observe(viewLifecycleOwner) { if (it == true) dismissAllowingStateLoss() }
    }

    private fun holderAt(position: Int): RecyclerView.ViewHolder? =
        (pager?.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position)

    override fun onDestroyView() {
        val position = pager?.currentItem ?: 0
        val holder = holderAt(position)
        if (holder != null) {
            val key = builder?.dataProvider?.loadInitial()?.getOrNull(position)?.id()
            builder?.viewerCallback?.onRelease(holder, key?.let { builder?.transformer?.getView(it) } ?: holder.itemView)
        }
        if (current === builder) current = null
        super.onDestroyView()
    }

    companion object {
        internal var current: ImageViewerBuilder? = null
    }
}
