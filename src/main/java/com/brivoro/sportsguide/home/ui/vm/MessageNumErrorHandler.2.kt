package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

internal class MessageNumErrorHandler (private val vm: HomeNewMainFragmentVMV2){

    suspend operator fun invoke(
        collector: FlowCollector<Int>,
        e: Throwable
    ) {
        // Failures here are not added to the request count.
        vm.parseThrowable(e)
    }
}
