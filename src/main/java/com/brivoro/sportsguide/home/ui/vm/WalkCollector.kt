/*
 * Stores an emitted step count on the first view model, counts the request and posts the count.
 */
package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

class WalkCollector(private val vm: HomeNewMainFragmentVM) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        vm.addRequestCount()
        vm.userWalk = value
        vm.liveDataWalk.postValue(value)
    }
}
