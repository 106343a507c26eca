/*
 * Reports a failed sign-in through the given home view model, then reloads the score anyway, so a
 * score request follows whether sign-in succeeded or failed.
 */
package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

internal class SignInErrorHandler private constructor(
    private val vm: HomeNewMainFragmentVM?,
    private val vmV2: HomeNewMainFragmentVMV2?
) {

    constructor(vm: HomeNewMainFragmentVM) : this(vm, null)

    constructor(vm: HomeNewMainFragmentVMV2) : this(null, vm)

    suspend operator fun invoke(
        collector: FlowCollector<String>,
        e: Throwable
    ) {
        vm?.parseThrowable(e)
        vm?.getScore()
        vmV2?.let { vm ->
            vm.parseThrowable(e)
            vm.getScore()
        }
    }
}
