/*
 * Calls addRequestCount, then posts each received FenweiText unchanged to liveDataFenweiText for
 * observers.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.FenweiText

import kotlinx.coroutines.flow.FlowCollector

class FenweiCollector(private val vm: HomeNewMainFragmentVMV2) : FlowCollector<FenweiText> {
    override suspend fun emit(value: FenweiText) {
        // 请求数+1
        vm.addRequestCount()
        vm.liveDataFenweiText.postValue(value)
    }

}
