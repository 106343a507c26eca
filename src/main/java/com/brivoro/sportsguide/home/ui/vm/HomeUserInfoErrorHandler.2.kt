package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeUserInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal class HomeUserInfoErrorHandler (private val vm: HomeNewMainFragmentVMV2){

    suspend operator fun invoke(
        collector: FlowCollector<HomeUserInfoBean>,
        e: Throwable
    ) {
        vm.parseThrowable(e)
        // This request is counted even when it fails, like the success path.
        vm.addRequestCount()
    }
}
