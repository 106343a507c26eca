/*
 * Delivers one page of notice records to one of two home view models. For the first model, the
 * newType fixed at construction picks the hot, people column or third list. The second model
 * always fills its hot list. The chosen list is replaced by the page's records, then a true flag
 * signals observers to redraw.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeNoticePageBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class NoticePageCollector private constructor(
    private val vm: HomeNewMainFragmentVM?,
    private val newType: Int,
    private val vmV2: HomeNewMainFragmentVMV2?
) : FlowCollector<HomeNoticePageBean> {

    constructor(vm: HomeNewMainFragmentVM,
                newType: Int) : this(vm, newType, null)

    constructor(vm: HomeNewMainFragmentVMV2) : this(null, 0, vm)

    override suspend fun emit(value: HomeNoticePageBean) {
        vm?.let { vm ->
            vm.addRequestCount()
            // newType 0 fills the hot list and 2 the people column list; every other value, such
            // as 1, falls to the third list.
            if (newType == 0) {
                vm.listNoticeHot.clear()
                vm.listNoticeHot.addAll(value.records)
                // postValue may be called from any thread, so no context switch is needed here,
                // unlike the second model's branch, which sets the value directly on Main.
                vm.liveDataNoticeHot.postValue(true)
            } else if (newType == 2) {
                vm.listNoticePeopleColumn.clear()
                vm.listNoticePeopleColumn.addAll(value.records)
                vm.liveDataNoticePeopleColumn.postValue(true)
            } else {
                vm.listNoticeTy.clear()
                vm.listNoticeTy.addAll(value.records)
                vm.liveDataNoticeTy.postValue(true)
            }
        }
        vmV2?.let { vm ->
            vm.addRequestCount()
            val data = value
            // The hot list is replaced with this page's records, not appended, on the main thread
            // together with the notice that redraws its rows (its adapter shows this list).
            withContext(Dispatchers.Main) {
                vm.listNoticeHot.clear()
                vm.listNoticeHot.addAll(data.records)
                vm.liveDataNoticeHot.value = true
            }
        }
    }
}
