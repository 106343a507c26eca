package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * The score is still refreshed after a failed sign-in.
 */
internal class SignInErrorHandler(private val vm: HomeNewMainFragmentVM) {

    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        vm.parseThrowable(e)
        vm.getScore()
    }
}
