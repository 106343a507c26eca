/*
 * On a failed location flow, still asks the first view model for the home city.
 */
package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

internal class LocationErrorHandler(private val vm: HomeNewMainFragmentVM) {

    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        vm.getHomeCity()
    }
}
