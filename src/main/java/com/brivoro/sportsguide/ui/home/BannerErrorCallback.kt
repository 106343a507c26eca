/*
 * Handles a failed banner request for the HomeFragment held by the task: it hides loading, ends
 * any refresh or load-more on mSmartLayout, shows the error in a short centred toast, then passes
 * the throwable to ResponseExceptionHandler.
 */
package com.brivoro.sportsguide.ui.home

import android.view.Gravity
import android.widget.Toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.network.exceptions.ResponseExceptionHandler
import com.brivoro.sportsguide.utils.exts.hideLoading

/**
 * @packageName : com.brivoro.sportsguide.ui.home
 * @fileName : BannerErrorCallback
 */
class BannerErrorCallback(private val task: BannerRequestTask):(Throwable)->Unit {
    override fun invoke(e: Throwable) {
        task.fragment.hideLoading()
        // Safe calls on view make both finish calls skip silently when the fragment has no view.
        task.fragment.view?.findViewById<SmartRefreshLayout>(R.id.mSmartLayout)?.finishLoadMore()
        task.fragment.view?.findViewById<SmartRefreshLayout>(R.id.mSmartLayout)?.finishRefresh()
        // A null message shows as the text "null" through toString().
        Toast.makeText(task.fragment.requireActivity(),e.message.toString(),Toast.LENGTH_SHORT).apply {
            show()
            setGravity(Gravity.CENTER,0,0)
        }
        ResponseExceptionHandler.handle(task.fragment.requireActivity(), e, false, RequestBannerNoOp1, RequestBannerNoOp2, RequestBannerNoOp3, RequestBannerNoOp4)
    }
}
