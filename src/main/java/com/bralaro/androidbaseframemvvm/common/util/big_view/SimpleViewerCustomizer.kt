/*
 * Customizes an image viewer built with ImageViewerBuilder. process stores the image list, start
 * position and activity, registers with the event bus and the activity lifecycle, and installs
 * this object as view-holder customizer, overlay and callback. The overlay is a dot indicator that
 * provideView inflates and onPageSelected moves. In image items a click closes the viewer through
 * ImageViewerActionViewModel, and a long click opens a save dialog. Saving checks storage
 * permission, asks the host activity when it is missing, and retries on a
 * "noticeStoragePermission" event; onRelease fades the overlay, unregisters and clears the
 * activity, view model and views.
 */
package com.bralaro.androidbaseframemvvm.common.util.big_view

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.bean.CommonBigImageBean
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ktx.inflate
import com.bralaro.androidbaseframemvvm.common.ui.BaseActivity
import com.bralaro.androidbaseframemvvm.common.ui.dialog.SaveImageDialog
import com.bralaro.androidbaseframemvvm.common.ui.view.IndicatorView
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.yalantis.ucrop.util.MediaStoreUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 大图浏览自定功能
 */
internal class SimpleViewerCustomizer : LifecycleEventObserver, VHCustomizer, OverlayCustomizer, ViewerCallback {

    /**
     * Overlay views, set in provideView and cleared in release.
     */
    private var commonIndicatorCon: ConstraintLayout? = null
    private var myIndicatorView: IndicatorView? = null
    /**
     * Obtained from the activity's ViewModelProvider in process; dismiss() on it closes the
     * viewer.
     */
    private var viewerViewModel: ImageViewerActionViewModel? = null
    private var activity: FragmentActivity? = null
    //指示点数
    private var maxSize = 0
    //当前位置
    private var clickPosition = 0
    //申请权限
    private val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE


    fun process(
        activity: FragmentActivity,
        builder: ImageViewerBuilder,
        listData: List<CommonBigImageBean>,
        clickPosition: Int
    ) {
        // The guard keeps a repeated process call on the same instance from registering twice.
        if (!EventBusUtils.isRegister(this)) {
            EventBusUtils.register(this)
        }
        this.clickPosition = clickPosition
        this.activity = activity
        maxSize = listData.size
        this.listData = listData
        // The observer is removed again in release; onStateChanged does nothing.
        activity.lifecycle.addObserver(this)
        this.viewerViewModel = ViewModelProvider(activity).get(ImageViewerActionViewModel::class.java)
        builder.setVHCustomizer(this)
        builder.setOverlayCustomizer(this)
        builder.setViewerCallback(this)
    }

    /**
     * Relies on process having set maxSize and clickPosition first, e.g. 5 images opened at the
     * third give setDotCount(5, 2).
     */
    override fun provideView(parent: ViewGroup): View {
        val view = parent.inflate(R.layout.common_layout_indicator)
        myIndicatorView = view.findViewById(R.id.common_indicator)
        commonIndicatorCon = view.findViewById(R.id.common_indicator_con)
        myIndicatorView?.setDotCount(maxSize, clickPosition)
        return view
    }

    /**
     * 初始化Vh数据监听
     */
    override fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {
        super.initialize(type, viewHolder)
        // Only type 1 (image) items get handlers; other types keep the library's default
        // behaviour.
        when (type) {
            // 图片类型的条目
            1 -> {
                viewHolder.itemView.findViewById<View>(R.id.photoView)?.setOnClickListener {
                    //关闭当前界面
                    viewerViewModel?.dismiss()
                }
                viewHolder.itemView.findViewById<View>(R.id.photoView)
                    ?.setOnLongClickListener {
                        //保存图片
                        showSaveDialog(viewHolder.absoluteAdapterPosition)
                        // Returning true consumes the long press, so the click listener does not
                        // also dismiss the viewer.
                        return@setOnLongClickListener true
                    }
            }
        }
    }

    /**
     * Set by process and not cleared in release.
     */
    private var listData: List<CommonBigImageBean>? = null
    private fun showSaveDialog(position: Int) {
        activity?.run {
            SaveImageDialog.Builder(this)
                .setOnClickSave { dialog, view ->
                    LogUtil.d("点击了保存图片 position=$position")
                    listData?.run {
                        // With an empty list the dialog just closes and nothing is saved.
                        if (size == 0) {
                            dialog.dismiss()
                            return@setOnClickSave
                        }
                        // Kept in a field so that checkSDPermission, when re-run from
                        // onMessageEvent after permission is granted, still knows which image to
                        // save.
                        bigImageBean = get(position)
                        checkSDPermission()
                    }
                    dialog.dismiss()
                }
                .build()
                .show()
        }
    }

    private var bigImageBean: CommonBigImageBean? = null
    //检查SD卡权限
    internal fun checkSDPermission() {
        // Returns without action once release has cleared the activity.
        val activity = activity ?: return
        if (ActivityCompat.checkSelfPermission(
                activity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //SD卡权限通知
            (activity as BaseActivity<*, *>).checkStoragePermission(true)
        } else {
            //直接保存
            bigImageBean?.run {
                // Glide loads the image URL as a Bitmap, and the bitmap is written through
                // MediaStoreUtils once ready.
                Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val save = MediaStoreUtils.saveImages(activity, resource)
                            // saveImages returns a message string; it is shown as a toast only
                            // when non-empty.
                            if (save.isNotEmpty()) {
                                toast(save)
                            }
                        }
                    })
            }
        }


    }

    /**
     * 监听SD权限是否已申请
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Defaulting to "" means an event without a flag matches no branch and is ignored.
        when (event.bundle.getString("flag", "")) {
            "noticeStoragePermission" -> {
                checkSDPermission()
            }
        }
    }

    override fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder) {
        myIndicatorView?.setIndicatorPos(position)
    }

    override fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {
        super.onRelease(viewHolder, view)
        // Starts a 200 ms fade to alpha 0 before release nulls the reference.
        commonIndicatorCon?.animate()?.setDuration(200)?.alpha(0F)?.start()
        release()
    }

    private fun release() {
        // Unregistering and removing the observer happen before activity is nulled, since
        // removeObserver needs the activity's lifecycle.
        if (EventBusUtils.isRegister(this@SimpleViewerCustomizer)) {
            EventBusUtils.unRegister(this@SimpleViewerCustomizer)
        }
        activity?.lifecycle?.removeObserver(this)
        commonIndicatorCon = null
        myIndicatorView = null
        viewerViewModel = null
        activity = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
