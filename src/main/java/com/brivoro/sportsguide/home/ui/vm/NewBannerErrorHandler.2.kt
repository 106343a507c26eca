package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeBannerBean
import kotlinx.coroutines.flow.FlowCollector

internal class NewBannerErrorHandler(private val vm: HomeNewMainFragmentVMV2) {

    suspend operator fun invoke(
        collector: FlowCollector<List<HomeBannerBean>>,
        e: Throwable
    ) {
    vm.parseThrowable(e)
    // The failed banner request is still counted.
    vm.addRequestCount()
}
}
