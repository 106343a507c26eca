/*
 * Replaces listHomeIcon with the fetched function icons and calls addRequestCount. A long list
 * also gets an extra entry. The result is logged as JSON and signalled through
 * liveDataHomeIconLoad.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.home.bean.HomeIconBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 首页功能栏数据收集器
 */
class HomeIconCollector(private val vm: HomeNewMainFragmentVM) : FlowCollector<List<HomeIconBean>> {
    override suspend fun emit(value: List<HomeIconBean>) {
        vm.addRequestCount()
        vm.listHomeIcon.clear()
        vm.listHomeIcon.addAll(value)
        /***
         * 添加一个收起全部信息
         */
        if (vm.listHomeIcon.size > 4) {
            val bean = HomeIconBean("", "", "", "", "", "", "", "收起全部")
            vm.listHomeIcon.add(3, bean)
        }
        LogUtil.d("getHomeIcon  " + vm.gson.toJson(vm.listHomeIcon))
        vm.liveDataHomeIconLoad.postValue(true)
    }
}
