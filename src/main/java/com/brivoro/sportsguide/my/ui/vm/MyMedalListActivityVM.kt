/*
 * Holds state for the medal list screen: listMedal starts empty and userCenterBean null, and
 * callers fill both, since no repo call is made here.
 */
package com.brivoro.sportsguide.my.ui.vm

import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject

class MyMedalListActivityVM @Inject constructor(private val mRepo: MyModuleRepo) :
    BaseViewModel() {

    val listMedal = mutableListOf<CommonUserCenterBean.Wall>()
    var userCenterBean: CommonUserCenterBean? = null


}
