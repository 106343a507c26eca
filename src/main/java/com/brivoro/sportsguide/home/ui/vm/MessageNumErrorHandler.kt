/*
 * Forwards a failed message count request to parseThrowable of its view model. Unlike the other
 * error handlers here, it does not call addRequestCount. handle covers the first view model, and
 * invoke adds vmV2.
 */
package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

internal class MessageNumErrorHandler private constructor(
    private val vm: HomeNewMainFragmentVM?,
    private val vmV2: HomeNewMainFragmentVMV2?
) {

    constructor(vm: HomeNewMainFragmentVM) : this(vm, null)

    constructor(vm: HomeNewMainFragmentVMV2) : this(null, vm)

    fun handle(e: Throwable) {
        vm?.parseThrowable(e)
    }

    suspend operator fun invoke(
        collector: FlowCollector<Int>,
        e: Throwable
    ) {
        handle(e)
        vmV2?.parseThrowable(e)
    }
}
