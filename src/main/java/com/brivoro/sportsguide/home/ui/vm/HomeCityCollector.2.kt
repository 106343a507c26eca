package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeCityBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Replaces the cached city list and publishes the same list. This path does not raise the request
 * count.
 */
class HomeCityCollector(private val vm: HomeNewMainFragmentVMV2) : FlowCollector<List<HomeCityBean>> {
    override suspend fun emit(value: List<HomeCityBean>) {
        vm.run {
            listCityList.clear()
            listCityList.addAll(value)
            liveDataCityList.postValue(value)
        }
    }

}
