package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * The home city load runs on both success and failure of the upload.
 */
class UpLoadLocationErrorHandler(private val vm: HomeNewMainFragmentVMV2) {
    // Loads the home city even when the upload fails
    suspend operator fun invoke(
        collector: FlowCollector<String?>,
        e: Throwable
    ) {
        vm.getHomeCity()
    }
}
