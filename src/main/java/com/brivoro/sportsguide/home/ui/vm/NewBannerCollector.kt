/*
 * Routes each emitted banner list to one of two home view models. For the first model, a numeric
 * slot picks the live data; for the second, an area code string does. Each private-constructor
 * pairing sets only one model, so only one branch in emit runs, and that branch raises the request
 * count first.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeBannerBean

import kotlinx.coroutines.flow.FlowCollector

class NewBannerCollector private constructor(
    private val vm: HomeNewMainFragmentVM?,
    private val type: Int,
    private val vmV2: HomeNewMainFragmentVMV2?,
    private val areaCode: String
) : FlowCollector<List<HomeBannerBean>> {

    constructor(vm: HomeNewMainFragmentVM,
                type: Int) : this(vm, type, null, "")

    constructor(
        vm: HomeNewMainFragmentVMV2,
        areaCode: String
    ) : this(null, -1, vm, areaCode)

    override suspend fun emit(value: List<HomeBannerBean>) {
        vm?.let { vm ->
            vm.addRequestCount()
            // Slot 2, or any other unlisted number, posts nothing even though the request was
            // already counted.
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
                    // The bottom list is replaced, not appended, and only a true flag is posted,
                    // so observers must read the list itself.
                    vm.listBottomData.clear()
                    vm.listBottomData.addAll(value)
                    vm.liveDataBottomData.postValue(true)
                }
            }
        }
        vmV2?.let { vm ->
            vm.addRequestCount()
            val resp = value
            // An unlisted area code counts the request but posts nothing.
            when (areaCode) {
                "mainPage_area_a" -> vm.liveDataBigBanner.postValue(resp)
                "mainPage_area_b" -> vm.liveDataArea5Banner.postValue(resp)
                "mainPage_area_top" -> vm.liveDataTopBgBanner.postValue(resp)
                "mainPage_area_menu" -> vm.listHomeIcon.postValue(resp)
                "mainPage_area_today" -> vm.listNoticeToday.postValue(resp)
            }
        }
    }
}
