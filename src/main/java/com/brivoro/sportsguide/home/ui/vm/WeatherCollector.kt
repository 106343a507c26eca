/*
 * Logs each weather result, then posts it to the first view model's sporty weather live data.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.bralaro.androidbaseframemvvm.common.bean.CommonWeatherBean
import com.bralaro.androidbaseframemvvm.common.util.LogUtil

import kotlinx.coroutines.flow.FlowCollector

class WeatherCollector(private val vm: HomeNewMainFragmentVM) : FlowCollector<CommonWeatherBean> {

    override suspend fun emit(value: CommonWeatherBean) {
        LogUtil.d("getWeather $value")
        vm.liveDataSportyWeather.postValue(value)
    }
}
