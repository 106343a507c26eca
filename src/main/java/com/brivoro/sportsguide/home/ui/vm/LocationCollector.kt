/*
 * Refreshes the home city on the first view model whenever a location string arrives.
 */
package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

class LocationCollector(private val vm: HomeNewMainFragmentVM) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        vm.getHomeCity()
    }
}
