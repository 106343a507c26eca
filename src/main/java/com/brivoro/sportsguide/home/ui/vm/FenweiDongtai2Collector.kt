/*
 * Stores the received strings on the HomeBannerBean given at construction, then pings
 * liveDataTopBgBannerText, so observers have to read the text from that bean.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.home.bean.HomeBannerBean

import kotlinx.coroutines.flow.FlowCollector

class FenweiDongtai2Collector(private val vm: HomeNewMainFragmentVMV2, private val bean: HomeBannerBean) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        // 请求数+1
        vm.addRequestCount()
        LogUtil.d("UID:$value")
        bean.fenweiTxt2 = value
        // The posted 0 carries no data and only tells observers that bean.fenweiTxt2 has changed.
        vm.liveDataTopBgBannerText.postValue(0)
    }

}
