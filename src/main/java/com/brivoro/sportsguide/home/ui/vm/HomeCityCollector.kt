package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeCityBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 首页城市收集器
 */
class HomeCityCollector(private val vm: HomeNewMainFragmentVM) : FlowCollector<List<HomeCityBean>> {
    /**
     * The city list is replaced in place rather than appended to, so each emit leaves exactly the
     * latest list in the view model.
     */
    override suspend fun emit(value: List<HomeCityBean>) {
        vm.listCityList.clear()
        vm.listCityList.addAll(value)
        vm.liveDataCityList.postValue(value)
    }
}
