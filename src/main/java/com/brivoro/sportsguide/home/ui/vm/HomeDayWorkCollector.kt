/*
 * Calls addRequestCount and posts the daily works list straight to liveDataDayWorkList, without
 * keeping a copy in a view model list.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeMarketBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 首页每日作品信息数据收集器
 */
class HomeDayWorkCollector(private val vm: HomeNewMainFragmentVM) : FlowCollector<List<HomeMarketBean>> {
    override suspend fun emit(value: List<HomeMarketBean>) {
        vm.addRequestCount()
        vm.liveDataDayWorkList.postValue(value)
    }
}
