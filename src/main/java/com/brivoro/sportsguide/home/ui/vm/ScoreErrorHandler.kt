package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeScoreBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Score failures are reported but never counted, because ScoreCollector never counts either.
 */
internal class ScoreErrorHandler(private val vm: HomeNewMainFragmentVM) {

    suspend operator fun invoke(collector: FlowCollector<HomeScoreBean>, e: Throwable) {
        vm.parseThrowable(e)
    }
}
