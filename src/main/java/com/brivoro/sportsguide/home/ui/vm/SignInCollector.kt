/*
 * Once a sign-in emission arrives, reloads the score on whichever home view model was supplied.
 */
package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

class SignInCollector private constructor(
    private val vm: HomeNewMainFragmentVM?,
    private val vmV2: HomeNewMainFragmentVMV2?
) : FlowCollector<String> {

    constructor(vm: HomeNewMainFragmentVM) : this(vm, null)

    constructor(vm: HomeNewMainFragmentVMV2) : this(null, vm)

    override suspend fun emit(value: String) {
        // Only one model is set, so only one getScore call runs.
        vm?.getScore()
        val data = value
        vmV2?.getScore()
    }
}
