/*
 * Stores each walk count on the view model and posts it to liveDataWalk.
 */
package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

class WalkFlowCollector(private val vm: HomeNewMainFragmentVMV2) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        vm.addRequestCount()
        // Set directly, so it can be read before the posted value arrives.
        vm.userWalk = value
        vm.liveDataWalk.postValue(value)
    }
}
