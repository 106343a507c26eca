/*
 * Replaces the view model's notice type list with each emitted list, selects and loads the first
 * type, and posts true to liveDataNoticeType.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeNoticeType
import kotlinx.coroutines.flow.FlowCollector

class HomeNoticeTypeCollector(private val vm: HomeNewMainFragmentVMV2) : FlowCollector<List<HomeNoticeType>> {
    override suspend fun emit(value: List<HomeNoticeType>) {
        vm.addRequestCount()
        val data = value
        vm.listNoticeTypeData.clear()
        vm.listNoticeTypeData.addAll(data)
        // An empty list skips selection and the page request but still posts true.
        if (vm.listNoticeTypeData.size > 0) {
            vm.listNoticeTypeData.get(0).isSelect = true
            vm.noticeTypeSelected = vm.listNoticeTypeData.get(0)
            vm.getNoticePage(vm.listNoticeTypeData.get(0).type)
        }
        vm.liveDataNoticeType.postValue(true)
    }
}
