package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

class SignInCollector(private val vm: HomeNewMainFragmentVMV2) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val data = value
        // The returned string is not used; only the score refresh follows.
        vm.getScore()
    }
}
