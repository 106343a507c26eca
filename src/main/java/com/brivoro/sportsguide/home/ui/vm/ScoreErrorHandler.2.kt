package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeScoreBean
import kotlinx.coroutines.flow.FlowCollector

internal class ScoreErrorHandler (private val vm: HomeNewMainFragmentVMV2){

    suspend operator fun invoke(
        collector: FlowCollector<HomeScoreBean?>,
        e: Throwable
    ) {
        // Score failures are not added to the request count.
        vm.parseThrowable(e)
    }
}
