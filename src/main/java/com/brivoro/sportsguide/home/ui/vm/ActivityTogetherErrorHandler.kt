/*
 * Handles a failure in the activity-together flow, with the same shape as the action Flow.catch
 * takes. It passes the throwable to parseThrowable, then calls addRequestCount just as the
 * collector does on success.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeActivityTogetherBean

import kotlinx.coroutines.flow.FlowCollector

internal class ActivityTogetherErrorHandler(private val vm: HomeNewMainFragmentVMV2) :
    suspend (FlowCollector<HomeActivityTogetherBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HomeActivityTogetherBean>, e: Throwable) {
        vm.run {
            parseThrowable(e)
            addRequestCount()
        }
    }

}
