package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeBannerBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes banners by type: 0 big, 1 small, 3 top background, 4 bottom list. Any other type,
 * including 2, is counted but posts nothing.
 */
class NewBannerCollector(private val vm: HomeNewMainFragmentVM,
                         private val type: Int) : FlowCollector<List<HomeBannerBean>> {
    override suspend fun emit(value: List<HomeBannerBean>) {
        vm.addRequestCount()
        when (type) {
            0 -> {
                vm.liveDataBigBanner.postValue(value)
            }
            1 -> {
                vm.liveDataSmallBanner.postValue(value)
            }
            3 -> {
                vm.liveDataTopBgBanner.postValue(value)
            }
            4 -> {
                // The list is replaced, not appended, so a repeated emit leaves no duplicates. The
                // LiveData carries only a change flag.
                vm.listBottomData.clear()
                vm.listBottomData.addAll(value)
                vm.liveDataBottomData.postValue(true)
            }
        }
    }
}
