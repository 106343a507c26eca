package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeUserInfoBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 首页用户信息收集器
 */
class HomeUserInfoCollector(private val vm: HomeNewMainFragmentVM) : FlowCollector<HomeUserInfoBean> {
    override suspend fun emit(value: HomeUserInfoBean) {
        vm.homeUserInfoBean = value
        // A leader value of one fetches sign-in data and any other value fetches the score, so
        // exactly one follows.
        if (value.leader == 1) {
            vm.getSignIn()
        } else {
            vm.getScore()
        }
        vm.liveDataHomeUserInfoBean.postValue(value)
    }
}
