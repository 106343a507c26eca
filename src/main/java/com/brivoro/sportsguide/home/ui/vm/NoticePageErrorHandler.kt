/*
 * Handles a failed notice page request by passing the error to whichever home view model was
 * given. It still raises that model's request count, so a failure adds to the same tally as a
 * success.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeNoticePageBean

import kotlinx.coroutines.flow.FlowCollector

internal class NoticePageErrorHandler private constructor(
    private val vm: HomeNewMainFragmentVM?,
    private val vmV2: HomeNewMainFragmentVMV2?
) {

    constructor(vm: HomeNewMainFragmentVM) : this(vm, null)

    constructor(vm: HomeNewMainFragmentVMV2) : this(null, vm)

    suspend operator fun invoke(collector: FlowCollector<HomeNoticePageBean>, e: Throwable) {
        vm?.parseThrowable(e)
        vm?.addRequestCount()
        vmV2?.let { vm ->
            vm.parseThrowable(e)
            vm.addRequestCount()
        }
    }
}
