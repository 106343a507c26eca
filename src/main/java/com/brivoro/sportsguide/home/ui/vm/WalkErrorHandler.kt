/*
 * On a failed step request, reports the error and still raises the request count.
 */
package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

internal class WalkErrorHandler(private val vm: HomeNewMainFragmentVM) {
    suspend operator fun invoke(collector: FlowCollector<Int>, e: Throwable) {
        vm.parseThrowable(e)
        vm.addRequestCount()
    }
}
