/*
 * Handles a failed notice type flow by passing the error to parseThrowable and still counting the
 * request with addRequestCount.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeNoticeType
import kotlinx.coroutines.flow.FlowCollector

internal class HomeNoticeTypeErrorHandler (private val vm: HomeNewMainFragmentVMV2){

    suspend operator fun invoke(
        collector: FlowCollector<List<HomeNoticeType>>,
        e: Throwable,
    ) {
        vm.parseThrowable(e)
        vm.addRequestCount()
    }
}
