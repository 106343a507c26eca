/*
 * Copies a city list from a flow into whichever of the two home view models it was built for,
 * replacing listCityList and posting the same list to liveDataCityList.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeCityBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 首页城市收集器
 */
class HomeCityCollector private constructor(
    private val vm: HomeNewMainFragmentVM?,
    private val vmV2: HomeNewMainFragmentVMV2?
) : FlowCollector<List<HomeCityBean>> {

    constructor(vm: HomeNewMainFragmentVM) : this(vm, null)

    constructor(vm: HomeNewMainFragmentVMV2) : this(null, vm)

    override suspend fun emit(value: List<HomeCityBean>) {
        // The private constructor is reached only through the two public ones, so exactly one of
        // vm and vmV2 is non-null and only one of these blocks runs.
        vm?.let { vm ->
            vm.listCityList.clear()
            vm.listCityList.addAll(value)
            vm.liveDataCityList.postValue(value)
        }
        vmV2?.run {
            listCityList.clear()
            listCityList.addAll(value)
            liveDataCityList.postValue(value)
        }
    }
}
