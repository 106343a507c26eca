package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

class MessageNumCollector(private val vm: HomeNewMainFragmentVMV2) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The count is posted unchanged.
        vm.liveDataMessageNum.postValue(value)
    }
}
