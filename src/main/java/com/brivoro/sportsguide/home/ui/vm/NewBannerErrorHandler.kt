package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeBannerBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Counts a failed banner request as finished, so the request tally still advances when the call
 * fails.
 */
internal class NewBannerErrorHandler(private val vm: HomeNewMainFragmentVM) {

    suspend operator fun invoke(collector: FlowCollector<List<HomeBannerBean>>, e: Throwable) {
        vm.parseThrowable(e)
        vm.addRequestCount()
    }
}
