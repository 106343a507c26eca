/*
 * Logs each weather result and posts it, null included, to liveDataSportyWeather; unlike the walk
 * and message collectors it never calls addRequestCount.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.bralaro.androidbaseframemvvm.common.bean.CommonWeatherBean
import com.bralaro.androidbaseframemvvm.common.util.LogUtil

import kotlinx.coroutines.flow.FlowCollector

class WeatherFlowCollector(private val vm: HomeNewMainFragmentVMV2) : FlowCollector<CommonWeatherBean?> {

    override suspend fun emit(value: CommonWeatherBean?) {
        LogUtil.d("getWeather $value")
        vm.liveDataSportyWeather.postValue(value)
    }
}
