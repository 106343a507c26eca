package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeBannerBean
import kotlinx.coroutines.flow.FlowCollector

class NewBannerCollector(
    private val vm: HomeNewMainFragmentVMV2,
    private val areaCode: String
) : FlowCollector<List<HomeBannerBean>> {
    override suspend fun emit(value: List<HomeBannerBean>) {
        vm.addRequestCount()
        val resp = value
        // Each area code feeds its own LiveData; an unknown code is counted but posts nothing.
        when (areaCode) {
            "mainPage_area_a" -> vm.liveDataBigBanner.postValue(resp)
            "mainPage_area_b" -> vm.liveDataArea5Banner.postValue(resp)
            "mainPage_area_top" -> vm.liveDataTopBgBanner.postValue(resp)
            "mainPage_area_menu" -> vm.listHomeIcon.postValue(resp)
            "mainPage_area_today" -> vm.listNoticeToday.postValue(resp)
        }
    }
}
