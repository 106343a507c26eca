/*
 * When a location upload emits, ignores the returned string and loads the home city.
 */
package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

class UpLoadLocationFlowCollector(private val vm: HomeNewMainFragmentVMV2) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        vm.getHomeCity()
    }
}
