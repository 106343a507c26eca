/*
 * Forwards a possibly null score to the home view model it was built with.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeScoreBean

import kotlinx.coroutines.flow.FlowCollector

class ScoreCollector private constructor(
    private val vm: HomeNewMainFragmentVM?,
    private val vmV2: HomeNewMainFragmentVMV2?
) : FlowCollector<HomeScoreBean?> {

    constructor(vm: HomeNewMainFragmentVM) : this(vm, null)

    constructor(vm: HomeNewMainFragmentVMV2) : this(null, vm)

    override suspend fun emit(value: HomeScoreBean?) {
        // The first model skips a null score, while the second model posts null too.
        value?.let { vm?.liveDataScore?.postValue(it) }
        vmV2?.liveDataScore?.postValue(value)
    }
}
