package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeNoticePageBean
import kotlinx.coroutines.flow.FlowCollector

class NoticePageCollector(private val vm: HomeNewMainFragmentVMV2) : FlowCollector<HomeNoticePageBean> {
    override suspend fun emit(value: HomeNoticePageBean) {
        vm.addRequestCount()
        val data = value
        // The hot list is replaced with this page's records, not appended.
        vm.listNoticeHot.clear()
        vm.listNoticeHot.addAll(data.records)
        vm.liveDataNoticeHot.postValue(true)
    }
}
