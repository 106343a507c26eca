/*
 * Receives each activity-together page and refills the view model's shared record list, then posts
 * true so observers know to re-read it.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeActivityTogetherBean

import kotlinx.coroutines.flow.FlowCollector

class ActivityTogetherCollector(private val vm: HomeNewMainFragmentVMV2) : FlowCollector<HomeActivityTogetherBean> {
    override suspend fun emit(value: HomeActivityTogetherBean) {
        // 请求数+1
        vm.addRequestCount()
        // Clearing before addAll makes each emission replace the list instead of appending to it.
        vm.listHomeActivityTogetherDatas.clear()
        vm.listHomeActivityTogetherDatas.addAll(value.records)
        vm.liveDataHomeActivityTogether.postValue(true)
    }

}
