/*
 * Requests the banner list for the home fragment, but only when enough time has passed since the
 * previous run, using the start time kept in the HomeUtil singleton as a shared clock.
 */
package com.brivoro.sportsguide.ui.home

import android.view.Gravity
import android.widget.Toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.network.api.CommonApi
import com.brivoro.sportsguide.network.exceptions.ResponseExceptionHandler
import com.brivoro.sportsguide.network.request
import com.brivoro.sportsguide.ui.home.util.HomeUtil
import com.brivoro.sportsguide.utils.exts.hideLoading

/**
 * FileName:RequestAllRunnable
 */
class RequestAllRunnable(private val fragment: HomeFragment) : Runnable {
    override fun run() {
        fragment.endTime = System.currentTimeMillis()
        // Requests only if at least 200 ms have passed since the previous run recorded its time.
        if (fragment.endTime - HomeUtil.getInstance().startTime >= 200) {
            request(
                CommonApi.queryBannerList(),
                {
                    fragment.parseBannerData(it)
                    // Banners are parsed before the home list request starts.
                    fragment.requestHomeRecycerData()
                },
                {
                    fragment.hideLoading()
                    // On failure, both refresh states are finished so that neither pull-to-refresh
                    // nor load-more stays active. Then a centered toast shows the message, and the
                    // error handler gets no-op callbacks.
                    fragment.requireView().findViewById<SmartRefreshLayout>(R.id.mSmartLayout)
                        .finishLoadMore()
                    fragment.requireView().findViewById<SmartRefreshLayout>(R.id.mSmartLayout)
                        .finishRefresh()
                    Toast.makeText(fragment.requireActivity(), "${it.message}", Toast.LENGTH_SHORT)
                        .apply {
                            show()
                        }.setGravity(Gravity.CENTER, 0, 0)
                    ResponseExceptionHandler.handle(fragment.requireActivity(), it, false, {}, {}, {}, {})
                })
        }
        // Updated on every run, skipped or not: runs at 0, 150 and 300 ms fire only the first,
        // since each gap of 150 ms is under 200.
        HomeUtil.getInstance().startTime = fragment.endTime
    }
}
