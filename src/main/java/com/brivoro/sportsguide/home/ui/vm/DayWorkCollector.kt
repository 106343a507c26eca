/*
 * Forwards each received market list straight to liveDataDayWorkList, after addRequestCount,
 * without keeping a copy in the view model.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeMarketBean

import kotlinx.coroutines.flow.FlowCollector

class DayWorkCollector(private val vm: HomeNewMainFragmentVMV2) : FlowCollector<List<HomeMarketBean>> {
    override suspend fun emit(value: List<HomeMarketBean>) {
        // 请求数+1
        vm.addRequestCount()
        vm.liveDataDayWorkList.postValue(value)
    }

}
