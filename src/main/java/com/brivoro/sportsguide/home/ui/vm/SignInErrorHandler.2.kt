package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

internal class SignInErrorHandler (private val vm: HomeNewMainFragmentVMV2){

    suspend operator fun invoke(
        collector: FlowCollector<String>,
        e: Throwable
    ) {
        vm.parseThrowable(e)
        // The score is still requested after a failed sign-in.
        vm.getScore()
    }
}
