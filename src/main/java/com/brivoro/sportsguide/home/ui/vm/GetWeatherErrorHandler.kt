/*
 * Error handler shaped like the others but with no view model and an empty body, so nothing is
 * emitted or posted.
 */
package com.brivoro.sportsguide.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector
import com.bralaro.androidbaseframemvvm.common.bean.CommonWeatherBean

class GetWeatherErrorHandler {
    // Weather errors are ignored
    suspend operator fun invoke(
        collector: FlowCollector<CommonWeatherBean?>,
        e: Throwable
    ) {
    }
}
