package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeScoreBean
import kotlinx.coroutines.flow.FlowCollector

class ScoreCollector(private val vm: HomeNewMainFragmentVMV2) : FlowCollector<HomeScoreBean?> {
    override suspend fun emit(value: HomeScoreBean?) {
        // A null score is posted as is.
        vm.liveDataScore.postValue(value)
    }
}
