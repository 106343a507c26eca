/*
 * Handles a failure in the day-work flow with parseThrowable, followed by addRequestCount. Nothing
 * is posted to liveDataDayWorkList, so observers keep whatever they last received.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeMarketBean

import kotlinx.coroutines.flow.FlowCollector

internal class DayWorkErrorHandler(private val vm: HomeNewMainFragmentVMV2) :
    suspend (FlowCollector<List<HomeMarketBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<HomeMarketBean>>, e: Throwable) {
        vm.run {
            parseThrowable(e)
            addRequestCount()
        }
    }

}
