/*
 * Posts each emitted message count to liveDataMessageNum of the view model it was built for. The
 * null-safe calls turn the unset view model into a no-op.
 */
package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

class MessageNumCollector private constructor(
    private val vm: HomeNewMainFragmentVM?,
    private val vmV2: HomeNewMainFragmentVMV2?
) : FlowCollector<Int> {

    constructor(vm: HomeNewMainFragmentVM) : this(vm, null)

    constructor(vm: HomeNewMainFragmentVMV2) : this(null, vm)

    override suspend fun emit(value: Int) {
        vm?.liveDataMessageNum?.postValue(value)
        vmV2?.liveDataMessageNum?.postValue(value)
    }
}
