package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeCityBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error action for the city list. The cached cities stay as they were, and the request counts as
 * finished.
 */
internal class HomeCityErrorHandler(private val vm: HomeNewMainFragmentVMV2) :
    suspend (FlowCollector<List<HomeCityBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<HomeCityBean>>, e: Throwable) {
        vm.run {
            parseThrowable(e)
            addRequestCount()
        }
    }

}
