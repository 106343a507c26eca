package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * The sign-in result string is ignored, and only the score is reloaded.
 */
class SignInCollector(private val vm: HomeNewMainFragmentVM) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        vm.getScore()
    }
}
