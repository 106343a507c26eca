package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeNoticePageBean
import kotlinx.coroutines.flow.FlowCollector

internal class NoticePageErrorHandler (private val vm: HomeNewMainFragmentVMV2){

    suspend operator fun invoke(
        collector: FlowCollector<HomeNoticePageBean>,
        e: Throwable
    ) {
        vm.parseThrowable(e)
        // The failed page request is still counted.
        vm.addRequestCount()
    }
}
