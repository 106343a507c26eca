package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeNoticePageBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Counts a failed notice request as finished, the same as a successful one.
 */
internal class NoticePageErrorHandler(private val vm: HomeNewMainFragmentVM) {

    suspend operator fun invoke(collector: FlowCollector<HomeNoticePageBean>, e: Throwable) {
        vm.parseThrowable(e)
        vm.addRequestCount()
    }
}
