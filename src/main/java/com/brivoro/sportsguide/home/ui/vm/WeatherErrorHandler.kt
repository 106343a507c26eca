/*
 * Takes a failed weather request and does nothing with it: it neither reports the error nor raises
 * a request count.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.bralaro.androidbaseframemvvm.common.bean.CommonWeatherBean

import kotlinx.coroutines.flow.FlowCollector

internal class WeatherErrorHandler() {

    suspend operator fun invoke(collector: FlowCollector<CommonWeatherBean>, e: Throwable) {
        // Weather errors are ignored.
    }
}
