package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

class MessageNumCollector(private val vm: HomeNewMainFragmentVM) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        vm.liveDataMessageNum.postValue(value)
    }
}
