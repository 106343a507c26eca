package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeScoreBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts the score as it arrives and does not touch the request tally.
 */
class ScoreCollector(private val vm: HomeNewMainFragmentVM) : FlowCollector<HomeScoreBean> {

    override suspend fun emit(value: HomeScoreBean) {
        vm.liveDataScore.postValue(value)
    }
}
