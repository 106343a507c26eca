package com.brivoro.sportsguide.home.ui.vm

import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.home.bean.HomeUserInfoBean
import kotlinx.coroutines.flow.FlowCollector

class HomeUserInfoCollector(private val vm: HomeNewMainFragmentVMV2): FlowCollector<HomeUserInfoBean> {
    override suspend fun emit(value: HomeUserInfoBean) {
        val resp = value
        LogUtil.d("UID:" + resp.id)
        // The user info is stored before the follow-up call so that call can read it.
        vm.homeUserInfoBean = resp
        // A leader value of 1 goes through sign-in first; any other value requests the score
        // directly.
        if (resp.leader == 1) {
            vm.getSignIn()
        } else {
            vm.getScore()
        }
        vm.liveDataHomeUserInfoBean.postValue(resp)
    }
}
