/*
 * Passes a failed score request's error to the given home view model; unlike the banner, notice
 * and walk handlers, it raises no request count.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeScoreBean

import kotlinx.coroutines.flow.FlowCollector

internal class ScoreErrorHandler private constructor(
    private val vm: HomeNewMainFragmentVM?,
    private val vmV2: HomeNewMainFragmentVMV2?
) {

    constructor(vm: HomeNewMainFragmentVM) : this(vm, null)

    constructor(vm: HomeNewMainFragmentVMV2) : this(null, vm)

    suspend operator fun invoke(
        collector: FlowCollector<HomeScoreBean?>,
        e: Throwable
    ) {
        vm?.parseThrowable(e)
        vmV2?.parseThrowable(e)
    }
}
