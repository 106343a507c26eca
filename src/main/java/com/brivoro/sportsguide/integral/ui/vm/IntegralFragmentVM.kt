package com.brivoro.sportsguide.integral.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.integral.ui.repo.IntegralModuleRepo

import javax.inject.Inject

/**
 * 积分界面
 */
class IntegralFragmentVM @Inject constructor(
        private val mRepo: IntegralModuleRepo
) : BaseViewModel() {
}
