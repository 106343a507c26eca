/*
 * Stores a fetched user profile on whichever home view model it was built for and chooses the
 * follow-up request from the leader flag. The profile is then posted to liveDataHomeUserInfoBean.
 * Both branches do the same work, except that the vmV2 branch also logs the user id.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.home.bean.HomeUserInfoBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 首页用户信息收集器
 */
class HomeUserInfoCollector private constructor(
    private val vm: HomeNewMainFragmentVM?,
    private val vmV2: HomeNewMainFragmentVMV2?
) : FlowCollector<HomeUserInfoBean> {

    constructor(vm: HomeNewMainFragmentVM) : this(vm, null)

    constructor(vm: HomeNewMainFragmentVMV2) : this(null, vm)

    override suspend fun emit(value: HomeUserInfoBean) {
        vm?.let { vm ->
            vm.homeUserInfoBean = value
            // A leader value of exactly 1 leads to getSignIn, and any other value leads to
            // getScore. The chosen call is made before the profile is posted.
            if (value.leader == 1) {
                vm.getSignIn()
            } else {
                vm.getScore()
            }
            vm.liveDataHomeUserInfoBean.postValue(value)
        }
        vmV2?.let { vm ->
            val resp = value
            LogUtil.d("UID:" + resp.id)
            vm.homeUserInfoBean = resp
            if (resp.leader == 1) {
                vm.getSignIn()
            } else {
                vm.getScore()
            }
            vm.liveDataHomeUserInfoBean.postValue(resp)
        }
    }
}
