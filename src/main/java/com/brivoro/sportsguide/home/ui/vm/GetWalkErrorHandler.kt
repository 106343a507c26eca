/*
 * Handles a failed walk request by passing the error to parseThrowable, then calling
 * addRequestCount like the success path.
 */
package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

class GetWalkErrorHandler(private val vm: HomeNewMainFragmentVMV2) {
    suspend operator fun invoke(
        collector: FlowCollector<Int>,
        e: Throwable
    ) {
        vm.parseThrowable(e)
        vm.addRequestCount()
    }
}
