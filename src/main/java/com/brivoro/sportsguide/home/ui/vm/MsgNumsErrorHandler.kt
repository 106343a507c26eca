/*
 * On a message-count failure, hands the error to parseThrowable and calls addRequestCount,
 * matching MsgNumsFlowCollector's success path.
 */
package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

class MsgNumsErrorHandler(private val vm: HomeNewMainFragmentVMV2) {
    suspend operator fun invoke(
        collector: FlowCollector<Int>,
        e: Throwable
    ) {
        vm.parseThrowable(e)
        vm.addRequestCount()
    }
}
