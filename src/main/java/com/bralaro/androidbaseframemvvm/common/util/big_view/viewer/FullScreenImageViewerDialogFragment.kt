/*
 * Shows the image viewer dialog full screen. While it is open, its window gets translucent status
 * and navigation bars and the host activity's status bar turns black. When the dialog's view is
 * destroyed, that status bar color is reset.
 */
package com.bralaro.androidbaseframemvvm.common.util.big_view.viewer

import android.graphics.Color
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.bralaro.androidbaseframemvvm.common.R

/**
 * @function: 全屏图片 ImageViewerDialogFragment
 */
class FullScreenImageViewerDialogFragment : ImageViewerDialogFragment() {
    override fun setWindow(win: Window) {
        super.setWindow(win)
        win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        activity?.window?.statusBarColor = Color.BLACK
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val activity = activity
        // Resets the color from common_text_white, or 0 when no context is attached.
        activity?.window?.statusBarColor = context?.let {
            ContextCompat.getColor(it, R.color.common_text_white)
        } ?: 0
    }
}
